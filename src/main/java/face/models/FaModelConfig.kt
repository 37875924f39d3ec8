package face.models

import constants.ModelNames
import icv.IcvModelSetter

class FaModelConfig : ModelConfig() {
	override fun isFullPipeline(): Boolean = false

	override fun usesObjectDetector(): Boolean {
		return false
	}

	override fun getModelKeys(): Array<String> {
		return arrayOf(ModelNames.faModelKey(), faceDetectKey)
	}

	override fun applyModels(
		modelMap: HashMap<String, String>,
		icvModelSetter: IcvModelSetter
	) {
		// Needs exactly these two entries; any extra or missing key skips model setup silently.
		if (modelMap.size == 2
			&& modelMap[ModelNames.faModelKey()] != null
			&& modelMap[faceDetectKey] != null
		) {
			val modelPaths = arrayOf(
				modelMap.get(ModelNames.faModelKey())!!,
				modelMap.get(faceDetectKey)!!
			)
			icvModelSetter.setModels(modelPaths)
		}
	}
}
