/*
 * Tells whether a simple beauty option is available by mapping it to a beauty SDK feature constant
 * and asking FeatureChecker about that constant.
 */
package toggle

import com.galravan.beauty.module.beauty.SimpleBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType.*
import com.mm.beauty.core.BeautyFeature
import com.mm.beauty.core.FeatureChecker
import com.mm.beauty.core.MicroFeature

class BeautyToggle {
    /**
     * Six options map to BeautyFeature constants and the other 21 to MicroFeature constants, so
     * the values are typed Any. A new SimpleBeautyType needs an entry here to be checked at all.
     */
    private val features: Map<SimpleBeautyType, Any> = mapOf(
        SKIN_WHITENING to BeautyFeature.FEATURE_BEAUTY_WHITEN,
        RUDDY to BeautyFeature.FEATURE_BEAUTY_RUDDY,
        SKIN_SMOOTH to BeautyFeature.FEATURE_BEAUTY_SMOOTH,
        SHARPEN to BeautyFeature.FEATURE_BEAUTY_SHARPEN,
        BIG_EYE to BeautyFeature.FEATURE_BEAUTY_BIGEYE,
        THIN_FACE to BeautyFeature.FEATURE_BEAUTY_THINFACE,
        FACE_WIDTH to MicroFeature.FEATURE_MICRO_FACEWIDTH,
        JAW_SHAPE to MicroFeature.FEATURE_MICRO_JAWSHAP,
        SHORTEN_FACE to MicroFeature.FEATURE_MICRO_SHORTENFACE,
        FOREHEAD to MicroFeature.FEATURE_MICRO_FOREHEAD,
        CHIN_LENGTH to MicroFeature.FEATURE_MICRO_CHINLENGTH,
        CHEEKBONE_WIDTH to MicroFeature.FEATURE_MICRO_CHEEKBONEWIDTH,
        JAW_WIDTH to MicroFeature.FEATURE_MICRO_JAW_WIDTH,
        NOSE_WIDTH to MicroFeature.FEATURE_MICRO_NOSEWIDTH,
        NOSE_SIZE to MicroFeature.FEATURE_MICRO_NOSESIZE,
        NOSE_LIFT to MicroFeature.FEATURE_MICRO_NOSELIFT,
        NOSE_RIDGE_WIDTH to MicroFeature.FEATURE_MICRO_NOSERIDGEWIDTH,
        NOSE_TIP_SIZE to MicroFeature.FEATURE_MICRO_NOSETIPZISE,
        EYE_TILT to MicroFeature.FEATURE_MICRO_EYETILT,
        EYE_DISTANCE to MicroFeature.FEATURE_MICRO_EYEDISTANCE,
        EYE_HEIGHT to MicroFeature.FEATURE_MICRO_EYEHEIGHT,
        LIP_THICKNESS to MicroFeature.FEATURE_MICRO_LTHICKNESS,
        MOUTH_SIZE to MicroFeature.FEATURE_MICRO_MOUTHSIZE,
        NASOLABIAL_FOLDS to MicroFeature.FEATURE_MICRO_NASOLABIAFOLDASEA,
        SKIN_SMOOTHING_EYES to MicroFeature.FEATURE_MICRO_SKIN_SMOOTHING_EYES,
        EYE_BRIGHT to MicroFeature.FEATURE_MICRO_EYEBRIGHTEN,
        TEETH_WHITE to MicroFeature.FEATURE_MICRO_TEETHWHITEN
    )

    fun isEnabled(type: SimpleBeautyType): Boolean {
        // A type absent from the map returns false without consulting FeatureChecker.
        val feature = features[type] ?: return false
        return FeatureChecker.isFeatureEnabled(feature)
    }
}
