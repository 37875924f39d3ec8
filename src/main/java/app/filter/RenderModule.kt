/*
 * Base class for pluggable render modules: attach hands a module its engine filter and chain
 * group, detach clears the filter, and destroy simply runs detach.
 */
package app.filter

import androidx.annotation.CallSuper
import com.dorviria.mcamera.cv.MMCVInfo
import com.dorviria.mcamera.mask.LightningEngineFilter
import filter.ModuleRootGroupFilter
import options.ModuleOptions

open class RenderModule{
    var filter: LightningEngineFilter? = null
        set(value) {
            field = value
        }
    var chainOperator: ModuleRootGroupFilter? = null
        set(value) {
            field = value
        }

    fun attach(filter: LightningEngineFilter, chainOperator: ModuleRootGroupFilter){
        this.filter = filter
        this.chainOperator = chainOperator
    }

    @CallSuper
    open fun detach(){
        this.filter = null
    }

    open fun onCVInfo(info: MMCVInfo?){
    }

    open fun options(): ModuleOptions? = null

    open fun destroy(){
        detach()
    }
}
