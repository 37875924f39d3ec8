// Stand-in for Luban (top.zibin:Luban, not served by the registry): compresses each image to a JPEG in the cache dir with Bitmap.compress, as Luban does.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int leastCompressSize = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                paths.add(item instanceof File ? ((File) item).getAbsolutePath() : String.valueOf(item));
            }
            return this;
        }

        public Builder ignoreBy(int size) {
            leastCompressSize = size;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler handler = new Handler(Looper.getMainLooper());
            for (String path : paths) {
                AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                    if (listener != null) handler.post(listener::onStart);
                    try {
                        File result = compress(path);
                        if (listener != null) handler.post(() -> listener.onSuccess(result));
                    } catch (Exception e) {
                        if (listener != null) handler.post(() -> listener.onError(e));
                    }
                });
            }
        }

        private File compress(String path) throws Exception {
            File source = new File(path);
            if ((predicate != null && !predicate.apply(path)) || source.length() <= (leastCompressSize << 10)) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = computeSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IllegalArgumentException("cannot decode " + path);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return target;
        }

        private int computeSize(int width, int height) {
            int longSide = Math.max(width, height);
            int shortSide = Math.min(width, height);
            if (longSide <= 0) return 1;
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) return 1;
                if (longSide < 4990) return 2;
                if (longSide < 10240) return 4;
                return Math.max(1, longSide / 1280);
            } else if (scale > 0.5) {
                return Math.max(1, longSide / 1280);
            }
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
