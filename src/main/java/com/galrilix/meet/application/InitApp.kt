/*
 * Runs the main process's one-time startup in a fixed order. It first copies two build flags into
 * BuildConfigUtil, then sets up routing, networking, the default pull-to-refresh header and
 * footer, OAID, the file downloader and the crash handler.
 */
package com.galrilix.meet.application

import android.app.Application
import app.oaid.OaidInitializer
import com.evtevex.utils.BuildConfig
import com.evtevex.utils.exception.CrashCustom
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.BuildConfigUtil
import com.galrilix.meet.widget.SmartRefreshLayoutFooter
import com.galrilix.meet.widget.SmartRefreshLayoutHead
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 主进程初始化
 */
object InitApp {
    fun init(application: Application) {
        BuildConfigUtil.SERVER_TYPE = BuildConfig.SERVER_TYPE
        BuildConfigUtil.CHECK_FORCE_URL = BuildConfig.CHECK_FORCE_URL
        RouterManager.initRouter(application)
        NetHelper.init()
        // Registers factories used by every SmartRefreshLayout that has no header or footer of its
        // own, so this must run before such layouts are created.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> SmartRefreshLayoutHead(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> SmartRefreshLayoutFooter(context) }
        OaidInitializer.initialize(application)
        FileDownloader.setup(application)
        CrashCustom.initCrashHandler()
    }
}
