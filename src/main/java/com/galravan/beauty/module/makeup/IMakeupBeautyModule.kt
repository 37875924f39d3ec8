/*
 * Base for makeup render modules that adds lip texture codes 0 to 4 on top of RenderModule.
 */
package com.galravan.beauty.module.makeup

import androidx.annotation.Keep
import app.filter.RenderModule

abstract class IMakeupBeautyModule : RenderModule() {

    /**
     * These codes are mutable vars, not constants, so any caller can reassign one at runtime and
     * every reader sees the change.
     */
    @Keep
    companion object {
        /**
         * 默认
         */
        var LIP_TEXTURE_TYPE_DEFAULT = 0

        /**
         * 自然
         */
        var LIP_TEXTURE_TYPE_NATURAL = 1

        var LIP_TEXTURE_TYPE_FROG = 2

        /**
         * 镜面
         */
        var LIP_TEXTURE_TYPE_MIRROR = 3

        /**
         * 闪光
         */
        var LIP_TEXTURE_TYPE_FLASH = 4
    }

}
