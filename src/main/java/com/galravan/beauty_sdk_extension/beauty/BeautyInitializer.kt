/*
 * Brings up a beauty rendering engine in two asynchronous stages. init authorizes through
 * ModelManager, using a license string read from SharedPreferences and the ConfigLoader model
 * root. On success the engine is fetched and initialised with the three listener objects held
 * here. When the engine reports its model loaded, the beauty filter is fetched, attached to the
 * engine as a module, and the stored ready callback runs. engine and model can be read from
 * outside but are only set inside this class.
 */
package com.galravan.beauty_sdk_extension.beauty

import android.content.Context
import app.beauty.BeautyFilter
import app.filter.RenderEngine
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.galravan.beauty_sdk_extension.json_load.ConfigLoader
import licence.ModelManager
import ui.geometry.Rect2

class BeautyInitializer {
    var engine: RenderEngine? = null
        private set
    var model: BeautyFilter? = null
        private set
    private val detectCallback: DetectCallback = DetectCallback()
    private val countCallback: FaceCountCallback = FaceCountCallback()
    private var readyCallback:( () -> Unit)? = null
    /**
     * Handles the result of the model load started in createEngine. A false result only logs and
     * returns, so model stays null and no module is attached and no ready callback follows.
     */
    private val modelCallback: RenderEngine.RenderStateCallback = object : RenderEngine.RenderStateCallback{
        override fun onModelLoaded(result: Boolean) {
            if (!result) {
                LogUtils.e("load cv model failed!")
                LogUtils.d("美颜：load cv model failed!")
                return
            }
            LogUtils.d("美颜：load cv model success!")
            setModelReady(true)
            completeInit()
        }
    }

    /**
     * Throws through !! if ModelManager yields no filter. If engine is still null, the filter is
     * kept in model but attached to nothing.
     */
    private fun applyModel(){
        val newModel = ModelManager.getBeautyFilter()
        model = newModel
        engine?.addModule(newModel!!)
    }

    fun setModelReady(result: Boolean){
    }

    private fun completeInit(){
        applyModel()
        readyCallback?.invoke()
    }

    private fun createEngine(){
        engine = ModelManager.getBeautyEffect()
        engine?.init(true, modelCallback, detectCallback, countCallback)
    }

    /**
     * On a failed state the reason is only logged and no engine is created, so engine stays null.
     */
    private fun authorize(context: Context) {
        val result = ModelManager.init(
            context,
            SPUtils.getInstance()
                .getString("momo_meiyan_sp_key_license"),
            ConfigLoader.MMCV_ROOT
                .absolutePath
        )
        if (!result.state) {
            LogUtils.e("授权失败 ${result.msg}")
            LogUtils.d("美颜：授权失败 ${result.msg}")
        }else{
            LogUtils.d("美颜：授权成功")
            enableEngine(true)
            readyCallback?.invoke()
        }
    }

    fun init(context: Context,callback: (()-> Unit)){
        authorize(context)
        readyCallback = callback
    }

    fun enableEngine(enable: Boolean) {
        if(enable) {
            createEngine()
        }
    }

    class DetectCallback internal constructor() : RenderEngine.RenderCallbackListener {
        override fun onGestureRecognized(type: String, detect: Rect2) {
        }

        override fun onGestureCleared() {
        }

    }

    class FaceCountCallback internal constructor() : RenderEngine.FaceCountCallback {
        override fun onFaceCount(p0: Int) {
        }

    }
}
