/*
 * Sends beauty settings to the inherited filter. A single value passes a range check and the
 * enabled-type gate, then is set under its mapped string key. Auto presets are laid over the
 * AUTOBEAUTY_NULL preset with no gate. White and ruddy sub-versions change only while the matching
 * type is enabled in enabledTypes. Every filter call is skipped when filter is null.
 */
package com.mm.beauty.module

import app.beauty.BeautyFilter
import app.beauty.preset.AutoValues
import beauty.BeautyRanges
import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType.RUDDY
import com.galravan.beauty.module.beauty.SimpleBeautyType.SKIN_WHITENING
import com.mm.beauty.core.FeatureChecker
import com.mm.beauty.mapping.BeautyKeyMap
import toggle.BeautyToggle

/**
 *  desc   : 美颜参数配置
 */
 open class BeautyEngine : BeautyFilter() {

    /**
     * 已启用的美颜项
     */
     var enabledTypes = BeautyToggle()

    /**
     * 美颜参数的合法范围校验
     */
    private val rangeCheck: BeautyRanges by lazy { BeautyRanges() }

    /**
     * 自动美颜参数配置
     */
    private val autoValues: AutoValues by lazy { AutoValues() }

     //美颜类型值类型映射关系
    private val simpleBeautyToFaceBeautyID: BeautyKeyMap by lazy { BeautyKeyMap()}

    /**
     * Gives back a shallow HashMap clone, so adding or removing entries in the result leaves the
     * stored preset unchanged. Gives back null when no preset exists for type.
     */
    override fun getAutoBeautyValues(type: AutoBeautyType): Map<SimpleBeautyType, Float>? {
        return if (getAutoValues2().getPreset(type) == null) null
        else getAutoValues2().getPreset(type)!!.clone() as HashMap<SimpleBeautyType, Float>
    }

    override fun setAutoBeauty(type: AutoBeautyType) {
        if (!FeatureChecker.isResourceReady()) return
        val nullMap = getAutoValues2().getPreset(AutoBeautyType.AUTOBEAUTY_NULL)
        val curValues = getAutoValues2().getPreset(type)
        if (curValues != null && nullMap != null) {
            // Walks each key of the null preset. A key that the chosen preset also holds takes the
            // chosen value; any other key takes the null preset's value. Example: if the chosen
            // preset lacks THIN_FACE, THIN_FACE gets its null-preset value.
            for ((key, value) in nullMap) {
                if (curValues.containsKey(key)) {
                    applyBeautyValue(key, curValues[key]!!, false)
                    // After a preset value is applied, the whitening or ruddy sub-version goes
                    // back to 0, but only while that type is enabled.
                    if (key == SKIN_WHITENING) {
                        if (enabledTypes.isEnabled(SKIN_WHITENING)) {
                            filter?.setWhitenV3SubVersion(0)
                        }
                    } else if (key == RUDDY) {
                        if (enabledTypes.isEnabled(RUDDY)) {
                            filter?.setDegreeV3SubVersion(0)
                        }
                    }
                } else {
                    applyBeautyValue(key, value, false)
                }
            }
        }
    }

    override fun setRuddyType(ruddyType: BeautyType.RUDDYTYPE) {
        if (!enabledTypes.isEnabled(RUDDY)) return
        when (ruddyType.ordinal) {
            0 -> filter?.setDegreeV3SubVersion(0)
            1 -> filter?.setDegreeV3SubVersion(1)
        }
    }

    override fun setValue(type: SimpleBeautyType, value: Float) {
        rangeCheck.checkRange(type.type, value)
        applyBeautyValue(type, value, true)
    }

    override fun setWhiteType(whiteType: BeautyType.WHITETYPE) {
        if (!enabledTypes.isEnabled(SKIN_WHITENING)) return
        when (whiteType.ordinal) {
            0 -> filter?.setWhitenV3SubVersion(0)
            1 -> filter?.setWhitenV3SubVersion(1)
            2 -> filter?.setWhitenV3SubVersion(2)
        }
    }

    /**
     * setValue passes check as true, so a value for a disabled type is dropped. Presets pass false
     * and apply whatever is enabled.
     */
    open fun applyBeautyValue(type: SimpleBeautyType, value: Float, check: Boolean) {
        if (check && !enabledTypes.isEnabled(type)) return
        filter?.setFaceBeautyValue(simpleBeautyToFaceBeautyID.map[type], value)
    }

    fun getAutoValues2(): AutoValues {
        return autoValues
    }
}
