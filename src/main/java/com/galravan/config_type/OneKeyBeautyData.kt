/*
 * One-key preset: render passes its id to a global hook, and clear calls another.
 */
package com.galravan.config_type

class OneKeyBeautyData : Data() {
    override fun renderInLevel1() {
        renderOneKeyBeautyBehavior?.invoke(renderType.id)
    }

    override fun clearInLevel1() {
        clearOneKeyBeautyBehavior?.invoke()
    }
}
