/*
 * Runs a render thread that, each frame, lets a RenderListener draw into an offscreen OpenGL
 * framebuffer, then draws that texture to a window surface and, while recording, also to a video
 * encoder's input surface. start() builds and starts the audio pipeline and launches the thread;
 * the loop builds the EGL renderers, then repeats at the configured frame rate until stopRequested
 * is set. Encoding is set up on the first recording frame once the audio pipeline is recording,
 * and audio frames are then forwarded to the encoder from the pipeline's listener. When recording
 * is cleared, each frame releases the encoder side and calls the stop listener, and stop() while
 * recording waits for that release before ending the loop. configure and setListener must be
 * called before start.
 */
package app.recorder;

import android.graphics.Point;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.view.Surface;

import gl.GlHelper;
import gl.GlRenderer;

import filter.TextureFilter;

import encoder.VideoEncoder;

import audio.AudioFrame;
import audio.AudioPipeline;

import log.Logger;

public class ScreenRecorder {
    private static final String TAG = "r4.a";
    private Point frameSize; // 录屏的分辨率
    private int frameRate; // 录屏的帧率
    private String outputPath; // 录屏后保存的路径

    private VideoEncoder encoder; // 视频编码器
    private Surface encoderSurface; // 编码器Surface，用来创建OpenGL输出窗口

    private AudioPipeline pipeline; // 音频管线

    /**
     * Audio defaults that configure replaces; the buffer size and sample depth below are not among
     * its parameters, so they keep 2048 and 16.
     */
    private int audioSampleRate = 16000, audioChannels = 2, audioBitRate = 64000;
    private int audioBufferSize = 2048; // 音频 buffer大小
    private int videoBitRate = 5120000;
    private int audioBitsPerSample = 16; // 音频采样深度

    private Object renderTarget; // OpenGL渲染窗口
    private GlRenderer cameraFilter; // 输出到渲染窗口的对象
    private GlRenderer sourceFilter; // OpenGL初始化的那个对象
    private GlRenderer encodeFilter; // 编码器滤镜
    private GlHelper sourceTexture; // 离屏帧缓冲及其纹理

    private TextureFilter drawFilter; // 将纹理绘制到cameraFilter
    private TextureFilter overlayFilter; // 录屏时将纹理绘制到encodeFilter

    private Thread renderThread; // 渲染线程，视频编码放在这里
    /**
     * Checked once at the top of each frame, so a stop takes effect only after the current frame
     * finishes.
     */
    private boolean stopRequested = false; // 停止渲染线程标志
    /**
     * While true, each frame also draws into the encoder; while false, each frame runs
     * releaseResources.
     */
    private boolean recording = false; // 当前是否在录屏

    /**
     * Set at the start of each frame; throttleFrame measures how long the frame's work took from
     * it.
     */
    private long lastFrameTimeMillis; // 上一帧的时间，录屏时根据帧率调整渲染
    /**
     * Within this class each lock is only notified: encoderLock after the encoder is released,
     * filterLock once the encoder renderer exists, renderLock once GL setup is done.
     */
    private final Object encoderLock = new Object();
    private final Object filterLock = new Object();
    private final Object renderLock = new Object();
    RenderListener listener; // 录屏监听器
    private OnStartListener startListener; // 开始录屏监听器
    private OnStopListener stopListener; // 结束录屏监听器


    /**
     * 开始编码，主要是设置各种编码参数
     */
    private void startEncoder() {
        int videoWidth = frameSize.x;
        int videoHeight = frameSize.y;
        // Rates below 10 fall back to 30, so a configured 5 encodes at 30 fps while throttleFrame
        // still paces rendering at 5.
        int videoFrameRate = frameRate >= 10 ? frameRate : 30;
        encoder = new VideoEncoder();
        encoder.setOutputPath(outputPath);
        encoder.setSpeed(1.0f);

        encoder.configureVideo(videoWidth, videoHeight, videoFrameRate,
                videoBitRate, 1, 0, VideoEncoder.DEFAULT_CODEC);

        encoder.configureAudio(audioSampleRate, audioBitsPerSample, audioChannels, audioBitRate,
                audioBufferSize);
        // On failure the encoder is released and nulled and encoderSurface stays null, so
        // startEncodingWhenReady runs again each frame until it succeeds, and the start listener
        // may hear false on every failed try.
        boolean startSuccess = encoder.start();
        if (!startSuccess) {
            Logger.error(TAG, "Start encoding error !");
            encoder.release();
            encoder = null;

            if (null != startListener) {
                startListener.onStarted(false);
            }
            return;
        }

        // The render loop tests this surface to tell whether encoding actually started.
        encoderSurface = encoder.getInputSurface();

        // 音频帧监听
        if (pipeline != null) {
            // Frames that arrive after releaseResources nulls the encoder are dropped by the check
            // below.
            pipeline.setFrameListener(new AudioPipeline.AudioFrameListener() {
                @Override
                public void onAudioFrame(AudioFrame frame) {
                    if (frame != null && encoder != null) {
                        encoder.writeAudioFrame(frame);
                    }
                }
            });
        }

        if (null != startListener) {
            startListener.onStarted(true);
        }

        SystemClock.uptimeMillis();
    }

    /**
     * 开始编码，先要确认音频管线正在录音
     */
    private void startEncodingWhenReady() {
        if (pipeline != null) {
            // A pipeline that is not recording is restarted and this frame reports -302 without
            // creating an encoder, leaving encoderSurface null.
            if (!pipeline.isRecording()) {
                pipeline.stop();
                pipeline.start();
                onErrorCode(-302);
                return;
            }

            // Exceptions from encoder setup become onStarted(false) instead of ending the render
            // thread.
            try {
                startEncoder();
            } catch (Exception ex) {
                if (startListener != null) {
                    startListener.onStarted(false);
                }
            }
        } else {
            onErrorCode(-302);
        }
    }

    /**
     * 释放录屏资源
     */
    private void releaseResources() {
        // Runs on every frame while not recording; each step checks for null, so after the first
        // run repeated calls only notify encoderLock again.
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }

        // Called after the encoder is released and then cleared, so it fires once; stop() relies
        // on this to set stopRequested.
        if (stopListener != null) {
            stopListener.onStopped(outputPath);
            stopListener = null;
        }

        if (encodeFilter != null) {
            encodeFilter.release();
            encodeFilter = null;
        }

        if (overlayFilter != null) {
            overlayFilter.release();
            overlayFilter = null;
        }

        if (encoderSurface != null) {
            encoderSurface.release();
            encoderSurface = null;
        }

        synchronized (encoderLock) {
            encoderLock.notifyAll(); // 通知那个等待停止的
        }
    }

    /**
     * 设置录屏参数
     */
    public void configure(Point frameSize, int frameRate, int audioSampleRate,
                          int audioChannelCount, int audioBitRate, int videoBitRate) {
        // Nothing is validated: frameSize must be non-null before start because initFilters and
        // every frame read it, and a frameRate of 0 is paced as 30.
        this.frameRate = frameRate;
        this.frameSize = frameSize;
        this.audioBitRate = audioBitRate;
        this.audioSampleRate = audioSampleRate;
        this.audioChannels = audioChannelCount;
        this.videoBitRate = videoBitRate;
    }

    /**
     * 设置回调
     *
     * @param listener 渲染监听器
     */
    public void setListener(RenderListener listener) {
        this.listener = listener;
    }

    /**
     * 启动渲染线程
     *
     * @param target 渲染窗口
     */
    public synchronized void start(final Object target) {
        // renderTarget is set by the render thread at the top of renderLoop and cleared when it
        // exits, so this guard skips starting while a loop holds a target.
        if (renderTarget == null) {
            renderThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    renderLoop(target);
                }
            }, "XERecorderRenderThread");

            // The audio pipeline is built and started on the calling thread before the render
            // thread runs.
            initPipeline();
            // Reset before the thread starts so an earlier stop does not end the new loop at once.
            stopRequested = false;
            renderThread.start();
        }
    }

    /**
     * 结束录屏并停止渲染线程
     */
    public synchronized void stop() {
        // While recording, stopping is deferred: the listener sets stopRequested only after
        // releaseResources has released the encoder, so the loop never exits with encoding still
        // open.
        if (recording) {
            setStopListener(new OnStopListener() {
                @Override
                public void onStopped(String path) {
                    stopRequested = true;
                }
            });
        } else {
            stopRequested = true;
        }
    }

    /**
     * 请求结束录屏，编码资源释放后回调listener
     */
    public synchronized void setStopListener(OnStopListener listener) {
        // Has effect only while recording; otherwise the listener is dropped and never called.
        // Clearing recording here makes the next frame release the encoder.
        if (recording) {
            stopListener = listener;
            recording = false;
        }
    }

    /**
     * 渲染线程
     *
     * @param target 渲染窗口
     */
    private void renderLoop(Object target) {
        // Runs on the render thread; listener must be set before start because onFrame and onStart
        // are called without a null check.
        renderTarget = target;
        initFilters();

        synchronized (renderLock) {
            renderLock.notifyAll(); // 通知开始了
        }

        // Element 0 of each array from GlHelper serves as the offscreen framebuffer and the
        // texture later drawn to the window and encoder.
        int renderFrameBuffer = sourceTexture.getFrameBuffers()[0]; // 离屏帧缓冲
        int textureId = sourceTexture.getTextures()[0]; // TEXTURE ID

        while (!stopRequested) { // 没有请求停止
            lastFrameTimeMillis = System.currentTimeMillis();

            // 切换到离屏上下文并绑定帧缓冲
            sourceFilter.makeCurrent();
            // sourceFilter's context is made current first because a framebuffer binding applies
            // to the current context.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderFrameBuffer);

            // The viewport matches the offscreen buffer size so the listener's drawing covers the
            // whole texture.
            GLES20.glViewport(0, 0, frameSize.x, frameSize.y);
            // Clear color to fully transparent
            GLES20.glClearColor(1, 1, 1, 0.0f);

            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

            // 由监听器渲染到sourceTexture的FBO中去
            listener.onFrame();

            // 解除帧缓冲绑定
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            // 渲染到窗口屏幕
            cameraFilter.makeCurrent();
            // Created after the window context is current, so its GL objects belong to that
            // context; it is kept across frames and freed when the loop exits.
            if (drawFilter == null) {
                drawFilter = new TextureFilter();
                drawFilter.init();
            }

            // 绘制纹理
            drawFilter.draw(textureId);
            // Presents the frame on the window surface passed to start.
            cameraFilter.swapBuffers();

            if (recording) {
                // A null encodeFilter means encoding has not been set up yet for this recording.
                if (encodeFilter == null) {
                    // 开始编码
                    startEncodingWhenReady();
                    if (encoderSurface == null) {
                        // Not ready yet; encoding is tried again on the next frame.
                        throttleFrame();
                        continue;
                    }
                    // Given sourceFilter's eglContext, like the window renderer, so the same
                    // textureId can be drawn into the encoder surface.
                    encodeFilter = new GlRenderer();
                    encodeFilter.initWithSurface(sourceFilter.eglContext, encoderSurface);
                    synchronized (filterLock) {
                        filterLock.notifyAll();
                    }
                }
                // 渲染到编码器
                encodeFilter.makeCurrent();

                // Created in the encoder context; releaseResources frees it together with the
                // encoder, so each new recording builds a fresh one.
                if (overlayFilter == null) {
                    overlayFilter = new TextureFilter();
                    overlayFilter.init();
                }
                if (null != overlayFilter) {
                    overlayFilter.draw(textureId);
                }
                // Swapping hands this frame to the encoder's input surface.
                encodeFilter.swapBuffers();
            } else {
                // 结束编码
                releaseResources();
            }
            // Sleeps out whatever remains of the frame interval, counted from lastFrameTimeMillis.
            throttleFrame();
        }

        // 释放资源
        if (cameraFilter != null) cameraFilter.release();
        if (encodeFilter != null) encodeFilter.release();
        if (sourceFilter != null) sourceFilter.release();
        if (overlayFilter != null) overlayFilter.release();
        if (drawFilter != null) drawFilter.release();
        drawFilter = null;

        // Audio capture is stopped and released on the render thread only after all GL objects are
        // freed.
        if (null != pipeline) {
            pipeline.stop();
            pipeline.release();
        }
        // Cleared before the final callback so start() can launch a new thread from within it.
        renderTarget = null;
        // Called last, once every resource of the loop has been released.
        listener.onStart();
    }

    /**
     * 初始化音频管线
     */
    private void initPipeline() {
        // A new pipeline is built on each start, using the audio settings current at that moment.
        pipeline = new AudioPipeline();
        pipeline.prepare(audioSampleRate, audioBitsPerSample, audioChannels, audioBufferSize);
        pipeline.start();
    }

    /**
     * 初始化OpenGL相关对象
     */
    private void initFilters() {
        // The offscreen renderer comes first because the window renderer here and the encoder
        // renderer later are both given its eglContext.
        sourceFilter = new GlRenderer();
        sourceFilter.init();
        sourceFilter.makeCurrent();
        cameraFilter = new GlRenderer();
        cameraFilter.initWithWindow(sourceFilter.eglContext, renderTarget);
        // The framebuffer and texture are sized to frameSize and created while the offscreen
        // context is current.
        sourceTexture = new GlHelper(frameSize.x, frameSize.y);
        sourceTexture.setup(frameSize.x, frameSize.y);

        if (listener != null) {
            // Called once GL setup is done, before the first frame is drawn.
            listener.onStop();
        }
    }

    /**
     * 调整帧率
     */
    private void throttleFrame() {
        long currentTime = System.currentTimeMillis();
        // Example: frameRate 25 gives 40 ms, so a frame that took 15 ms sleeps 25 ms and one that
        // took 50 ms sleeps 0; frameRate 0 uses 30, giving 33 ms by integer division.
        long frameInterval = 1000 / (frameRate == 0 ? 30 : frameRate);
        long delta = currentTime - lastFrameTimeMillis;
        long sleepTime = delta > frameInterval ? 0 : frameInterval - delta;
        try {
            Thread.sleep(sleepTime);
        } catch (InterruptedException e) {
            // An interrupt only prints its stack trace and the loop keeps going; ending the thread
            // goes through stopRequested.
            e.printStackTrace();
        }
    }

    /**
     * 录屏过程中的各种回调类
     */
    public static interface RenderListener {
        // 渲染线程结束时调用
        void onStart();

        // 每帧调用，向离屏帧缓冲绘制内容
        void onFrame();

        // OpenGL环境初始化完成后调用
        void onStop();
    }

    /**
     * 录屏开始的回调
     */
    public interface OnStartListener {
        void onStarted(boolean success);
    }

    /**
     * 录屏结束的回调
     */
    public interface OnStopListener {
        void onStopped(String outputPath);
    }

    private void onErrorCode(int errorCode) {
    }

}
