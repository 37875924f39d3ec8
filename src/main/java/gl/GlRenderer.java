/*
 * Owns an EGL display, config, ES 2.0 context and surface. init builds a 1×1 pbuffer surface with
 * an unshared context. initWithWindow and initWithSurface build a window surface whose context
 * shares objects with a given one, such as another renderer's public eglContext. makeCurrent must
 * follow one of these before any GL call on that thread, and release tears everything down.
 */
package gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public class GlRenderer {
    /**
     * Requests a config whose surfaces a video encoder's input Surface can accept.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;
    private EGLConfig config;

    private void setup(EGLContext shared) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] num = new int[1];
        // Takes at most one config: the first that is RGBA8888, ES 2 renderable and recordable.
        EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, num, 0);
        config = configs[0];
        eglContext = EGL14.eglCreateContext(display, config, shared, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
    }

    public void init() {
        setup(EGL14.EGL_NO_CONTEXT);
        surface = EGL14.eglCreatePbufferSurface(display, config, new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
    }

    public void initWithWindow(EGLContext shared, Object window) {
        setup(shared);
        surface = EGL14.eglCreateWindowSurface(display, config, window, new int[]{EGL14.EGL_NONE}, 0);
    }

    public void initWithSurface(EGLContext shared, Surface inputSurface) {
        initWithWindow(shared, inputSurface);
    }

    public void makeCurrent() {
        EGL14.eglMakeCurrent(display, surface, surface, eglContext);
    }

    public void swapBuffers() {
        EGL14.eglSwapBuffers(display, surface);
    }

    public void release() {
        // Unbinding first lets the surface and context actually be freed. The reset below makes a
        // repeated release skip the EGL calls.
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, eglContext);
        }
        display = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
    }
}
