/*
 * Runs a fixed chain of filters followed by optional end filters as one BasicFilter. Each incoming
 * texture passes through the stages in order, each stage's output feeding the next. Size and
 * texture_out come from the last stage, and the result goes to this filter's own targets. Both
 * lists are copy-on-write, and chain plus endFilters builds a fresh list each time, so filters
 * added mid-frame join from the next iteration.
 */
package filter

import com.dorviria.mcamera.cv.MMCVInfo
import com.dorviria.mcamera.mask.FaceDetectFilter
import project.android.imageprocessing.filter.BasicFilter
import project.android.imageprocessing.input.GLTextureOutputRenderer
import java.util.concurrent.CopyOnWriteArrayList

class ModuleRootGroupFilter(filters: List<BasicFilter>) : BasicFilter() {
    private val chain = CopyOnWriteArrayList<BasicFilter>(filters)
    private val endFilters = CopyOnWriteArrayList<BasicFilter>()

    fun addEndFilter(filter: BasicFilter) {
        endFilters.add(filter)
    }

    fun setMMCVInfo(info: MMCVInfo?) {
        for (filter in chain + endFilters) {
            // Info goes only to FaceDetectFilter stages. A null info is skipped, leaving their
            // previous info in place.
            if (filter is FaceDetectFilter && info != null) {
                filter.setMMCVInfo(info)
            }
        }
    }

    override fun newTextureReady(texture: Int, source: GLTextureOutputRenderer?, newData: Boolean) {
        var current = texture
        var currentSource = source
        for (filter in chain + endFilters) {
            filter.newTextureReady(current, currentSource, newData)
            // A stage reporting textOutID 0 passes the previous texture on. For example, if stage
            // 2 reports 0, stage 3 receives stage 1's output, though currentSource still advances
            // to stage 2.
            if (filter.textOutID != 0) {
                current = filter.textOutID
            }
            currentSource = filter
        }
        // currentSource is null only when there are no stages and the incoming source was null.
        if (currentSource != null) {
            setWidth(currentSource.width)
            setHeight(currentSource.height)
        }
        texture_out = current
        // targets belongs to BasicFilter and is guarded by its listLock.
        synchronized(listLock) {
            for (target in targets) {
                target.newTextureReady(current, this, newData)
            }
        }
    }

    /**
     * Every stage, including end filters, is destroyed before the group itself.
     */
    override fun destroy() {
        for (filter in chain + endFilters) {
            filter.destroy()
        }
        super.destroy()
    }
}
