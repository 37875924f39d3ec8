/*
 * Shows a live camera preview on a SurfaceView and draws each preview frame with OpenGL, passing
 * it through the beauty panel engine when that is enabled. onCreate starts a camera HandlerThread,
 * builds the CameraManager on it, wires the surface callback and starts the BeautyLoader, which
 * puts in its panel fragment once ready. After the surface exists and camera permission is
 * granted, setupPreview opens the camera, and the first frame lazily sets up EGL, the window
 * surface, FboHelper and FrameRenderer. surfaceDestroyed stops the camera and queues GL teardown
 * on the camera thread, while volatile flags tell the frame callback when to drop frames.
 */
package com.galravan.beauty_sdk_extension

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.opengl.EGLSurface
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.SurfaceHolder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galravan.beauty_sdk_extension.beauty.BeautyLoader
import com.galravan.beauty_sdk_extension.databinding.ActivityMomoSettingBinding
import com.galravan.camera.CameraImpl
import com.galravan.camera.CameraManager
import com.galravan.camera.ICamera
import com.galravan.camera.callback.OnPreviewDataCallback
import com.gdyffs.wemiss.R
import app.auth.RenderFrameParams
import options.RenderOptions
import gl.FboHelper
import gl.FrameRenderer
import egl.EglManager
import egl.TextureUtils
import perf.CostUtil
import ui.MainThread
import kotlin.lazy

class MomoSetActivity : AppCompatActivity() {

    private var fragmentShown = false

    /**
     * Looper of the "camera thread"; CameraManager runs on it, GL teardown is posted to it, and
     * onDestroy quits it.
     */
    private lateinit var cameraHandler: Handler
    /**
     * Set by surfaceChanged and read only when the GL objects are first built, so a later size
     * change does not resize an existing FboHelper or FrameRenderer.
     */
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private lateinit var cameraManager: CameraManager
    private var textureId = 0
    private lateinit var surfaceTexture: SurfaceTexture
    /**
     * Null means the GL objects for the current surface are not built yet; the first frame builds
     * them and surface teardown nulls this so a later setup rebuilds them.
     */
    private var frameRenderer: FrameRenderer? = null
    private lateinit var eglSurface: EGLSurface
    private lateinit var fboHelper: FboHelper

    /**
     * Written from the release callback and read in the frame callback, so it is volatile to make
     * the change visible across threads.
     */
    @Volatile
    private var cameraReleased = false

    /**
     * Never reset in this class, so EGL is initialized once and reused for every later window
     * surface.
     */
    @Volatile
    private var eglInitialized = false

    private val costUtil by lazy { CostUtil("RenderTime") }
    lateinit var mainBinding: ActivityMomoSettingBinding

    private val cameraPermissionRequestCode = 12300
    /**
     * The camera is asked for 1280x720; FrameRenderer and RenderFrameParams receive the height
     * before the width.
     */
    private val previewHeight = 720
    private val previewWidth = 1280
    private var useFrontCamera = true
    /**
     * 4x4 matrix, 16 floats, filled from the SurfaceTexture on each frame.
     */
    private var transformMatrix = FloatArray(16)

    private val beautyLoader: BeautyLoader by lazy { BeautyLoader() }

    /**
     * Each call creates a new OES texture and SurfaceTexture. It can be reached from
     * surfaceCreated or from the permission result.
     */
    private fun setupPreview(holder: SurfaceHolder) {
        textureId = TextureUtils.createOesTexture()
        surfaceTexture = SurfaceTexture(textureId)
        cameraManager.open(useFrontCamera)
        cameraManager.setPreviewSize(Size(previewWidth, previewHeight))
        cameraManager.setPreviewFps(30, 30)
        // Cleared before preview starts, so frames after a reopen are not dropped by a flag left
        // over from the last release.
        cameraReleased = false
        cameraManager.preview(surfaceTexture, object : OnPreviewDataCallback {
            override fun onPreviewData(data: ByteArray) {
                // ignore frames without a preview size or after the camera was released
                if (cameraManager.getPreviewSize() == null) return
                if (cameraReleased) return

                if (!eglInitialized) {
                    EglManager.instance.initialize()
                    eglInitialized = true
                }
                // The window surface is made current before FboHelper and FrameRenderer are built,
                // so any GL calls they make have a context; both take the surface size saved by
                // surfaceChanged.
                if (null == frameRenderer) {
                    eglSurface = EglManager.instance.createWindowSurface(holder)!!
                    EglManager.instance.makeCurrent(eglSurface)
                    fboHelper = FboHelper(surfaceWidth, surfaceHeight)
                    fboHelper.updateCamera(
                        useFrontCamera,
                        cameraManager.getOrientation(cameraManager.currentCameraId)
                    )
                    frameRenderer = FrameRenderer(
                        previewHeight,
                        previewWidth,
                        surfaceWidth,
                        surfaceHeight
                    )
                }
                val orientation = cameraManager.getOrientation(cameraManager.currentCameraId)
                // Draws the raw frame with the current camera's orientation and returns the
                // texture that is shown or handed to the beauty engine.
                val fboTextureArray =
                    fboHelper.drawFrame(data, orientation, cameraManager.getPreviewSize())

                var mainTextureId = fboTextureArray
                // Only when comparison is enabled and an engine exists is the frame sent through
                // the engine; otherwise the FBO texture is drawn as is.
                if (beautyLoader.compareEnabled && beautyLoader.panelEngine != null) {
                    val renderOptions = RenderOptions(useFrontCamera)
                    // The bytes are described as NV21 at the camera's actual preview size,
                    // together with the configured 720 by 1280 size.
                    val renderFrameParms = RenderFrameParams(
                        renderOptions,
                        data,
                        cameraManager.getPreviewSize()!!.width,
                        cameraManager.getPreviewSize()!!.height,
                        previewHeight,
                        previewWidth,
                        ImageFormat.NV21
                    )
                    mainTextureId =
                        beautyLoader.panelEngine?.render(mainTextureId, renderFrameParms)!!
                }

                surfaceTexture.getTransformMatrix(transformMatrix)
                frameRenderer?.draw(mainTextureId)
                EglManager.instance.swapBuffers(eglSurface)
                // Visibility is read on the frame thread but changed on the main thread, so
                // several posts can be queued before the loading view actually becomes GONE.
                if (mainBinding.loadingView.visibility != View.GONE) {
                    MainThread.post {
                        mainBinding.loadingView.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun initClickListeners() {
        mainBinding.switchCamera.setOnClickListener(::onSwitchCameraClick)
    }

    private fun onSwitchCameraClick(v: View) {
        // Disabled until the old camera reports release, so a second tap cannot start an
        // overlapping switch.
        mainBinding.switchCamera.isClickable = false
        cameraManager.switchCamera(object : ICamera.ReleaseCallBack {
            override fun onCameraRelease() {
                MainThread.post {
                    mainBinding.loadingView.visibility = View.VISIBLE
                    // The flag flips and FboHelper gets the new camera's orientation, so later
                    // frames are drawn for the new facing.
                    useFrontCamera = !useFrontCamera
                    fboHelper.updateCamera(
                        useFrontCamera,
                        cameraManager.getOrientation(cameraManager.currentCameraId)
                    )
                    mainBinding.switchCamera.isClickable = true
                }
            }
        })
    }

    private fun initSurfaceCallback() {
        mainBinding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // When permission is not granted yet, preview starts later from
                // onRequestPermissionsResult.
                val cretificationResult =
                    cameraManager.checkAndRequestPermission(cameraPermissionRequestCode)
                if (cretificationResult) {
                    setupPreview(holder)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                surfaceWidth = width
                surfaceHeight = height
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // The SurfaceTexture is released right after release() is called, without waiting
                // for the release callback.
                cameraManager.stopPreview()
                cameraManager.release(object : ICamera.ReleaseCallBack {
                    override fun onCameraRelease() {
                        // What the frames drew with goes on the camera thread, where its EGL
                        // context is current, after any frame still being drawn there.
                        frameRenderer?.let { renderer ->
                            val surface = eglSurface
                            // The current surface and FBO are copied into locals, so the queued
                            // task frees these objects even if the fields are set again later.
                            val fbo = fboHelper
                            cameraHandler.post {
                                renderer.release()
                                fbo.release()
                                EglManager.instance.releaseSurface(surface)
                            }
                        }
                        // Nulling the renderer makes the next setup rebuild the GL objects, and
                        // the flag makes frames arriving until then return early.
                        frameRenderer = null
                        cameraReleased = true
                    }
                })
                surfaceTexture.release()
            }
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun replaceFragment(fragment: Fragment) {
        // No fragment transaction is started once the activity is finishing.
        if (isFinishing) return
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.beauty_panel_fragment, fragment)
        transaction.commit()
    }

    private fun initView() {
        initClickListeners()
        initSurfaceCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMomoSettingBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        // init camera handler
        val thread = HandlerThread("camera thread")
        thread.start()
        cameraHandler = Handler(thread.looper)
        cameraManager = CameraManager(cameraHandler, CameraImpl())
        cameraManager.init(this@MomoSetActivity)
        beautyLoader.attachContext(this)
        initView()
        // Assigned before start(), so the callback is already set when the loader reports it is
        // ready and its panel fragment replaces the placeholder.
        beautyLoader.startReady = {
            fragmentShown = true
            replaceFragment(beautyLoader.panelFragment)
        }
        beautyLoader.start()
        findViewById<View>(R.id.iv_back)
            ?.setOnClickListener ( ::onBackClick )
    }

    override fun onDestroy() {
        DebugLog.log("onDestroy onDestroy")
        // Defaults are saved while the loader is still alive, before destroy().
        beautyLoader.saveBeautyDefaults()
        beautyLoader.destroy()
        // quitSafely lets tasks already queued, such as the GL release, run before the camera
        // thread ends.
        cameraHandler.looper.quitSafely()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the result passes the check, preview starts on the SurfaceView's holder, as
        // surfaceCreated would have done.
        val certificationResult =
            cameraManager.checkPersmissionResult(requestCode, permissions, grantResults)
        if (certificationResult) {
            setupPreview(mainBinding.surfaceView.holder)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Only logs the lifecycle step.
        DebugLog.log("onRestart onRestart")
    }

    override fun onStart() {
        super.onStart()
        // Only logs the lifecycle step.
        DebugLog.log("onStart onStart")
    }

    override fun onStop() {
        // Only logs the lifecycle step.
        DebugLog.log("onStop onStop")
        super.onStop()
    }


}
