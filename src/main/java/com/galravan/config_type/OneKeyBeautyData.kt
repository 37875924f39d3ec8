package com.galravan.config_type

class OneKeyBeautyData : Data() {
    override fun renderInLevel1() {
        renderOneKeyBeautyByClick?.invoke(renderType.id)
    }

    override fun clearInLevel1() {
        clearOneKeyBeautyByClick?.invoke()
    }
}
