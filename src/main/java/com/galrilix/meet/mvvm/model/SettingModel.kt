/*
 * Groups account settings calls: phone and WeChat binding, SMS codes, membership and charge
 * configuration, integral payment and account logoff. Every method except loadLoginUserInfo builds
 * the api observable, maps it with RxRequestFunction, composes Rx.io() and hands the subscribed
 * listener to request(). The caller gets the result only through that listener. Several methods
 * turn a Boolean flag into the code the api expects, and the mapping differs per call.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.BindAccountBean
import com.evtevex.utils.bean.ChargeList
import com.evtevex.utils.bean.CodeBean
import com.evtevex.utils.bean.MemberInfoBean
import com.evtevex.utils.bean.MemberInfoNewBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.VipIntegerBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.net.rx.ResponseTransformer
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.net.rx.SchedulerProvider

class SettingModel : BaseModel() {
    /**
     * 绑定手机号
     */
    fun bindPhone2(phone: String, code: String, listener: ModelNetStateListener<String>) {
        request(api.bindPhone(phone, code).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     * 绑定微信
     */
    fun bindWechat(openId: String, listener: ModelNetStateListener<String>) {
        request(api.bindWecaht(openId).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    fun loadSvipCardConfig(typeUps: String, listener: ModelNetStateListener<MemberInfoNewBean>) {
        request(api.getMemberConfigSvipCard(typeUps).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /***
     * 积分支付提交
     */
    fun payIntegral(id: String, modelListener: ModelListener<String>) {
        // Unlike the binding calls above, the result comes through a ModelListener, as in
        // logOffAccount, loadVipGirlProducts and the charge-grade methods.
        request(api.integerPay(id).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }

    /**
     * 获取登陆用户的信息
     */
    fun loadLoginUserInfo(listener: ModelNetStateListener2<User>){
        // Same request as MeModel.loadLoginUser: handleResult and then applySchedulers, subscribed
        // with a ModelNetStateListener2 and not passed to request().
        api.loginUserInfo()
            .compose( ResponseTransformer.handleResult())
            .compose( SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /**
     * 账户注销
     */
    fun logOffAccount(modelListener: ModelListener<String>) {
        request(api.logoff().map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }


    /**
     *获取开通会员相关信息（价格等）
     */
    fun loadMemberConfig(listener: ModelNetStateListener<MemberInfoBean>) {
        request(api.memberConfig().map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }


    /**
     *获取开通会员相关信息（价格等）
     */
    fun loadMemberConfigNew(listener: ModelNetStateListener<MemberInfoNewBean>) {
        // Like loadMemberConfig, but calls memberConfigNew and yields MemberInfoNewBean, the same
        // result type as loadSvipCardConfig.
        request(api.memberConfigNew().map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /****
     * 设置默认绑定渠道
     */
    fun setDefaultBinding(type: Int, listener: ModelNetStateListener<String>) {
        request(api.bindingWechatOrAlipayDefault(type).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }



    /**
     *绑定的支付账号信息
     */
    fun loadBindPayTypes(listener: ModelNetStateListener<BindAccountBean>) {
        request(api.bindPayType().map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    fun loadVipGirlProducts(flag: Boolean, modelListener: ModelListener<VipIntegerBean>) {
        // flag becomes an Int: true sends 1 and false sends 2.
        request(api.payProductListVipGirl(if(flag){1}else{2}).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }


    /***
     * 获取验证码
     */
    fun requestSmsCode(phone: String, listener: ModelNetStateListener<CodeBean>) {
        request(api.requestCode(phone).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     *公版配置-开通收费
     */
    fun loadChargeGrades(modelListener: ModelListener<ChargeList>) {
        request(api.getConfigureGrade().map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }


    /**
     *公版配置-开通收费
     */
    fun setChargeGrade(gradeId: Int, open: String, type: String,level:String, modelListener: ModelListener<ChargeList>) {
        // gradeId, open, type and level go to setConfigureGrade unchanged. The reply has the same
        // ChargeList type as loadChargeGrades.
        request(api.setConfigureGrade(gradeId, open, type,level).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(modelListener))
    }
    /***
     *设置会员配置
     */
    fun setMemberConfig2(catetype: String, flag: Boolean, listener: ModelNetStateListener<String>) {
        // Here true becomes "2" and false becomes "1". The computed code is the first api argument
        // and catetype the second, the reverse of the parameter order. Example:
        // setMemberConfig2("a", true) calls setMemberConfig("2", "a").
        request(api.setMemberConfig(if (flag){"2"}else{"1"}, catetype).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     *设置IM微信号
     */
    fun setImWechat(wechat: String, id: String, listener: ModelNetStateListener<String>) {
        request(api.imSetWechat(wechat, id).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }
}
