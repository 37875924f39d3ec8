/*
 * Draws each incoming video frame's texture onto an output surface through EGL and OpenGL ES. The
 * caller sets the surface and size, and start enables drawing. On the first frame after that,
 * onCall lazily creates the EGL surface and a TextureFilter whose MVP matrix fits the frame size
 * to the output size and is flipped vertically. Each later frame makes the surface current, draws,
 * calls the onDraw hook that subclasses override, and swaps buffers. An end frame releases the EGL
 * surface and the filter.
 */
package app.render.encode;

import android.opengl.EGLSurface;
import android.opengl.GLES20;

import capture.CaptureCallback;

import com.dorviria.gl.utils.MatrixUtils;

import filter.FrameFilter;
import filter.TextureFilter;

import image.ImageUtils;

import java.io.File;

import logging.RenderLog;

import media.FrameData;

import render.FrameReceiver;

/**
 * 渲染
 */
public class FrameRenderer implements FrameReceiver<FrameData> {
    protected Object surface;//输出表面
    protected EGLSurface eglSurface;//图形设备的平面抽象Surface
    private int width, height;//surface宽高
    private CaptureCallback captureCallback;
    private boolean captureRequested;
    private String captureDir;
    private FrameFilter filter;//视频过滤器，用于绘制到输出表面上
    private String tag = getClass().getSimpleName() + "---";
    private boolean enabled = false;//允许
    /**
     * Passed to MatrixUtils.getMatrix with the input and output sizes to choose how the frame is
     * fitted into the output.
     */
    private int scaleMode = 2;//矩阵缩放模式

    //保存帧的结果
    private void saveFrame() {
        if (captureRequested) {
            captureRequested = false;
            // Stripping a trailing slash keeps the join with File.separator single, so "/sdcard/"
            // gives "/sdcard/capture_<millis>.png".
            if (captureDir.endsWith("/")) {
                captureDir = captureDir.substring(0, captureDir.length() - 1);
            }
            String path = captureDir + File.separator + "capture_" + System.currentTimeMillis() + ".png";
            // This runs from onDraw while the EGL surface is current and after the filter has
            // drawn, and it is given the output width and height.
            ImageUtils.savePixels(path, width, height);
            if (captureCallback != null) {
                captureCallback.onCaptured(path);
            }
        }
    }

    @Override
    public void onCall(FrameData frameData) {
        // Copying the fields into locals means the whole call works on one snapshot of each field.
        EGLSurface eglSurface = this.eglSurface;
        Object surface = this.surface;
        // An end frame releases the EGL surface and filter, and clears the eglSurface field so
        // the next frame creates them again.
        if (frameData.isEnd && eglSurface != null) {//结束帧且eglSurface不为空
            frameData.eglHelper.releaseSurface(eglSurface);
            this.eglSurface = null;
            if (filter != null) {
                filter.release();
                filter = null;
            }
        } else if (enabled && surface != null) {
            if (eglSurface == null) {
                eglSurface = frameData.eglHelper.createSurface(surface);
                this.eglSurface = eglSurface;
                filter = new TextureFilter();
                filter.create();
                //设置原始的宽高
                filter.setInputSize(frameData.width, frameData.height);
                //根据缩放比调整矩阵,矩阵不同结果不同
                MatrixUtils.getMatrix(filter.getMvpMatrix(), scaleMode, frameData.width, frameData.height, width, height);
                //矩阵翻转
                MatrixUtils.flip(filter.getMvpMatrix(), false, true);
            }
            frameData.eglHelper.makeCurrent(eglSurface);
            // The viewport uses the output size. Scaling from the frame size is done by the MVP
            // matrix, which is computed only when the EGL surface is created.
            GLES20.glViewport(0, 0, width, height);
            filter.draw(frameData.textureId);
            //绘制
            onDraw(eglSurface, frameData);
            frameData.eglHelper.swapBuffers(eglSurface);
        }
    }

    //通知可以绘制
    protected void onDraw(EGLSurface eglSurface, FrameData frameData) {
        saveFrame();
    }

    //启用
    public void start() {
        enabled = true;
    }

    //设置宽高
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 设置显示的source
     */
    public void setSurface(Object source) {
        RenderLog.debug(tag, "setSurface: ");
        surface = source;
        tag += source;
    }
}
