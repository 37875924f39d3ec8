/*
 * Passes textures through: process returns its input texture id, and release does nothing.
 */
package beauty

import android.content.Context

class BeautyManager(private val context: Context) {
    fun process(texture: Int, width: Int, height: Int, flag: Boolean): Int {
        return texture
    }

    fun release() {
    }
}
