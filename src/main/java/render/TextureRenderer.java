/*
 * Contract matching the four TextureView surface-texture callbacks plus window detach, so a view
 * can hand its surface lifecycle to a renderer, which gets its EGL context factory and render
 * callback through the two setters.
 */
package render;

import android.graphics.SurfaceTexture;

import com.dorviria.widget.GLTextureView;

import gl.GLRenderThread;

public interface TextureRenderer {
    void init();

    void onDetachedFromWindow();

    void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);

    boolean onSurfaceTextureDestroyed(SurfaceTexture surface);

    void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height);

    void onSurfaceTextureUpdated(SurfaceTexture surface);

    void setGLContextFactory(GLRenderThread.EGLContextFactory factory);

    void setGLRender(GLTextureView.RenderCallback callback);
}
