/*
 * Renders a camera texture through a filter chain, first running a per-frame face detection step
 * whose result goes to widget modules and to the chain's input filter. init must run first. It
 * records the camera facing and callbacks, and hands model paths to the BeautyEngine only when
 * every expected model file exists. For the front camera it also starts an orientation sensor
 * whose roll feeds the rotation. addModule and removeModule change the module list under the
 * object lock and mark the ModuleCheck dirty, which makes processFrame recheck whether any module
 * needs detection. render and destroy2 check the calling thread against lastRenderThreadId.
 */
package com.mm.beauty.render

import android.opengl.EGL14
import android.text.TextUtils
import android.util.Log
import app.AppContext
import app.auth.RenderFrameParams
import app.filter.RenderEngine
import app.filter.RenderEngine.FaceCountCallback
import app.filter.RenderEngine.RenderCallbackListener
import app.filter.RenderEngine.RenderStateCallback
import app.filter.RenderModule
import app.source.CommonDataMode
import app.talvotix.ModuleCheck
import com.galravan.beauty.module.makeup.IMakeupBeautyModule
import com.mm.beauty.core.FeatureChecker
import com.mm.beauty.core.FilterChain
import com.mm.beauty.core.VersionedFuncDelegate
import com.mm.beauty.engine.BeautyEngine
import com.mm.beauty.makeup.MakeupBeautyModule
import com.mm.beauty.sticker.StickerModule
import com.dorviria.mcamera.cv.MMCVInfo
import com.dorviria.mcamera.glcore.EGL14Wrapper
import com.dorviria.mcamera.mask.LightningEngineFilter
import com.dorviria.mcamera.util.TalvotixHelper
import com.dorviria.mcamera.util.SegmentHelper
import device.DeviceUtils
import executor.ThreadDispatcher
import face.FaceDetectModule
import beauty.loader.ModelLoader
import licence.ModelManager
import licence.ModelNames
import sensor.GyroData
import sensor.OrientationSensorController
import ui.geometry.AbstractWidget
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 美颜渲染流程
 */
class BeautyRenderer : RenderEngine {

    /**
     * Set only when construction finds no current EGL context. In that case a dummy screen EGL is
     * created and made current on the constructing thread, and destroy2 releases it. It stays null
     * when a context already exists, so that context is never released here.
     */
    private var eglWrapper: EGL14Wrapper? = null

    init {
        if (EGL14.eglGetCurrentContext() == EGL14.EGL_NO_CONTEXT) {
            eglWrapper = EGL14Wrapper().apply {
                createDummyScreenEgl()
                makeCurrent()
            }
        }
    }

    /**
     * The same instance becomes the root group's end filter and is the filter every module is
     * attached to in addModule.
     */
    private val lightningFilter = LightningEngineFilter()

    /**
     * Number of model keys. init reports the models as loaded only when it found this many usable
     * paths.
     */
    private val MODEL_COUNT: Int by lazy { VersionedFuncDelegate.getModelKeys().size }

    /**
     * Holds the engine state that processFrame drives: load paths, the stopped and resultReady
     * flags, and the frame and parameter objects reused on every frame.
     */
    private val icvModelSetter = BeautyEngine()

    /**
     * Copy-on-write, so render and processFrame can iterate it while addModule or removeModule
     * change it under the lock.
     */
    val modules: CopyOnWriteArrayList<RenderModule> by lazy { CopyOnWriteArrayList() }

    // 保证属性初始化仅在调用的时候执行 BEGIN ----------->

    val moduleCheck: ModuleCheck by lazy {
        // Built on the same modules list, so its params follow later adds and removes; its dirty
        // flag tells processFrame to rescan.
        ModuleCheck(modules)
    }

    val filterChainOperator: FilterChain by lazy {
        FilterChain().apply {
            // Adding the end filter when the chain is first built means it is already in place
            // before addModule attaches any module.
            rootGroup.addEndFilter(lightningFilter)
        }
    }

    // <----------- END

    var orientationSensor: OrientationSensorController? = null

    /**
     * Zero means no frame has been rendered yet or destroy2 has reset it. Otherwise it holds the
     * id of the thread that last rendered.
     */
    var lastRenderThreadId: Long = 0

    var gyroData: GyroData? = null

    var listener: RenderCallbackListener? = null

    var callback: FaceCountCallback? = null

    /**
     * Read once per processFrame call and passed on as the asynchronous face detection flag;
     * volatile so a write from another thread is seen by the render thread.
     */
    @Volatile
    var asynchronousDetect = true

    /**
     * Read once per processFrame call and passed on as the single-frame detection flag.
     */
    @Volatile
    var detectSingleFrame = false

    private var frontCamera = true

    /**
     * @param renderFrameParams 每次渲染的数据
     */
    override fun render(textureId: Int, renderFrameParams: RenderFrameParams): Int {
        // Until the files are ready, the input texture is returned unchanged.
        if (!FeatureChecker.fileUtils.isReady) {
            return textureId
        }

        // A thread mismatch is only logged; rendering goes on and the new thread id is recorded.
        if (lastRenderThreadId != 0L && lastRenderThreadId != Thread.currentThread().id) {
            Log.e("beauty-render", "和上一次渲染线程 ID 不一致，请检查逻辑")
        }
        lastRenderThreadId = Thread.currentThread().id

        // 参数初始化及模型输入
        val engineProcessResult: MMCVInfo?
        try {
            // A null result is still handed to widgets and to the filter chain. It occurs when no
            // module needs detection, when the models are not ready, or when the engine result is
            // not ready.
            engineProcessResult = processFrame(renderFrameParams)
            modules.forEach {
                if (it is AbstractWidget) {
                    it.onCVInfo(engineProcessResult)
                }
            }
        } catch (t: Throwable) {
            // Any failure in detection or in a widget falls back to the unprocessed texture for
            // this frame.
            t.printStackTrace()
            return textureId
        }
        try {
            filterChainOperator.headerTextureInputFilter.process(textureId, renderFrameParams, engineProcessResult)
        } catch (t: Throwable) {
            t.printStackTrace()
            return textureId
        }
        // On success the caller gets the texture of the chain's end filter, not the input
        // textureId.
        return filterChainOperator.modulesEndFilter.outputTexture
    }

    override fun addModule(module: RenderModule) {
        synchronized(this) {
            // A duplicate add is ignored, so a module is attached only once.
            if (modules.contains(module)) {
                return
            }
            module.attach(lightningFilter, filterChainOperator.rootGroup)
            modules.add(module)
            // A sticker module gets the listener set at the time it is added. A later init does
            // not update modules that were already added.
            val stickModule = module is StickerModule
            if (stickModule) {
                (module as StickerModule).listener = listener
            }
            moduleCheck.run {
                // Only sticker and face-detect modules set dirty here; other module types leave
                // the cached active flag unchanged.
                if (stickModule || module is FaceDetectModule) {
                    dirty = true
                }
            }
        }
    }

    /**
     * 需要在渲染线程下调用！
     */
    @Synchronized
    override fun destroy2() {
        // A call from any thread other than the last render thread throws. After a reset to 0, any
        // thread is accepted.
        if (lastRenderThreadId != 0L && Thread.currentThread().id != lastRenderThreadId) {
            throw IllegalThreadStateException("需要在渲染线程调用！")
        }
        // Resetting lets the next render start on any thread without a mismatch log.
        lastRenderThreadId = 0L
        filterChainOperator.rootGroup.destroy()
        // Releases only the EGL this renderer created in its constructor.
        eglWrapper?.releaseEgl()
    }

    override fun init(frontCamera: Boolean,
                      stateCallback: RenderStateCallback,
                      listener: RenderCallbackListener?,
                      faceCountCallback: FaceCountCallback?) {
        this.frontCamera = frontCamera
        this.listener = listener
        this.callback = faceCountCallback
        // 检查模型文件是否完整，并设置模型
        val copyMap = HashMap<String, String>()
        // Each key maps to one model path. Unknown keys give null and are skipped, and so are
        // empty paths and files that do not exist.
        for (modelName in VersionedFuncDelegate.getModelKeys()) {
            val files = ModelManager.cvModelPath
            val keys = ModelNames
            val path: String? = when (modelName) {
                keys.faModel -> files.faModelPath
                keys.fdBigModel -> files.fdBigModelPath
                keys.fdSmallModel -> files.fdSmallModelPath
                keys.talvotixModel -> files.talvoTixModelPath
                keys.odModel -> files.odModelPath
                keys.sgModel -> files.segModelPath
                else -> null
            }
            if (path != null && !TextUtils.isEmpty(path) && File(path).exists()) {
                copyMap[modelName] = path
            }
        }
        // Example: with six keys and one file missing, copyMap holds five entries, so
        // onModelLoaded(false) is reported and no models are applied.
        if (copyMap.size == MODEL_COUNT) {
            stateCallback?.onModelLoaded(true)
            VersionedFuncDelegate.applyModels(copyMap, icvModelSetter)
        } else {
            stateCallback?.onModelLoaded(false)
        }

        // 设置传感器，获取陀螺仪数据
        if (frontCamera && gyroData == null) {
            gyroData = GyroData()
            val controller = OrientationSensorController(AppContext.getContext())
            val data = gyroData
            val sensor = controller.sensor
            // The controller receives the GyroData only when both the sensor and its manager
            // exist.
            if (sensor != null && controller.sensorManager != null) {
                controller.gyroData = data
            }
            // registered is set before registering, so a second registration on this controller is
            // skipped.
            if (!controller.registered && sensor != null) {
                val manager = controller.sensorManager
                if (manager != null) {
                    controller.registered = true
                    manager.registerListener(controller.listener, sensor, 2)
                }
            }
            // The controller is kept even when it found no sensor, so release still tears it down.
            orientationSensor = controller
        }
    }

    override fun removeModule(module: RenderModule) {
        synchronized(this) {
            if (!modules.contains(module)) {
                return
            }
            // Detached before removal, which mirrors addModule, where the module is attached
            // before it is listed.
            module.detach()
            modules.remove(module)
            moduleCheck.run {
                if (module is StickerModule || module is FaceDetectModule) {
                    dirty = true
                }
            }
        }
    }

    /**
     * 计算处理参数，以及传给引擎参数
     */
    fun processFrame(params: RenderFrameParams): MMCVInfo? {
        val moduleCheck = moduleCheck
        // The active flag is recomputed only after an add or remove marked it dirty, so ordinary
        // frames skip the module scan.
        if (moduleCheck.dirty) {
            moduleCheck.dirty = false
            moduleCheck.active = false
            for (item in moduleCheck.params) {
                if (item is StickerModule || item is FaceDetectModule || item is IMakeupBeautyModule) {
                    moduleCheck.active = true
                    break
                }
            }
        }

        // With no sticker, face-detect or makeup module, this frame returns null and the face
        // count callback is not called.
        if (!moduleCheck.active) {
            return null
        }

        if (!FeatureChecker.isModelReady) {
            return null
        }

        val params1 = icvModelSetter
        var rotateDegree = 0
        val gyroData = gyroData
        if (frontCamera && gyroData != null) {
            // The roll is truncated to a whole degree, which becomes the starting rotation.
            rotateDegree = gyroData.roll.toInt()
        }

        var needExp = false
        // Expression and eye classification are switched on when any sticker module asks for
        // expression detection.
        for (item in moduleCheck.params) {
            if (item is StickerModule && item.detectExpress) {
                needExp = true
                break
            }
        }
        val detectSingleFrame = detectSingleFrame
        val asyncDetect = asynchronousDetect

        var hasMakeup = false
        // hasMakeup decides below whether frames may be skipped.
        for (item in modules) {
            if (item is MakeupBeautyModule) {
                if (item.filter?.containMakeup() == true) {
                    hasMakeup = true
                    break
                }
            }
        }

        // Posts a ModelLoader at most once. stopped is set before posting, so later frames do not
        // post again, and posting waits until both paths are set. Until resultReady is true,
        // frames give null and a face count of 0.
        if (!params1.stopped && !params1.resultReady) {
            if (params1.firstPath != null && params1.secondPath != null) {
                params1.stopped = true
                ThreadDispatcher.post(2, ModelLoader(params1))
            }
        }

        val engineProcessResult =
            if (params1.resultReady) {
                val mmcvInfo = MMCVInfo()

                // For CommonDataMode, a back camera with roll 30 gives 330, a front camera keeps
                // 30, and roll 0 stays 0; mirroring is switched off on every frame. For other
                // modes, roll 0 uses the mode's own rotation, and roll 30 gives 240.
                rotateDegree = if (params.sourceDataMode is CommonDataMode) {
                    val fronted = params.sourceDataMode.isFront()
                    (params.sourceDataMode as CommonDataMode).setMirror(false)
                    if (!fronted && rotateDegree != 0) 360 - rotateDegree else rotateDegree
                } else {
                    if (rotateDegree == 0) params.sourceDataMode.rotation() else 270 - rotateDegree
                }

                val restoreDegree = params.sourceDataMode.rotation()

                mmcvInfo.setWidth(params.width)
                mmcvInfo.setHeight(params.height)
                mmcvInfo.restoreDegree = restoreDegree
                mmcvInfo.setCameraDegree(rotateDegree)
                mmcvInfo.setFrameData(params.frameData)
                mmcvInfo.isFrontCamera = params.sourceDataMode.isFront()

                params1.mmFrameInfo.setFormat(params.format)
                params1.mmFrameInfo.setWidth(params.width)
                params1.mmFrameInfo.setHeight(params.height)
                // ByteBuffer.wrap followed by array returns the same backing array, so the frame
                // bytes are not copied.
                params1.mmFrameInfo.setDataPtr(ByteBuffer.wrap(params.frameData).array())
                params1.mmFrameInfo.setDataLen(params.frameData.size)
                // Row step derived from the format. Example: width 720 gives 2880 for format 4 or
                // 5, 2160 for format 24 or 25, and 720 for formats 17, 18 or any other.
                params1.mmFrameInfo.setStep_(
                    when (params.format) {
                        4, 5 -> params.width * 4
                        17, 18 -> params.width
                        24, 25 -> params.width * 3
                        else -> params.width
                    })
                params1.mmParamsInfo.setRotateDegree(rotateDegree)
                params1.mmParamsInfo.setPoseEstimationType(1)
                params1.mmParamsInfo.setRestoreDegree(restoreDegree)
                params1.mmParamsInfo.setFlipedShow(params.sourceDataMode.isFront())
                params1.mmParamsInfo.setAsynchronousFaceDetect(asyncDetect)
                params1.mmParamsInfo.setBeautySwitch(false)
                params1.mmParamsInfo.setSkinSwitch(false)
                params1.mmParamsInfo.setWarpType(9)
                params1.mmParamsInfo.setWarpLevel1(0f)
                params1.mmParamsInfo.setWarpLevel2(0f)
                params1.mmParamsInfo.setFaceAlignmentVersion(2)
                params1.mmParamsInfo.setUse_npd(false)
                params1.mmParamsInfo.setMouth_sg(true)
                params1.mmParamsInfo.setExpressionSwitch(needExp)
                params1.mmParamsInfo.setEyeClassifySwitch(needExp)
                mmcvInfo.detectExpress = needExp

                params1.mmParamsInfo.setFov(45.0)
                params1.mmParamsInfo.setzFar(2000.0)
                params1.mmParamsInfo.setzNear(0.01)
                params1.mmParamsInfo.setDetect_single_frame(detectSingleFrame)
                params1.mmParamsInfo.setFaceWarpGradualSwitch(false)

                // 设备支持时开启 npd 加速，有美妆时不跳帧
                if (DeviceUtils.supportsNpdAccelerate(AppContext.getContext())) {
                    params1.mmParamsInfo.setNpdAccelerate(true)
                    params1.mmParamsInfo.setFrameSkip(if (hasMakeup) 0 else 2)
                    params1.mmParamsInfo.getFaceParams().frame_interval_ = 15
                } else {
                    params1.mmParamsInfo.getFaceParams().frame_interval_ = 8
                }
                // Fills mmcvInfo's video info, which the face count below reads.
                params1.videoProcessor.ProcessFrame(
                    params1.mmFrameInfo.getFrame(),
                    params1.mmParamsInfo.getVideoParams(),
                    mmcvInfo.getVideoInfo()
                )
                mmcvInfo.adjustMMCVInfo(9)

                // The extra pass runs only when both checks hold. It uses a separate frame object,
                // always set to format 17 with a step equal to the width.
                if (VersionedFuncDelegate.isFullPipeline() && TalvotixHelper.isUseTalvotix()) {
                    params1.paramsInfo.setRotateDegree(rotateDegree) // 相机角度
                    params1.paramsInfo.setRestoreDegree(restoreDegree) // 还原角度
                    params1.paramsInfo.setFlipedShow(params.sourceDataMode.isFront())
                    params1.mmFrame.setFormat(17)
                    params1.mmFrame.setWidth(params.width)
                    params1.mmFrame.setHeight(params.height)
                    params1.mmFrame.setDataPtr(params.frameData)
                    params1.mmFrame.setDataLen(params.frameData.size)
                    params1.mmFrame.setStep_(params.width)
                    mmcvInfo.setSingleTalvoTixInfo(TalvotixHelper.process(params1.mmFrame, params1.paramsInfo))
                }

                // The segment helper gets the same facing and angles that were given to the
                // engine.
                SegmentHelper.setIsFrontCamera(params.sourceDataMode.isFront())
                SegmentHelper.setRestoreDegree(restoreDegree)
                SegmentHelper.setRotateDegree(rotateDegree)

                mmcvInfo
            } else {
                null
            }

        // A null result or null attributes count as 0 faces.
        val faceCount: Int = engineProcessResult?.videoInfo?.faces_attributes_?.size ?: 0
        this.callback?.onFaceCount(faceCount)
        return engineProcessResult
    }

    override fun release() {
        // The sensor exists only once a front-camera init has set it up, so otherwise nothing is released.
        if (orientationSensor == null) {
            return
        }
        // Stops the controller, clears its references and quits its handler's looper. The fields
        // are cleared afterwards, so a later front-camera init builds a new controller and a new
        // GyroData.
        orientationSensor?.let {
            if (it.registered) it.stop()
            it.stop()
            it.sensorManager = null
            it.listener = null
            it.sensor = null
            it.handler?.looper?.quit()
            it.handler = null
            it.gyroData = null
        }
        orientationSensor = null
        gyroData = null
    }

}
