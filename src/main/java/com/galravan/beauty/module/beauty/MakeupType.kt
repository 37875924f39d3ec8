/*
 * Maps each makeup layer, from single parts such as blush and lip up to whole styles and LUTs, to
 * the key in type; only the last two keys carry a makeup prefix.
 */
package com.galravan.beauty.module.beauty

enum class MakeupType(val type: String) {
    /**
     * 腮红
     */
    MAKEUP_BLUSH("blush"),
    /**
     * 眉毛
     */
    MAKEUP_EYEBOW("eyebrow"),

    /**
     * 眼影
     */
    MAKEUP_EYESHADOW("eyeshadow"),

    /**
     * 口红
     */
    MAKEUP_LIP("lip"),

    /**
     * 粉底
     */
    MAKEUP_FACIAL("facial"),

    /**
     * 瞳孔
     */
    MAKEUP_PUPIL("pupil"),

    /**
     * 妆容
     */
    MAKEUP_STYLE("makeupstyle"),

    /**
     * LUT
     */
    MAKEUP_LUT("makeuplut")
}
