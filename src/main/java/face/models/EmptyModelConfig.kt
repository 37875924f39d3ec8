/*
 * A model configuration that needs no model keys, applies nothing, and uses neither the full
 * pipeline nor the object detector.
 */
package face.models

import cvmodel.PathSetter

class EmptyModelConfig : ModelConfig() {
	override fun isFullPipeline(): Boolean = false

	override fun usesObjectDetector(): Boolean {
		return false
	}

	override fun getModelKeys(): Array<String> {
		return emptyArray()
	}

	override fun applyModels(
		modelMap: HashMap<String, String>,
		icvModelSetter: PathSetter
	) {}
}
