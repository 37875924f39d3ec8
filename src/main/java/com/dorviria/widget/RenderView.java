/*
 * Sets up a GLSurfaceView for OpenGL ES 2, drawn above the window on a translucent surface. Both
 * constructors run configureEgl, which installs a context factory and a config chooser asking for
 * exactly 8 bits per colour channel including alpha, at least 16 depth bits and any stencil. The
 * surface holder is captured when the surface is created, so getSurface has a holder to read only
 * after surfaceCreated has run.
 */
package com.dorviria.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

@Deprecated
public class RenderView extends GLSurfaceView {

    private SurfaceHolder holder;

    public RenderView(Context context) {
        super(context);
        configureEgl();
    }

    public RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureEgl();
    }

    /**
     * Chooses a config in two passes. EGL first filters by a loose spec. Then the first config
     * whose colour sizes match exactly and whose depth and stencil meet the minimums is taken.
     */
    private static class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
        protected int redSize;
        protected int greenSize;
        protected int blueSize;
        protected int alphaSize;
        protected int depthSize;
        protected int stencilSize;
        private int[] valueBuffer = new int[1];

        public EglConfigChooser(int r, int g, int b, int alpha,
                                int depth, int stencil) {
            redSize = r;
            greenSize = g;
            blueSize = b;
            alphaSize = alpha;
            depthSize = depth;
            stencilSize = stencil;
        }

        private int getConfigAttrib(EGL10 egl, EGLDisplay display,
                                    EGLConfig config, int attribute, int defaultValue) {

            // When a query fails, the default is used; every caller here passes 0, which then
            // fails the exact colour match or any nonzero minimum.
            if (egl.eglGetConfigAttrib(display, config, attribute, valueBuffer)) {
                return valueBuffer[0];
            }
            return defaultValue;
        }

        public EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display,
                                            EGLConfig[] configs) {
            for (EGLConfig config : configs) {
                int d = getConfigAttrib(egl, display, config,
                        EGL10.EGL_DEPTH_SIZE, 0);
                int s = getConfigAttrib(egl, display, config,
                        EGL10.EGL_STENCIL_SIZE, 0);
                // For example, with the 8, 8, 8, 8, 16, 0 request, a config with 24 depth and 8
                // stencil bits passes this test. An RGB565 config still fails the colour check,
                // since 5 is not 8.
                if ((d >= depthSize) && (s >= stencilSize)) {
                    int r = getConfigAttrib(egl, display, config,
                            EGL10.EGL_RED_SIZE, 0);
                    int g = getConfigAttrib(egl, display, config,
                            EGL10.EGL_GREEN_SIZE, 0);
                    int b = getConfigAttrib(egl, display, config,
                            EGL10.EGL_BLUE_SIZE, 0);
                    int a = getConfigAttrib(egl, display, config,
                            EGL10.EGL_ALPHA_SIZE, 0);
                    if ((r == redSize) && (g == greenSize) && (b == blueSize)
                            && (a == alphaSize)) {
                        return config;
                    }
                }
            }
            // When nothing matches, chooseConfig hands this null straight back to GLSurfaceView.
            return null;
        }


        /**
         * Value of EGL's OpenGL ES 2 renderable-type bit, which EGL10 does not define.
         */
        private static int EGL_OPENGL_ES2_BIT = 4;
        /**
         * EGL is asked only for at least 4 bits per colour channel and ES 2 support. Depth,
         * stencil and alpha are left open, so findMatchingConfig can apply the exact rules to a
         * broad list.
         */
        private static int[] configSpec = {
                EGL10.EGL_RED_SIZE, 4,
                EGL10.EGL_GREEN_SIZE, 4,
                EGL10.EGL_BLUE_SIZE, 4,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };




        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

            // The first call passes no array and only counts matches. That count sizes the array
            // filled by the second call.
            int[] num_config = new int[1];
            egl.eglChooseConfig(display, configSpec, null, 0,
                    num_config);

            int numConfigs = num_config[0];

            if (numConfigs <= 0) {
                throw new IllegalArgumentException(
                        "No configs match configSpec");
            }

            EGLConfig[] configs = new EGLConfig[numConfigs];
            egl.eglChooseConfig(display, configSpec, configs, numConfigs,
                    num_config);

            return findMatchingConfig(egl, display, configs);

        }
    }


    public class EglContextFactory implements GLSurfaceView.EGLContextFactory {
        /**
         * Attribute key for the requested client version, which EGL10 lacks; paired with 2 below,
         * it asks for an ES 2 context.
         */
        private int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

        public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
            int[] attrib_list = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};

            EGLContext context = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list);
            checkEglError("Create EGL context", egl);

            return context;
        }


        private void checkEglError(String prompt, EGL10 egl) {
            int error;
            // Drains every queued EGL error, logging each one. Nothing is thrown, so createContext
            // returns whatever eglCreateContext gave.
            while ((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
                Log.e("ContentValues", String.format("%s: EGL error: 0x%x", prompt, error));
            }
        }

        public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
            egl.eglDestroyContext(display, context);
        }
    }

    public void configureEgl() {
        setEGLContextClientVersion(2);
        // A surface above the window with a translucent format lets pixels drawn with low alpha
        // show the views beneath.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setBackgroundColor(Color.TRANSPARENT);
        setEGLContextFactory(new EglContextFactory());
        setEGLConfigChooser(new RenderView.EglConfigChooser(8, 8, 8, 8, 16, 0));
    }

    public Surface getSurface() {
        return holder.getSurface();
    }

    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
        this.holder = holder;
    }
}
