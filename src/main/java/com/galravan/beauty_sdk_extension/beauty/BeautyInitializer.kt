package com.galravan.beauty_sdk_extension.beauty

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.s_2
import com.galravan.beauty_sdk_extension.json_load.ConfigLoader
import z3.b

class BeautyInitializer {
    var engine: f1.a? = null
        private set
    var model: g1.a? = null
        private set
    private val detectCallback: DetectCallback = DetectCallback()
    private val countCallback: FaceCountCallback = FaceCountCallback()
    private var readyCallback:( () -> Unit)? = null
    /**
     * On a false result it logs and returns, so no model is applied and the ready callback is not
     * run.
     */
    private val modelCallback: f1.a.a_2 = object : f1.a.a_2{
        override fun d(result: Boolean) {
            if (!result) {
                b.k("load cv model failed!")
                s_2.j("美颜：load cv model failed!")
                return
            }
            s_2.j("美颜：load cv model success!")
            setModelReady(true)
            completeInit()
        }
    }

    private fun applyModel(){
        val newModel = c1.b.b()
        model = newModel
        // Throws if the factory returned null while an engine exists; the model is stored before
        // being handed to the engine.
        engine?.b(newModel!!)
    }

    fun setModelReady(result: Boolean){
    }

    private fun completeInit(){
        applyModel()
        // Runs after the model is applied, so the callback sees a non-null model whenever the
        // factory returned one.
        readyCallback?.invoke()
    }

    private fun createEngine(){
        engine = c1.b.c()
        engine?.d(true, modelCallback, detectCallback, countCallback)
    }

    private fun authorize(context: Context) {
        val result = c1.b.g(
            context,
            SPUtils.getInstance()
                .getString("momo_meiyan_sp_key_license"),
            ConfigLoader.MMCV_ROOT
                .absolutePath
        )
        // Only a successful authorization creates the engine; on failure the engine stays null.
        if (!result.b()) {
            b.k("授权失败 ${result.a()}")
            s_2.j("美颜：授权失败 ${result.a()}")
        }else{
            s_2.j("美颜：授权成功")
            enableEngine(true)
            // The ready callback can run twice: once here after authorization, and again when the
            // model finishes loading.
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

    class DetectCallback internal constructor() : f1.a.c_2 {
        override fun a(type: String, detect: h1.a) {
        }

        override fun b() {
        }

    }

    class FaceCountCallback internal constructor() : f1.a.b {
        override fun c(p0: Int) {
        }

    }
}
