/*
 * Requests the fa, face detect and od models. When all three are present, it sends the first two
 * paths to the path setter and loads the od path into the shared ObjectDetector instance.
 */
package face.models

import com.dorviria.mcamera.cv.ObjectDetector
import licence.ModelNames
import cvmodel.PathSetter

class ObjectDetectModelConfig : ModelConfig() {
	override fun isFullPipeline(): Boolean = false

	override fun usesObjectDetector(): Boolean {
		return true
	}

	override fun getModelKeys(): Array<String> {
		return arrayOf(
			ModelNames.faModel,
			faceDetectKey,
			ModelNames.odModel
		)
	}

	override fun applyModels(
		modelMap: HashMap<String, String>,
		icvModelSetter: PathSetter
	) {
		// The size must equal the key count of three, so a map with any extra key is ignored.
		if (modelMap.size == getModelKeys().size
			&& modelMap.get(ModelNames.faModel) != null
			&& modelMap.get(faceDetectKey) != null
			&& modelMap.get(ModelNames.odModel) != null
		) {
			val faModelPath = modelMap.get(ModelNames.faModel)!!
			val faceDetectModelPath = modelMap.get(faceDetectKey)!!

			val modelPaths = arrayOf(faModelPath, faceDetectModelPath)
			icvModelSetter.setPaths(modelPaths)
			ObjectDetector.getInstance()
				.loadModel(modelMap.get(ModelNames.odModel))
		}
	}
}
