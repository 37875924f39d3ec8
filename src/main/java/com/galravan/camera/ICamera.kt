/*
 * Camera contract: init with an activity, request permission, set size and fps, open a facing,
 * preview to a SurfaceTexture, then switch, stop or release; CameraImpl needs open before preview.
 */
package com.galravan.camera

import android.app.Activity
import android.graphics.SurfaceTexture
import android.util.Size
import com.galravan.camera.callback.OnPreviewDataCallback

interface ICamera {
    val currentCameraId: Int

    fun init(activity: Activity)

    fun checkAndRequestPermission(requestCode: Int): Boolean

    fun checkPersmissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean

    fun open(open: Boolean): Int

    fun preview(surface: SurfaceTexture, onPreviewDataCallback: OnPreviewDataCallback): Boolean

    fun setPreviewFps(min: Int, max: Int)

    fun setPreviewSize(size: Size)

    fun getPreviewSize(): Size?

    fun getOrientation(cameraId: Int): Int

    /**
     * In CameraImpl the callback reports the old camera's release before the other facing opens.
     */
    fun switchCamera(back: ReleaseCallBack?): Boolean

    fun stopPreview()

    fun release(back: ReleaseCallBack?)

    interface ReleaseCallBack {
        fun onCameraRelease()
    }
}
