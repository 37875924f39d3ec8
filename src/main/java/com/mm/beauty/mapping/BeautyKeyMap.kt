/*
 * Builds a fixed lookup from each SimpleBeautyType to the string key under which the filter stores
 * that type's value. BeautyEngine reads this map when it forwards a value, and a type with no
 * entry looks up as null.
 */
package com.mm.beauty.mapping

import com.galravan.beauty.module.beauty.SimpleBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType.*

 class BeautyKeyMap {
    // Declared before init, so the first write in init creates the lazy HashMap. Each instance
    // fills its own copy.
    val map: HashMap<SimpleBeautyType, String> by lazy {
        HashMap<SimpleBeautyType, String>()
    }
    init {
        map[SHARPEN] = "skin_sharpen"
        map[BIG_EYE] = "big_eye"
        map[RUDDY] = "skin_ruddy"
        map[SKIN_WHITENING] = "skin_whitening"
        map[TEETH_WHITE] = "teeth_whiten"
        map[JAW_SHAPE] = "jaw_shape"
        map[CHEEKBONE_WIDTH] = "cheekbone_width"
        map[CHIN_LENGTH] = "chin_length"
        map[EYE_BRIGHT] = "eye_brighten"
        map[EYE_DISTANCE] = "eye_distance"
        map[EYE_HEIGHT] = "eye_height"
        map[EYE_TILT] = "eye_tilt"
        map[FACE_WIDTH] = "face_width"
        map[FOREHEAD] = "forehead"
        map[JAW_WIDTH] = "jaw_width"
        map[LIP_THICKNESS] = "lip_thickness"
        map[MOUTH_SIZE] = "mouth_size"
        map[NASOLABIAL_FOLDS] = "remove_nasolabial_floads"
        map[NOSE_LIFT] = "nose_lift"
        map[NOSE_RIDGE_WIDTH] = "nose_ridge_width"
        map[NOSE_SIZE] = "nose_size"
        map[NOSE_TIP_SIZE] = "nose_tip_size"
        map[NOSE_WIDTH] = "nose_width"
        map[SHORTEN_FACE] = "shorten_face"
        map[SKIN_SMOOTH] = "skin_smooth"
        map[SKIN_SMOOTHING_EYES] = "remove_pouch"
        map[THIN_FACE] = "thin_face"
    }
}
