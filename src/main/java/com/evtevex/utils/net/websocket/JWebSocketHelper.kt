/*
 * Keeps one WebSocket connection for a logged-in user, turns each incoming JSON message into app
 * actions, and offers sending and reconnecting. connect starts a coroutine that drops any existing
 * client, builds a new one whose onMessage passes the text to processSocketBean, and opens it.
 * processSocketBean reads the type field, parses the message again into the bean for that type,
 * and routes it to event buses, dialogs, toasts or cached user state. The flags isRunning, cloce
 * and forceClose are shared by disconnect, reconnect and connect, and they decide whether a
 * reconnect attempt goes ahead.
 */
package com.evtevex.utils.net.websocket

import android.util.Log

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive
import com.evtevex.utils.bean.BlackBean
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.MessageOnlineState
import com.evtevex.utils.bean.SocketBean
import com.evtevex.utils.bean.SocketBeanCallEnd
import com.evtevex.utils.bean.SocketBeanQuickMating
import com.evtevex.utils.bean.SocketBeanTv
import com.evtevex.utils.bean.SystemMsgBean
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.manager.JobManager
import com.evtevex.utils.manager.LogManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.time.DateUtils
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.update.UpdateDialog

import java.lang.reflect.Method
import java.net.URI
import java.util.concurrent.BlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.hwangjr.rxbus.RxBus

object JWebSocketHelper {
    /**
     * Replaced on every connect and nulled by disconnect, so isConnect and sendMsg always see the
     * newest instance.
     */
    var client: JWSocketClient? = null

    //是否正在重连
    var isRunning = false

    //正常关闭不需要重连
    var cloce = false

    //主动关闭
    var forceClose = false

    var TIME_COUNT_UNIT: Long = 5

    /**
     * A ThreadPoolExecutor whose hooks only add log lines before each task, after each task and on
     * shutdown. Queueing and scheduling are unchanged from ThreadPoolExecutor.
     */
    class MyThreadPool(
        corePoolSize: Int, maximumPoolSize: Int,
        keepAliveTime: Long, unit: TimeUnit?,
        workQueue: BlockingDeque<Runnable?>?
    ) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue) {
        protected override fun beforeExecute(t: Thread, r: Runnable) {
            super.beforeExecute(t, r)
            Log.d("google_lenve_fb", "beforeExecute: 开始执行任务！")
        }

        protected override fun afterExecute(r: Runnable, t: Throwable) {
            super.afterExecute(r, t)
            Log.d("google_lenve_fb", "afterExecute: 任务执行结束！")
        }

        protected override fun terminated() {
            super.terminated()
            Log.d("google_lenve_fb", "terminated: 线程池关闭！")
        }
    }

    /**
     * Returns at once because all the work runs in a GlobalScope coroutine. Nothing happens when
     * no user is logged in.
     */
    fun connect()
    {
        GlobalScope.launch {
            //建立wskiy链接
            if(!UserManager.isLogin())
            {
                return@launch
            }
            // Calling disconnect here also clears JobManager and sets cloce, so even a connect
            // started by reconnect leaves cloce true until reconnect clears it.
            if (client != null) {
                disconnect()
            }
            val uri = URI.create(ApiURL.socketUrl)

            // Only onMessage is overridden. Each text frame is logged, written to the SD-card
            // socket log, then dispatched.
            client = object : JWSocketClient(uri) {
                override fun onMessage(message: String?) {
                    L.printJson("[socket]",message,"收到Socket消息：")
                    LogManager.dumpLogToSDCard(LogManager.LOG_TYPE.SOCKET,message, "收到Socket消息：")
                    processSocketBean(message)
                }
            }

            try {
                // A failure thrown here is only logged. No retry is scheduled from this path.
                client!!.connect()
                L.d("初始化Socket：[连接]")

            } catch (e: Exception) {
                L.d("初始化Socket：[链接失败了]")
            }
        }
    }

    fun disconnect()
    {
        // Pending JobManager jobs are cleared before closing. Setting cloce marks this as a normal
        // close for the next reconnect check.
        JobManager.clear()
        cloce = true
        try {
            client?.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Runs even if close throws, so isConnect reports false afterwards.
            client = null
        }
    }


    /**
     * Parses each message twice: first as SocketBean to read type (and client_id or toastContent),
     * then as the bean for that type. Types not listed fall through and do nothing. Any exception,
     * including from a null message or malformed JSON, is swallowed. Example: type "4" is parsed
     * as SocketBeanQuickMating and posted through RxBusTags.msgQuickMating, the same path as "3"
     * and "5".
     */
    private fun processSocketBean(message: String?) {
        try {
            val socketBean = JSON.parseObject(message, SocketBean::class.java)
            when (socketBean.type) {
                "init" -> initOnServer(socketBean.client_id)
                "1" -> {
                    val socketBeanTv = JSON.parseObject(message, SocketBeanTv::class.java)
                    RxBusTags.tvNewMsg(socketBeanTv)
                }
                "101" -> {
                    val socketBeanTv = JSON.parseObject(message, SocketBeanTv::class.java)
                    RxBusTags.tvNewMsg(socketBeanTv)
                }
                "2" -> {
                    val socketBean_sys = JSON.parseObject(message, SystemMsgBean::class.java)
                    RxBusTags.systemMsgNewMsg(socketBean_sys)
                }
                "3" -> {
                    val socketBeanQuickMating = JSON.parseObject(
                        message,
                        SocketBeanQuickMating::class.java
                    )
                    RxBusTags.msgQuickMating(socketBeanQuickMating)
                }
                "4" -> {
                    val socketBean_ac = JSON.parseObject(message, SocketBeanQuickMating::class.java)
                    RxBusTags.msgQuickMating(socketBean_ac)
                }
                "5" -> {
                    val socketBeanquick = JSON.parseObject(
                        message,
                        SocketBeanQuickMating::class.java
                    )
                    RxBusTags.msgQuickMating(socketBeanquick)
                }
                "6" -> {
                    val endBean = JSON.parseObject(message, SocketBeanCallEnd::class.java)
                    // Hands both participant ids over; showRechargeDialog works out which one is
                    // the other party.
                    showRechargeDialog(endBean?.id1, endBean?.id2)
                }
                "99" -> {
                    val liveNews = JSON.parseObject(message, SocketBeanTv::class.java)
                    RxBusTags.tvNewMsg(liveNews)
                }
                //服务器推送的提示语
                "100" -> if (!StringUtils.isEmpty(socketBean.toastContent)) {
                    ToastUtils.showShort(socketBean.toastContent)
                }
                //服务器推送的提示语
                "102" -> if (!StringUtils.isEmpty(socketBean.toastContent)) {
                    ToastUtils.showLong(socketBean.toastContent)
                }
                "109" -> {
                    val liveNews = JSON.parseObject(message, SocketBeanTv::class.java)
                    com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("event_send_gift").post(liveNews)
                }
                //后台创建弹框
                "11", "jb" -> {
                    val coinDialogBean = JSON.parseObject(message, CoinDialogBean::class.java)
                    coinDialogBean.dialogType = 1
                    DialogUtils.addCoinBean(coinDialogBean)
                    Log.d("XJJ", "弹框推送数据 = $coinDialogBean")
                }
                //后台创建弹框
                "placard" -> {
                    val coinDialogBean = JSON.parseObject(message, CoinDialogBean::class.java)
                    coinDialogBean.dialogType = 7
                    DialogUtils.addCoinBean(coinDialogBean)
                    Log.d("XJJ", "弹框推送数据 = $coinDialogBean")
                }
                "12" -> {
                    val Fenderbean2 = JSON.parseObject(
                        message,
                        SocketBeanQuickMating::class.java
                    )
                    RxBusTags.msgMaleAvatar(Fenderbean2)
                }


                "app_check_version" -> {
                    checkVersion()
                }
                "cupid_stop" -> {
                    readStatus()
                }
                //身份认证
                "sm" -> {
                    // The user is updated in place and then re-cached. If no user is cached,
                    // cacheUserInfo still receives null.
                    val user = UserManager.user
                    user?.let {
                        it.idcard_auth_state = "2"
                    }
                    UserManager.cacheUserInfo(user)
                }
                //真人认证
                "zr" -> {
                    val user = UserManager.user
                    user?.let {
                        it.realperson_auth_state = "2"
                    }
                    UserManager.cacheUserInfo(user)
                }
                "10001" -> {
                    val blackBean = JSON.parseObject(message,
                        BlackBean::class.java)
                    // Only from_uid is posted, under the tag string.
                    RxBus.get().post("tag_user_black",blackBean.from_uid)
                }
                "ltk"->{
                    val coinDialogBean = JSON.parseObject(message, CoinDialogBean::class.java)
                    coinDialogBean.dialogType = 6
                    DialogUtils.addCoinBean(coinDialogBean)
                    Log.d("XJJ", "弹框推送数据 = $coinDialogBean")
                }
                "21","22","23"->{
                    // Types "21", "22" and "23" share one bean and one bus tag.
                    val messageOnlineState =JSON.parseObject(message,
                        MessageOnlineState::class.java)
                    RxBus.get().post("tag_refresh_message_list_online_relation",messageOnlineState)
                }
            }
        } catch (ex: Exception) {
        }
    }

    //socket绑定
    fun initOnServer(client_id: String?) {
        // A null, empty or whitespace-only id shows a toast and skips the server call.
        if (StringUtils.isTrimEmpty(client_id)) {
            Commom.toast("socket绑定失败")
            return
        }
        // The outcome is only logged or toasted. A failed bind is not retried here.
        NetCommon.socketInit(client_id!!, object : ModelListener<String>() {
            override fun onSuccess(data: String?) {
                L.d("绑定Socket：[绑定成功]")
            }

            override fun onApiError(e: ApiException) {
                Commom.toast("绑定失败")
                L.d("绑定Socket：[绑定失败：" + e.msg + "]")
            }

            override fun onNetError() {
                L.d("绑定Socket：[绑定失败：onNetError]")
            }
        })
    }

    //已读状态
    private fun readStatus() {
        // Stores a value of the form day###userId, built from DateUtils.getDay and the current
        // user id.
        SPUtils.getInstance().put(
            "",
            DateUtils.getDay() + "###" + UserManager.getUserId()
        )
    }

    /**
     * 重连机制
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun reconnect() {
        // The checks run in this order. forceClose wins over everything after it. A missing
        // network resets isRunning. cloce is consumed only when every earlier check passes, so an
        // attempt skipped for lack of network leaves cloce set.
        GlobalScope.launch(Dispatchers.IO) {

            if(!UserManager.isLogin())
            {
                return@launch
            }
            if (forceClose) {
                L.d("Socket重连：强制关闭")
                return@launch
            }
            if (isConnect()) {
                L.d("Socket重连：已连接，不需要重连")
                return@launch
            }
            if (!NetworkUtils.isConnected()) {
                L.d("Socket重连：断网")
                isRunning = false
                return@launch
            }
            if (isRunning) {
                L.d("Socket重连：正在运行")
                return@launch
            }
            if (cloce) {
                L.d("Socket重连：正常退出不重链")
                cloce = false
                return@launch
            }

            isRunning = true
            // connect only launches its own coroutine, so isRunning is cleared and isConnect is
            // checked below without waiting for the new client to open.
            connect()
            L.d("Socket重连：重连中")
            //重新判断一下连接情况
            isRunning = false
            if (isConnect()){
                cloce = false
            }
        }
    }

    fun isConnect(): Boolean {
        // Gives false when there is no client.
        return client?.isOpen ?: false
    }

    /**
     * 发送消息
     */
    fun sendMsg(msg: String) {
        //连接成功,开始发送程序
        if (isConnect()) {
            // Sent only while open. A message sent while disconnected is logged and dropped, not
            // queued.
            client!!.send(msg)
            L.d("发送Socket消息：$msg")
        } else {
            L.d("发送Socket消息：[连接失败]")
            L.d("##### 发送Socket消息失败 ##### Socket重连")
            // Instead of sending, asks JobManager to schedule a reconnect.
            JobManager.socketReconnectJob()
        }
    }

    fun checkVersion() {
        // Passes the current top activity. Every callback is empty, so the outcome is left to
        // UpdateDialog.
        UpdateDialog.checkVersion(FProcessUtil.getTopActivity(), object : UpdateDialog.CheckVersionResult {
            override fun onCheckVersion(code: Int, force: Boolean) {}
            override fun isLatestVersion() {}//已经是最新版本
            override fun checkResult() {}
        })
    }

    /**
     * Picks the other party's id. With own id "7", id1 "7" and id2 "9", uid becomes "9". If the
     * own id matches neither, uid stays empty and the method returns.
     */
    fun showRechargeDialog(id1: String?, id2: String?) {
        var uid = ""
        if (UserManager.getUserId() == id1) {
            uid = id2 ?: ""
        } else if (UserManager.getUserId() == id2) {
            uid = id1 ?: ""
        }
        if (StringUtils.isEmpty(uid)) return
        try {
            // Looks up TUIKitLive.showRechargeDialog(String) by name and invokes it with a null
            // receiver, which needs a static method. Any reflection failure is swallowed, so
            // nothing is shown.
            val rechargeDialog: Method =
                TUIKitLive::class.java.getMethod("showRechargeDialog", String::class.java)
            rechargeDialog.invoke(null, uid)
        } catch (e: Exception) {
        }
    }
}
