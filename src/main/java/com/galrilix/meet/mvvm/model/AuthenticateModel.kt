/*
 * Wraps the identity-verification endpoints. Each method builds an RxJava chain: an api call,
 * mapped through RxRequestFunction, composed with Rx.io(), then subscribed with the caller's
 * ModelNetStateListener. That listener, which subscribeWith returns, is handed to request. No
 * state is kept between calls and no call needs another to run first. Results reach callers only
 * through their listeners.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.AuthBean
import com.evtevex.utils.bean.GetFaceIdParam
import com.evtevex.utils.bean.StateBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

/**
 * Gets api and request from BaseModel and adds no fields of its own, so each method depends only
 * on its arguments.
 */
class AuthenticateModel : BaseModel() {
    /**
     * 获取认证信息
     * @param listener ModelNetStateListener<AuthBean> 网络状态监听
     */
    fun getAuthState(listener: ModelNetStateListener<AuthBean>) =
        request(
            api.authState().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )
    /**
     * <p> @fun: 获取签名 </p>
     */
    fun getFaceParam(s: String, listener: ModelNetStateListener<GetFaceIdParam>) =
        request(
            api.faceParam(s).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))

    /**
     * <p> @fun: 上传照片 </p>
     * <p> @param : image: 图片地址 boolean: 同时作为后两个参数传 1 或 0 </p>
     */
    fun editPhoto(image: String,listener: ModelNetStateListener<String>,  boolean: Boolean = false) =
        request(
            api.meDetailEditPhoto(image, "1", if (boolean)1 else 0, if (boolean)1 else 0).map(RxRequestFunction())
                .compose(Rx.io()).subscribeWith(listener)
        )

    /**
     * Forwards to editPhoto unchanged, so it makes the same meDetailEditPhoto request. "1" is
     * always the second argument, and the flag fills both the third and fourth: true gives 1, 1
     * and the default false gives 0, 0.
     */
    fun liveFaceAuth(image: String, listener: ModelNetStateListener<String>, boolean: Boolean = false) =
        editPhoto(image, listener, boolean)

    /**
     * <p> @fun: 验证人脸识别 </p>
     */
    fun verifyFace(
        s: String,
        listener: ModelNetStateListener<String>
    )=
        request(
            api.jh(s).map(RxRequestFunction())
                .compose(Rx.io()).subscribeWith(listener)
        )

    /***
     * @fun 提交用户二要素验证照
     * @param name
     * @param cardId
     * @param positive
     * @param negative
     */
    fun realNameAuth(
        name: String,
        cardId: String,
        positive: String,
        negative: String,
        listener: ModelNetStateListener<StateBean>
    )= request(
            api.userRealNameAuth(name, cardId, positive, negative).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )
    /***
     * @fun 提交用户活体认证照
     * @param avatar
     * @param img
     */
    fun realPersonAuth(
        avatar: String,
        img: String,
        listener: ModelNetStateListener<StateBean>
    )= request(
            api.userRealPersonAuth(avatar, img).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )
}
