package face.models

import com.dorviria.mcamera.cv.ObjectDetector
import com.dorviria.mcamera.util.TalvotixHelper
import com.dorviria.mcamera.util.SegmentHelper
import constants.ModelNames
import talvotix.TalvoTixModelHandler
import icv.IcvModelSetter

class TalvoTixModelConfig : ModelConfig() {
	override fun isFullPipeline(): Boolean = true

	override fun usesObjectDetector(): Boolean {
		return true
	}

	override fun getModelKeys(): Array<String> {
		return arrayOf(
			ModelNames.faModelKey(),
			faceDetectKey,
			ModelNames.objectDetectKey(),
			ModelNames.talvoTixModelKey(),
			ModelNames.segmentModelKey()
		)
	}

	override fun applyModels(
		modelMap: HashMap<String, String>,
		icvModelSetter: IcvModelSetter
	) {
		// All five keys must be present in count, but the segment model path is not null-checked
		// and may be passed on as null.
		if (modelMap.size == getModelKeys().size
			&& modelMap[ModelNames.faModelKey()] != null
			&& modelMap[faceDetectKey] != null
			&& modelMap[ModelNames.objectDetectKey()] != null
			&& modelMap[ModelNames.talvoTixModelKey()] != null
		) {
			val faModelPath = modelMap.get(ModelNames.faModelKey())!!
			val faceDetectModelPath = modelMap.get(faceDetectKey)!!
			val segmentModelPath = modelMap.get(ModelNames.segmentModelKey())

			// The ICV setter gets the face model first, then the face-detect model, as in the
			// other configs.
			val modelPaths = arrayOf(faModelPath, faceDetectModelPath)
			icvModelSetter.setModels(modelPaths)
			ObjectDetector.getInstance()
				.loadModel(modelMap.get(ModelNames.objectDetectKey()))
			// Receives the face-rig, face-detect and face model paths in that order.
			val talvoTixHandler = TalvoTixModelHandler(
				modelMap.get(ModelNames.talvoTixModelKey())!!,
				modelMap.get(faceDetectKey)!!,
				modelMap.get(ModelNames.faModelKey())!!
			)
			TalvotixHelper.registerTalvoTixHandler(talvoTixHandler)
			SegmentHelper.setModelPath(segmentModelPath)
		}
	}
}
