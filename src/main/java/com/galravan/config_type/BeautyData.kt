/*
 * Beauty item: selection passes innerType to the prepare hook, and drags clamp values[0] to its
 * id's range before rendering.
 */
package com.galravan.config_type

class BeautyData : Data() {
    var innerType: Int = 0

    override fun prepareInLevel1() {
        prepareBeautyBehavior?.invoke(innerType)
    }

    override fun renderForParam1ByDrag() {
        val range = getDataRange(renderType.id)
        val value = renderType.values[0].toFloat().coerceIn(range.min, range.max)
        renderBeautyTypeBehavior?.invoke(renderType.id, value)
    }
}
