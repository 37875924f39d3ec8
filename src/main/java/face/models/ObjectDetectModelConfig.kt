package face.models

import com.dorviria.mcamera.cv.ObjectDetector
import constants.ModelNames
import icv.IcvModelSetter

class ObjectDetectModelConfig : ModelConfig() {
	override fun isFullPipeline(): Boolean = false

	override fun usesObjectDetector(): Boolean {
		return true
	}

	override fun getModelKeys(): Array<String> {
		return arrayOf(
			ModelNames.faModelKey(),
			faceDetectKey,
			ModelNames.objectDetectKey()
		)
	}

	override fun applyModels(
		modelMap: HashMap<String, String>,
		icvModelSetter: IcvModelSetter
	) {
		// Every one of the three keys must be present and the map must hold no others, or nothing
		// is loaded.
		if (modelMap.size == getModelKeys().size
			&& modelMap.get(ModelNames.faModelKey()) != null
			&& modelMap.get(faceDetectKey) != null
			&& modelMap.get(ModelNames.objectDetectKey()) != null
		) {
			val faModelPath = modelMap.get(ModelNames.faModelKey())!!
			val faceDetectModelPath = modelMap.get(faceDetectKey)!!

			// The ICV models are set before the object detector loads.
			val modelPaths = arrayOf(faModelPath, faceDetectModelPath)
			icvModelSetter.setModels(modelPaths)
			ObjectDetector.getInstance()
				.loadModel(modelMap.get(ModelNames.objectDetectKey()))
		}
	}
}
