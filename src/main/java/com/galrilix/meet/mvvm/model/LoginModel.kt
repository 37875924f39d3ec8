/*
 * Handles sign-in: verification codes, phone login, registration details, the logged-in user's
 * data and a random nickname. Three methods use the request-wrapped RxRequestFunction and Rx.io()
 * chain. getLoginUserInfo instead uses ResponseTransformer and SchedulerProvider without request.
 * getRandomNickname is a suspend call that returns the raw BaseEntity.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.CodeBean
import com.evtevex.utils.bean.NickNameBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.net.rx.ResponseTransformer
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.net.rx.SchedulerProvider

/**
 * setUserInfo passes avatar before gender to setInfo, and mobileLogin forwards openid as given.
 */
class LoginModel : BaseModel() {


    /**
     * 请求验证码
     * @param phone 手机号
     */
    fun requestCode2(phone: String, listener: ModelNetStateListener<CodeBean>) =
        request(api.requestCode(phone).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))

    /**
     * 设置用户注册信息
     */
    fun setUserInfo(
        name: String,
        gender: String,
        avatar: String,
        birth: String,
        address: String,
        invite_code: String,
        listener: ModelNetStateListener<UserLogin>
    ) =
        request(
            api.setInfo(name, avatar, gender, birth, address, invite_code)
                .map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )

    /**
     * 登录
     * @param phone 手机号
     * @param code 验证码
     */
    fun mobileLogin(phone: String, code: String, openid: String, listener: ModelNetStateListener<UserLogin>) =
        request(
            api.mobileLogin(phone, code,openid).map(RxRequestFunction()).compose(Rx.io())
                .subscribeWith(listener)
        )

    /**
     * RxJava 请求返回用户信息
     */
    fun getLoginUserInfo(listener: ModelNetStateListener2<User>) {
        // Since this call is not wrapped by request, it returns Unit. getRandomNickname below can
        // only be called from a coroutine or another suspend function, and sends a null sex as an
        // empty string.
        api.loginUserInfo().compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers()).subscribeWith(listener)
    }

    /**
     * 获取随机昵称
     */
    suspend fun getRandomNickname(sex: String?): BaseEntity<NickNameBean> =
        api.requestRandomNicknameSynch(sex ?: "")
}
