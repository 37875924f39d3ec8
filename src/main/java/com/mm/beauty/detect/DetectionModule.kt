/*
 * Implements the sticker auth proxy for object detection: it holds an optional detect manager and
 * engine filter, and lazily builds the listeners that turn detection results into gesture
 * callbacks and engine events. ObjectDetectListener reads gestureDetecter and updates
 * gestureDetected and mmBox on this instance. GestureForwarder passes gesture boxes on to the
 * filter's dispatcher. While detectManager is null, updateCVInfo and release do nothing.
 */
package com.mm.beauty.detect

import com.mm.beauty.core.FeatureChecker
import com.mm.beauty.sticker.StickerModule
import com.dorviria.mcamera.cv.MMCVBoxes
import com.dorviria.mcamera.cv.MMCVInfo
import com.dorviria.mcamera.cv.detect.DetectManager
import com.dorviria.mcamera.cv.detect.IDetectManager
import com.dorviria.mcamera.cv.gesture.CVDetector
import com.dorviria.mcamera.mask.LightningEngineFilter
import options.ModuleOptions
import stickerauth.IStickerAuthProxy

class DetectionModule(
    val engineFilter: LightningEngineFilter?,
    gestureDetectedListener: StickerModule.GestureDetectedListener,
    options: ModuleOptions?
) : IStickerAuthProxy(gestureDetectedListener) {

    var detectManager: DetectManager? = null

    /**
     * Set by ObjectDetectListener when an accepted gesture appears, and cleared there when a later
     * result is empty, which sends one reset callback.
     */
    var gestureDetected = false

    /**
     * A single MMCVBoxes, created on first use and reused for every batch passed on to the engine.
     */
    val mmBox by lazy(BoxesFactory)

    val objectDetectedListener: IDetectManager.IObjectDetectListener by lazy {
        ObjectDetectListener(this, gestureDetectedListener)
    }
    val gestureDetectedDistatchListener: IDetectManager.IGestureDetectListener by lazy {
        GestureForwarder(this)
    }
    val gestureDetecter: CVDetector.Detecter = GestureSupportChecker

    object GestureSupportChecker : CVDetector.Detecter {
        /**
         * A gesture counts as supported only when FeatureChecker maps its name to a function and
         * that function's trigger is enabled; an unmapped name returns false.
         */
        override fun gestureDetect(gesture: String): Boolean {
            val func = FeatureChecker.supportGestureMap[gesture] ?: return false
            return FeatureChecker.isTriggerEnabled(func)
        }
    }

    private object BoxesFactory : () -> MMCVBoxes {
        override fun invoke(): MMCVBoxes = MMCVBoxes()
    }

    override fun clearStickers() {
        engineFilter?.clearAllEngineStickerModel()
    }

    override fun updateCVInfo(info: MMCVInfo?) {
        detectManager?.setMMCVInfo(info)
    }

    override fun release() {
        detectManager?.release()
        // Dropping the reference makes later updateCVInfo and release calls do nothing.
        detectManager = null
    }
}
