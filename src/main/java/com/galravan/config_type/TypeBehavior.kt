package com.galravan.config_type

internal var renderOneKeyBeautyByClick: ((Int) -> Unit)? = null
internal var clearOneKeyBeautyByClick: (() -> Unit)? = null
internal var prepareBeautyByClick: ((Int) -> Unit)? = null
internal var renderBeautyTypeByDrag: ((Int, Float) -> Unit)? = null

fun setRenderOneKeyBeautyByClick(behavior: (Int) -> Unit) {
    renderOneKeyBeautyByClick = behavior
}

fun setClearOneKeyBeautyByClick(behavior: () -> Unit) {
    clearOneKeyBeautyByClick = behavior
}

fun setPrepareBeautyByClick(behavior: (Int) -> Unit) {
    prepareBeautyByClick = behavior
}

fun setRenderBeautyTypeByDrag(behavior: (Int, Float) -> Unit) {
    renderBeautyTypeByDrag = behavior
}
