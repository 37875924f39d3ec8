/*
 * Records microphone PCM on its own thread and hands each chunk it reads to a listener as an
 * AudioFrame. prepare must run first to build the AudioRecord. start begins recording and spawns
 * the reader; stop ends the loop and halts recording; release does both and frees the recorder.
 * running is volatile so that the reader thread sees the write made by stop.
 */
package audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioPipeline {
    private AudioRecord record;
    private int bufferSize;
    private volatile boolean running;
    private Thread thread;
    private AudioFrameListener frameListener;

    public interface AudioFrameListener {
        void onAudioFrame(AudioFrame frame);
    }

    public void setFrameListener(AudioFrameListener listener) {
        frameListener = listener;
    }

    public boolean prepare(int sampleRate, int bitsPerSample, int channels, int bufferSize) {
        int channelConfig = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = bitsPerSample == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        // The buffer is never below the platform minimum: asking for 1024 where the minimum is
        // 3840 gives 3840. If the platform reports an error, which is a negative value, the
        // requested size stands.
        this.bufferSize = Math.max(bufferSize, AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding));
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, encoding, this.bufferSize);
        } catch (RuntimeException e) {
            record = null;
        }
        // A constructor that throws leaves record null, and one that fails quietly leaves it
        // uninitialized; prepare reports false in both cases.
        return record != null && record.getState() == AudioRecord.STATE_INITIALIZED;
    }

    public void start() {
        if (record == null || running) {
            return;
        }
        try {
            record.startRecording();
        } catch (IllegalStateException e) {
            return;
        }
        // running turns true only after startRecording succeeds, so a failed start leaves the
        // pipeline idle and start can be tried again.
        running = true;
        thread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            while (running) {
                int read = record.read(buffer, 0, buffer.length);
                // The listener is read once per chunk, so the null check and the call see the same
                // listener even if setFrameListener runs meanwhile.
                AudioFrameListener listener = frameListener;
                if (read > 0 && listener != null) {
                    // Only the bytes read are copied, so the loop can reuse buffer on the next
                    // read while the listener keeps its frame.
                    byte[] copy = new byte[read];
                    System.arraycopy(buffer, 0, copy, 0, read);
                    // System.nanoTime divided by 1000 gives a monotonic time in microseconds,
                    // taken after the read returns.
                    listener.onAudioFrame(new AudioFrame(copy, read, System.nanoTime() / 1000));
                }
            }
        }, "AudioPipeline");
        thread.start();
    }

    public boolean isRecording() {
        return running && record != null && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
    }

    public void stop() {
        running = false;
        if (thread != null) {
            try {
                // Waits at most 500 ms for the reader to leave its loop. An interrupt is
                // swallowed, and the thread reference is dropped either way.
                thread.join(500);
            } catch (InterruptedException ignored) {
            }
            thread = null;
        }
        // stop is called on the recorder only while it is recording, since AudioRecord.stop throws
        // on a recorder that never initialized.
        if (record != null && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            record.stop();
        }
    }

    public void release() {
        // Stopping first ends the reader loop before the recorder it reads from is released.
        stop();
        if (record != null) {
            record.release();
            record = null;
        }
    }
}
