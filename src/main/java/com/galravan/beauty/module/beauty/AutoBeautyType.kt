/*
 * Maps each automatic beauty preset to its string key; AUTOBEAUTY_NULL carries the text "null",
 * not a null value.
 */
package com.galravan.beauty.module.beauty

enum class AutoBeautyType(val type: String) {
    AUTOBEAUTY_NULL("null"),

    /**
     * 自然
     */
    AUTOBEAUTY_NATURAL("natural"),

    /**
     * 萌
     */
    AUTOBEAUTY_CUTE("cute"),

    /**
     * 女神
     */
    AUTOBEAUTY_GODDESS("goddess"),

    /**
     * 纯白
     */
    AUTOBEAUTY_PUREWHITE("purewhite")
}
