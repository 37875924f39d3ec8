/*
 * Records the latest incoming texture id in a volatile field so other threads can read it, then
 * continues normal BasicFilter handling.
 */
package filter

import project.android.imageprocessing.filter.BasicFilter
import project.android.imageprocessing.input.GLTextureOutputRenderer

class ModulesEndFilter : BasicFilter() {
    @Volatile
    var outputTexture = 0

    override fun newTextureReady(texture: Int, source: GLTextureOutputRenderer?, newData: Boolean) {
        outputTexture = texture
        super.newTextureReady(texture, source, newData)
    }
}
