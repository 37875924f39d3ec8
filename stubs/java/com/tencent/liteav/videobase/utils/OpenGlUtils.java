// Stand-in for the Tencent LiteAV SDK's OpenGlUtils (not served by the registry): the texture helpers the code calls, on GLES20.
package com.tencent.liteav.videobase.utils;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

public class OpenGlUtils {

    public static void deleteTexture(int textureId) {
        if (textureId != -1) GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
    }

    public static void bindTexture(int target, int textureId) {
        GLES20.glBindTexture(target, textureId);
    }

    public static void loadYuv420DataToTextures(ByteBuffer buffer, int format, int width, int height, int[] textures) {
        buffer.position(0);
        textures[0] = loadTexture(textures[0], GLES20.GL_LUMINANCE, width, height, buffer);
        buffer.position(width * height);
        textures[1] = loadTexture(textures[1], GLES20.GL_LUMINANCE_ALPHA, width / 2, height / 2, buffer.slice());
        buffer.position(0);
    }

    private static int loadTexture(int textureId, int glFormat, int width, int height, ByteBuffer data) {
        if (textureId == -1) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, glFormat, width, height, 0, glFormat, GLES20.GL_UNSIGNED_BYTE, data);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height, glFormat, GLES20.GL_UNSIGNED_BYTE, data);
        }
        return textureId;
    }
}
