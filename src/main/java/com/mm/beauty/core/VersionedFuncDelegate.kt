/*
 * Acts as a ModelConfig that forwards every call to one concrete ModelConfig, chosen from the
 * three level fields.
 */
package com.mm.beauty.core

import cvmodel.PathSetter
import face.models.EmptyModelConfig
import face.models.FaModelConfig
import face.models.TalvoTixModelConfig
import face.models.ModelConfig
import face.models.ObjectDetectModelConfig

/**
 * The first level equal to 15 picks the implementation: first gives FaModelConfig, second
 * ObjectDetectModelConfig, third TalvoTixModelConfig, none EmptyModelConfig. With 14, 15, 16 this
 * gives ObjectDetectModelConfig.
 */
object VersionedFuncDelegate : ModelConfig() {
    // 取值为15的级别决定使用哪种实现
    var firstLevel = 14
    var secondLevel = 15
    var thirdLevel = 16
    /**
     * Evaluated once, on the first forwarded call, so changing the levels afterwards has no effect
     * on which implementation is used.
     */
    private val delegateLazy = lazy {
        if (15 == firstLevel) {
            FaModelConfig()
        } else if (15 == secondLevel) {
            ObjectDetectModelConfig()
        } else if (15 == thirdLevel) {
            TalvoTixModelConfig()
        } else {
            EmptyModelConfig()
        }
    }

    override fun isFullPipeline(): Boolean {
        return FUNC_VERSION_LEVEL_IMPL.isFullPipeline()
    }

    override fun usesObjectDetector(): Boolean {
        return FUNC_VERSION_LEVEL_IMPL.usesObjectDetector()
    }

    private val FUNC_VERSION_LEVEL_IMPL: ModelConfig
        get() = delegateLazy.value
    private var cachedNames: Array<String>? = null

    /**
     * Fetches the keys from the delegate only on the first call, and later calls return the same
     * cached array, so a change made to it by one caller is seen by the next.
     */
    override fun getModelKeys(): Array<String> {
        if (cachedNames == null)
            cachedNames = FUNC_VERSION_LEVEL_IMPL.getModelKeys()
        return cachedNames!!
    }

    /**
     * Passes the map and setter straight through, and nothing here is cached.
     */
    override fun applyModels(fa: HashMap<String, String>, icvModelSetter: PathSetter) {
        FUNC_VERSION_LEVEL_IMPL.applyModels(fa, icvModelSetter)
    }
}
