package app.filter

import androidx.annotation.CallSuper
import com.dorviria.mcamera.cv.MMCVInfo
import com.dorviria.mcamera.mask.LightningEngineFilter

open class RenderModule{
    var filter: LightningEngineFilter? = null
        set(value) {
            field = value
        }
    var chainOperator: ChainOperator? = null
        set(value) {
            field = value
        }

    fun bind(filter: LightningEngineFilter, chainOperator: ChainOperator){
        this.filter = filter
        this.chainOperator = chainOperator
    }

    /**
     * Overrides must call super so the filter is dropped; chainOperator is not cleared here.
     */
    @CallSuper
    open fun unbind(){
        this.filter = null
    }

    open fun onInfo(fa: MMCVInfo){
    }
}
