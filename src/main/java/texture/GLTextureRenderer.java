/*
 * Ties one GLRenderThread to a TextureView's surface. Each new surface texture stops any running
 * thread and starts another, size changes and updates are forwarded to it, and destruction or
 * detach from the window stops it. The factory and callback are read only when a thread starts, so
 * they must be set before the surface becomes available.
 */
package texture;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.dorviria.widget.GLTextureView;

import gl.GLRenderThread;
import render.TextureRenderer;

public class GLTextureRenderer implements TextureRenderer {
    private final TextureView view;
    private GLRenderThread.EGLContextFactory contextFactory;
    private GLTextureView.RenderCallback callback;
    private GLRenderThread thread;

    public GLTextureRenderer(TextureView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // Non-opaque, so transparent pixels show what lies behind the view.
        view.setOpaque(false);
    }

    @Override
    public void onDetachedFromWindow() {
        stopThread();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        stopThread();
        thread = new GLRenderThread(surface, width, height, contextFactory, callback);
        thread.start();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopThread();
        // True lets TextureView release the surface texture, since the thread has already been
        // asked to stop.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (thread != null) {
            thread.onSizeChanged(width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (thread != null) {
            thread.requestRender();
        }
    }

    @Override
    public void setGLContextFactory(GLRenderThread.EGLContextFactory factory) {
        contextFactory = factory;
    }

    @Override
    public void setGLRender(GLTextureView.RenderCallback callback) {
        this.callback = callback;
    }

    private void stopThread() {
        if (thread != null) {
            thread.requestExit();
            try {
                // Waits at most 500 ms; the field is cleared even if the thread is still running,
                // and an interrupt is swallowed.
                thread.join(500);
            } catch (InterruptedException ignored) {
            }
            thread = null;
        }
    }
}
