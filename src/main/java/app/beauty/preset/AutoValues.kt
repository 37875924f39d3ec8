/*
 * Builds a fixed table of five automatic beauty presets, each mapping SimpleBeautyType adjustments
 * to a float strength, and serves them by AutoBeautyType. The constructor fills all five maps
 * once, so every lookup after construction sees them. getPreset hands back the stored map itself,
 * so a caller that edits it changes that preset for every later lookup. The values shown run from
 * -0.2 to 1.0, so strengths are signed rather than limited to 0..1.
 */
package app.beauty.preset

import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType

class AutoValues {
    /**
     * Keyed by AutoBeautyType, with one entry per preset; the capacity of 5 matches the five fill
     * calls in init. As a public var field it can be replaced or edited from Java or Kotlin, and
     * getPreset reads whatever map is here at call time.
     */
    @JvmField var presets = HashMap<AutoBeautyType, HashMap<SimpleBeautyType, Float>>(5)

    /**
     * Returns null for an AutoBeautyType that has no filled preset, or for any key once presets
     * has been replaced by a map without it.
     */
    fun getPreset(type: AutoBeautyType): HashMap<SimpleBeautyType, Float>? {
        return presets.get(type)
    }

    /**
     * Each fill method writes a different key, so the order of these calls does not change the
     * result. Calling one again later swaps in a fresh map for that key, and callers still holding
     * the old map keep the old values.
     */
    init {
        fillNaturalPreset()

        fillCutePreset()

        fillGoddessPreset()

        fillPurewhitePreset()

        fillNullPreset()
    }

    fun fillCutePreset() {
        var cuteValues = HashMap<SimpleBeautyType, Float>(16)
        // The map is registered before it is filled; presets stores this same object, so the puts
        // below still land in the preset.
        presets.put(AutoBeautyType.AUTOBEAUTY_CUTE, cuteValues)
        cuteValues.put(SimpleBeautyType.SKIN_WHITENING, 0.52f)    //美白
        cuteValues.put(SimpleBeautyType.SKIN_SMOOTH, 0.46f)       //磨皮
        cuteValues.put(SimpleBeautyType.RUDDY, 0.68f)             //红润
        cuteValues.put(SimpleBeautyType.BIG_EYE, 0.5f)            //大眼
        cuteValues.put(SimpleBeautyType.THIN_FACE, 0.25f)         //脸型
        cuteValues.put(SimpleBeautyType.FACE_WIDTH, 0.29f)        //瘦颧骨
        cuteValues.put(SimpleBeautyType.SHORTEN_FACE, 0.81f)      //小脸
        cuteValues.put(SimpleBeautyType.EYE_HEIGHT, 0.35f)        //眼睛高度
        cuteValues.put(SimpleBeautyType.EYE_BRIGHT, 0.6f)         //眼睛亮
        cuteValues.put(SimpleBeautyType.TEETH_WHITE, 0.6f)
        cuteValues.put(SimpleBeautyType.NOSE_SIZE, 0.1f)
        // This and EYE_TILT below are the only negative strengths in the table.
        cuteValues.put(SimpleBeautyType.JAW_SHAPE, -0.09f)
        cuteValues.put(SimpleBeautyType.EYE_DISTANCE, 0.09f)
        cuteValues.put(SimpleBeautyType.MOUTH_SIZE, 0.39f)
        cuteValues.put(SimpleBeautyType.FOREHEAD, 1.0f)
        cuteValues.put(SimpleBeautyType.EYE_TILT, -0.2f)
    }

    fun fillGoddessPreset() {
        var goddessValues = HashMap<SimpleBeautyType, Float>(16)
        presets.put(AutoBeautyType.AUTOBEAUTY_GODDESS, goddessValues)
        goddessValues.put(SimpleBeautyType.SKIN_WHITENING, 0.52f)   //美白
        goddessValues.put(SimpleBeautyType.SKIN_SMOOTH, 0.55f)      //磨皮
        goddessValues.put(SimpleBeautyType.RUDDY, 0.59f)            //红润
        goddessValues.put(SimpleBeautyType.BIG_EYE, 0.49f)          //大眼
        goddessValues.put(SimpleBeautyType.THIN_FACE, 0.65f)        //脸型
        goddessValues.put(SimpleBeautyType.FACE_WIDTH, 0.31f)       //瘦颧骨
        goddessValues.put(SimpleBeautyType.SHORTEN_FACE, 0.2f)      //小脸
        goddessValues.put(SimpleBeautyType.SKIN_SMOOTHING_EYES, 1.0f)
        goddessValues.put(SimpleBeautyType.EYE_BRIGHT, 0.8f)
        goddessValues.put(SimpleBeautyType.TEETH_WHITE, 0.8f)       //用于美牙
        goddessValues.put(SimpleBeautyType.NOSE_SIZE, 0.1f)         //鼻子大小
        goddessValues.put(SimpleBeautyType.JAW_SHAPE, 0.36f)
        goddessValues.put(SimpleBeautyType.CHIN_LENGTH, 0.12f)
        goddessValues.put(SimpleBeautyType.NOSE_WIDTH, 0.51f)
        goddessValues.put(SimpleBeautyType.EYE_DISTANCE, 0.45f)
        goddessValues.put(SimpleBeautyType.MOUTH_SIZE, 0.56f)
    }

    fun fillNaturalPreset() {
        var naturalValues = HashMap<SimpleBeautyType, Float>(9)
        presets.put(AutoBeautyType.AUTOBEAUTY_NATURAL, naturalValues)
        naturalValues.put(SimpleBeautyType.SKIN_WHITENING, 0.52f)   //美白
        naturalValues.put(SimpleBeautyType.SKIN_SMOOTH, 0.33f)      //磨皮
        naturalValues.put(SimpleBeautyType.RUDDY, 0.5f)             //红润
        naturalValues.put(SimpleBeautyType.BIG_EYE, 0.25f)           //大眼
        naturalValues.put(SimpleBeautyType.THIN_FACE, 0.4f)
        // The NOSE_SIZE put below replaces this 0.4, because HashMap keeps one entry per key; the
        // preset ends with eight types and NOSE_SIZE at 0.3.
        naturalValues.put(SimpleBeautyType.NOSE_SIZE, 0.4f)
        naturalValues.put(SimpleBeautyType.EYE_BRIGHT, 0.4f)
        naturalValues.put(SimpleBeautyType.TEETH_WHITE, 0.4f)       //用于美牙
        naturalValues.put(SimpleBeautyType.NOSE_SIZE, 0.3f)         //鼻子大小
    }

    fun fillPurewhitePreset() {
        // Holds the same eight types as the natural preset's final contents, differing only in
        // whitening, eye brightness and teeth whitening, which rise to 0.8 each.
        var purewhiteValues = HashMap<SimpleBeautyType, Float>(8)
        presets.put(AutoBeautyType.AUTOBEAUTY_PUREWHITE, purewhiteValues)
        purewhiteValues.put(SimpleBeautyType.SKIN_WHITENING, 0.8f)  //美白
        purewhiteValues.put(SimpleBeautyType.SKIN_SMOOTH, 0.33f)    //磨皮
        purewhiteValues.put(SimpleBeautyType.RUDDY, 0.5f)           //红润
        purewhiteValues.put(SimpleBeautyType.BIG_EYE, 0.25f)         //大眼
        purewhiteValues.put(SimpleBeautyType.THIN_FACE, 0.4f)       //脸型
        purewhiteValues.put(SimpleBeautyType.EYE_BRIGHT, 0.8f)
        purewhiteValues.put(SimpleBeautyType.TEETH_WHITE, 0.8f)     //用于美牙
        purewhiteValues.put(SimpleBeautyType.NOSE_SIZE, 0.3f)       //鼻子大小
    }

    fun fillNullPreset() {
        // All 26 types below are distinct and set to 0. They cover every key of the other four
        // presets plus types none of them set, such as NASOLABIAL_FOLDS and JAW_WIDTH.
        var nullValues = HashMap<SimpleBeautyType, Float>(26)
        presets.put(AutoBeautyType.AUTOBEAUTY_NULL, nullValues)
        nullValues.put(SimpleBeautyType.SKIN_WHITENING, 0f)   //美白
        nullValues.put(SimpleBeautyType.SKIN_SMOOTH, 0f)      //磨皮
        nullValues.put(SimpleBeautyType.RUDDY, 0f)            //红润
        nullValues.put(SimpleBeautyType.BIG_EYE, 0f)          //大眼
        nullValues.put(SimpleBeautyType.THIN_FACE, 0f)        //脸型
        nullValues.put(SimpleBeautyType.FACE_WIDTH, 0f)       //瘦颧骨
        nullValues.put(SimpleBeautyType.EYE_HEIGHT, 0f)
        nullValues.put(SimpleBeautyType.SHORTEN_FACE, 0f)      //小脸
        nullValues.put(SimpleBeautyType.SKIN_SMOOTHING_EYES, 0f)
        nullValues.put(SimpleBeautyType.NASOLABIAL_FOLDS, 0f)
        nullValues.put(SimpleBeautyType.NOSE_SIZE, 0f)         //鼻子大小
        nullValues.put(SimpleBeautyType.FOREHEAD, 0f)          //额头
        nullValues.put(SimpleBeautyType.EYE_TILT, 0f)
        nullValues.put(SimpleBeautyType.JAW_SHAPE, 0f)
        nullValues.put(SimpleBeautyType.CHIN_LENGTH, 0f)
        nullValues.put(SimpleBeautyType.NOSE_WIDTH, 0f)
        nullValues.put(SimpleBeautyType.EYE_DISTANCE, 0f)
        nullValues.put(SimpleBeautyType.MOUTH_SIZE, 0f)
        nullValues.put(SimpleBeautyType.NOSE_LIFT, 0f)
        nullValues.put(SimpleBeautyType.NOSE_RIDGE_WIDTH, 0f)
        nullValues.put(SimpleBeautyType.NOSE_TIP_SIZE, 0f)
        nullValues.put(SimpleBeautyType.LIP_THICKNESS, 0f)
        nullValues.put(SimpleBeautyType.EYE_BRIGHT, 0f)
        nullValues.put(SimpleBeautyType.TEETH_WHITE, 0f)
        nullValues.put(SimpleBeautyType.CHEEKBONE_WIDTH, 0f)
        nullValues.put(SimpleBeautyType.JAW_WIDTH, 0f)
    }
}
