/*
 * Abstract render module that lists the beauty controls a concrete filter must supply: ruddy and
 * white types, a per-type strength from -1 to 1, and auto-beauty presets whose per-type values can
 * be read back, or null.
 */
package app.beauty

import androidx.annotation.FloatRange
import app.filter.RenderModule
import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType

abstract class BeautyFilter() : RenderModule() {
    abstract fun setRuddyType(type: BeautyType.RUDDYTYPE)
    abstract fun setWhiteType(type: BeautyType.WHITETYPE)
    abstract fun setValue(type: SimpleBeautyType, @FloatRange(from = -1.0, to = 1.0) value: Float)
    abstract fun setAutoBeauty(type: AutoBeautyType)
    abstract fun getAutoBeautyValues(type: AutoBeautyType): Map<SimpleBeautyType, Float>?
}
