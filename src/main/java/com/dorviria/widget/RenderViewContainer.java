/*
 * Wraps one RenderView in a transparent FrameLayout, creating and adding it in every constructor.
 * Callers can set its visibility and install a renderer.
 */
package com.dorviria.widget;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@Deprecated
public class RenderViewContainer extends FrameLayout {

    private RenderView renderView;

    private boolean rendererSet = false;

    public RenderViewContainer(Context context) {
        super(context);
        setTransparentBackground();
        initView();
    }

    public RenderViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransparentBackground();
        initView();
    }

    public RenderViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTransparentBackground();
        initView();
    }

    private void setTransparentBackground() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void initView() {
        renderView = new RenderView(getContext());
        // Added with FrameLayout's default layout parameters, so the RenderView fills the
        // container.
        addView(renderView);
    }

    public void setGLSurfaceViewVisiable(int visibility) {
        if(renderView != null) renderView.setVisibility(visibility);
    }


    public void setRender(GLSurfaceView.Renderer renderer) {
        // GLSurfaceView accepts setRenderer only once per view and throws on a second call, so the
        // flag turns later calls into no-ops.
        if(renderView != null && rendererSet == false) {
            renderView.setRenderer(renderer);
            rendererSet = true;
        }
    }



}
