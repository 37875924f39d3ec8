/*
 * Manages one EGL14 display, context and 1x1 pbuffer for GLES2 rendering. create must run first.
 * It initialises the display, requests an RGBA8888 recordable GLES2 config, creates a context
 * (optionally shared) and the pbuffer default surface. createSurface makes window surfaces with
 * that config, and makeCurrent, swapBuffers and setPresentationTime act on them. releaseSurface
 * parks the context on the pbuffer before destroying a surface, and release tears everything down.
 */
package egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

public class EglHelper {
    /**
     * Attribute of the EGL_ANDROID_recordable extension, absent from EGL14's constants. It asks
     * for a config whose surfaces can feed a video encoder's input surface.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLConfig config;
    private EGLSurface defaultSurface = EGL14.EGL_NO_SURFACE;

    public boolean create(EGLContext shared) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // On failure the display field is set but the context stays EGL_NO_CONTEXT.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return false;
        }
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] num = new int[1];
        // Only one matching config is requested, and the first is used.
        EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, num, 0);
        config = configs[0];
        // A null shared context gives an independent context. Otherwise the new context shares
        // objects such as textures with it.
        context = EGL14.eglCreateContext(display, config, shared == null ? EGL14.EGL_NO_CONTEXT : shared,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // The 1x1 pbuffer lets the context stay current without any window surface. releaseSurface
        // relies on it.
        defaultSurface = EGL14.eglCreatePbufferSurface(display, config, new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        // Success is judged only by whether a context was created.
        return context != EGL14.EGL_NO_CONTEXT;
    }

    public EGLSurface createSurface(Object surface) {
        return EGL14.eglCreateWindowSurface(display, config, surface, new int[]{EGL14.EGL_NONE}, 0);
    }

    public void releaseSurface(EGLSurface surface) {
        // Binding the pbuffer first means the context is not left current on the surface being
        // destroyed.
        EGL14.eglMakeCurrent(display, defaultSurface, defaultSurface, context);
        EGL14.eglDestroySurface(display, surface);
    }

    public boolean makeCurrent(EGLSurface surface) {
        return EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    public boolean swapBuffers(EGLSurface surface) {
        return EGL14.eglSwapBuffers(display, surface);
    }

    /**
     * timeNs is in nanoseconds and applies to the next swap on that surface.
     */
    public void setPresentationTime(EGLSurface surface, long timeNs) {
        EGLExt.eglPresentationTimeANDROID(display, surface, timeNs);
    }

    public void release() {
        // The guard lets release run twice or after a failed create. The fields are reset
        // unconditionally so a later create starts fresh.
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, defaultSurface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        defaultSurface = EGL14.EGL_NO_SURFACE;
    }
}
