package face.models

import app.AppContext
import constants.ModelNames
import icv.IcvModelSetter
import util.FaceUtils

abstract class ModelConfig {
	@JvmField
	var faceDetectKey: String = if (FaceUtils.useAltFaceDetect(AppContext.context())) {
		ModelNames.altFaceDetectKey()
	} else {
		ModelNames.defaultFaceDetectKey()
	}

	abstract fun applyModels(modelMap: HashMap<String, String>, icvModelSetter: IcvModelSetter)

	abstract fun getModelKeys(): Array<String>

	abstract fun isFullPipeline(): Boolean

	abstract fun usesObjectDetector(): Boolean
}
