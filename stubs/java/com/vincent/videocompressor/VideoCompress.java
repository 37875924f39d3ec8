// Stand-in for VideoCompressor's VideoCompress (com.vincent.videocompressor, not served by the registry): no transcoder here, so the "compressed" video is a copy of the source.
package com.vincent.videocompressor;

import android.os.AsyncTask;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public static VideoCompressTask compressVideoHigh(String srcPath, String destPath, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask(listener);
        task.execute(srcPath, destPath);
        return task;
    }

    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {
        private final CompressListener mListener;

        public VideoCompressTask(CompressListener listener) {
            mListener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (mListener != null) mListener.onStart();
        }

        @Override
        protected Boolean doInBackground(String... paths) {
            try (InputStream in = new FileInputStream(paths[0]); OutputStream out = new FileOutputStream(paths[1])) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (mListener == null) return;
            if (result) {
                // Progress arrives once, at 100 after the copy; the library reports it step by
                // step while transcoding.
                mListener.onProgress(100);
                mListener.onSuccess();
            } else {
                mListener.onFail();
            }
        }
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
