// Stand-in for the GL image-processing library of the Momo camera SDK (project.android.imageprocessing), which is not served by any registry.
package project.android.imageprocessing.output;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public interface GLTextureInputRenderer {
    void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData);
}
