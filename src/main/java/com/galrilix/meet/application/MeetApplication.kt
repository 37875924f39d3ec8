/*
 * Application entry point that installs MultiDex, stores itself as a static instance and runs the
 * app's main setup only in one named process. It also pins the font scale at 1 and supplies
 * CameraX with the default Camera2 configuration. Other code reaches it through getInstance,
 * instance(), instance2 and getTag.
 */
package com.galrilix.meet.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.multidex.MultiDex
import com.galrilix.meet.utils.ProcessUtil
import com.evtevex.utils.common.ComAppAFManager
import kotlin.system.exitProcess

class MeetApplication : Application(),CameraXConfig.Provider{
    var isOpenSplash = false
    var userActiveTime = System.currentTimeMillis()
    var userActiveBack = 0
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        //多dex分包方案
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ComAppAFManager.application = this
        // Any other process of the app skips InitApp.init and gets only the two assignments above.
        if (ProcessUtil.getCurrentProcessName(this) == "com.gdyffs.wemiss"){
            InitApp.init(this)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // After the framework callback returns, the process is ended with status 0.
        exitProcess(0)
    }

    companion object {
        /**
         * Set in onCreate; getInstance, instance() and instance2 all read it.
         */
        private var instance: MeetApplication? = null
        @JvmStatic
        fun getInstance(): MeetApplication {
            if (instance == null) instance = MeetApplication()
            return instance!!
        }
        @JvmStatic
        fun instance() = getInstance()
        val instance2: MeetApplication
            get() = getInstance()
        private val TAG = MeetApplication::class.java.simpleName
        fun getTag(): String {
           return TAG
        }
    }
    var isInit = false
    override fun getResources(): Resources {
        val res = super.getResources()
        //设置屏幕字体大小不随系统改变
        if (res != null && res.configuration.fontScale != 1f){
            val configuration = res.configuration
            configuration.fontScale=1f
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }


    override fun getCameraXConfig(): CameraXConfig {
       return Camera2Config.defaultConfig()
    }
}
