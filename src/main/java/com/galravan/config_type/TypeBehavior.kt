/*
 * Process-wide hooks that Data subclasses call; each setter replaces the previous hook, and while
 * one is null the matching item call does nothing.
 */
package com.galravan.config_type

internal var renderOneKeyBeautyBehavior: ((Int) -> Unit)? = null
internal var clearOneKeyBeautyBehavior: (() -> Unit)? = null
internal var prepareBeautyBehavior: ((Int) -> Unit)? = null
/**
 * Receives the render id and the clamped value.
 */
internal var renderBeautyTypeBehavior: ((Int, Float) -> Unit)? = null

fun setRenderOneKeyBeautyByClick(behavior: (Int) -> Unit) {
    renderOneKeyBeautyBehavior = behavior
}

fun setClearOneKeyBeautyByClick(behavior: () -> Unit) {
    clearOneKeyBeautyBehavior = behavior
}

fun setPrepareBeautyByClick(behavior: (Int) -> Unit) {
    prepareBeautyBehavior = behavior
}

fun setRenderBeautyTypeByDrag(behavior: (Int, Float) -> Unit) {
    renderBeautyTypeBehavior = behavior
}
