/*
 * Converts a camera frame into an RGBA texture of the given width and height, drawn off-screen
 * through a framebuffer. The frame is a full-size luma plane followed by an interleaved half-size
 * chroma plane. The constructor creates three textures: luma, chroma, and the output attached to
 * the framebuffer. The constructor and every method need a GL context current on the calling
 * thread. updateCamera rebuilds the matrix the vertex shader applies to each position, and
 * drawFrame uploads both planes, draws one quad into the framebuffer and returns the output
 * texture id.
 */
package gl

import android.opengl.GLES20
import android.util.Size
import java.nio.ByteBuffer

class FboHelper(private val width: Int, private val height: Int) {
    /**
     * The fragment shader reads the first byte of each chroma pair as V (luminance, in .r) and the
     * second byte as U (alpha, in .a). It centres both by subtracting 0.5 and mixes them with luma
     * using the usual YUV-to-RGB coefficients.
     */
    private val program = GlProgram.create(
        "attribute vec4 aPosition;attribute vec2 aCoord;varying vec2 vCoord;uniform mat4 uMatrix;" +
            "void main(){gl_Position=uMatrix*aPosition;vCoord=aCoord;}",
        "precision mediump float;varying vec2 vCoord;uniform sampler2D uY;uniform sampler2D uUV;" +
            "void main(){float y=texture2D(uY,vCoord).r;vec4 c=texture2D(uUV,vCoord);" +
            "float v=c.r-0.5;float u=c.a-0.5;" +
            "gl_FragColor=vec4(y+1.402*v,y-0.344*u-0.714*v,y+1.772*u,1.0);}"
    )
    private val vertices = GlProgram.buffer(GlProgram.VERTICES)
    /**
     * Texture t runs from 1 to 0 across the four vertices, the opposite of FrameRenderer's order.
     */
    private val coords = GlProgram.buffer(floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f))
    private val textures = IntArray(3)
    private val frameBuffer = IntArray(1)
    private val matrix = FloatArray(16)

    init {
        GLES20.glGenTextures(3, textures, 0)
        for (texture in textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[2])
        // Only the output texture gets storage here; the two input textures are sized on every
        // drawFrame call from the frame's own size.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glGenFramebuffers(1, frameBuffer, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[2], 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        updateCamera(true, 270)
    }

    fun updateCamera(front: Boolean, orientation: Int) {
        android.opengl.Matrix.setIdentityM(matrix, 0)
        // The front camera rotates by +orientation and mirrors y; the back camera rotates by
        // -orientation without mirroring. The constructor's default is the front camera at 270
        // degrees.
        android.opengl.Matrix.rotateM(matrix, 0, (if (front) orientation else -orientation).toFloat(), 0f, 0f, 1f)
        if (front) {
            android.opengl.Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
        }
    }

    fun drawFrame(data: ByteArray, orientation: Int, size: Size?): Int {
        // Without a size, nothing is uploaded and the output texture keeps the last frame drawn.
        if (size == null) return textures[2]
        val w = size.width
        val h = size.height
        // The planes are tightly packed, so GL must not expect rows padded to four bytes.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data, 0, w * h))
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1])
        // Chroma starts right after the w*h luma bytes and is w*h/2 bytes long, two bytes per
        // texel of a (w/2)x(h/2) texture. For example, a 640x480 frame gives 307200 luma bytes,
        // then 153600 = 320*240*2 chroma bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE_ALPHA, w / 2, h / 2, 0, GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data, w * h, w * h / 2).slice())
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0])
        GLES20.glViewport(0, 0, width, height)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aCoord")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, coords)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, matrix, 0)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uY"), 0)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uUV"), 1)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coord)
        // Rebinding the default framebuffer means later drawing goes to the screen, not into the
        // output texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return textures[2]
    }

    fun release() {
        GLES20.glDeleteFramebuffers(1, frameBuffer, 0)
        GLES20.glDeleteTextures(textures.size, textures, 0)
        GLES20.glDeleteProgram(program)
    }
}
