/*
 * Wraps one GLTextureView in a transparent FrameLayout. Every constructor clears the background
 * and then creates and adds the inner view. The render callback and the touch handler are passed
 * through to that inner view.
 */
package com.dorviria.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorviria.xeengine.event.ITouchEventHandler;

import surface.SurfaceListener;

@Deprecated
public class GLTextureViewContainer extends FrameLayout {

    private GLTextureView textureView;


    public GLTextureViewContainer(Context context) {
        super(context);
        setTransparentBackground();
        initView();
    }

    public GLTextureViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransparentBackground();
        initView();
    }

    public GLTextureViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTransparentBackground();
        initView();
    }

    private void setTransparentBackground() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void initView() {
        // The inner view uses the container's context and is added with FrameLayout's default
        // layout parameters, which match the parent in both directions, so it fills the container.
        textureView = new GLTextureView(getContext());
        addView(textureView);
    }


    public void setGLRender(GLTextureView.RenderCallback callBack) {

        if(textureView != null) {
            textureView.setGLRender(callBack);
        }
    }

    public void setSurfaceListener(SurfaceListener surfaceListener) {
    }

    /**
     * The handler is passed straight on, because the inner view's touch routing reads it from its
     * own field.
     */
    public void setTouchEventHandler(ITouchEventHandler touchEventHandler) {
        if(textureView != null) {
            textureView.setTouchEventHandler(touchEventHandler);
        }
    }



}
