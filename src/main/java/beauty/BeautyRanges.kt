package beauty

import android.util.Log
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.module.beauty.SimpleBeautyType

/**
 * Holds the suggested value range for one beauty or makeup type, keyed by the type string from the
 * SDK enum.
 */
class BeautyRanges {
	class BeautyRange(val type: String, var min: Int, var max: Int)

	@JvmField
	val rangesByType = HashMap<String, BeautyRange>()
	/**
	 * Face-reshaping types that can push either way (jaw, chin, nose, lips, eyes) get -1..1;
	 * intensity-only types get 0..1.
	 */
	init {
		val ranges = arrayOf(
			BeautyRange(SimpleBeautyType.RUDDY.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.SKIN_WHITENING.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.SKIN_SMOOTH.getType(), 0,  1),
			BeautyRange(SimpleBeautyType.BIG_EYE.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.THIN_FACE.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.FACE_WIDTH.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.SHORTEN_FACE.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.EYE_HEIGHT.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.NASOLABIAL_FOLDS.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.SKIN_SMOOTHING_EYES.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.JAW_SHAPE.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.CHIN_LENGTH.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.FOREHEAD.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.EYE_TILT.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.EYE_DISTANCE.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_LIFT.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_SIZE.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_WIDTH.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_RIDGE_WIDTH.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.NOSE_TIP_SIZE.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.LIP_THICKNESS.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.MOUTH_SIZE.getType(), -1, 1),
			BeautyRange(SimpleBeautyType.EYE_BRIGHT.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.TEETH_WHITE.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.CHEEKBONE_WIDTH.getType(), 0, 1),
			BeautyRange(SimpleBeautyType.JAW_WIDTH.getType(), 0, 1),
			BeautyRange(MakeupType.MAKEUP_BLUSH.getType(), 0, 1),
			BeautyRange(MakeupType.MAKEUP_EYEBOW.getType(), 0, 1),
			BeautyRange(MakeupType.MAKEUP_EYESHADOW.getType(), 0, 1),
			BeautyRange(MakeupType.MAKEUP_LIP.getType(), 0, 1),
			BeautyRange(MakeupType.MAKEUP_FACIAL.getType(), 0, 1),
			BeautyRange(MakeupType.MAKEUP_PUPIL.getType(), 0, 1),
			BeautyRange(MakeupType.MAKEUP_STYLE.getType(), 0, 1),
			BeautyRange(MakeupType.MAKEUP_LUT.getType(), 0, 1)
		)
		/**
		 * A later entry with the same type string would replace an earlier one, so each type
		 * should appear once.
		 */
		for (range in ranges) {
			rangesByType[range.type] = range
		}
	}

	/**
	 * 校验设置值是否越界,不会修改原来的设置值
	 */
	fun checkRange(type: String, value: Float) {
		// Types with no registered range are never checked and produce no log.
		val range = rangesByType.get(type)
		// Bounds are inclusive: for a 0..1 type, 1.0 passes and 1.01 logs an error; for a -1..1
		// type, -0.5 passes.
		if (range != null && (value < range.min || value > range.max)) {
			// Only logs; the value is neither clamped nor rejected, so callers still apply it as
			// given.
			Log.e("BeautySdk", "${range.type}设置值超出范围:建议范围(${range.min},${range.max}),当前设置值：$value")
		}
	}
}
