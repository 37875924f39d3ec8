/*
 * Hands the TextureView's surface lifecycle to a GLTextureRenderer, so drawing runs through a
 * caller-supplied RenderCallback and EGL context factory. The renderer is created and initialised
 * at construction. It receives every SurfaceTexture callback and the window detachment. After a
 * surface becomes available or is destroyed, an optional SurfaceListener is notified. Touch events
 * go to whatever handler was set through setTouchEventHandler; with none set, the base class
 * consumes them without action.
 */
package com.dorviria.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;

import gl.GLRenderThread;

import render.TextureRenderer;

import surface.SurfaceListener;

import texture.GLTextureRenderer;

import com.dorviria.xeengine.event.ITouchEventHandler;

@Deprecated
public class GLTextureView extends MTextureView {


    private SurfaceListener surfaceListener;
    @Override
    protected ITouchEventHandler getEventHandler() {
        return touchEventHandler;
    }

    private ITouchEventHandler touchEventHandler;

    public GLTextureView(Context context) {
        super(context);
        initView();
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    private void initView() {

        renderer = new GLTextureRenderer(this);
        renderer.init();
        setSurfaceTextureListener(this);
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        renderer.onDetachedFromWindow();
    }

    private TextureRenderer renderer;

    /**
     * The base implementation is replaced, not extended: super is never called, so none of the
     * base class's glClear calls run and the renderer alone handles the surface.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        renderer.onSurfaceTextureAvailable(surface, width, height);
        if (surfaceListener != null)
            surfaceListener.onSurfaceAvailable();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {


        // The renderer's answer is captured first and returned only after the listener is told, so
        // the listener runs before TextureView acts on that answer.
        boolean result = renderer.onSurfaceTextureDestroyed(surface);
        if (surfaceListener != null)
            surfaceListener.onSurfaceDestroyed();
        return result;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        renderer.onSurfaceTextureSizeChanged(surface, width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        renderer.onSurfaceTextureUpdated(surface);
    }

    /**
     * Both setters forward straight to the renderer, so the factory and render callback apply to
     * the renderer created in initView.
     */
    public void setGLContextFactory(GLRenderThread.EGLContextFactory factory) {
        renderer.setGLContextFactory(factory);
    }


    public void setGLRender(RenderCallback callBack) {
        renderer.setGLRender(callBack);
    }


    public void setSurfaceListener(SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    public void setTouchEventHandler(ITouchEventHandler touchEventHandler) {
        this.touchEventHandler = touchEventHandler;
    }

    public interface RenderCallback {
        void onSurfaceCreated();

        void onPause();

        void onDrawFrame();

        void onSurfaceChanged(int width, int height);
    }


}
