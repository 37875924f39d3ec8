/*
 * Filters object-detection boxes down to enabled gestures and reports each one to the gesture
 * listener with its rectangle. It then hands the kept boxes to the engine dispatcher through the
 * owner's shared MMCVBoxes. It also keeps the owner's gestureDetected flag, so a reset is reported
 * once when results go empty.
 */
package com.mm.beauty.detect

import android.text.TextUtils
import com.dorviria.mcamera.cv.MMCVBoxes
import com.dorviria.mcamera.cv.detect.IDetectManager
import com.momocv.MMBox
import com.mm.beauty.sticker.StickerModule
import ui.geometry.Rect2

class ObjectDetectListener(
    private val ownerClass: DetectionModule,
    private val listener: StickerModule.GestureDetectedListener
) : IDetectManager.IObjectDetectListener {

    override fun onObjectDetected(result: MMCVBoxes?) {
        val detectResult: MutableList<MMBox> = ArrayList<MMBox>()
        val mmcvBoxes = result?.detectResult
        // Only a null or empty result can report a reset; a non-empty result whose boxes are all
        // rejected leaves gestureDetected as it was.
        if (mmcvBoxes != null && mmcvBoxes.isNotEmpty()) {
            for (mmcvBox in mmcvBoxes) {
                val resultIndex = mmcvBox.class_index_
                val className = mmcvBox.class_name_
                // Boxes with class_index_ of zero or below, or an empty class name, are skipped
                // before the support check.
                if (resultIndex > 0 && !TextUtils.isEmpty(className)) {
                    if (ownerClass.gestureDetecter.gestureDetect(className)) {
                        detectResult.add(mmcvBox)
                        ownerClass.gestureDetected = true
                        val rect = Rect2(
                            mmcvBox.x_,
                            mmcvBox.y_,
                            mmcvBox.width_,
                            mmcvBox.height_
                        )
                        listener.onGestureDetected(className, rect)
                    }
                }
            }
        } else if (ownerClass.gestureDetected) {
            ownerClass.gestureDetected = false
            listener.onGestureReset()
        }
        // The engine gets a batch only when at least one box passed; the shared mmBox's
        // detectResult is replaced each time.
        if (detectResult.isNotEmpty()) {
            val array = detectResult.toTypedArray()
            ownerClass.mmBox.detectResult = array
            ownerClass.engineFilter?.engineDispather?.onObjectDetected(ownerClass.mmBox)
        }
    }
}
