/*
 * Compiles a vertex shader and a fragment shader from source, links them into a program and
 * returns its handle; it also builds vertex data buffers. Every GL call here needs a current
 * context.
 */
package gl

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

internal object GlProgram {
    fun create(vertex: String, fragment: String): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, load(GLES20.GL_VERTEX_SHADER, vertex))
        GLES20.glAttachShader(program, load(GLES20.GL_FRAGMENT_SHADER, fragment))
        GLES20.glLinkProgram(program)
        return program
    }

    private fun load(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    fun buffer(values: FloatArray): FloatBuffer {
        // Each float takes four bytes, and glVertexAttribPointer reads from direct, native-order
        // memory.
        val buffer = ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        buffer.put(values).position(0)
        return buffer
    }

    /**
     * Clip-space corners in triangle-strip order, covering the whole viewport.
     */
    val VERTICES = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
}
