/*
 * Passes gesture boxes from the detect manager straight to the owning module's engine dispatcher;
 * nothing happens when the filter or the dispatcher is null.
 */
package com.mm.beauty.detect

import com.dorviria.mcamera.cv.MMCVBoxes
import com.dorviria.mcamera.cv.detect.IDetectManager

class GestureForwarder(
    private val ownerClass: DetectionModule
) : IDetectManager.IGestureDetectListener {
    override fun onGestureDetected(result: MMCVBoxes?) {
        ownerClass.engineFilter?.engineDispather?.onGestureDetected(result)
    }
}
