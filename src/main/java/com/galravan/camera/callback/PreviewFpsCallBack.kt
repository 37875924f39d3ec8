/*
 * Receives the preview frame rate, as an Int, once set.
 */
package com.galravan.camera.callback

/**
 * 预览帧率回调
 */
interface PreviewFpsCallBack {

    fun onSetPreviewFps(fps: Int)

}
