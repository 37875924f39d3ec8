/*
 * Draws a texture to the default framebuffer, scaled to fit the surface with its aspect ratio
 * kept, centred, with black around it.
 */
package gl

import android.opengl.GLES20

class FrameRenderer(
    private val textureWidth: Int,
    private val textureHeight: Int,
    private val surfaceWidth: Int,
    private val surfaceHeight: Int
) {
    private val program = GlProgram.create(
        "attribute vec4 aPosition;attribute vec2 aCoord;varying vec2 vCoord;" +
            "void main(){gl_Position=aPosition;vCoord=aCoord;}",
        "precision mediump float;varying vec2 vCoord;uniform sampler2D uTexture;" +
            "void main(){gl_FragColor=texture2D(uTexture,vCoord);}"
    )
    private val vertices = GlProgram.buffer(GlProgram.VERTICES)
    private val coords = GlProgram.buffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

    fun draw(textureId: Int) {
        // Taking the smaller of the two ratios makes the texture fit both ways. For example, a
        // 480x640 texture on a 1080x1920 surface scales by min(2.25, 3.0) = 2.25 to 1080x1440. The
        // viewport then starts 240 pixels up, leaving 240-pixel bands above and below.
        val scale = minOf(surfaceWidth.toFloat() / textureWidth, surfaceHeight.toFloat() / textureHeight)
        val w = (textureWidth * scale).toInt()
        val h = (textureHeight * scale).toInt()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport((surfaceWidth - w) / 2, (surfaceHeight - h) / 2, w, h)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        // glClear is not limited by the viewport, so the whole surface, bands included, is cleared
        // to black before the quad is drawn.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aCoord")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, coords)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coord)
    }

    fun release() {
        GLES20.glDeleteProgram(program)
    }
}
