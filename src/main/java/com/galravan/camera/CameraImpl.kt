/*
 * Drives the legacy android.hardware.Camera behind ICamera: open picks the first camera facing the
 * requested way, preview applies the stored size and fps requests and streams NV21 frames to a
 * callback, and release frees the device. The surface and callback from the last preview call are
 * kept so switchCamera can reopen the other facing and restart. The size and fps setters take
 * effect only at the next preview.
 */
package com.galravan.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Size
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galravan.camera.callback.OnPreviewDataCallback

@Suppress("DEPRECATION")
class CameraImpl : ICamera {
    private var activity: Activity? = null
    private var camera: Camera? = null
    private var front = true
    private var previewSize: Size? = null
    private var requestedSize: Size? = null
    private var minFps = 0
    private var maxFps = 0
    private var surface: SurfaceTexture? = null
    private var callback: OnPreviewDataCallback? = null

    override var currentCameraId: Int = 0
        private set

    override fun init(activity: Activity) {
        this.activity = activity
    }

    override fun checkAndRequestPermission(requestCode: Int): Boolean {
        val act = activity ?: return false
        if (ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.CAMERA), requestCode)
        return false
    }

    override fun checkPersmissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // Needs every result granted; an empty array, as on a cancelled request, counts as denied.
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    override fun open(open: Boolean): Int {
        front = open
        val facing = if (open) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        val info = Camera.CameraInfo()
        // If no camera faces that way, currentCameraId keeps its previous value, starting at 0.
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == facing) {
                currentCameraId = i
                break
            }
        }
        // Returns 0 on success and -1 when Camera.open throws, leaving no camera.
        return try {
            camera = Camera.open(currentCameraId)
            0
        } catch (e: RuntimeException) {
            camera = null
            -1
        }
    }

    override fun preview(surface: SurfaceTexture, onPreviewDataCallback: OnPreviewDataCallback): Boolean {
        this.surface = surface
        this.callback = onPreviewDataCallback
        // Surface and callback are stored before this check, so they survive a failed open for
        // switchCamera.
        val cam = camera ?: return false
        val parameters = cam.parameters
        requestedSize?.let { size ->
            val best = parameters.supportedPreviewSizes.minByOrNull {
                Math.abs(it.width - size.width) + Math.abs(it.height - size.height)
            }
            if (best != null) parameters.setPreviewSize(best.width, best.height)
        }
        if (maxFps > 0) {
            // Fps are whole frames per second, compared ×1000 with the camera's ranges;
            // setPreviewFps(15, 30) takes the first range spanning 15000–30000, and otherwise the
            // default range stays.
            parameters.supportedPreviewFpsRange.firstOrNull { it[0] <= minFps * 1000 && it[1] >= maxFps * 1000 }?.let {
                parameters.setPreviewFpsRange(it[0], it[1])
            }
        }
        parameters.previewFormat = ImageFormat.NV21
        cam.parameters = parameters
        // Reads back the size the camera holds after applying parameters, which getPreviewSize
        // then reports.
        val size = cam.parameters.previewSize
        previewSize = Size(size.width, size.height)
        cam.setPreviewTexture(surface)
        cam.setPreviewCallback { data, _ -> if (data != null) onPreviewDataCallback.onPreviewData(data) }
        cam.startPreview()
        return true
    }

    override fun setPreviewFps(min: Int, max: Int) {
        minFps = min
        maxFps = max
    }

    override fun setPreviewSize(size: Size) {
        requestedSize = size
    }

    override fun getPreviewSize(): Size? = previewSize

    override fun getOrientation(cameraId: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        return info.orientation
    }

    override fun switchCamera(back: ICamera.ReleaseCallBack?): Boolean {
        val texture = surface
        val cb = callback
        release(back)
        open(!front)
        // Preview restarts only if preview ran before, and true is returned whatever open gave.
        if (texture != null && cb != null) {
            preview(texture, cb)
        }
        return true
    }

    override fun stopPreview() {
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
    }

    override fun release(back: ICamera.ReleaseCallBack?) {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
        previewSize = null
        // Called even when no camera was open.
        back?.onCameraRelease()
    }
}
