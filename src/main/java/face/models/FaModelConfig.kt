/*
 * Requests the fa model and the chosen face detect model, then passes both paths to the setter in
 * that order.
 */
package face.models

import licence.ModelNames
import cvmodel.PathSetter

class FaModelConfig : ModelConfig() {
	override fun isFullPipeline(): Boolean = false

	override fun usesObjectDetector(): Boolean {
		return false
	}

	override fun getModelKeys(): Array<String> {
		return arrayOf(ModelNames.faModel, faceDetectKey)
	}

	override fun applyModels(
		modelMap: HashMap<String, String>,
		icvModelSetter: PathSetter
	) {
		// Exactly two entries are required, so a map with an extra key skips setPaths.
		if (modelMap.size == 2
			&& modelMap[ModelNames.faModel] != null
			&& modelMap[faceDetectKey] != null
		) {
			val modelPaths = arrayOf(
				modelMap.get(ModelNames.faModel)!!,
				modelMap.get(faceDetectKey)!!
			)
			icvModelSetter.setPaths(modelPaths)
		}
	}
}
