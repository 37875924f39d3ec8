/*
 * Answers whether features and resources are available by asking a single lazily created FileUtils
 * instance. Every check first reads isReady and returns false when it is not set. Otherwise it
 * passes the FileUtils nativeHandle to a FileUtils method specific to that kind of check, plus the
 * feature's bit value where there is one. The object also holds a map from gesture names to
 * TriggerFeature values.
 */
package com.mm.beauty.core

import com.galravan.beauty.auth.FileUtils

/**
检查某些功能是否可用
 */
object FeatureChecker {
    /**
     * Created on first access of fileUtils, so FileUtils is not constructed until some check runs.
     */
    private val fileUtilsLazy = lazy {
        FileUtils()
    }


    /**
     * Must stay declared above init, because object initializers run top to bottom and init fills
     * the map through this lazy.
     */
    private val gestureMapLazy = lazy {
        HashMap<String, TriggerFeature>()
    }
    val supportGestureMap: HashMap<String, TriggerFeature>
        get() = gestureMapLazy.value

    init {
        supportGestureMap["heart"] = TriggerFeature.FEATURE_TRIGGER_HEART
        supportGestureMap["fingerheart"] = TriggerFeature.FEATURE_TRIGGER_FINGERHEART
        supportGestureMap["five"] = TriggerFeature.FEATURE_TRIGGER_FIVE
        supportGestureMap["yeah"] = TriggerFeature.FEATURE_TRIGGER_YEAH
        supportGestureMap["one"] = TriggerFeature.FEATURE_TRIGGER_ONE
        supportGestureMap["baoquan"] = TriggerFeature.FEATURE_TRIGGER_BAOQUAN
        supportGestureMap["bainian"] = TriggerFeature.FEATURE_TRIGGER_BAINIAN
        supportGestureMap["eight"] = TriggerFeature.FEATURE_TRIGGER_EIGHT
        supportGestureMap["zan"] = TriggerFeature.FEATURE_TRIGGER_ZAN
        supportGestureMap["fist"] = TriggerFeature.FEATURE_TRIGGER_FIST
        supportGestureMap["ok"] = TriggerFeature.FEATURE_TRIGGER_OK
        supportGestureMap["call"] = TriggerFeature.FEATURE_TRIGGER_CALL
        supportGestureMap["rock"] = TriggerFeature.FEATURE_TRIGGER_ROCK
    }

    val fileUtils: FileUtils
        get() = fileUtilsLazy.value

    /**
     * 检查某个功能是否可用
     */
    private fun isBeautyEnabled(feature: BeautyFeature): Boolean {
        val fileUtils = fileUtils
        if (!fileUtils.isReady)
            return false
        // The feature's value is a single bit, so FEATURE_BEAUTY_SMOOTH, for example, passes 4.
        return fileUtils.b(fileUtils.nativeHandle, feature.value)
    }

    private fun isMakeupEnabled(feature: MakeupFeature): Boolean {
        val fileUtils = fileUtils
        if (!fileUtils.isReady)
            return false
        return fileUtils.d(fileUtils.nativeHandle, feature.value)
    }

    private fun isMicroEnabled(feature: MicroFeature): Boolean {
        val fileUtils = fileUtils
        if (!fileUtils.isReady)
            return false
        return fileUtils.e(fileUtils.nativeHandle, feature.value)
    }

    fun isTriggerEnabled(feature: TriggerFeature): Boolean {
        val fileUtils = fileUtils
        if (!fileUtils.isReady)
            return false
        return fileUtils.h(fileUtils.nativeHandle, feature.value)
    }

    /**
     * Dispatches on runtime type, so TriggerFeature values and any other type reach the else
     * branch and yield false; triggers go through isTriggerEnabled instead.
     */
    fun isFeatureEnabled(value: Any): Boolean {
        return when (value) {
            is BeautyFeature -> isBeautyEnabled(value)
            is MicroFeature -> isMicroEnabled(value)
            is MakeupFeature -> isMakeupEnabled(value)
            else -> {
                false
            }
        }
    }

    /**
     * Unlike the feature checks, this and the two readiness properties below pass only the handle.
     */
    fun isResourceReady(): Boolean {
        val fileUtils = fileUtils
        if (!fileUtils.isReady)
            return false
        return fileUtils.c(fileUtils.nativeHandle)
    }

    val isModelReady: Boolean
        get() {
            val fileUtils = fileUtils
            if (!fileUtils.isReady)
                return false
            return fileUtils.f(fileUtils.nativeHandle)
        }

    val isDataReady: Boolean
        get() {
            val fileUtils = fileUtils
            if (!fileUtils.isReady)
                return false
            return fileUtils.g(fileUtils.nativeHandle)
        }
}
