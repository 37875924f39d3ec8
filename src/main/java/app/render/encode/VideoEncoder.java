/*
 * Renders frames into a MediaCodec video encoder's input surface instead of a display, and passes
 * the encoded output to an OutputSink. start builds a MediaFormat from the encode config, then
 * creates and configures the encoder, points the parent renderer at the encoder's input surface,
 * and starts it. After each drawn frame, onDraw stamps the presentation time and drains ready
 * output without waiting. An end frame signals end of stream and drains until the encoder reports
 * it. It then releases the encoder, the input surface and the EGL surface.
 */
package app.render.encode;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGLSurface;
import android.view.Surface;

import codec.CodecCompat;

import egl.EglHelper;

import java.io.IOException;
import java.nio.ByteBuffer;

import logging.RenderLog;

import media.EncodeConfig;
import media.FrameData;

import muxer.EncodedData;
import muxer.OutputSink;

/**
 * 编码器
 */
@TargetApi(18)
public class VideoEncoder extends FrameRenderer {
    private EncodeConfig encodeParams = new EncodeConfig();//编码参数设置
    private boolean started = false;//正在使用中
    //媒体轨道索引(编码)
    private int trackIndex = -1;
    //视频编码器
    private MediaCodec codec;
    private OutputSink outputListener;
    //OpenGl渲染表面
    private Surface inputSurface;
    /**
     * A value of -1 means no nanosecond timestamp has been seen yet. start resets it so each
     * session measures from its own first frame.
     */
    private long firstTimestamp = -1;//第一个时间戳;
    private boolean needsDrain = false;//是否强制排空编码器

    //释放编码器
    private void releaseEncoder(EglHelper eglHelper) {
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        if (eglSurface != null && eglHelper != null) {
            eglHelper.releaseSurface(eglSurface);
        }
        // Clearing surface and eglSurface makes the parent renderer draw nothing until a later
        // start supplies a new input surface.
        surface = null;
        eglSurface = null;
    }

    //开始编码器
    private void startEncoder() {
        try {
            //参数配置
            MediaFormat format = createMediaFormat(encodeParams.video);
            //视频编码器
            codec = MediaCodec.createEncoderByType(encodeParams.video.mimeType);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // MediaCodec requires the input surface to be created after configure and before
            // start.
            inputSurface = codec.createInputSurface();
            setSurface(inputSurface);
            // super.setSize sets the output size to the encoder size without writing it back into
            // encodeParams.
            super.setSize(encodeParams.video.width, encodeParams.video.height);
            //开始编码
            codec.start();
            started = true;
        } catch (IOException e) {
            // On failure, started stays false, so drainEncoder returns at once.
            RenderLog.error(e);
        }
    }

    private void drawFrame(EGLSurface eglSurface, FrameData frameData) {
        // A microsecond stamp is scaled to nanoseconds, so 33000 us becomes 33000000 ns. Otherwise
        // the stamp is made relative to the first frame: frames at 5000000000 ns and 5033000000 ns
        // get 0 and 33000000.
        if (frameData.timestampUs != -1) {//time,微秒
            frameData.eglHelper.setPresentationTime(eglSurface, frameData.timestampUs * 1000);
        } else {//纳秒
            if (firstTimestamp == -1) {
                firstTimestamp = frameData.timestampNs;
            }
            long pts = frameData.timestampNs - firstTimestamp;
            frameData.eglHelper.setPresentationTime(eglSurface, pts);
        }
    }

    private synchronized boolean drainEncoder(EglHelper eglHelper, boolean eos) {
        if (!started) return false;
        if (eos) {
            //结束编码
            codec.signalEndOfInputStream();
        }
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        while (true) {
            //获取编码成功的数据
            int index = codec.dequeueOutputBuffer(bufferInfo, 1000);
            if (index >= 0) {
                // A codec-config buffer is passed on with size 0, so the sink receives no payload
                // for it.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0;
                }
                //编码后数据
                ByteBuffer buffer = CodecCompat.getOutputBuffer(codec, index);
                //成功回调
                if (outputListener != null) {
                    EncodedData frame = new EncodedData(buffer, bufferInfo);
                    outputListener.writeSampleData(trackIndex, frame);
                }
                codec.releaseOutputBuffer(index, false);
                // The end-of-stream flag only appears after signalEndOfInputStream. Clearing
                // started then makes later calls return at once.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    //输出已结束，找到结束标志!
                    releaseEncoder(eglHelper);
                    started = false;
                    return false;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {//更新MediaCodec的输出格式。添加轨道
                MediaFormat mediaFormat = codec.getOutputFormat();
                if (outputListener != null) {
                    trackIndex = outputListener.addTrack(mediaFormat);
                }
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Without eos, the first try-again ends the loop so drawing a frame never waits.
                // With eos, polling continues until the end-of-stream buffer arrives. Any other
                // negative index also loops again.
                if (!eos) break;
            }
        }
        return false;
    }

    @Override
    public void onCall(FrameData frameData) {
        // An end frame or a forced drain first finishes the stream. Because releaseEncoder clears
        // surface and eglSurface, the parent call that follows draws nothing.
        if (frameData.isEnd || needsDrain) {
            drainEncoder(frameData.eglHelper, true);
        }
        super.onCall(frameData);
    }

    @Override
    protected void onDraw(EGLSurface eglSurface, FrameData frameData) {
        drawFrame(eglSurface, frameData);
        // With eos false, the drain stops at the first try-again, so it only collects output that
        // is already ready.
        drainEncoder(null, false);
    }

    @Override
    public void start() {
        // Per-session state is reset before the encoder is created, and drawing is enabled last,
        // once the input surface exists.
        needsDrain = false;
        firstTimestamp = -1;
        startEncoder();
        super.start();
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        // The size is also stored in the encode config, so it takes effect only for an encoder
        // created by a later start.
        encodeParams.video.width = width;
        encodeParams.video.height = height;
    }

    protected MediaFormat createMediaFormat(EncodeConfig.VideoConfig output) {
        MediaFormat format = MediaFormat.createVideoFormat(output.mimeType, output.width, output.height);
        format.setInteger(MediaFormat.KEY_BIT_RATE, output.bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, output.frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, output.iFrameInterval);
        // COLOR_FormatSurface makes the encoder take its input from the Surface instead of from
        // byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        return format;
    }
}
