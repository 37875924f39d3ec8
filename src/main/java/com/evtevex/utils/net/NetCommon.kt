package com.evtevex.utils.net

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.a0_2
import com.blankj.utilcode.util.f0_2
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

import h7.a

import io.reactivex.disposables.Disposable
import io.reactivex.e_2

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import n2.b

/**
 * 通用接口
 */
@SuppressLint("CheckResult")
object NetCommon {
    internal val requestLoader: ApiInterface by lazy {
        NetHelper.getInstance().create(ApiInterface::class.java)
    }
    private var active10Min = true
    var mTouid = ""
    var mRoomId = ""

    // 10秒计时结束后按未接通处理
    val ob10Second: e_2<Long> = e_2.n(0L, 10, 0, 1, TimeUnit.SECONDS).q(a.c())
        .g {
            // The unanswered call is reported with type "1" while mTouid and mRoomId still hold
            // the pending call. imCall10SecondCancel below clears them, so the order of these two
            // lines matters.
            imCallUnconnectTenSecond(mTouid, mRoomId)
            imCall10SecondCancel()
        }
    var sub10Second: Disposable? = null
    /**
     * Returns false with no effect when no countdown is pending, which is shown by mTouid being
     * empty. Returns true after disposing the timer and clearing the pending call.
     */
    fun imCall10SecondCancel(): Boolean {
        if (f0_2.e(mTouid)) return false
        sub10Second?.dispose()
        sub10Second = null
        mTouid = ""
        mRoomId = ""
        return true
    }

    fun imCall10SecondCountDown(
        touid: String,
        roomId: String
    ) {
        // The target is stored before the timer starts so the timeout block reads the right
        // values. Starting a new countdown disposes any earlier one, so only one countdown is ever
        // live.
        mTouid = touid
        mRoomId = roomId
        sub10Second?.dispose()
        sub10Second = ob10Second.w()
    }

    private fun imCallUnconnectTenSecond(touid: String, roomId: String) {
        imCallStartConnect(touid, "1", "", roomId)
    }

    fun getSetUserPay(type: String, listener: IntListener? = null) {
        GlobalScope.launch {
            try {
                // Waits one second before reporting. The call runs on GlobalScope, so it is not
                // cancelled with any screen.
                delay(1000)
                val opUid = UserManager.assistantId
                val api = requestLoader.setUserPay(type, opUid)
                // A response with null data is treated as failure (-1). Only ApiException is
                // caught, so any other exception thrown here escapes the coroutine.
                api.data ?: throw ApiException("-1")
                listener?.result(0)
            } catch (e: ApiException) {
                e.printStackTrace()
                listener?.result(-1)
            }
        }
    }

    /**
     * A null payload is reported as code 2 without touching storage. Otherwise the data is cached
     * before ApiURL is initialised, and ApiURL reports the final result through listener.
     */
    fun initBaseUrlBean(p: BaseURLBean.BaseURLData?, listener: IntListener? = null) {
        if (p == null) {
            listener?.result(2)
            return
        }
        a0_2.c().q("sp_base_url_bean", JSON.toJSONString(p))
        ApiURL.initBaseUrls(
            p.domain,
            p.h5_domain,
            p.socket_domain,
            p.tx_sdkappid.toInt(),
            p.kf_uid,
            listener
        )
    }

    @SuppressLint("MissingPermission")
    fun requestBaseUrl(listener: AnyListener?) {
        // Any failure, including the request itself or base URL setup, produces result(null). On
        // success the listener receives the Int code from initBaseUrlBean instead.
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
    fun bannerNew(listener: AnyListener2<Boolean>? = null) {
        requestLoader.bannerListNew().p(RxRequestFunction())
            .c(Rx.io()).D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener?.result(false)
                }

                override fun onNetError() {
                    listener?.result(false)
                }

                override fun onSuccess(data: Any?) {
                    // Success with null data is reported as false, the same as a failed request.
                    listener?.result(data != null)
                }
            })
    }

    /**
     * 判断转盘是否显示
     */
    fun turntableState(listener: AnyListener2<Boolean>?) {
        requestLoader.getTurnTableShow().p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener?.result(false)
                }

                override fun onNetError() {
                    listener?.result(false)
                }

                override fun onSuccess(data: Any?) {
                    // Success with null data is reported as false, the same as a failed request.
                    listener?.result(data != null)
                }
            })
    }

    fun requestSystemUnread(listener: AnyListener2<SystemDataBean2>?) {
        requestLoader.systemMSg().p(RxRequestFunction())
            .c(Rx.io()).D(object : ModelListener<SystemDataBean2>() {
                override fun onApiError(e: ApiException) {
                    listener?.result(null)
                }

                override fun onNetError() {
                    listener?.result(null)
                }

                override fun onSuccess(data: SystemDataBean2?) {
                    listener?.result(data)
                }
            })
    }

    fun requestDetail(id: String?, listener: AnyListener?) {
        if (f0_2.e(id)) {
            listener?.result(-1)
            return
        }
        // Only the code "-100" is passed on as that string. Every other error, and every network
        // failure, becomes the Int -1. Callers must therefore handle String, Int and UserInfoBean
        // results.
        requestLoader.meDetail(id!!).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<UserInfoBean>() {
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
    fun applyWechat(id: String?, listener: AnyListener2<WxBean>?) {
        // A null id is sent as an empty string rather than rejected.
        val id1 = if (id == null) "" else id
        requestLoader.imApplyWechat(id1).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<WxBean>() {
                override fun onApiError(e: ApiException) {
                    listener?.result(null)
                }

                override fun onNetError() {
                    listener?.result(null)
                }

                override fun onSuccess(data: WxBean?) {
                    listener?.result(data)
                }
            })
    }

    fun applyMssionWhite(id: String?, anyListener: AnyListener2<Boolean>) {
        // If the id is empty, checkEmpty stops the call and the listener is never called back.
        if (CheckUtil.checkEmpty(id, "id空")) return
        // The progress dialog is dismissed on every outcome, so it must be dismissed in each
        // callback before the listener runs.
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        requestLoader.missionWhiteApply(id!!).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    DialogMaker.dismissLastProgressDialog()
                    anyListener.result(false)
                }

                override fun onNetError() {
                    DialogMaker.dismissLastProgressDialog()
                    anyListener.result(false)
                }

                override fun onSuccess(data: Any?) {
                    DialogMaker.dismissLastProgressDialog()
                    anyListener.result(true)
                }

            })
    }

    fun applyWechating(type: String, id: String?, listener: AnyListener2<Boolean>?) {
        // If the id is empty, the listener is never called back.
        if (CheckUtil.checkEmpty(id, "id空")) return
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        requestLoader.imApplyAgreeWechat(type, id!!).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(false)
                }

                override fun onNetError() {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(false)
                }

                override fun onSuccess(data: Any?) {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(true)
                }
            })
    }

    fun updateMessageFile(
        context: Context?,
        file: String,
        inter: SuccessInter?,
    ) {
        if (context == null) {
            inter?.failed("-1", "参数错误")
            return
        }
        // An empty path counts as success with an empty URL, and no upload is attempted.
        if (f0_2.e(file)) {
            inter?.success("")
            return
        }
        val imgs: MutableList<String> = ArrayList()
        imgs.add(file)
        WcsUpLoadFileHelper.upload(context, imgs, false, object : SuccessInter() {
            override fun failed(code: String?, msg: String?) {
                inter?.failed(code, msg)
            }

            override fun success(data: String) {
                inter?.success(data)
            }
        })
    }

    /*** 电话断开-socket ***/
    fun imCallOverSocket(fromId: String, toId: String, type: String, roomId: String) {
        var socketBean = SocketSendBean()
        socketBean.type = "Close_Answer"
        socketBean.token = UserManager.getUser()?.token
        socketBean.uid = UserManager.getUser()?.uid
        socketBean.from_uid = fromId
        socketBean.to_uid = toId
        socketBean.Answer_type = type
        socketBean.room_id = roomId
        // Nothing is sent until both token and uid are present, such as before login. In that case
        // the call does nothing and reports nothing.
        if (!f0_2.e(socketBean.token) && !f0_2.e(socketBean.uid))
            JWebSocketHelper.sendMsg(JSON.toJSONString(socketBean))
    }

    /*** 资源拉取 ***/
    fun commonResource(inter: SuccessInter?) {
        requestLoader.commonResource().p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    inter?.failed(e.code, e.msg)
                }

                override fun onNetError() {
                    inter?.failed("-1", "网络错误")
                }

                override fun onSuccess(data: Any?) {
                    inter?.success("")
                }
            })
    }

    /***
     * 七牛文件上传凭证
     */
    fun fileImageToken(modelListener: ModelListenerImpl3<QiniuTokenBean>) {
        requestLoader.qiniuToken().p(RxRequestFunction()).c(Rx.io()).D(modelListener)
    }

    /*** 登录 ***/
    fun login(phone: String, sy_token: String, openid: String, listener: AnyListener) {
        requestLoader.mobileLoginOneKey(phone, sy_token, openid).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    // API errors pass the ApiException itself and network errors pass null, so
                    // callers tell the outcomes apart by the result's type.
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
        requestLoader.commonInit(lo, la).p(RxRequestFunction())
            .c(Rx.io()).D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    inter?.failed(e.code, e.msg)
                }

                override fun onNetError() {
                    inter?.failed("-1", "网络错误")
                }

                override fun onSuccess(data: Any?) {
                    inter?.success("")
                }
            })
    }

    /*** 通话--10秒内挂断/未接通 ***/
    fun imCallSpeed10(fromId: String, toId: String, roomId: Int, bool: Boolean, m: ModelListener<String>) {
        requestLoader.imCallSpeed10(
            fromId,
            toId,
            roomId,
            if (bool) 1 else 0
        ).p(RxRequestFunction()).c(Rx.io())
            .D(m)
    }

    /*** 通话拨打/接听--webSocket***/
    fun imCallStartConnectCoin(
        fromId: String,
        toId: String,
        type: String,
        roomId: String,
    ) {
        var socketBean = SocketSendBean()
        socketBean.type = "Answer"
        socketBean.token = UserManager.getUser()?.token
        socketBean.uid = UserManager.getUser()?.uid
        socketBean.from_uid = fromId
        socketBean.to_uid = toId
        socketBean.Answer_type = type
        socketBean.room_id = roomId
        if (!f0_2.e(socketBean.token) && !f0_2.e(socketBean.uid))
            JWebSocketHelper.sendMsg(JSON.toJSONString(socketBean))
    }

    fun coin(listener: StrListener) {
        requestLoader.payProductList().p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<PayProductListBean>() {
                override fun onApiError(e: ApiException) {
                    listener.result(e.code)
                }

                override fun onNetError() {
                    listener.result("-1")
                }

                override fun onSuccess(data: PayProductListBean?) {
                    // A missing wallet yields null. Errors deliver their code string instead, so a
                    // balance and an error code share this same callback.
                    listener.result(data?.userWallet?.goldcoin)
                }
            })
    }

    fun follow(id: String?, listener: AnyListener?) {
        // Both a blocked precondition and an empty id report an empty string. The request failing
        // reports "-1".
        if (!UserManager.isWomanRealName()) {
            listener?.result("")
            return
        }
        if (f0_2.e(id)) {
            listener?.result("")
            return
        }
        requestLoader.momentsReport(id!!).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener?.result("-1")
                }

                override fun onNetError() {
                    listener?.result("-1")
                }

                override fun onSuccess(data: Any?) {
                    listener?.result(data)
                }
            })
    }

    fun cancelFeedback(id: String?, listener: AnyListener?) {
        if (f0_2.e(id)) {
            listener?.result("")
            return
        }
        requestLoader.cancelFeedback(id!!).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener?.result("-1")
                }

                override fun onNetError() {
                    listener?.result("-1")
                }

                override fun onSuccess(data: Any?) {
                    listener?.result(data)
                }
            })
    }

    fun requestInvitationCode(listener: AnyListener?) {
        requestLoader.loginUserInfo()
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ApiDisposableObserver<UserLogin>() {

                override fun onResult(data: UserLogin?) {
                    listener?.result(data)
                }

                override fun onError(e: Throwable?) {
                    listener?.result(null)
                }
            })
    }

    fun loginUserInfo(listener: AnyListener) {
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
        if (f0_2.e(toid)) {
            // An empty target returns a RoomBean with 0 right away, through onSuccess, without any
            // request.
            listener.onSuccess(RoomBean(0))
            return
        }
        requestLoader.callingRoomId(toid, typeInt).p(RxRequestFunction()).c(Rx.io())
            .D(listener)
    }

    /*** 挂断 */
    fun imCallOver() {
        requestLoader.imSpeeddating("0").p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {

                override fun onApiError(e: ApiException) {
                }

                override fun onNetError() {
                }

                override fun onSuccess(data: Any?) {
                }
            })
    }

    /*** 通话拨打/接听 ***/
    fun imCallStartConnect(touid: String, type: String, typer: String, room_id: String, flag: String = "2") {
        requestLoader.imCallStartConnect(touid, type, typer, flag, room_id).p(RxRequestFunction())
            .c(Rx.io()).D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                }

                override fun onNetError() {
                }

                override fun onSuccess(data: Any?) {
                }
            })
    }

    /*** 语音接通-----------------------*/
    fun imAudioStart() {
        requestLoader.imSpeeddating("1").p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {

                override fun onApiError(e: ApiException) {
                }

                override fun onNetError() {
                }

                override fun onSuccess(data: Any?) {
                }
            })
    }

    /*** 视频接通----------------------- */
    fun imVideoStart() {
        requestLoader.imSpeeddating("2").p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {

                override fun onApiError(e: ApiException) {
                }

                override fun onNetError() {
                }

                override fun onSuccess(data: Any?) {
                }
            })
    }

    fun feedbackErrorInfo(
        _id: String?,
        title: String,
        describe: String?,
        code_line: String?,
        errorInfo: String?,
        inter: AnyListener2<Boolean>?
    ) {
        if (f0_2.e(errorInfo)) {
            inter?.result(false)
            return
        }
        // Example: title "Crash", describe null gives "【Crash】\r\n描述：\r\ncode_line：…\r\n报错信息：…".
        // Null parts become empty text.
        val description =
            "【$title】" + "\r\n描述：${describe ?: ""}" + "\r\ncode_line：${code_line ?: ""}" + "\r\n报错信息：${errorInfo ?: ""}"
        requestLoader.bugFeedback(_id, description)
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ApiDisposableObserver<Boolean>() {
                override fun onResult(data: Boolean?) {
                    inter?.result(true)
                }

                override fun onError(e: Throwable?) {
                    inter?.result(false)
                }
            })
    }

    fun feedbackErrorInfo(_id: String?, content: String?, inter: AnyListener2<Boolean>?) {
        if (f0_2.e(content)) {
            inter?.result(false)
            return
        }
        requestLoader.bugFeedback(_id, content)
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ApiDisposableObserver<Boolean>() {
                override fun onResult(data: Boolean?) {
                    inter?.result(true)
                }

                override fun onError(e: Throwable?) {
                    inter?.result(false)
                }
            })
    }

    fun socketInit(client_id: String, listener: ModelListener<String>) {
        requestLoader.socketInit(client_id).p(RxRequestFunction()).c(Rx.io()).D(listener)
    }

    fun unfollow(id: String?, listener: AnyListener?) {
        if (f0_2.e(id)) {
            listener?.result("")
            return
        }
        requestLoader.momentsFollow(id!!, "1", "").p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener?.result("-1")
                }

                override fun onNetError() {
                    listener?.result("-1")
                }

                override fun onSuccess(data: Any?) {
                    listener?.result(data)
                }
            })
    }

    fun blacklist(id: String?, listener: AnyListener?) {
        if (f0_2.e(id)) {
            listener?.result("")
            return
        }
        requestLoader.momentsFollow(id!!, "3", "").p(RxRequestFunction())
            .c(Rx.io()).D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener?.result("-1")
                }

                override fun onNetError() {
                    listener?.result("-1")
                }

                override fun onSuccess(data: Any?) {
                    listener?.result(data)
                }
            })
    }

    fun coinAndQm(id: String?, listener: AnyListener) {
        fun first(): e_2<PayProductListBean> = requestLoader.payProductList()
            .p(RxRequestFunction()).c(Rx.io())

        fun next(): e_2<ImQmInfo> = requestLoader.getImConversationRelationByUid(id)
            .p(RxRequestFunction()).c(Rx.io())
        // Both requests run together and their results are combined by zip, so one failure fails
        // the whole call. The result holds the coin balance and the two relation values.
        e_2.E(first(), next()) { t1: PayProductListBean, t2: ImQmInfo ->
            Local5StringBean(t1.userWallet?.goldcoin, t2.all_value, t2.up_value)
        }.D(object : ModelListener<Local5StringBean>() {
            override fun onApiError(e: ApiException) {
                listener.result(e)
            }

            override fun onNetError() {
                listener.result(null)
            }

            override fun onSuccess(data: Local5StringBean?) {
                listener.result(data)
            }
        })
    }

    /*** 查询关系 ***/
    fun imConversationRelationByUid(id: String?, listener: ModelListener<ImQmInfo>) {
        if (f0_2.e(id)) {
            // An empty id is reported as API error "-3" on the caller's thread, and no request is
            // sent.
            listener.onApiError(ApiException("-3"))
            return
        }
        requestLoader.getImConversationRelationByUid(id)
            .p(RxRequestFunction()).c(Rx.io()).D(listener)
    }

    /*** 查询关系 ***/
    fun imConversationRelation(listener: ModelListener<List<ImQmInfo>>) {
        requestLoader.getImConversationRelation().p(RxRequestFunction()).c(Rx.io())
            .D(listener)
    }

    /*** 查询关系获取更多权限信息 ***/
    fun imInputExtendBtnState(id: String?, listener: ModelListener<ImQmInfo>) {
        if (f0_2.e(id)) {
            listener.onApiError(ApiException("-3"))
            return
        }
        requestLoader.getImInputExtendBtnState(id)
            .p(RxRequestFunction()).c(Rx.io()).D(listener)
    }

    fun im_private_photo_pay_refuse_photo(
        id: String?,
        local: String?,
        listener: StrListener?
    ) {
        if (f0_2.e(id)) {
            listener?.result("-1")
            return
        }
        requestLoader.im_private_photo_pay_refuse_photo(id!!).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    listener?.result("-1")
                }

                override fun onNetError() {
                    listener?.result("-1")
                }

                override fun onSuccess(data: Any?) {
                    // Success is reported as null while every failure gives "-1", so null means
                    // success here.
                    listener?.result(null)
                }
            })
    }

    // 视频不需要上传，直接返回空地址
    private fun checkUpload(isVideo: Boolean, file: String, listener: AnyListener2<String>) {
        // Videos skip uploading and hand back an empty URL. The caller then sends the original
        // path in its place.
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
        flag: Boolean
    ) {
        if (f0_2.e(id)) {
            listener.result(null)
            return
        }
        // Photos need both a cost and a file. Videos are checked only for their id.
        if (!isVideo && (f0_2.e(consume) || f0_2.e(photo))) {
            listener.result(null)
            return
        }
        checkUpload(isVideo, photo, object : AnyListener2<String> {
            override fun result(data: String?) {
                // A failed image upload, seen as an empty URL, ends the send with null.
                if (!isVideo && f0_2.e(data)) {
                    listener.result(null)
                    return
                }
                // The type is "2" for video and "1" for photo. The sent path is the raw video path
                // or the uploaded photo URL.
                requestLoader.im_private_photo_send(
                    id!!,
                    if (isVideo) "2" else "1",
                    consume,
                    if (isVideo) photo else data!!,
                    if (flag) "1" else "0"
                ).p(RxRequestFunction()).c(Rx.io())
                    .D(object : ModelListener<ImQmInfo>() {
                        override fun onApiError(e: ApiException) {
                            listener.result(null)
                        }

                        override fun onNetError() {
                            listener.result(null)
                        }

                        override fun onSuccess(data: ImQmInfo?) {
                            listener.result(data)
                        }
                    })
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
        ).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<MsgSendedBean>() {
                override fun onApiError(e: ApiException) {
                    inter?.failed(e.code, e.msg)
                }

                override fun onNetError() {
                    inter?.failed("-1", "网络错误")
                }

                override fun onSuccess(data: MsgSendedBean?) {
                    inter?.success("")
                }
            })
    }

    /*** 异步发送文字消息 */
    fun commonSendMessage_Text(
        xj_msg_id: String,
        toId: String,
        msg: String,
        tid: String,
        inter: SuccessInter?
    ) {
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
        commonSendMessage(xj_msg_id, toId, "5", "", url, "", "", duration, "", "", tid, inter)
    }

    /*** 发送自定义私信 */
    fun commonSendMessage_Custom(
        xj_msg_id: String,
        toId: String,
        msg: String,
        inter: SuccessInter?
    ) {
        // The msg parameter is not passed on, so every field except the ids is sent empty.
        commonSendMessage(xj_msg_id, toId, "6", "", "", "", "", "", "", "", "", inter)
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
        ).p(RxRequestFunction())
            .c(Rx.io()).D(object : ModelListener<MsgSendedBean>() {
                override fun onApiError(e: ApiException) {
                    // The failure is recorded before the error-code branches, so it is counted
                    // once for every API error.
                    BuryingPointManager.basePoint("u_giving_gifts_success", 0, "0")
                    when (e.code) {
                        "2" -> {
                            modelListener?.failed("2", e.msg, e.dataInfo)
                            return
                        }
                        "120009" -> {
                            // Code "120009" hides the keyboard, records the recharge popup source,
                            // and notifies the server with pay type "4" before reporting failure.
                            KeyboardUtils.c(FProcessUtil.getTopActivity())
                            BuryingPointManager.basePoint("u_Recharge_pop_up_Source", 1, "5")
                            getSetUserPay("4", object : IntListener {
                                override fun result(code: Int) {
                                }
                            })
                            modelListener?.failed(e.code, e.msg, null)
                            return
                        }
                        "120002" -> {
                            // Code "120002" opens real-name verification, then falls through to
                            // the generic failure report below.
                            RouterManager.openAuthGuidance() //跳转实名验证
                        }
                    }
                    // An error with no message gets a default network-error text.
                    if (f0_2.g(e.msg)) modelListener?.failed("-1", "网络错误.", null)
                    else {
                        modelListener?.failed("-1", e.msg, null)
                    }
                }

                override fun onNetError() {
                    BuryingPointManager.basePoint("u_giving_gifts_success", 0, "0")
                    modelListener?.failed("-1", "网络错误", null)
                }

                override fun onSuccess(data: MsgSendedBean?) {
                    BuryingPointManager.basePoint("u_giving_gifts_success", 0, "1")
                    try {
                        // A missing or non-numeric card count stores 0, or is skipped when parsing
                        // fails, and the success is still reported.
                        SpKeyConfig.putSignInCardNum(data?.chat_card_num?.toInt() ?: 0)
                    } catch (e: Exception) {
                    }
                    modelListener?.success(1)
                }
            })
    }

    fun cupidToggle(open: String, listener: AnyListener2<Boolean>?) {
        requestLoader.cupidToggle(open).p(RxRequestFunction())
            .c(Rx.io()).D(object : ModelListener<Any>() {

                // API errors are never reported to the listener.
                override fun onApiError(e: ApiException) {
                }

                override fun onNetError() {
                    // A network failure reports true, while success reports whether the data
                    // equals "1".
                    listener?.result(true)
                }

                override fun onSuccess(data: Any?) {
                    listener?.result("1" == data)
                }
            })
    }

    fun payResult(id: String?, success: Boolean, pid: String) {
        // An empty id is treated as a failed payment. It sends the failure event, the tracking
        // point and the failure counter without any request.
        if (CheckUtil.checkEmpty(id, "id空")) {
            RxBusTags.rechargeResult("2")
            BuryingPointManager.basePoint("u_user_pay", 0, "0")
            PayListenerUtils.addPayResultFailure()
            return
        }

        requestLoader.payResult(id!!)
            .p(RxRequestFunction()).c(Rx.io()).D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    // Request failures only send recharge status "2". They do not record the
                    // tracking point or the failure counter.
                    RxBusTags.rechargeResult("2")
                }

                override fun onNetError() {
                    RxBusTags.rechargeResult("2")
                }

                override fun onSuccess(data: Any?) {
                    RxBusTags.rechargeResult("1")
                }
            })
    }

    fun applyGuard(
        id: String,
        state: String,
        listener: AnyListener2<GuardDialogBean>?,
        possession: Int,
    ) {
        requestLoader.im_private_guard(id, state).p(RxRequestFunction())
            .c(Rx.io()).D(object : ModelListener<GuardDialogBean>() {
                override fun onApiError(e: ApiException) {
                    listener?.result(null)
                }

                override fun onNetError() {
                    listener?.result(null)
                }

                override fun onSuccess(data: GuardDialogBean?) {
                    listener?.result(data)
                }
            })
    }

    fun requestVipData(listener: ModelListener<MemberInfoBean>) {
        requestLoader.memberConfig().p(RxRequestFunction()).c(Rx.io()).D(listener)
    }

    fun signDay(listener: AnyListener2<SignInBean>?) {
        requestLoader.signDay(UserManager.getUserId()).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<SignInBean>() {
                override fun onApiError(e: ApiException) {
                    listener?.result(null)
                }

                override fun onNetError() {
                    listener?.result(null)
                }

                override fun onSuccess(data: SignInBean?) {
                    listener?.result(data)
                }
            })
    }

    fun userActive(_active10Min: Boolean, duration: Int) {
        // The stop-matching event is posted only when both the new value and the stored value are
        // false, meaning the user was already inactive on the previous report and is still
        // inactive now.
        if (!_active10Min && !active10Min) {
            b.a().h("TAG_SPEED_STOP_MATCHING", "")
            // Each type is compared with != and the three checks are joined with ||, so the whole
            // condition is true for any floating type, and the floating service is destroyed
            // whenever this branch runs.
            if (FloatingWindowManager.instance.floatingType() != ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO || FloatingWindowManager.instance.floatingType() != ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO || FloatingWindowManager.instance.floatingType() != ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10) FloatingWindowManager.instance.destroyFloatingService(false)
        }
        // The stored flag is written after the check above, so the check always compares against
        // the value from the previous call.
        active10Min = _active10Min
        // The service is built fresh here instead of going through requestLoader, and the result
        // is subscribed with no handler, so this report is fire-and-forget.
        NetHelper.getInstance().create(ApiInterface::class.java)
            .userActive(if (_active10Min) 1 else 0, duration).c(Rx.io()).w()
    }

    fun monthsCardPriceInfo(inter: SuccessInter?) {
        requestLoader.coinCostVipInfoMonths().p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    inter?.failed(e.code, e.msg)
                }

                override fun onNetError() {
                    inter?.failed("-1", "网络错误")
                }

                override fun onSuccess(data: Any?) {
                    inter?.success("")
                }
            })
    }

    fun askGift(type: Int, id: String?, touid: String?, listener: AnyListener?) {
        when (type) {
            1 -> {}
            2 -> {
                // Type 2 needs both ids. Type 1 sends empty strings when they are null.
                if (f0_2.e(id) || f0_2.e(touid)) {
                    Commom.toast("id，toid空")
                    listener?.result(null)
                    return
                }
            }
            else -> throw Throwable("格式不对")
        }
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        requestLoader.imApplyAskGift(type.toString(), id ?: "", touid ?: "")
            .p(RxRequestFunction()).c(Rx.io()).D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(null)
                }

                override fun onNetError() {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(null)
                }

                override fun onSuccess(data: Any?) {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(data)
                }
            })
    }

    fun imNextProfitUser(tid: String, listener: AnyListener2<String>?) {
        // If the id is empty, the listener is never called back.
        if (CheckUtil.checkEmpty(tid, "id空")) return
        DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
        requestLoader.imNextProfitUser(tid).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<Any>() {
                override fun onApiError(e: ApiException) {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(null)
                }

                override fun onNetError() {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(null)
                }

                override fun onSuccess(data: Any?) {
                    DialogMaker.dismissLastProgressDialog()
                    listener?.result(data?.toString())
                }
            })
    }

    /***
     * 其它端个人信息
     */
    fun imUserInfo(id: String?, listener: ModelListener<UserInfoBean>) {
        if (f0_2.e(id)) {
            // An empty id is reported as API error "-3", and no request is sent.
            listener.onApiError(ApiException("-3"))
            return
        }
        requestLoader.meDetail(id!!).p(RxRequestFunction()).c(Rx.io())
            .D(listener)
    }

    fun videoCheckYellow(
        roomId: String, fileName: String,
        any: AnyListener2<TRTCScreenShotBean>
    ) {
        requestLoader.checkYellow(fileName, roomId).p(RxRequestFunction()).c(Rx.io())
            .D(object : ModelListener<TRTCScreenShotBean>() {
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
        // A failed upload becomes null, and the error code and message are dropped.
        WcsUpLoadFileHelper.upload(context, file, object : SuccessInter() {
            override fun failed(code: String?, msg: String?) {
                listener?.result(null)
            }

            override fun success(data: String) {
                listener?.result(data)
            }
        })
    }

}
