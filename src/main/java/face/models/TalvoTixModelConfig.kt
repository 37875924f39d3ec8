/*
 * Requests five models and, when they are present, wires them up. The fa and face detect paths go
 * to the path setter, the od path to the shared ObjectDetector, three paths to a new
 * TalvoTixModelLoader registered with TalvotixHelper, and the sg path to SegmentHelper.
 */
package face.models

import com.dorviria.mcamera.cv.ObjectDetector
import com.dorviria.mcamera.util.TalvotixHelper
import com.dorviria.mcamera.util.SegmentHelper
import licence.ModelNames
import app.talvotix.TalvoTixModelLoader
import cvmodel.PathSetter

class TalvoTixModelConfig : ModelConfig() {
	override fun isFullPipeline(): Boolean = true

	override fun usesObjectDetector(): Boolean {
		return true
	}

	override fun getModelKeys(): Array<String> {
		return arrayOf(
			ModelNames.faModel,
			faceDetectKey,
			ModelNames.odModel,
			ModelNames.talvotixModel,
			ModelNames.sgModel
		)
	}

	override fun applyModels(
		modelMap: HashMap<String, String>,
		icvModelSetter: PathSetter
	) {
		// The sg entry is counted by the size check but not null-checked, so its path is read as
		// nullable.
		if (modelMap.size == getModelKeys().size
			&& modelMap[ModelNames.faModel] != null
			&& modelMap[faceDetectKey] != null
			&& modelMap[ModelNames.odModel] != null
			&& modelMap[ModelNames.talvotixModel] != null
		) {
			val faModelPath = modelMap.get(ModelNames.faModel)!!
			val faceDetectModelPath = modelMap.get(faceDetectKey)!!
			val segmentModelPath = modelMap.get(ModelNames.sgModel)

			val modelPaths = arrayOf(faModelPath, faceDetectModelPath)
			icvModelSetter.setPaths(modelPaths)
			ObjectDetector.getInstance()
				.loadModel(modelMap.get(ModelNames.odModel))
			// The loader receives the talvotix, face detect and fa paths, in that order.
			val talvoTixHandler = TalvoTixModelLoader(
				modelMap.get(ModelNames.talvotixModel)!!,
				modelMap.get(faceDetectKey)!!,
				modelMap.get(ModelNames.faModel)!!
			)
			TalvotixHelper.registerTalvoTixHandler(talvoTixHandler)
			SegmentHelper.setModelPath(segmentModelPath)
		}
	}
}
