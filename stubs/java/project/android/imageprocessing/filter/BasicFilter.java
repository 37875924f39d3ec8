// Stand-in for the GL image-processing library of the Momo camera SDK (project.android.imageprocessing), which is not served by any registry.
package project.android.imageprocessing.filter;

import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public abstract class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {
    protected int texture_in;

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        texture_in = texture;
        if (source != null) {
            setWidth(source.getWidth());
            setHeight(source.getHeight());
        }
        onDrawFrame();
    }

    @Override
    protected void drawFrame() {
        if (glFrameBuffer == null && getWidth() > 0 && getHeight() > 0) {
            initFBO();
        }
        drawSub();
        texture_out = texture_in;
        synchronized (listLock) {
            for (GLTextureInputRenderer target : targets) {
                target.newTextureReady(texture_out, this, true);
            }
        }
    }

    public void drawSub() {
    }
}
