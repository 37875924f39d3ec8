/*
 * Builds one offscreen render target for OpenGL ES 2.0: an RGBA texture as the color attachment
 * and a 16-bit depth renderbuffer, both attached to one framebuffer. The constructor only creates
 * one-slot name arrays. setup must then run on a thread with a current GL context, where it
 * generates the names and allocates storage at the given size. The getters hand out those name
 * arrays so callers can bind the framebuffer or sample the texture.
 */
package gl;

import android.opengl.GLES20;

public class GlHelper {
    private final int[] frameBuffers;
    private final int[] textures;
    private final int[] depthBuffers;

    public GlHelper(int width, int height) {
        frameBuffers = new int[1];
        textures = new int[1];
        depthBuffers = new int[1];
    }

    public void setup(int width, int height) {
        GLES20.glGenFramebuffers(frameBuffers.length, frameBuffers, 0);
        GLES20.glGenTextures(textures.length, textures, 0);
        GLES20.glGenRenderbuffers(depthBuffers.length, depthBuffers, 0);
        for (int i = 0; i < frameBuffers.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // Passing null allocates width×height RGBA storage without uploading pixels; for
            // example, 720×1280 reserves 3,686,400 bytes.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Clamp wrapping with linear filtering and no mipmaps keeps a non-power-of-two texture
            // complete under ES 2.0.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, depthBuffers[i]);
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[i], 0);
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, depthBuffers[i]);
        }
        // Unbinding restores the default framebuffer, so later drawing does not land in this
        // target unasked.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public int[] getFrameBuffers() {
        // Returns the internal array itself, so writes by the caller change this helper's names.
        return frameBuffers;
    }

    public int[] getTextures() {
        return textures;
    }
}
