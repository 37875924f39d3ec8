package com.galravan.config_type

class BeautyData : Data() {
    var innerType: Int = 0

    override fun prepareInLevel1() {
        prepareBeautyByClick?.invoke(innerType)
    }

    override fun renderForParam1ByDrag() {
        val range = getDataRange(renderType.id)
        val value = renderType.values[0].toFloat().coerceIn(range.min, range.max)
        renderBeautyTypeByDrag?.invoke(renderType.id, value)
    }
}
