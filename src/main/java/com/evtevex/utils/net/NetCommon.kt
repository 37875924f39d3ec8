/*
 * Wraps the app's HTTP API and web socket as callback-style calls. Each method validates its
 * arguments, issues one request and turns the response into a listener callback. Most HTTP calls
 * follow one chain: requestLoader, then map with RxRequestFunction, then thread switching with
 * Rx.io(), then a listener class that translates the result. A few calls use
 * ResponseTransformer.handleResult with SchedulerProvider, or run as coroutines on GlobalScope.
 * Two pieces of shared state live here: a ten-second call countdown (mTouid, mRoomId, sub10Second)
 * and the last activity flag used by userActive. Call answer and hang-up messages go over the web
 * socket rather than HTTP.
 */
package com.evtevex.utils.net

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.base.QiniuTokenBean
import com.evtevex.utils.bean.BaseURLBean
import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.bean.ImQmInfo
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.bean.MemberInfoBean
import com.evtevex.utils.bean.MsgSendedBean
import com.evtevex.utils.bean.PayProductListBean
import com.evtevex.utils.bean.RoomBean
import com.evtevex.utils.bean.SignInBean
import com.evtevex.utils.bean.SocketSendBean
import com.evtevex.utils.bean.SystemDataBean2
import com.evtevex.utils.bean.TRTCScreenShotBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.bean.WxBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.inter.PayListenerUtils
import com.evtevex.utils.inter.StrListener
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.inter.SuccessInter3
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.listener.ModelListenerImpl3
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.rx.ResponseTransformer
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.net.rx.SchedulerProvider
import com.evtevex.utils.net.websocket.JWebSocketHelper
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.floating_window.ENUM_FLOATING_WINDOW_TYPE
import com.evtevex.utils.util.floating_window.FloatingWindowManager

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable
import io.reactivex.Flowable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.hwangjr.rxbus.RxBus

/**
 * 通用接口
 */
@SuppressLint("CheckResult")
object NetCommon {
    /**
     * Created on first access. Most HTTP calls in this object go through this one instance;
     * userActive builds its own instance through NetHelper instead.
     */
    internal val requestLoader: ApiInterface by lazy {
        NetHelper.getInstance().create(ApiInterface::class.java)
    }
    /**
     * Holds the previous _active10Min value that userActive received. It starts as true, so a
     * single inactive report right after start-up cannot stop matching on its own.
     */
    private var active10Min = true
    /**
     * mTouid and mRoomId hold the peer and room of the call being timed. An empty mTouid means no
     * countdown is running, and imCall10SecondCancel relies on that.
     */
    var mTouid = ""
    var mRoomId = ""

    // 10秒计时结束后按未接通处理
    val ob10Second: Flowable<Long> = Flowable.intervalRange(0L, 10, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .doOnComplete {
            // The Flowable is cold, so each subscribe starts a fresh timer. intervalRange emits at
            // 0, 1, …, 9 seconds and then completes right after the tick at 9 s. Only then is the
            // call reported as unconnected. The peer and room are passed as arguments before
            // imCall10SecondCancel clears them, so the report still gets the right values.
            imCallUnconnectTenSecond(mTouid, mRoomId)
            imCall10SecondCancel()
        }
    /**
     * Holds the subscription of the running countdown, or null when none is running.
     */
    var sub10Second: Disposable? = null
    /**
     * Returns false, and does nothing, when no peer is recorded. Otherwise it stops the timer so
     * doOnComplete never fires, clears the peer and room, and returns true. The completion handler
     * also calls this, which clears state once the report has been sent.
     */
    fun imCall10SecondCancel(): Boolean {
        if (StringUtils.isEmpty(mTouid)) return false
        sub10Second?.dispose()
        sub10Second = null
        mTouid = ""
        mRoomId = ""
        return true
    }

    /**
     * The peer and room must be stored before subscribing, because the completion handler reads
     * them. Any earlier countdown is disposed first, so only the newest call can produce an
     * unconnected report.
     */
    fun imCall10SecondCountDown(
        touid: String,
        roomId: String
    ) {
        mTouid = touid
        mRoomId = roomId
        sub10Second?.dispose()
        sub10Second = ob10Second.subscribe()
    }

    /**
     * Reports the call through the HTTP connect endpoint with type "1", an empty typer and the
     * default flag "2".
     */
    private fun imCallUnconnectTenSecond(touid: String, roomId: String) {
        imCallStartConnect(touid, "1", "", roomId)
    }

    /**
     * Runs in a GlobalScope coroutine after waiting one second. The listener receives 0 when the
     * response has data and -1 otherwise. It is called from inside the coroutine; no switch to the
     * main thread happens here.
     */
    fun getSetUserPay(pop_type: String, listener: IntListener? = null) {
        GlobalScope.launch {
            try {
                delay(1000)
                val api = requestLoader.getSetUserPay(pop_type)
                // A response with null data is treated as failure (-1), as is any other
                // exception thrown here.
                api.data ?: throw ApiException("-1")
                listener?.result(0)
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.result(-1)
            }
        }
    }

    /**
     * Null data reports code 2 and touches nothing else. Otherwise the whole bean is saved as JSON
     * under "sp_base_url_bean" before ApiURL.initBaseUrls runs, and the listener is handed on to
     * that call. tx_sdkappid is parsed with toInt(), which throws if it is not numeric.
     */
    fun initBaseUrlBean(p: BaseURLBean.BaseURLData?, listener: IntListener? = null) {
        if (p == null) {
            listener?.result(2)
            return
        }
        SPUtils.getInstance().put("sp_base_url_bean", JSON.toJSONString(p))
        ApiURL.initBaseUrls(
            p.domain,
            p.h5_domain,
            p.socket_domain,
            p.tx_sdkappid.toInt(),
            p.kf_uid,
            listener
        )
    }

    /**
     * Forwards whatever code initBaseUrlBean reports. Any exception reports null instead, whether
     * from the request or from a non-numeric tx_sdkappid failing toInt().
     */
    @SuppressLint("MissingPermission")
    fun requestBaseUrl(listener: AnyListener?) {
        GlobalScope.launch {
            try {
                val bean = requestLoader.baseUrl()
                initBaseUrlBean(bean.data, object : IntListener {
                    override fun result(code: Int) {
                        listener?.result(code)
                    }
                })
            } catch (e: Exception) {
                listener?.result(null)
            }
        }
    }

    //banner
    fun bannerNew(listener: AnyListener2<in Boolean>? = null) {
        // Only the listener wrapper class differs between this call and turntableState; the
        // request chain has the same shape.
        requestLoader.bannerListNew().map(RxRequestFunction())
            .compose(Rx.io()).subscribeWith(BannerNewListener(listener))
    }

    /**
     * 判断转盘是否显示
     */
    fun turntableState(listener: AnyListener2<in Boolean>?) {
        requestLoader.getTurnTableShow().map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(TurntableStateListener(listener))
    }

    /**
     * Unread system message data goes to the listener through SystemUnreadListener.
     */
    fun requestSystemUnread(listener: AnyListener2<SystemDataBean2>?) {
        requestLoader.systemMSg().map(RxRequestFunction())
            .compose(Rx.io()).subscribeWith(SystemUnreadListener(listener))
    }

    /**
     * The listener must tell results apart by type. An empty id gives Int -1 without any request.
     * API error "-100" gives the String "-100". Any other API or network error gives Int -1.
     * Success gives the UserInfoBean, which may be null.
     */
    fun requestDetail(id: String?, listener: AnyListener?) {
        if (StringUtils.isEmpty(id)) {
            listener?.result(-1)
            return
        }
        requestLoader.meDetail(id!!).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(object : ModelListener<UserInfoBean>() {
                override fun onApiError(e: ApiException) {
                    if ("-100" == e.code) {
                        listener?.result("-100")
                        return
                    }
                    listener?.result(-1)
                }

                override fun onNetError() {
                    listener?.result(-1)
                }

                override fun onSuccess(data: UserInfoBean?) {
                    listener?.result(data)
                }

            })
    }

    /*** 申请微信 */
    fun applyWechat(id: String?, listener: AnyListener2<in WxBean>?) {
        // A null id is sent as an empty string instead of being rejected, unlike applyMssionWhite
        // and applyWechating.
        val id1 = if (id == null) "" else id
        requestLoader.imApplyWechat(id1).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(ApplyWechatListener(listener))
    }

    /**
     * When CheckUtil.checkEmpty finds the id empty, the method returns without showing a dialog or
     * calling anyListener. Otherwise the progress dialog opens on the top activity before the
     * request starts.
     */
    fun applyMssionWhite(id: String?, anyListener: AnyListener2<Boolean>) {
        if (CheckUtil.checkEmpty(id, "id空")) return
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        requestLoader.missionWhiteApply(id!!).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(ApplyMssionWhiteListener(anyListener))
    }

    /**
     * Same guard and dialog order as applyMssionWhite; type and id go to the agree endpoint
     * unchanged.
     */
    fun applyWechating(type: String, id: String?, listener: AnyListener2<in Boolean>?) {
        if (CheckUtil.checkEmpty(id, "id空")) return
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        requestLoader.imApplyAgreeWechat(type, id!!).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(ApplyWechatingListener(listener))
    }

    /**
     * A null context reports failed("-1") before anything else. An empty path reports success("")
     * and skips the upload. Otherwise the file is uploaded as a one-item list with the flag false,
     * whereas uploadFile passes true.
     */
    fun updateMessageFile(
        context: Context?,
        file: String,
        inter: SuccessInter?,
    ) {
        if (context == null) {
            inter?.failed("-1", "参数错误")
            return
        }
        if (StringUtils.isEmpty(file)) {
            inter?.success("")
            return
        }
        val imgs: MutableList<String> = ArrayList()
        imgs.add(file)
        WcsUpLoadFileHelper.upload(context, imgs, false, UpdateMessageFileListener(inter))
    }

    /*** 电话断开-socket ***/
    fun imCallOverSocket(fromId: String, toId: String, type: String, roomId: String) {
        // Builds a "Close_Answer" message. uid and token identify the current user; from_uid and
        // to_uid name the two call parties. If the logged-in user has no token or uid, nothing is
        // sent and the caller is not told.
        var socketBean = SocketSendBean()
        socketBean.type = "Close_Answer"
        socketBean.token = UserManager.getUser()?.token
        socketBean.uid = UserManager.getUser()?.uid
        socketBean.from_uid = fromId
        socketBean.to_uid = toId
        socketBean.Answer_type = type
        socketBean.room_id = roomId
        if (!StringUtils.isEmpty(socketBean.token) && !StringUtils.isEmpty(socketBean.uid))
            JWebSocketHelper.sendMsg(JSON.toJSONString(socketBean))
    }

    /*** 资源拉取 ***/
    fun commonResource(inter: SuccessInter?) {
        // Results reach inter through CommonResourceListener.
        requestLoader.commonResource().map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(CommonResourceListener(inter))
    }

    /***
     * 七牛文件上传凭证
     */
    fun fileImageToken(modelListener: ModelListenerImpl3<QiniuTokenBean>) {
        // The caller's listener subscribes directly, so it receives the raw ModelListener
        // callbacks.
        requestLoader.qiniuToken().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(modelListener)
    }

    /*** 登录 ***/
    fun login(phone: String, sy_token: String, openid: String, listener: AnyListener) {
        // API errors pass the ApiException object itself, and network errors pass null. Successful
        // data, which may also be null, is passed as is. A null result therefore does not by
        // itself show which case happened.
        requestLoader.mobileLoginOneKey(phone, sy_token, openid).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener.result(e)
                }

                override fun onNetError() {
                    listener.result(null)
                }

                override fun onSuccess(data: Any?) {
                    listener.result(data)
                }
            })
    }

    /*** 通用配置 ***/
    fun commonInit(lo: String, la: String, inter: SuccessInter?) {
        // Longitude and latitude strings are sent unchanged.
        requestLoader.commonInit(lo, la).map(RxRequestFunction())
            .compose(Rx.io()).subscribeWith(CommonInitListener(inter))
    }

    /*** 通话--10秒内挂断/未接通 ***/
    fun imCallSpeed10(fromId: String, toId: String, roomId: Int, bool: Boolean, m: ModelListener<String>) {
        // The Boolean is sent as 1 for true and 0 for false; the caller's listener receives the
        // result.
        requestLoader.imCallSpeed10(
            fromId,
            toId,
            roomId,
            if (bool) 1 else 0
        ).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(m)
    }

    /*** 通话拨打/接听--webSocket***/
    fun imCallStartConnectCoin(
        fromId: String,
        toId: String,
        type: String,
        roomId: String,
    ) {
        // Same shape and same send condition as imCallOverSocket, but with type "Answer".
        var socketBean = SocketSendBean()
        socketBean.type = "Answer"
        socketBean.token = UserManager.getUser()?.token
        socketBean.uid = UserManager.getUser()?.uid
        socketBean.from_uid = fromId
        socketBean.to_uid = toId
        socketBean.Answer_type = type
        socketBean.room_id = roomId
        if (!StringUtils.isEmpty(socketBean.token) && !StringUtils.isEmpty(socketBean.uid))
            JWebSocketHelper.sendMsg(JSON.toJSONString(socketBean))
    }

    fun coin(listener: StrListener) {
        // Loads the pay product list; CoinListener turns it into a String result.
        requestLoader.payProductList().map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(CoinListener(listener))
    }

    fun follow(id: String?, listener: AnyListener?) {
        // Two guards both answer "" with no request: a user who fails UserManager.isWomanRealName,
        // and an empty id. The request itself goes to the momentsReport endpoint.
        if (!UserManager.isWomanRealName()) {
            listener?.result("")
            return
        }
        if (StringUtils.isEmpty(id)) {
            listener?.result("")
            return
        }
        requestLoader.momentsReport(id!!).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(FollowListener(listener))
    }

    /**
     * An empty id answers "" with no request.
     */
    fun cancelFeedback(id: String?, listener: AnyListener?) {
        if (StringUtils.isEmpty(id)) {
            listener?.result("")
            return
        }
        requestLoader.cancelFeedback(id!!).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(CancelFeedbackListener(listener))
    }

    fun requestInvitationCode(listener: AnyListener?) {
        // Unlike most calls here, this one uses ResponseTransformer.handleResult and
        // SchedulerProvider schedulers, and consumes the result in InvitationCodeListener.
        requestLoader.loginUserInfo()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(InvitationCodeListener(listener))
    }

    fun loginUserInfo(listener: AnyListener) {
        // The listener gets the UserLogin on success and null on any error.
        requestLoader.loginUserInfo()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ApiDisposableObserver<UserLogin>() {

                override fun onResult(data: UserLogin?) {
                    listener.result(data)
                }

                override fun onError(e: Throwable?) {
                    listener.result(null)
                }
            })
    }

    fun loginUserInfo2(listener: AnyListener) {
        // Same request and same callbacks as loginUserInfo.
        requestLoader.loginUserInfo()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ApiDisposableObserver<UserLogin>() {

                override fun onResult(data: UserLogin?) {
                    listener.result(data)
                }

                override fun onError(e: Throwable?) {
                    listener.result(null)
                }
            })
    }

    fun requestCallingRoomID(toid: String, typeInt: Int, listener: ModelListener<RoomBean>) {
        // An empty toid answers synchronously with onSuccess(RoomBean(0)) and makes no request.
        if (StringUtils.isEmpty(toid)) {
            listener.onSuccess(RoomBean(0))
            return
        }
        requestLoader.callingRoomId(toid, typeInt).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(listener)
    }

    /*** 挂断 */
    fun imCallOver() {
        // Hang-up, imAudioStart and imVideoStart share one endpoint and differ only in the
        // argument: "0", "1" or "2".
        requestLoader.imSpeeddating("0").map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(CallOverListener())
    }

    /*** 通话拨打/接听 ***/
    fun imCallStartConnect(touid: String, type: String, typer: String, room_id: String, flag: String = "2") {
        // The API takes flag before room_id, which is the reverse of this method's parameter
        // order. Most callers rely on the default flag "2".
        requestLoader.imCallStartConnect(touid, type, typer, flag, room_id).map(RxRequestFunction())
            .compose(Rx.io()).subscribeWith(CallStartConnectListener())
    }

    /*** 语音接通-----------------------*/
    fun imAudioStart() {
        requestLoader.imSpeeddating("1").map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(AudioStartListener())
    }

    /*** 视频接通----------------------- */
    fun imVideoStart() {
        requestLoader.imSpeeddating("2").map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(VideoStartListener())
    }

    fun feedbackErrorInfo(
        _id: String?,
        title: String,
        describe: String?,
        code_line: String?,
        errorInfo: String?,
        inter: AnyListener2<in Boolean>?
    ) {
        // An empty errorInfo answers false with no request. Example: title "Crash", describe null,
        // code_line "L9" and errorInfo "NPE" produce "【Crash】\r\n描述：\r\ncode_line：L9\r\n报错信息：NPE".
        // Any error from the request answers false.
        if (StringUtils.isEmpty(errorInfo)) {
            inter?.result(false)
            return
        }
        val description =
            "【$title】" + "\r\n描述：${describe ?: ""}" + "\r\ncode_line：${code_line ?: ""}" + "\r\n报错信息：${errorInfo ?: ""}"
        requestLoader.bugFeedback(_id, description)
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ApiDisposableObserver<String>() {
                override fun onResult(data: String?) {
                    inter?.result(true)
                }

                override fun onError(e: Throwable?) {
                    inter?.result(false)
                }
            })
    }

    fun feedbackErrorInfo(_id: String?, content: String?, inter: AnyListener2<in Boolean>?) {
        // Sends content as the description unchanged; an empty content answers false without a
        // request.
        if (StringUtils.isEmpty(content)) {
            inter?.result(false)
            return
        }
        requestLoader.bugFeedback(_id, content)
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ApiDisposableObserver<String>() {
                override fun onResult(data: String?) {
                    inter?.result(true)
                }

                override fun onError(e: Throwable?) {
                    inter?.result(false)
                }
            })
    }

    fun socketInit(client_id: String, listener: ModelListener<String>) {
        // The client_id is registered through the HTTP API, and the caller's listener gets the
        // result.
        requestLoader.socketInit(client_id).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
    }

    fun unfollow(id: String?, listener: AnyListener?) {
        // unfollow and blacklist share momentsFollow and differ only in the action code: "1" here,
        // "3" in blacklist. Both answer "" for an empty id.
        if (StringUtils.isEmpty(id)) {
            listener?.result("")
            return
        }
        requestLoader.momentsFollow(id!!, "1", "").map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(UnfollowListener(listener))
    }

    fun blacklist(id: String?, listener: AnyListener?) {
        if (StringUtils.isEmpty(id)) {
            listener?.result("")
            return
        }
        requestLoader.momentsFollow(id!!, "3", "").map(RxRequestFunction())
            .compose(Rx.io()).subscribeWith(BlacklistListener(listener))
    }

    fun coinAndQm(id: String?, listener: AnyListener) {
        // zip emits only after both requests succeed. It builds one Local5StringBean from the
        // wallet's goldcoin and the relation's all_value and up_value. The id is passed on even
        // when null or empty.
        fun first(): Flowable<PayProductListBean> = requestLoader.payProductList()
            .map(RxRequestFunction()).compose(Rx.io())

        fun next(): Flowable<ImQmInfo> = requestLoader.getImConversationRelationByUid(id)
            .map(RxRequestFunction()).compose(Rx.io())
        Flowable.zip(first(), next()) { t1: PayProductListBean, t2: ImQmInfo ->
            Local5StringBean(t1.userWallet?.goldcoin, t2.all_value, t2.up_value)
        }.subscribeWith(CoinAndQmListener(listener))
    }

    /*** 查询关系 ***/
    fun imConversationRelationByUid(id: String?, listener: ModelListener<ImQmInfo>) {
        // An empty id is reported synchronously as onApiError with code "-3", and no request is
        // made.
        if (StringUtils.isEmpty(id)) {
            listener.onApiError(ApiException("-3"))
            return
        }
        requestLoader.getImConversationRelationByUid(id)
            .map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
    }

    /*** 查询关系 ***/
    fun imConversationRelation(listener: ModelListener<List<ImQmInfo>>) {
        // The caller's listener receives the relation list for all conversations.
        requestLoader.getImConversationRelation().map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(listener)
    }

    /*** 查询关系获取更多权限信息 ***/
    fun imInputExtendBtnState(id: String?, listener: ModelListener<ImQmInfo>) {
        // Same "-3" guard as imConversationRelationByUid; only the endpoint differs.
        if (StringUtils.isEmpty(id)) {
            listener.onApiError(ApiException("-3"))
            return
        }
        requestLoader.getImInputExtendBtnState(id)
            .map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
    }

    fun im_private_photo_pay_refuse_photo(
        id: String?,
        local: String?,
        listener: StrListener?
    ) {
        // The listener sees only strings. An empty id, an API error or a network error give "-1";
        // success gives "1".
        if (StringUtils.isEmpty(id)) {
            listener?.result("-1")
            return
        }
        requestLoader.im_private_photo_pay_refuse_photo(id!!).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener?.result("-1")
                }

                override fun onNetError() {
                    listener?.result("-1")
                }

                override fun onSuccess(data: Any?) {
                    listener?.result("1")
                }
            })
    }

    // 视频不需要上传，直接返回空地址
    private fun checkUpload(isVideo: Boolean, file: String, listener: AnyListener2<String>) {
        // Upload results pass straight through; a failed upload comes back as "-1" from
        // uploadFile.
        if (isVideo) {
            listener.result("")
            return
        }
        uploadFile(FProcessUtil.getTopActivity(), file, object : AnyListener2<String> {
            override fun result(data: String?) {
                listener.result(data)
            }
        })
    }

    fun im_private_photo_send(
        id: String?,
        isVideo: Boolean,
        consume: String,
        photo: String,
        listener: AnyListener2<ImQmInfo>,
        flag: Boolean = false
    ) {
        // An empty id gives null. A photo also needs a consume value and a path. Videos skip the
        // upload and carry on with "".
        if (StringUtils.isEmpty(id)) {
            listener.result(null)
            return
        }
        if (!isVideo && (StringUtils.isEmpty(consume) || StringUtils.isEmpty(photo))) {
            listener.result(null)
            return
        }
        checkUpload(isVideo, photo, object : AnyListener2<String> {
            override fun result(data: String?) {
                // A photo whose upload returned nothing stops here with null. Otherwise
                // PhotoSendListener is built with the local path and given the uploaded address.
                // Its result reaches the caller through the lambda.
                if (!isVideo && StringUtils.isEmpty(data)) {
                    listener.result(null)
                    return
                }
                PhotoSendListener(photo, id, flag, isVideo, consume) { listener.result(it) }.result(data)
            }
        })
    }

    private fun commonSendMessage(
        msgId: String,
        toId: String,
        chatType: String,
        content: String,
        fileData: String,
        fileCustom: String,
        fileCost: String,
        audioTime: String?,
        photoWidth: String?,
        photoHeight: String?,
        touid: String?,
        inter: SuccessInter?
    ) {
        // The argument positions are fixed by the endpoint. chatType "1" text, "2" paid greeting,
        // "4" image, "5" audio and "6" custom or video are sent through here; gifts ("3") call
        // imSendChatC2C themselves.
        requestLoader.imSendChatC2C(
            msgId,
            toId,
            chatType,
            content,
            fileData,
            fileCustom,
            fileCost,
            audioTime,
            photoWidth,
            photoHeight,
            touid
        ).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(CommonSendMessageListener(inter))
    }

    /*** 异步发送文字消息 */
    fun commonSendMessage_Text(
        xj_msg_id: String,
        toId: String,
        msg: String,
        tid: String,
        inter: SuccessInter?
    ) {
        // Text goes in content, and tid fills the final touid slot.
        commonSendMessage(xj_msg_id, toId, "1", msg, "", "", "", "", "", "", tid, inter)
    }

    /*** 异步发送语音消息 */
    fun commonSendMessage_Audio(
        xj_msg_id: String,
        toId: String,
        url: String,
        duration: String,
        tid: String,
        inter: SuccessInter?
    ) {
        // The url goes in fileData and the duration in audioTime.
        commonSendMessage(xj_msg_id, toId, "5", "", url, "", "", duration, "", "", tid, inter)
    }

    /*** 发送搭讪（扣费）私信 */
    fun commonSendMessage_Cost(xj_msg_id: String?, toId: String?, inter: SuccessInter?) {
        // Null ids are sent as empty strings; every other field is empty.
        commonSendMessage(xj_msg_id ?: "", toId ?: "", "2", "", "", "", "", "", "", "", "", inter)
    }

    /*** 发送自定义私信 */
    fun commonSendMessage_Custom(
        xj_msg_id: String,
        toId: String,
        msg: String,
        inter: SuccessInter?
    ) {
        // The msg parameter is sent as the content; every other field except the ids is sent empty.
        commonSendMessage(xj_msg_id, toId, "6", msg, "", "", "", "", "", "", "", inter)
    }

    /*** 异步发送图片消息 */
    fun commonSendMessage_Image(
        xj_msg_id: String,
        toId: String,
        url: String,
        width: String,
        height: String,
        inter: SuccessInter?
    ) {
        // The width and height fill the photo size slots; touid is empty.
        commonSendMessage(
            xj_msg_id,
            toId,
            "4",
            "",
            url,
            "",
            "",
            "",
            width,
            height,
            "",
            inter
        )
    }

    /*** 视频/私照异步发送接口 */
    fun commonSendMessage_Video(xj_msg_id: String, toId: String, url: String, inter: SuccessInter?) {
        // Shares chatType "6" with commonSendMessage_Custom, but the url goes in fileData instead
        // of content.
        commonSendMessage(xj_msg_id, toId, "6", "", url, "", "", "", "", "", "", inter)
    }

    /*** 异步发送礼物消息 */
    @JvmStatic
    fun commonSendMessage_Gift(
        xj_msg_id: String,
        toId: String,
        giftId: String,
        giftNum: String,
        modelListener: SuccessInter3? = null,
        other: Int = 0
    ) {
        // For gifts, giftId fills the fileCustom slot and giftNum the fileCost slot. other is an
        // extra trailing argument that no other send path passes.
        requestLoader.imSendChatC2C(
            xj_msg_id,
            toId,
            "3",
            "",
            "",
            giftId,
            giftNum,
            "",
            "",
            "",
            "",
            other
        ).map(RxRequestFunction())
            .compose(Rx.io()).subscribeWith(object : ModelListener<MsgSendedBean>() {
                // Every API error first records a gift failure point. Code "2" passes e.dataInfo
                // to the caller. Code "120009" hides the keyboard, records the recharge source and
                // requests pop type "4", whose result is ignored, then reports the original code.
                // Code "120002" opens authentication guidance and then falls through to the
                // generic "-1" failure. In that generic case a blank message becomes "网络错误.".
                override fun onApiError(e: ApiException) {
                    BuryingPointManager.basePoint("u_giving_gifts_success", 0, "0")
                    when (e.code) {
                        "2" -> {
                            modelListener?.failed("2", e.msg, e.dataInfo)
                            return
                        }
                        "120009" -> {
                            KeyboardUtils.hideSoftInput(FProcessUtil.getTopActivity())
                            BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "5")
                            getSetUserPay("4", object : IntListener {
                                override fun result(code: Int) {
                                }
                            })
                            modelListener?.failed(e.code, e.msg, null)
                            return
                        }
                        "120002" -> {
                            RouterManager.openAuthGuidance() //跳转实名验证
                        }
                    }
                    if (StringUtils.isTrimEmpty(e.msg)) modelListener?.failed("-1", "网络错误.", null)
                    else {
                        modelListener?.failed("-1", e.msg, null)
                    }
                }

                override fun onNetError() {
                    BuryingPointManager.basePoint("u_giving_gifts_success", 0, "0")
                    modelListener?.failed("-1", "网络错误", null)
                }

                // A null chat_card_num stores 0 and "3" stores 3. A non-numeric value throws
                // inside the try, so nothing is stored. The caller is told success(1) in every
                // case.
                override fun onSuccess(data: MsgSendedBean?) {
                    BuryingPointManager.basePoint("u_giving_gifts_success", 0, "1")
                    try {
                        SpKeyConfig.putSignInCardNum(data?.chat_card_num?.toInt() ?: 0)
                    } catch (e: Exception) {
                    }
                    modelListener?.success(1)
                }
            })
    }

    fun cupidToggle(open: String, listener: AnyListener2<in Boolean>?) {
        // The open value is sent unchanged, and CupidToggleListener reports a Boolean.
        requestLoader.cupidToggle(open).map(RxRequestFunction())
            .compose(Rx.io()).subscribeWith(CupidToggleListener(listener))
    }

    fun payResult(id: String?, success: Boolean, pid: String) {
        // An empty id goes down the failure path with no request: it posts recharge result "2",
        // records a failed pay point and calls PayListenerUtils.addPayResultFailure.
        if (CheckUtil.checkEmpty(id, "id空")) {
            RxBusTags.rechargeResult("2")
            BuryingPointManager.basePoint("u_user_pay", 0, "0")
            PayListenerUtils.addPayResultFailure()
            return
        }

        requestLoader.payResult(id!!)
            .map(RxRequestFunction()).compose(Rx.io()).subscribeWith(PayResultListener())
    }

    fun applyGuard(
        id: String?,
        state: String,
        listener: AnyListener2<in GuardDialogBean>?,
        possession: Int,
    ) {
        // id may be null and is sent as is. possession is not sent; it is handed to
        // ApplyGuardListener.
        requestLoader.im_private_guard(id, state).map(RxRequestFunction())
            .compose(Rx.io()).subscribeWith(ApplyGuardListener(listener, possession))
    }

    fun requestVipData(listener: ModelListener<MemberInfoBean>) {
        requestLoader.memberConfig().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
    }

    fun signDay(listener: AnyListener2<SignInBean>?) {
        // Signs in as the current user id from UserManager.
        requestLoader.signDay(UserManager.getUserId()).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(SignDayListener(listener))
    }

    fun userActive(_active10Min: Boolean, duration: Int) {
        // Matching stops only when both this report and the previous one are inactive. Example:
        // true then false does nothing; false then false posts TAG_SPEED_STOP_MATCHING.
        if (!_active10Min && !active10Min) {
            RxBus.get().post("TAG_SPEED_STOP_MATCHING", "")
            // Each type is compared with == and the three checks are joined with ||, so the
            // floating service is destroyed only when one of the speed floating types is active.
            if (FloatingWindowManager.instance.floatingType() == ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO || FloatingWindowManager.instance.floatingType() == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO || FloatingWindowManager.instance.floatingType() == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10) FloatingWindowManager.instance.destroyFloatingService(false)
        }
        // The flag must be saved after the check above, so that the next call can compare against
        // this one. The report sends 1 or 0 with the duration, and its result is not observed.
        active10Min = _active10Min
        NetHelper.getInstance().create(ApiInterface::class.java)
            .userActive(if (_active10Min) 1 else 0, duration).compose(Rx.io()).subscribe()
    }

    fun monthsCardPriceInfo(inter: SuccessInter?) {
        requestLoader.coinCostVipInfoMonths().map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(MonthCardPriceListener(inter))
    }

    fun askGift(type: Int, id: String?, touid: String?, listener: AnyListener?) {
        // Type 1 needs no ids. Type 2 requires both id and touid, and otherwise shows a toast and
        // answers null. Any other type throws before a dialog is shown. Null ids are sent as "".
        when (type) {
            1 -> {}
            2 -> {
                if (StringUtils.isEmpty(id) || StringUtils.isEmpty(touid)) {
                    Commom.toast("id，toid空")
                    listener?.result(null)
                    return
                }
            }
            else -> throw Throwable("格式不对")
        }
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        requestLoader.imApplyAskGift(type.toString(), id ?: "", touid ?: "")
            .map(RxRequestFunction()).compose(Rx.io()).subscribeWith(AskGiftListener(type, listener))
    }

    fun imNextProfitUser(tid: String, listener: AnyListener2<String>?) {
        // An empty tid returns without showing a dialog or calling the listener.
        if (CheckUtil.checkEmpty(tid, "id空")) return
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        requestLoader.imNextProfitUser(tid).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(NextProfitUserListener(listener))
    }

    /***
     * 其它端个人信息
     */
    fun imUserInfo(id: String?, listener: ModelListener<UserInfoBean>) {
        // Uses the same endpoint as requestDetail, but passes raw callbacks to the caller's
        // listener. An empty id gives onApiError with "-3".
        if (StringUtils.isEmpty(id)) {
            listener.onApiError(ApiException("-3"))
            return
        }
        requestLoader.meDetail(id!!).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(listener)
    }

    fun videoCheckYellow(
        roomId: String, fileName: String,
        any: AnyListener2<TRTCScreenShotBean>
    ) {
        // The endpoint takes fileName before roomId. Any API or network failure answers null, so
        // the caller cannot tell the two apart.
        requestLoader.checkYellow(fileName, roomId).map(RxRequestFunction()).compose(Rx.io())
            .subscribeWith(object : ModelListener<TRTCScreenShotBean>() {
                override fun onApiError(e: ApiException) {
                    any.result(null)
                }

                override fun onNetError() {
                    any.result(null)
                }

                override fun onSuccess(data: TRTCScreenShotBean?) {
                    any.result(data)
                }
            })
    }

    /**
     * 文件上传
     */
    fun uploadFile(context: Context?, file: String, listener: AnyListener2<String>?) {
        // A failed upload reports "-1"; the error code and message are dropped.
        WcsUpLoadFileHelper.upload(context, arrayListOf(file), true, UploadFileListener(listener))
    }

}
