// Stand-in for a Tencent LiteAV SDK internal (not served by the registry), under the name the code uses: the base GL filter (builds the program, binds the input texture, draws a quad).
package com.tencent.liteav.videobase.b;

import android.opengl.GLES20;

import com.tencent.liteav.videobase.utils.OpenGlUtils;

import java.nio.FloatBuffer;

public class a {
    private final String vertexShader;
    private final String fragmentShader;
    private int program = -1;

    public a(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public void b(com.tencent.liteav.videobase.frame.c_2 frame) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, vertexShader));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(program);
    }

    public int d() {
        return program;
    }

    public int a() {
        return GLES20.GL_TEXTURE_2D;
    }

    public void a(int textureId) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        OpenGlUtils.bindTexture(a(), textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0);
    }

    public void a(int textureId, com.tencent.liteav.videobase.frame.c_2.a transform, FloatBuffer vtxBuffer, FloatBuffer texBuffer) {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "position");
        int texCoord = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        vtxBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vtxBuffer);
        GLES20.glEnableVertexAttribArray(position);
        texBuffer.position(0);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        a(textureId);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    public void g() {
        if (program != -1) GLES20.glDeleteProgram(program);
        program = -1;
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
