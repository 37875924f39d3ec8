// Stand-in for the GL image-processing library of the Momo camera SDK (project.android.imageprocessing), which is not served by any registry.
package project.android.imageprocessing.input;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.GLRenderer;
import project.android.imageprocessing.b;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public abstract class GLTextureOutputRenderer extends GLRenderer {
    protected final Object listLock = new Object();
    protected List<GLTextureInputRenderer> targets = new ArrayList<>();
    protected b glFrameBuffer;
    protected boolean enableDepthBuffer;
    protected boolean useCache = true;
    protected int texture_out;

    public void addTarget(GLTextureInputRenderer target) {
        synchronized (listLock) {
            if (!targets.contains(target)) {
                targets.add(target);
            }
        }
    }

    public int getTextOutID() {
        return texture_out;
    }

    protected void initFBO() {
        glFrameBuffer = new b(getWidth(), getHeight());
    }

    public void releaseFrameBuffer() {
        if (glFrameBuffer != null) {
            glFrameBuffer.c();
            glFrameBuffer = null;
        }
    }

    @Override
    public void destroy() {
        releaseFrameBuffer();
    }
}
