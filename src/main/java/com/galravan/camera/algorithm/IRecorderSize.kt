/*
 * Contract for choosing a camera video size that suits given screen dimensions.
 */
package com.galravan.camera.algorithm

import android.hardware.Camera

interface IRecorderSize {

    fun getOptimalVideoSize(videoSizes: List<Camera.Size>?, previewSizes: List<Camera.Size>,
                            screenWidth: Int, screenHeight: Int): Camera.Size?
}
