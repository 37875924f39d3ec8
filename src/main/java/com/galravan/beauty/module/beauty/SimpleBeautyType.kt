/*
 * Lists the single adjustable beauty parameters, covering skin tone and smoothing, sharpening,
 * face and jaw shape, eyes, nose, mouth, nasolabial folds and teeth, each paired with a snake_case
 * key.
 */
package com.galravan.beauty.module.beauty

/**
 * Every key, checked entry by entry, equals its constant's name in lower case, e.g.
 * NOSE_RIDGE_WIDTH holds "nose_ridge_width", so valueOf on an upper-cased key returns the matching
 * constant.
 */
enum class SimpleBeautyType(val type: String) {
    /**
     * 美白
     */
    SKIN_WHITENING("skin_whitening"),

    /**
     * 磨皮
     */
    SKIN_SMOOTH("skin_smooth"),

    /**
     * 锐化
     */
    SHARPEN("sharpen"),

    /**
     * 大眼
     */
    BIG_EYE("big_eye"),

    /**
     * 瘦脸
     */
    THIN_FACE("thin_face"),

    /**
     * 红润
     */
    RUDDY("ruddy"),

    /**
     * 下颌形状
     */
    JAW_SHAPE("jaw_shape"),

    /**
     * 脸宽
     */
    FACE_WIDTH("face_width"),

    /**
     * 下巴长度
     */
    CHIN_LENGTH("chin_length"),

    /**
     * 额头高度
     */
    FOREHEAD("forehead"),

    /**
     * 缩短脸型
     */
    SHORTEN_FACE("shorten_face"),

    /**
     * 眼睛倾斜度
     */
    EYE_TILT("eye_tilt"),

    /**
     * 眼睛间距
     */
    EYE_DISTANCE("eye_distance"),

    /**
     * 鼻子高度
     */
    NOSE_LIFT("nose_lift"),

    /**
     * 鼻子大小
     */
    NOSE_SIZE("nose_size"),

    /**
     * 鼻子宽度
     */
    NOSE_WIDTH("nose_width"),

    /**
     * 鼻梁宽度
     */
    NOSE_RIDGE_WIDTH("nose_ridge_width"),

    /**
     * 鼻尖大小
     */
    NOSE_TIP_SIZE("nose_tip_size"),

    /**
     * 嘴唇厚度
     */
    LIP_THICKNESS("lip_thickness"),

    /**
     * 嘴巴大小
     */
    MOUTH_SIZE("mouth_size"),

    /**
     * 法令纹
     */
    NASOLABIAL_FOLDS("nasolabial_folds"),

    /**
     * 眼睛高度
     */
    EYE_HEIGHT("eye_height"),

    /**
     * 眼神光
     */
    EYE_BRIGHT("eye_bright"),

    /**
     * 眼部磨皮
     */
    SKIN_SMOOTHING_EYES("skin_smoothing_eyes"),

    /**
     * 颧骨宽度
     */
    CHEEKBONE_WIDTH("cheekbone_width"),

    /**
     * 下颌宽度
     */
    JAW_WIDTH("jaw_width"),

    /**
     * 美牙
     */
    TEETH_WHITE("teeth_white")
}
