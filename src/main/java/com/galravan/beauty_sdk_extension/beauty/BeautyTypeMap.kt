/*
 * Translates the integer ids used outside this module into beauty enum constants, and back. Ids
 * 2001 to 2004 select whole auto-beauty presets and 1001 to 1006 the basic skin and shape
 * adjustments. Ids 3001 to 3021 select fine facial features, grouped as contour, nose, eyes, mouth
 * and wrinkles, and six-digit ids select typed sub-options. Every map is a read-only mapOf, so an
 * unknown key yields null from get rather than an error.
 */
package com.galravan.beauty_sdk_extension.beauty

import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType

/**
 * Example: autoBeautyTypes[2003] gives AUTOBEAUTY_GODDESS, while 2005 gives null.
 */
val autoBeautyTypes: Map<Int, AutoBeautyType> = mapOf(
    2001 to AutoBeautyType.AUTOBEAUTY_NATURAL,
    2002 to AutoBeautyType.AUTOBEAUTY_CUTE,
    2003 to AutoBeautyType.AUTOBEAUTY_GODDESS,
    2004 to AutoBeautyType.AUTOBEAUTY_PUREWHITE
)

/**
 * Forward table for the per-feature adjustments. Any id added here needs a matching entry in
 * simpleBeautyIds for the reverse lookup.
 */
val simpleBeautyTypes: Map<Int, SimpleBeautyType> = mapOf(
    1001 to SimpleBeautyType.SKIN_SMOOTH,
    1002 to SimpleBeautyType.SKIN_WHITENING,
    1003 to SimpleBeautyType.RUDDY,
    1004 to SimpleBeautyType.BIG_EYE,
    1005 to SimpleBeautyType.THIN_FACE,
    1006 to SimpleBeautyType.SHARPEN,

    // 轮廓胖瘦
    3001 to SimpleBeautyType.FACE_WIDTH,
    3002 to SimpleBeautyType.JAW_SHAPE,
    3003 to SimpleBeautyType.SHORTEN_FACE,
    3004 to SimpleBeautyType.FOREHEAD,
    3005 to SimpleBeautyType.CHIN_LENGTH,
    3006 to SimpleBeautyType.CHEEKBONE_WIDTH,
    3007 to SimpleBeautyType.JAW_WIDTH,

    // 鼻部大小
    3008 to SimpleBeautyType.NOSE_WIDTH,
    3009 to SimpleBeautyType.NOSE_LIFT,
    3010 to SimpleBeautyType.NOSE_SIZE,
    3011 to SimpleBeautyType.NOSE_RIDGE_WIDTH,
    3012 to SimpleBeautyType.NOSE_TIP_SIZE,

    // 眼睛
    3013 to SimpleBeautyType.EYE_TILT,
    3014 to SimpleBeautyType.EYE_DISTANCE,
    3015 to SimpleBeautyType.EYE_HEIGHT,

    // 嘴部大小
    3016 to SimpleBeautyType.LIP_THICKNESS,
    3017 to SimpleBeautyType.MOUTH_SIZE,

    // 皱纹
    3018 to SimpleBeautyType.NASOLABIAL_FOLDS,
    3019 to SimpleBeautyType.SKIN_SMOOTHING_EYES,

    3020 to SimpleBeautyType.EYE_BRIGHT,

    3021 to SimpleBeautyType.TEETH_WHITE,
)

/**
 * Reverse of simpleBeautyTypes, kept by hand. SHARPEN has no entry, so simpleBeautyIds[SHARPEN] is
 * null even though 1006 maps forward to it.
 */
val simpleBeautyIds: Map<SimpleBeautyType, Int> = mapOf(
    SimpleBeautyType.SKIN_SMOOTH to 1001,
    SimpleBeautyType.SKIN_WHITENING to 1002,
    SimpleBeautyType.RUDDY to 1003,
    SimpleBeautyType.BIG_EYE to 1004,
    SimpleBeautyType.THIN_FACE to 1005,

    // 轮廓胖瘦
    SimpleBeautyType.FACE_WIDTH to 3001,
    SimpleBeautyType.JAW_SHAPE to 3002,
    SimpleBeautyType.SHORTEN_FACE to 3003,
    SimpleBeautyType.FOREHEAD to 3004,
    SimpleBeautyType.CHIN_LENGTH to 3005,
    SimpleBeautyType.CHEEKBONE_WIDTH to 3006,
    SimpleBeautyType.JAW_WIDTH to 3007,

    // 鼻部大小
    SimpleBeautyType.NOSE_WIDTH to 3008,
    SimpleBeautyType.NOSE_LIFT to 3009,
    SimpleBeautyType.NOSE_SIZE to 3010,
    SimpleBeautyType.NOSE_RIDGE_WIDTH to 3011,
    SimpleBeautyType.NOSE_TIP_SIZE to 3012,

    // 眼睛
    SimpleBeautyType.EYE_TILT to 3013,
    SimpleBeautyType.EYE_DISTANCE to 3014,
    SimpleBeautyType.EYE_HEIGHT to 3015,

    // 嘴部大小
    SimpleBeautyType.LIP_THICKNESS to 3016,
    SimpleBeautyType.MOUTH_SIZE to 3017,

    // 皱纹
    SimpleBeautyType.NASOLABIAL_FOLDS to 3018,
    SimpleBeautyType.SKIN_SMOOTHING_EYES to 3019,

    SimpleBeautyType.EYE_BRIGHT to 3020,

    SimpleBeautyType.TEETH_WHITE to 3021,
)

/**
 * Values are typed only as Enum<*>, so callers must check or cast to the WHITETYPE or RUDDYTYPE
 * enum before use. For example, 100202 gives WHITE_T1.
 */
val enumBeautyTypes: Map<Int, Enum<*>> = mapOf(
    100202 to BeautyType.WHITETYPE.WHITE_T1,
    100302 to BeautyType.RUDDYTYPE.RUDDY_T1
)
