/*
 * Chooses camera sizes. getOptimalVideoSize returns the candidate whose height is closest to the
 * screen height, favouring sizes near the screen's aspect ratio, and accepts only sizes that are
 * also in previewSizes. The companion helper writes an exact preview-size match, or else the
 * camera's preferred video preview size, into Camera.Parameters.
 */
package com.galravan.camera.algorithm

import android.hardware.Camera

class RecorderSizeImpl : IRecorderSize {

    override fun getOptimalVideoSize(videoSizes: List<Camera.Size>?, previewSizes: List<Camera.Size>,
                                     screenWidth: Int, screenHeight: Int): Camera.Size? {
        val aspectTolerance = 0.1
        val targetRatio = screenWidth.toDouble() / screenHeight.toDouble()
        // A null video list means the preview sizes themselves are searched.
        val supportVideoSizes = videoSizes ?: previewSizes
        var optimalSize: Camera.Size? = null
        var minDiff = java.lang.Double.MAX_VALUE
        for (size in supportVideoSizes) {
            val ratio = size.width.toDouble() / size.height
            // Example: a 1920x1080 screen gives a ratio of 1.778, so 1280x720 (1.778) passes and
            // 640x480 (1.333) is skipped.
            if (Math.abs(ratio - targetRatio) > aspectTolerance)
                continue
            // Strict less-than keeps the first of equally close sizes.
            if (Math.abs(size.height - screenHeight) < minDiff && previewSizes.contains(size)) {
                optimalSize = size
                minDiff = Math.abs(size.height - screenHeight).toDouble()
            }

        }
        // Fallback when no candidate is within the ratio tolerance: ratio is ignored, and the
        // result stays null only if no candidate is also a preview size.
        if (optimalSize == null) {
            minDiff = java.lang.Double.MAX_VALUE
            for (size in supportVideoSizes) {
                if (Math.abs(size.height - screenHeight) < minDiff && previewSizes.contains(size)) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - screenHeight).toDouble()
                }
            }
        }
        return optimalSize
    }

    companion object {

        fun choosePreviewSize(parms: Camera.Parameters, width: Int, height: Int) {
            // preferred optimal size
            val preferPreviewSizeForVideo = parms.preferredPreviewSizeForVideo
            // Supported preview sizes
            val supportPreviewSize = parms.supportedPreviewSizes
            for (size in supportPreviewSize) {
                if (size.width == width && size.height == height) {
                    parms.setPreviewSize(width, height)
                    return
                }
            }
            // Without an exact match, the preferred size is used; if that is null too, parms keeps
            // its current preview size.
            if (preferPreviewSizeForVideo != null) {
                parms.setPreviewSize(preferPreviewSizeForVideo.width,
                        preferPreviewSizeForVideo.height)
            }
        }
    }
}
