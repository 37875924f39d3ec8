/*
 * Base TextureView that listens to its own surface events and routes touch input to a handler each
 * subclass supplies through getEventHandler. Each default surface callback clears the colour and
 * depth buffers of whatever GL context is current on the calling thread. Subclasses may override
 * them. Touches can be switched off. When an output size is set, the handler also receives scale
 * factors from view pixels to that size.
 */
package com.dorviria.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import com.dorviria.xeengine.event.ITouchEventHandler;

@Deprecated
public abstract class MTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private boolean touchEnabled = true;
    private Point outputSize;

    public MTextureView(Context context) {
        this(context, null);
    }

    public MTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    private void initView() {
        setFocusableInTouchMode(true);
        setSurfaceTextureListener(this);
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled)
            return false;

        ITouchEventHandler engineTouchHandler = getEventHandler();
        if (engineTouchHandler == null) {
            // With no handler yet, the event is still reported as handled, so the view keeps
            // receiving the rest of that gesture.
            return true;
        }

        if (outputSize != null) {
            // Each factor is output size over view size. For example, a 1080-wide output in a
            // 540-wide view gives an x factor of 2.0.
            engineTouchHandler.handleTouchEvent(event, ((float) outputSize.x / getWidth()), (float) outputSize.y / getHeight());
        } else

            engineTouchHandler.handleTouchEvent(event, this);

        return true;
    }

    public void setOutoutSize(Point outputSize) {
        this.outputSize = outputSize;
    }


    public void setTouchModeEnable(boolean enable) {
        this.touchEnabled = enable;
    }

    protected abstract ITouchEventHandler getEventHandler();


}
