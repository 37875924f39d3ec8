/*
 * Maps each beauty and makeup type key to suggested integer bounds and checks incoming values
 * against them. The check only logs and never clamps. The init block fills the map once per
 * instance, and checkRange then reads from it.
 */
package beauty

import android.util.Log
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.module.beauty.SimpleBeautyType

class BeautyRanges {
	/**
	 * min and max are var, so code holding a range taken from rangesByType can change the bounds
	 * that later checks use.
	 */
	class BeautyRange(val type: String, var min: Int, var max: Int)

	@JvmField
	val rangesByType = HashMap<String, BeautyRange>()
	init {
		/**
		 * Most entries allow 0 to 1, while the listed shape adjustments from JAW_SHAPE to
		 * MOUTH_SIZE allow -1 to 1.
		 */
		val ranges = arrayOf(
			BeautyRange(SimpleBeautyType.RUDDY.type, 0, 1),
			BeautyRange(SimpleBeautyType.SKIN_WHITENING.type, 0, 1),
			BeautyRange(SimpleBeautyType.SKIN_SMOOTH.type, 0,  1),
			BeautyRange(SimpleBeautyType.BIG_EYE.type, 0, 1),
			BeautyRange(SimpleBeautyType.THIN_FACE.type, 0, 1),
			BeautyRange(SimpleBeautyType.FACE_WIDTH.type, 0, 1),
			BeautyRange(SimpleBeautyType.SHORTEN_FACE.type, 0, 1),
			BeautyRange(SimpleBeautyType.EYE_HEIGHT.type, 0, 1),
			BeautyRange(SimpleBeautyType.NASOLABIAL_FOLDS.type, 0, 1),
			BeautyRange(SimpleBeautyType.SKIN_SMOOTHING_EYES.type, 0, 1),
			BeautyRange(SimpleBeautyType.JAW_SHAPE.type, -1, 1),
			BeautyRange(SimpleBeautyType.CHIN_LENGTH.type, -1, 1),
			BeautyRange(SimpleBeautyType.FOREHEAD.type, -1, 1),
			BeautyRange(SimpleBeautyType.EYE_TILT.type, -1, 1),
			BeautyRange(SimpleBeautyType.EYE_DISTANCE.type, -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_LIFT.type, -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_SIZE.type, -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_WIDTH.type, -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_RIDGE_WIDTH.type, -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_TIP_SIZE.type, -1, 1),
			BeautyRange(SimpleBeautyType.LIP_THICKNESS.type, -1, 1),
			BeautyRange(SimpleBeautyType.MOUTH_SIZE.type, -1, 1),
			BeautyRange(SimpleBeautyType.EYE_BRIGHT.type, 0, 1),
			BeautyRange(SimpleBeautyType.TEETH_WHITE.type, 0, 1),
			BeautyRange(SimpleBeautyType.CHEEKBONE_WIDTH.type, 0, 1),
			BeautyRange(SimpleBeautyType.JAW_WIDTH.type, 0, 1),
			BeautyRange(MakeupType.MAKEUP_BLUSH.type, 0, 1),
			BeautyRange(MakeupType.MAKEUP_EYEBOW.type, 0, 1),
			BeautyRange(MakeupType.MAKEUP_EYESHADOW.type, 0, 1),
			BeautyRange(MakeupType.MAKEUP_LIP.type, 0, 1),
			BeautyRange(MakeupType.MAKEUP_FACIAL.type, 0, 1),
			BeautyRange(MakeupType.MAKEUP_PUPIL.type, 0, 1),
			BeautyRange(MakeupType.MAKEUP_STYLE.type, 0, 1),
			BeautyRange(MakeupType.MAKEUP_LUT.type, 0, 1)
		)
		/**
		 * Keys are the type strings, so if two entries shared a string, the later one would
		 * replace the earlier in the map.
		 */
		for (range in ranges) {
			rangesByType[range.type] = range
		}
	}

	/**
	 * 校验设置值是否越界,不会修改原来的设置值
	 */
	fun checkRange(type: String, value: Float) {
		// A type with no entry is skipped without any log, so unknown keys are never reported.
		val range = rangesByType.get(type)
		// Bounds are inclusive. For a -1..1 range, 1.0 passes, while 1.01 or -1.5 is logged.
		if (range != null && (value < range.min || value > range.max)) {
			// The value is only reported at error level, and the caller's value is used as given.
			Log.e("BeautySdk", "${range.type}设置值超出范围:建议范围(${range.min},${range.max}),当前设置值：$value")
		}
	}
}
