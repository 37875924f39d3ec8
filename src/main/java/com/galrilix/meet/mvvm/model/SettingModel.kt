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
        request(getApi().bindPhone(phone, code).p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }

    /**
     * 绑定微信
     */
    fun bindWechat(openId: String, listener: ModelNetStateListener<String>) {
        request(getApi().bindWecaht(openId).p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }

    /**
     * typeUps is passed through unchanged to choose the SVIP card config, and the result uses the
     * same bean as loadMemberConfigNew.
     */
    fun loadSvipCardConfig(typeUps: String, listener: ModelNetStateListener<MemberInfoNewBean>) {
        request(getApi().getMemberConfigSvipCard(typeUps).p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }

    /***
     * 积分支付提交
     */
    fun payIntegral(id: String, modelListener: ModelListener<String>) {
        request(getApi().integerPay(id).p(RxRequestFunction())
            .c(Rx.io())
            .D(modelListener))
    }

    /**
     * 获取登陆用户的信息
     */
    fun loadLoginUserInfo(listener: ModelNetStateListener2<User>){
        // This matches MeModel.loadLoginUser: it subscribes directly, bypassing request, and drops
        // the returned disposable.
        getApi().loginUserInfo()
            .compose( ResponseTransformer.handleResult())
            .compose( SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /**
     * 账户注销
     */
    fun logOffAccount(modelListener: ModelListener<String>) {
        request(getApi().logoff().p(RxRequestFunction())
            .c(Rx.io())
            .D(modelListener))
    }


    /**
     *获取开通会员相关信息（价格等）
     */
    fun loadMemberConfig(listener: ModelNetStateListener<MemberInfoBean>) {
        request(getApi().memberConfig().p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }


    /**
     *获取开通会员相关信息（价格等）
     */
    fun loadMemberConfigNew(listener: ModelNetStateListener<MemberInfoNewBean>) {
        // This loads the MemberInfoNewBean shape from memberConfigNew; loadMemberConfig returns
        // the older MemberInfoBean.
        request(getApi().memberConfigNew().p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }

    /****
     * 设置默认绑定渠道
     */
    fun setDefaultBinding(type: Int, listener: ModelNetStateListener<String>) {
        request(getApi().bindingWechatOrAlipayDefault(type).p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }



    /**
     *绑定的支付账号信息
     */
    fun loadBindPayTypes(listener: ModelNetStateListener<BindAccountBean>) {
        request(getApi().bindPayType().p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }

    fun loadVipGirlProducts(flag: Boolean, modelListener: ModelListener<VipIntegerBean>) {
        // true maps to 1 and false maps to 2; no value of 0 is ever sent.
        request(getApi().payProductListVipGirl(if(flag){1}else{2}).p(RxRequestFunction())
            .c(Rx.io())
            .D(modelListener))
    }


    /***
     * 获取验证码
     */
    fun requestSmsCode(phone: String, listener: ModelNetStateListener<CodeBean>) {
        request(getApi().requestCode(phone).p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }

    /**
     *公版配置-开通收费
     */
    fun loadChargeGrades(modelListener: ModelListener<ChargeList>) {
        request(getApi().getConfigureGrade().p(RxRequestFunction())
            .c(Rx.io())
            .D(modelListener))
    }


    /**
     *公版配置-开通收费
     */
    fun setChargeGrade(gradeId: Int, open: String, type: String,level:String, modelListener: ModelListener<ChargeList>) {
        // gradeId, open, type and level are forwarded in this order, so the argument order must
        // match the API signature.
        request(getApi().setConfigureGrade(gradeId, open, type,level).p(RxRequestFunction())
            .c(Rx.io())
            .D(modelListener))
    }
    /***
     *设置会员配置
     */
    fun setMemberConfig2(catetype: String, flag: Boolean, listener: ModelNetStateListener<String>) {
        // The flag is inverted relative to other flag mappings in these models: true sends "2" and
        // false sends "1". The catetype value goes second.
        request(getApi().setMemberConfig(if (flag){"2"}else{"1"}, catetype).p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }

    /**
     *设置IM微信号
     */
    fun setImWechat(wechat: String, id: String, listener: ModelNetStateListener<String>) {
        request(getApi().imSetWechat(wechat, id).p(RxRequestFunction())
            .c(Rx.io())
            .D(listener))
    }
}
