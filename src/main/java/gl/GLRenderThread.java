/*
 * Dedicated render thread for a SurfaceTexture. run sets up EGL with RGBA8888, 16-bit depth and
 * GLES2, creates the context through the factory or directly, and makes a window surface current.
 * It then loops: wait on lock for a render or exit request, snapshot size and flags under the
 * lock, call the callback outside it, swap buffers. Other threads act only through onSizeChanged,
 * requestRender and requestExit, which set flags and notify. On exit it calls onPause and destroys
 * the surface and context.
 */
package gl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import com.dorviria.widget.GLTextureView;

public class GLRenderThread extends Thread {
    /**
     * Lets the caller create the context, for example to share it. Whatever it creates is handed
     * back to destroyContext on exit.
     */
    public interface EGLContextFactory {
        EGLContext createContext(EGLDisplay display, EGLConfig config);

        void destroyContext(EGLDisplay display, EGLContext context);
    }

    private final Object lock = new Object();
    private final SurfaceTexture surfaceTexture;
    private final EGLContextFactory contextFactory;
    private final GLTextureView.RenderCallback callback;
    private int width;
    private int height;
    /**
     * Both flags start true, so the first pass draws without a request and reports the constructor
     * size through onSurfaceChanged.
     */
    private boolean sizeChanged = true;
    private boolean exit;
    private boolean requestRender = true;

    public GLRenderThread(SurfaceTexture surfaceTexture, int width, int height, EGLContextFactory contextFactory,
                          GLTextureView.RenderCallback callback) {
        super("GLRenderThread");
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
        this.contextFactory = contextFactory;
        this.callback = callback;
    }

    /**
     * A size change also requests a render, so the new size is applied on the next frame.
     */
    public void onSizeChanged(int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
            requestRender = true;
            lock.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (lock) {
            requestRender = true;
            lock.notifyAll();
        }
    }

    public void requestExit() {
        synchronized (lock) {
            exit = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_DEPTH_SIZE, 16, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] num = new int[1];
        EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, num, 0);
        EGLConfig config = configs[0];
        EGLContext context = contextFactory != null ? contextFactory.createContext(display, config)
                : EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGLSurface surface = EGL14.eglCreateWindowSurface(display, config, surfaceTexture, new int[]{EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
        if (callback != null) {
            callback.onSurfaceCreated();
        }
        while (true) {
            int w;
            int h;
            boolean changed;
            synchronized (lock) {
                // The loop re-checks the flags after every wake-up. An interrupt is treated as an
                // exit request.
                while (!exit && !requestRender) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        exit = true;
                    }
                }
                // Exit takes precedence even when a render is pending.
                if (exit) {
                    break;
                }
                requestRender = false;
                // Flags are read and cleared under the lock. Requests that arrive while a frame
                // draws set them again and cause one more pass: two requestRender calls during a
                // draw yield one extra frame.
                changed = sizeChanged;
                sizeChanged = false;
                w = width;
                h = height;
            }
            // Callbacks run without holding lock, so they can call requestRender or onSizeChanged
            // without blocking.
            if (callback != null) {
                if (changed) {
                    callback.onSurfaceChanged(w, h);
                }
                callback.onDrawFrame();
            }
            // Buffers are swapped even when there is no callback.
            EGL14.eglSwapBuffers(display, surface);
        }
        // onPause runs while the context is still current, before teardown.
        if (callback != null) {
            callback.onPause();
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        // The context is destroyed by whichever side created it.
        if (contextFactory != null) {
            contextFactory.destroyContext(display, context);
        } else {
            EGL14.eglDestroyContext(display, context);
        }
    }
}
