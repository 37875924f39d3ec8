/*
 * Plain mutable carrier of one frame's texture, size, timestamps and EglHelper; timestampUs starts
 * at -1.
 */
package media;

import egl.EglHelper;

public class FrameData {
    public boolean isEnd;
    public EglHelper eglHelper;
    public int width;
    public int height;
    public int textureId;
    public long timestampUs = -1;
    public long timestampNs;
}
