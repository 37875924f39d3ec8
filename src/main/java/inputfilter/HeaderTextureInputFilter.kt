/*
 * Feeds an externally produced texture into the filter chain. Each call records the texture's size
 * and id, then hands it to every target, giving ModuleRootGroupFilter targets the MMCVInfo first.
 */
package inputfilter

import app.auth.RenderFrameParams
import com.dorviria.mcamera.cv.MMCVInfo
import filter.ModuleRootGroupFilter
import project.android.imageprocessing.input.GLTextureOutputRenderer

class HeaderTextureInputFilter : GLTextureOutputRenderer() {

    fun process(textureId: Int, params: RenderFrameParams, mmcvInfo: MMCVInfo?) {
        setWidth(params.width)
        setHeight(params.height)
        texture_out = textureId
        // Holding listLock keeps the target list stable during delivery.
        synchronized(listLock) {
            for (target in targets) {
                if (target is ModuleRootGroupFilter) {
                    target.setMMCVInfo(mmcvInfo)
                }
                target.newTextureReady(textureId, this, true)
            }
        }
    }
}
