/*
 * Base for single-pass GLES2 filters that draw a full-screen quad. Subclasses supply the shader
 * sources and texture target. create compiles and links them, draw samples a texture from unit 0,
 * and release deletes the program. Shaders must use attributes aPosition and aCoord and uniforms
 * uMatrix and uTexture. Every GL call needs a current context on the calling thread.
 */
package filter;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class FrameFilter {
    /**
     * Clip-space corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right.
     * COORDS pairs each with the matching texture corner, so the texture fills the viewport.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    protected int program;
    /**
     * Stored for subclasses; draw itself does not use them.
     */
    protected int inputWidth;
    protected int inputHeight;
    /**
     * Identity by default. getMvpMatrix returns this live array, so edits made by callers apply on
     * the next draw.
     */
    private final float[] mvpMatrix = new float[16];
    private final FloatBuffer vertexBuffer = buffer(VERTICES);
    private final FloatBuffer coordBuffer = buffer(COORDS);

    protected FrameFilter() {
        Matrix.setIdentityM(mvpMatrix, 0);
    }

    protected abstract String vertexShader();

    protected abstract String fragmentShader();

    protected abstract int textureTarget();

    public void create() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexShader()));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader()));
        GLES20.glLinkProgram(program);
    }

    public void setInputSize(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    public float[] getMvpMatrix() {
        return mvpMatrix;
    }

    public void draw(int textureId) {
        GLES20.glUseProgram(program);
        // Locations are looked up by name on every draw rather than cached.
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int coord = GLES20.glGetAttribLocation(program, "aCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, coordBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget(), textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        // Four strip vertices form two triangles covering the viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coord);
        GLES20.glBindTexture(textureTarget(), 0);
    }

    public void release() {
        // Resetting to 0 makes repeated release calls harmless no-ops.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer buffer(float[] values) {
        // 4 bytes per float, so 8 values need 32 bytes. GL client arrays need a direct,
        // native-order buffer. position(0) rewinds after put so GL reads from the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
