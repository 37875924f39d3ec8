/*
 * Base class for filters that take YUV input. a(ByteBuffer, int, int) loads the buffer into the
 * two textures in g through a loader whose format argument comes from the subclass's h(). Drawing
 * then uses g[0] as the main texture and binds g[1] to texture unit 1 as the uvTexture sampler, so
 * an upload must come before each draw.
 */
package com.tencent.liteav.videobase.g;

import android.opengl.GLES20;

import com.tencent.liteav.videobase.utils.OpenGlUtils;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

/**
 * 输入YUV数据的抽象基类，提供上传YUV数据到OpenGL的功能。
 */
public abstract class e_2 extends com.tencent.liteav.videobase.b.a {
    /**
     * Texture ids; the constructor and i() leave -1 in each slot.
     */
    private final int[] g = new int[2];
    private int        h        = 0;
    private int        i        = 0;
    private int        f;

    public e_2(String vertexShaderString, String fragmentShaderString) {
        super(vertexShaderString, fragmentShaderString);
        Arrays.fill(g, -1);
    }

    private void i() {
        for (int i = 0; i < g.length; ++i) {
            OpenGlUtils.deleteTexture(g[i]);
            g[i] = -1;
        }
    }

    /**
     * 上传YUV数据到OpenGL
     */
    public void a(ByteBuffer yuvBuffer, int width, int height) {
        // A change in width or height deletes both textures before the load.
        if (this.h != width || this.i != height) {
            i();
            this.h = width;
            this.i = height;
        }
        OpenGlUtils.loadYuv420DataToTextures(yuvBuffer, h(), width, height, g);
    }

    @Override
    public void b(com.tencent.liteav.videobase.frame.c_2 frame) {
        super.b(frame);
        f = GLES20.glGetUniformLocation(d(), "uvTexture");
    }

    @Override
    public void g() {
        i();
        super.g();
    }

    @Override
    public void a(int textureId, com.tencent.liteav.videobase.frame.c_2.a transform, FloatBuffer vtxBuffer, FloatBuffer texBuffer) {
        // The passed texture id is ignored, and the uploaded first texture is drawn.
        super.a(g[0], transform, vtxBuffer, texBuffer);
    }

    @Override
    public void a(int textureId) {
        super.a(textureId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        OpenGlUtils.bindTexture(a(), g[1]);
        GLES20.glUniform1i(f, 1);
    }

    protected abstract int h();

}
