/*
 * Runs the open, preview, frame-rate, preview-size and camera-switch requests on the given
 * Handler's thread by posting each to cameraImpl, while every other ICamera member is delegated
 * straight to cameraImpl. Posted tasks run in posting order, and each call returns a fixed value
 * at once, so that value never reflects the camera's actual result.
 */
package com.galravan.camera

import android.graphics.SurfaceTexture
import android.os.Handler
import android.util.Size
import com.galravan.camera.callback.OnPreviewDataCallback

class CameraManager(private val handler: Handler, private val cameraImpl: CameraImpl) : ICamera by cameraImpl {
    override fun open(open: Boolean): Int {
        handler.post { cameraImpl.open(open )}
        return 0;
    }

    override fun preview(surface: SurfaceTexture, onPreviewDataCallback: OnPreviewDataCallback): Boolean {

        handler.post { cameraImpl.preview(surface, onPreviewDataCallback) }
        return true;
    }

    override fun setPreviewFps(min: Int, max: Int) {
        handler.post { cameraImpl.setPreviewFps(min, max) }
    }

    override fun setPreviewSize(size: Size) {
        handler.post { cameraImpl.setPreviewSize(size) }
    }

    override fun switchCamera(back: ICamera.ReleaseCallBack?): Boolean {
        handler.post { cameraImpl.switchCamera(back) }
        return true
    }

}
