/*
 * Base for model configurations: each subclass lists the keys it needs and applies the paths
 * resolved from a key-to-path map.
 */
package face.models

import app.AppContext
import licence.ModelNames
import cvmodel.PathSetter
import util.FaceUtils

abstract class ModelConfig {
	/**
	 * Picked once per instance, at construction, by a device check.
	 */
	@JvmField
	var faceDetectKey: String = if (FaceUtils.useAltFaceDetect(AppContext.getContext())) {
		ModelNames.fdSmallModel
	} else {
		ModelNames.fdBigModel
	}

	abstract fun applyModels(modelMap: HashMap<String, String>, icvModelSetter: PathSetter)

	abstract fun getModelKeys(): Array<String>

	abstract fun isFullPipeline(): Boolean

	abstract fun usesObjectDetector(): Boolean
}
