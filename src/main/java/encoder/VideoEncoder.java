/*
 * Encodes video drawn onto a codec input Surface, plus optional AAC audio, into an MP4 file
 * through MediaMuxer. The caller sets the output path and video settings, optionally audio and
 * speed, then calls start. After that it draws into getInputSurface and passes PCM frames to
 * writeAudioFrame. A background drain thread moves encoder output into the muxer, which starts
 * only once every encoder in use has reported its format. Finishing goes through release, or
 * through the static encode, which finds the running encoder for a path in the ACTIVE map.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import audio.AudioFrame;

public class VideoEncoder {
    public static final String DEFAULT_CODEC = MediaFormat.MIMETYPE_VIDEO_AVC;

    /**
     * Running encoders keyed by output path. An entry is added on a successful start and removed
     * on release only while it still maps to that instance.
     */
    private static final Map<String, VideoEncoder> ACTIVE = new ConcurrentHashMap<>();

    public interface Callback {
        void onComplete(String path);
    }

    private String outputPath;
    /**
     * The speed factor multiplies the video frame rate and divides audio timestamps.
     */
    private float speed = 1.0f;
    private int width;
    private int height;
    private int frameRate;
    private int videoBitRate;
    private int iFrameInterval;
    private int orientation;
    private String codecName = DEFAULT_CODEC;
    private int sampleRate;
    private int channels;
    private int audioBitRate;
    private int audioBufferSize;
    private boolean audioConfigured;

    private MediaCodec videoCodec;
    private MediaCodec audioCodec;
    private MediaMuxer muxer;
    private Surface inputSurface;
    private int videoTrack = -1;
    private int audioTrack = -1;
    private boolean muxerStarted;
    /**
     * The drain thread reads this without the lock. Setting it false makes the loop signal end of
     * input and finish.
     */
    private volatile boolean running;
    private Thread drainThread;
    /**
     * The timestamp of the first audio frame, which later frames are stamped relative to. It stays
     * -1 until the first frame arrives.
     */
    private long audioStartUs = -1;

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setSpeed(float speed) {
        // Zero or a negative speed falls back to 1.
        this.speed = speed <= 0 ? 1.0f : speed;
    }

    public void configureVideo(int width, int height, int frameRate, int bitRate, int iFrameInterval, int orientation, String codec) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.videoBitRate = bitRate;
        this.iFrameInterval = iFrameInterval;
        this.orientation = orientation;
        this.codecName = codec == null ? DEFAULT_CODEC : codec;
    }

    public void configureAudio(int sampleRate, int bitsPerSample, int channels, int bitRate, int bufferSize) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.audioBitRate = bitRate;
        this.audioBufferSize = bufferSize;
        // Audio is encoded only when both the sample rate and the channel count are positive.
        this.audioConfigured = sampleRate > 0 && channels > 0;
    }

    public synchronized boolean start() {
        try {
            MediaFormat videoFormat = MediaFormat.createVideoFormat(codecName, width, height);
            videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoBitRate);
            // The frame rate is scaled by speed: 30 fps at speed 2 gives 60, and at 0.02 it gives
            // 0.6, which truncates to 0 and is raised to 1.
            videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, Math.max(1, (int) (frameRate * speed)));
            videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
            videoCodec = MediaCodec.createEncoderByType(codecName);
            videoCodec.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // MediaCodec requires the input surface to be created after configure and before
            // start.
            inputSurface = videoCodec.createInputSurface();
            if (audioConfigured) {
                MediaFormat audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
                audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioBitRate);
                audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, audioBufferSize);
                audioCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                audioCodec.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The orientation hint must be set before the muxer starts, which happens later in
            // drain.
            muxer.setOrientationHint(orientation);
            videoCodec.start();
            if (audioCodec != null) {
                audioCodec.start();
            }
        } catch (IOException | RuntimeException e) {
            // Any setup failure releases whatever was already created. running stays false and the
            // encoder is not registered.
            release();
            return false;
        }
        running = true;
        // Registered under outputPath so that encode(path) can find and finish it.
        ACTIVE.put(outputPath, this);
        drainThread = new Thread(this::drainLoop, "VideoEncoder");
        drainThread.start();
        return true;
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    public synchronized void writeAudioFrame(AudioFrame frame) {
        if (!running || audioCodec == null) {
            return;
        }
        // Waits up to 10 ms for a free input buffer. If none is free, the frame is dropped.
        int index = audioCodec.dequeueInputBuffer(10000);
        if (index < 0) {
            return;
        }
        ByteBuffer buffer = audioCodec.getInputBuffer(index);
        buffer.clear();
        // A frame larger than the buffer is cut to fit.
        int size = Math.min(frame.size, buffer.remaining());
        buffer.put(frame.data, 0, size);
        if (audioStartUs < 0) {
            audioStartUs = frame.timestampUs;
        }
        // For example, with a first frame at 5,000,000 µs, a frame at 5,200,000 µs and speed 2,
        // the queued time is 100,000 µs.
        audioCodec.queueInputBuffer(index, 0, size, (long) ((frame.timestampUs - audioStartUs) / speed), 0);
    }

    private void drainLoop() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean videoDone = false;
        while (!videoDone) {
            // The first pass after running turns false signals end of input. drain then blocks
            // until end-of-stream, so the loop ends after that pass.
            boolean stopping = !running;
            if (stopping) {
                videoCodec.signalEndOfInputStream();
            }
            videoDone = drain(videoCodec, info, true, stopping);
            if (audioCodec != null) {
                // Audio output is only taken as far as it is ready right now, both during
                // recording and on the final pass.
                drain(audioCodec, info, false, false);
            }
        }
    }

    private boolean drain(MediaCodec codec, MediaCodec.BufferInfo info, boolean video, boolean untilEnd) {
        while (true) {
            // Waits up to 10 ms for output on each poll.
            int index = codec.dequeueOutputBuffer(info, 10000);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Without untilEnd an empty poll returns. With it, polling continues until the
                // end-of-stream buffer arrives.
                if (!untilEnd) {
                    return false;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Track setup shares the lock with sample writes and release, so release cannot
                // tear down the muxer mid-call.
                synchronized (this) {
                    if (video) {
                        videoTrack = muxer.addTrack(codec.getOutputFormat());
                    } else {
                        audioTrack = muxer.addTrack(codec.getOutputFormat());
                    }
                    // With audio, the video format adds its track but the muxer waits for the
                    // audio format. Whichever encoder reports last starts it.
                    if (!muxerStarted && videoTrack >= 0 && (audioCodec == null || audioTrack >= 0)) {
                        muxer.start();
                        muxerStarted = true;
                    }
                }
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec config data already travels in the track format, so it is not written
                    // as a sample.
                    info.size = 0;
                }
                synchronized (this) {
                    // Samples produced before the muxer starts are dropped.
                    if (info.size > 0 && muxerStarted && data != null) {
                        muxer.writeSampleData(video ? videoTrack : audioTrack, data, info);
                    }
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return true;
                }
            }
        }
    }

    public void release() {
        // Stops the drain loop first. The join waits up to 3 s so that pending output is written
        // before the codecs and muxer are torn down. The current-thread check avoids a thread
        // joining itself.
        running = false;
        Thread thread = drainThread;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(3000);
            } catch (InterruptedException ignored) {
            }
        }
        drainThread = null;
        synchronized (this) {
            if (videoCodec != null) {
                try {
                    videoCodec.stop();
                } catch (IllegalStateException ignored) {
                }
                videoCodec.release();
                videoCodec = null;
            }
            if (audioCodec != null) {
                try {
                    audioCodec.stop();
                } catch (IllegalStateException ignored) {
                }
                audioCodec.release();
                audioCodec = null;
            }
            if (muxer != null) {
                // stop is valid only on a muxer that has started. One that never started is only
                // released.
                if (muxerStarted) {
                    try {
                        muxer.stop();
                    } catch (IllegalStateException ignored) {
                    }
                }
                muxer.release();
                muxer = null;
                muxerStarted = false;
            }
            if (inputSurface != null) {
                inputSurface.release();
                inputSurface = null;
            }
        }
        if (outputPath != null) {
            // The two-argument remove leaves a newer encoder registered under the same path
            // untouched.
            ACTIVE.remove(outputPath, this);
        }
    }

    public static void encode(final String path, int width, int height, final Callback callback) {
        // The lookup happens on the caller's thread. The release, which can block up to 3 s in
        // join, and the callback run on a new thread. The callback fires even when no encoder is
        // registered for the path.
        final VideoEncoder encoder = ACTIVE.get(path);
        new Thread(() -> {
            if (encoder != null) {
                encoder.release();
            }
            if (callback != null) {
                callback.onComplete(path);
            }
        }, "VideoEncoder-finish").start();
    }
}
