/*
 * Turns app-level requests into ARouter navigations: each function builds a Postcard for a fixed
 * route path, attaches extras under the keys the target screen reads, and then either starts the
 * screen plainly or passes an Activity with request code 1 so the result returns to that
 * Activity's onActivityResult. Several functions choose between two routes based on the flavor
 * returned by AppConstants.pName(). openUrlActivity is the string dispatcher: it sends http links,
 * in-app dialog links and app-scheme URIs to different handlers, and the turntable helpers feed
 * fixed URIs into it. initRouter must have run before any navigation call.
 */
package com.evtevex.utils.manager

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.R
import com.evtevex.utils.bean.ChargeList
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.UserWechatLogin
import com.evtevex.utils.bean.WithDrawBean
import com.evtevex.utils.common.ComAppAFManager
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.evtevex.utils.constant.MC
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.InterChatMonthCardPay
import com.evtevex.utils.model.PayModel
import com.evtevex.utils.model.ReChargeUtils
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.PermissionUtilF
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * RouterManager holds no instance state; all behaviour lives in the companion object, so callers
 * use RouterManager.openX(...) without constructing anything.
 */
class RouterManager {
    companion object {
        /**
         * 打开登录页面
         */
        fun openLoginActivity(
            activity: Activity,
            entity: String,
            isShowUpdate: Boolean = false
        ) {
            // Unlike the other two login overloads, this one navigates from the given activity and
            // sets the fade_in_0/fade_out_0 transition. All three share the same route, and the
            // login screen sees different extras depending on which overload was used: entity,
            // onkeylogin, or userWechatLogin with isWxLogin.
            ARouter.getInstance().build("/YFFS/LoginActivity")
                .withBoolean("isShowUpdate", isShowUpdate)
                .withString("entity", entity)
                .withTransition(R.anim.fade_in_0, R.anim.fade_out_0)
                .navigation(activity)
        }

        /**
         * 一键登录页面跳转
         */
        fun openLoginActivityIsOnkeyLogin(
            entity: String,
            isShowUpdate: Boolean = false,
            onkeyLogin: Int
        ) {
            // No Activity is passed, so the screen opens as a plain start and nothing comes back.
            // The onkeylogin integer is forwarded unchanged.
            ARouter.getInstance().build("/YFFS/LoginActivity")
                .withBoolean("isShowUpdate", isShowUpdate)
                .withString("entity", entity)
                .withInt("onkeylogin", onkeyLogin)
                .navigation()
        }

        fun openLoginActivity(
            entity: String,
            isShowUpdate: Boolean = false,
            userWechatLogin: UserWechatLogin,
            isWxLogin: Boolean
        ) {
            // userWechatLogin travels as a Serializable extra, so its class must stay Serializable
            // for this call to work.
            ARouter.getInstance().build("/YFFS/LoginActivity")
                .withBoolean("isShowUpdate", isShowUpdate)
                .withString("entity", entity)
                .withSerializable("userWechatLogin", userWechatLogin)
                .withBoolean("isWxLogin", isWxLogin)
                .navigation()
        }

        /**
         * 打开隐私反馈界面
         */
        fun feedBackActivity(
            activity: Activity? = null,
            did: String? = "",
            uid: String? = "",
            type: String?,
            resultCode: Int
        ) {
            // Request code 1 only produces an onActivityResult callback when activity is non-null;
            // with the default null the screen opens as a plain start. result_code is a separate
            // extra handed to the feedback screen and is not the request code.
            ARouter.getInstance().build("/YFFS/FeedBackActivity")
                .withString("did", did)
                .withString("uid", uid)
                .withString("type", type)
                .withInt("result_code", resultCode)
                .navigation(activity, 1)
        }

        fun feedBackActivity2() {
            // Opens the same feedback route as feedBackActivity but sets only the type extra, "0"
            // here and "5" in feedBackActivityLogin. did, uid and result_code are left unset.
            ARouter.getInstance().build("/YFFS/FeedBackActivity").withString("type", "0").navigation()
        }

        fun feedBackActivityLogin() {
            ARouter.getInstance().build("/YFFS/FeedBackActivity").withString("type", "5").navigation()
        }

        fun openSayHiVoiceAddActivity(word: String) {
            ARouter.getInstance().build("/YFFS/AddHiVoiceActivity").withString("word", word).navigation()
        }

        fun createFamily(activity: Activity, bean: ImGroupBean? = null) {
            // bean may be null, in which case the data extra is null. The create screen's result
            // goes back to activity under request code 1.
            ARouter.getInstance().build("/YFFS/ImGroupCreateActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withParcelable("data", bean)
                .navigation(activity, 1)
        }

        fun openFamilyActivity(isOwnFamily: Boolean = false) {
            // Opens no screen; it only shows one of two toasts depending on isOwnFamily.
            if (isOwnFamily) {
                Commom.toast("自己的家族")
            } else {
                Commom.toast("家族列表")
            }
        }

        fun openFamilyMemberListActivity(id: String? = "") {
            // The five family list openers share this one route and differ only in the type extra:
            // 1 here, then 11, 2, 12 and 3. id is passed through even when it is null, so the list
            // screen must cope with a missing id.
            ARouter.getInstance().build("/YFFS/ImGroupApplyListActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withString("id", id)
                .withInt("type", 1)//家族成员
                .navigation()
        }

        fun openFamilyMemberManageListActivity(id: String? = "") {
            ARouter.getInstance().build("/YFFS/ImGroupApplyListActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withString("id", id)
                .withInt("type", 11)//管理成员
                .navigation()
        }

        fun openFamilyApplyListActivity(id: String? = "") {
            ARouter.getInstance().build("/YFFS/ImGroupApplyListActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withString("id", id)
                .withInt("type", 2)
                .navigation()
        }

        fun openFamilyManagerManageListActivity(id: String? = "") {
            ARouter.getInstance().build("/YFFS/ImGroupApplyListActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withString("id", id)
                .withInt("type", 12)//管家列表
                .navigation()
        }

        fun openFamilyBlackListActivity(id: String? = "") {
            ARouter.getInstance().build("/YFFS/ImGroupApplyListActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withString("id", id)
                .withInt("type", 3)//黑名单
                .navigation()
        }

        fun openFamilyDetailActivity(id: ImGroupBean, userType: Int) {
            // Despite the parameter name, id is the whole ImGroupBean, sent as a Parcelable under
            // data next to userType.
            ARouter.getInstance().build("/YFFS/ImGroupDetailActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withParcelable("data", id)
                .withInt("userType", userType)
                .navigation()
        }

        fun openFamilyListActivity() {
            ARouter.getInstance().build("/YFFS/ImGroupListActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation()
        }

        /**
         * 打开通知动态
         */
        fun openNotifyMoments() {
            ARouter.getInstance().build("/YFFS/MomentsNotifyActivity").navigation()
        }

        /**
         * 回复@me消息
         */
        fun openLikeMeActivity() {
            ARouter.getInstance().build("/YFFS/LikeMeActivity").navigation()
        }

        /**
         * 发送中心
         */
        fun openPiazzaDynamicSendActivity(activity: Activity, resultCode: Int) {
            // Returns without navigating whenever UserManager.isWomanRealName() is false, so
            // callers get no result callback in that case.
            if (!UserManager.isWomanRealName())
                return
            ARouter.getInstance().build("/YFFS/MomentSendActivity")
                .withInt("result_code", resultCode)
                .navigation(activity, 1)
        }

        /**
         * 点击小动态跳转界面
         */
        fun openPiazzaDynamicDetailActivity(
            activity: Activity?,
            bean: MomentsBean?,
            resultCode: Int
        ) {
            // A null bean stops here with a toast, so the detail screen never receives a missing
            // moments extra.
            if (bean == null) {
                Commom.toast("动态信息空")
                return
            }

            // Without an activity the screen opens as a plain start and no result is delivered.
            // With one, request code 1 routes the result back to it; both branches send the same
            // extras.
            if (activity == null) {
                ARouter.getInstance().build("/YFFS/PiazzaDynamicDetailNewActivity")
                    .withParcelable("moments", bean)
                    .withInt("result_code", resultCode)
                    .navigation()
            } else {
                ARouter.getInstance().build("/YFFS/PiazzaDynamicDetailNewActivity")
                    .withParcelable("moments", bean)
                    .withInt("result_code", resultCode)
                    .navigation(activity, 1)
            }
        }

        /**
         * 打开帮助中心
         */
        fun openHelpCenter(){
            ARouter.getInstance().build("/YFFS/FeedbackAndHelpCenterActivity").navigation()
        }
        /**
         * 打开系统消息界面
         */
        fun openSystemMsgActivity(type: Int) {
            ARouter.getInstance().build("/YFFS/CHAT_SYSTEM_MSG").withInt("type", type).navigation()
        }

        /**
         * 打开c2c消息界面
         */
        fun openC2C(bean: UserInfoBean?) {
            ARouter.getInstance().build("/YFFS_COMMON/ChatActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withParcelable("userInfoBean", bean).navigation()
        }

        /**
         * 打开个人详情界面
         */
        fun openPersonalActivity2(bean: UserInfoBean?) {
            ARouter.getInstance().build("/YFFS/PersonalActivity2")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withParcelable("userInfoBean", bean).navigation()
        }

        /**
         * 打开个人页
         */
        fun openUserMomentActivity(bean: UserInfoBean?, uid: String?){
            ARouter.getInstance().build("/YFFS/UserMomentActivity")
                .withParcelable("userInfoBean", bean)
                .withString("uid", uid)
                .navigation();
        }

        /**
         * vip
         */
        fun openVipActivity(activity: Activity? = null, resultCode: Int = 0, typeUps: String) {
            // Four flavors, WEMISS, SHEMISS, CITYMET and FOREGATHER, use the slide-card VIP
            // screen; any other value, including null, falls back to VipActivity. The same mapping
            // is repeated in openVipActivityWithParams and in the VipActivity branch of
            // openUrlActivity, so a change must be made in all three places.
            val majia: AppConstants.MAJIA? = AppConstants.pName()
            val vipPath = when (majia) {
                MAJIA.WEMISS,
                MAJIA.SHEMISS,
                MAJIA.CITYMET,
                MAJIA.FOREGATHER -> { "/YFFS/VipChargeSlideCardActivity" }
                else -> {
                    "/YFFS/VipActivity"
                }
            }
            // This variant always opens on item 0 with rvSelectItem -1 and sets no transition.
            // Callers that need a specific tab or selected row use openVipActivityWithParams
            // instead.
            if (activity != null) {
                ARouter.getInstance().build(vipPath)
                    .withInt("currentItem", 0)
                    .withInt("result_code", resultCode)
                    .withInt("rvSelectItem", -1)
                    .withString("typeUps", typeUps)
                    .navigation(activity, 1)
            } else {
                ARouter.getInstance().build(vipPath)
                    .withInt("currentItem", 0)
                    .withInt("result_code", resultCode)
                    .withInt("rvSelectItem", -1)
                    .withString("typeUps", typeUps)
                    .navigation()
            }
        }

        /**
         * 打开vip中心页
         */
        fun openVipActivityWithParams(
            activity: Activity? = null,
            resultCode: Int = 0,
            currentItem: Int = 0,
            rvSelectItem: Int = -1,
            typeUps: String
        ) {
            val majia: AppConstants.MAJIA? = AppConstants.pName()
            val vipPath = when (majia) {
                MAJIA.WEMISS,
                MAJIA.SHEMISS,
                MAJIA.CITYMET,
                MAJIA.FOREGATHER -> { "/YFFS/VipChargeSlideCardActivity" }
                else -> {
                    "/YFFS/VipActivity"
                }
            }
            // Adds the fade_in_0/fade_out_0 transition and forwards currentItem and rvSelectItem
            // from the caller. The defaults of 0 and -1 reproduce the values openVipActivity
            // sends.
            if (activity != null) {
                ARouter.getInstance().build(vipPath)
                    .withTransition(R.anim.fade_in_0, R.anim.fade_out_0)
                    .withInt("result_code", resultCode)
                    .withInt("currentItem", currentItem)
                    .withInt("rvSelectItem", rvSelectItem)
                    .withString("typeUps", typeUps)
                    .navigation(activity, 1)
            } else {
                ARouter.getInstance().build(vipPath)
                    .withTransition(R.anim.fade_in_0, R.anim.fade_out_0)
                    .withInt("result_code", resultCode)
                    .withInt("currentItem", currentItem)
                    .withInt("rvSelectItem", rvSelectItem)
                    .withString("typeUps", typeUps)
                    .navigation()
            }
        }

        /**
         * 设置微信和聊天价格
         */
        fun openSettingMsgAudioVideoActivity(activity: Activity, data: ChargeList, user: User) {
            // result_code is fixed at 100 here rather than taken from the caller, and the result
            // returns to activity under request code 1.
            ARouter.getInstance().build("/YFFS/SettingChargeActivity")
                .withParcelable("chargeList", data)
                .withParcelable("user", user)
                .withInt("result_code", 100)
                .navigation(activity, 1)
        }

        /**
         * 快速匹配界面
         */
        fun openQuickMatingActivity(
            isKeepCalling: Boolean,
            speedType: Int,
            isSmallWindow: Boolean = false
        ) {
            // The listener is handed to the permission checks below. granted() calls this same
            // method again with the same arguments, so the checks run a second time and the route
            // can then open; denied() only shows a toast, and granting() does nothing.
            val listener = object : PermissionUtilF.PermissionInterface {
                override fun granted() {
                    openQuickMatingActivity(isKeepCalling, speedType, isSmallWindow)
                }

                override fun granting() {

                }

                override fun denied() {
                    Commom.toast("请先开启权限")
                }
            }
            // speedType 1 needs audio-call permission, and 2 or 3 need video-call permission. When
            // a check returns false the method returns and leaves the rest to the listener. Any
            // other speedType throws RuntimeException, so callers must pass only 1, 2 or 3.
            when (speedType) {
                1 -> {
                    if (!PermissionUtilF.checkAudioCallPermission(listener)) return
                }
                2, 3 -> {
                    if (!PermissionUtilF.checkVideoCallPermission(listener)) return
                }
                else -> {
                    throw RuntimeException("speed_type_error")
                }
            }
            // Reached only after the permission check for the given speedType has returned true;
            // all three arguments are forwarded as extras.
            ARouter.getInstance().build("/YFFS/QuickMating10Activity")
                .withBoolean("isKeepCalling", isKeepCalling)
                .withInt("speedType", speedType)
                .withBoolean("isSmallWindow", isSmallWindow)
                .navigation()
        }

        /**
         * 打开充值界面
         */
        fun openRechargeActivity(
            activity: Activity? = null,
            resultCode: Int = 0,
            pageType: Int = 0
        ) {
            //resultCode 是onActivityResult的匹配码
            if (activity != null) {
                // As in the VIP openers, both branches send identical extras and differ only in
                // whether the result is delivered to activity.
                ARouter.getInstance().build("/YFFS/RechargeActivity")
                    .withInt("result_code", resultCode)
                    .withInt("pageType", pageType)
                    .navigation(activity, 1)
            } else {
                ARouter.getInstance().build("/YFFS/RechargeActivity")
                    .withInt("result_code", resultCode)
                    .withInt("pageType", pageType)
                    .navigation()
            }
        }

        /**
         * 打开邀请码界面
         */
        fun openInvitationCodeActivity(activity: Activity? = null, resultCode: Int = 0) {
            //resultCode 是onActivityResult的匹配码
            ARouter.getInstance()
                .build("/YFFS/InvitationCodeActivity")
                .withInt("result_code", resultCode)
                .navigation(activity, 1)
        }

        /**
         * 打开被邀请详情
         */
        fun openInviteDetailActivity() {
            ARouter.getInstance().build("/YFFS/InviteDetailActivity").navigation()
        }

        fun openTagActivity(
            activity: Activity,
            selectedTags: ArrayList<IDNameBean>?,
            defaultTags: ArrayList<IDNameBean>?,
            resultCode: Int,
            isEdit: Boolean
        ) {
            // Null tag lists are replaced by fresh empty ArrayLists, so the tag screen always
            // receives both selectTag and defaultTag. Non-null lists are handed over as given.
            ARouter.getInstance().build("/YFFS/TagActivity")
                .withParcelableArrayList("selectTag", selectedTags ?: arrayListOf())
                .withParcelableArrayList("defaultTag", defaultTags ?: arrayListOf())
                .withInt("result_code", resultCode)
                .withBoolean("isEdit", isEdit)
                .navigation(activity, 1)
        }

        fun openEditMultiActivity(
            activity: Activity,
            title: String,
            content: String,
            des: String,
            max: Int,
            hint: String,
            resultCode: Int,
            singleLine: Boolean = false
        ) {
            // The three edit openers share this route and the same m-prefixed extras. They differ
            // only in the isSayhi extra: absent here, 10 for the add-image variant and 1 for the
            // say-hi variant. mResultCode travels as an extra, while the navigation itself always
            // uses request code 1.
            ARouter.getInstance().build("/YFFS_COMMON/EditMultiActivity")
                .withString("mTitle", title)
                .withString("mDes", des)
                .withString("mHint", hint)
                .withString("mContent", content)
                .withInt("mMax", max)
                .withInt("mResultCode", resultCode)
                .withBoolean("mSingleLine", singleLine)
                .navigation(activity, 1)
        }

        /**
         * 添加图片
         */
        fun openEditMultiAddImageActivity(
            activity: Activity,
            title: String,
            content: String,
            des: String,
            max: Int,
            hint: String,
            resultCode: Int,
            singleLine: Boolean = false
        ) {
            ARouter.getInstance().build("/YFFS_COMMON/EditMultiActivity")
                .withInt("isSayhi", 10)
                .withString("mTitle", title)
                .withString("mDes", des)
                .withString("mHint", hint)
                .withString("mContent", content)
                .withInt("mMax", max)
                .withInt("mResultCode", resultCode)
                .withBoolean("mSingleLine", singleLine)
                .navigation(activity, 1)
        }

        fun openEditMultiSayhiActivity(
            activity: Activity,
            title: String,
            content: String,
            des: String,
            max: Int,
            hint: String,
            resultCode: Int,
            singleLine: Boolean = false
        ) {
            ARouter.getInstance().build("/YFFS_COMMON/EditMultiActivity")
                .withInt("isSayhi", 1)
                .withString("mTitle", title)
                .withString("mDes", des)
                .withString("mHint", hint)
                .withString("mContent", content)
                .withInt("mMax", max)
                .withInt("mResultCode", resultCode)
                .withBoolean("mSingleLine", singleLine)
                .navigation(activity, 1)
        }

        fun openPerInfoEditActivity(activity: Activity, info: UserInfoBean) {
            // The full UserInfoBean is sent as a Parcelable under uInfo, and the edit result
            // returns to activity under request code 1.
            ARouter.getInstance().build("/YFFS/PersonalDetailEditActivity")
                .withParcelable("uInfo", info)
                .navigation(activity, 1)
        }

        fun openImprovePersonalInfoActivity(manDefaultImg: String?) {
            // Logs the jump under the MC.M_LOGIN tag before navigating. A null manDefaultImg is
            // sent as an empty string, so the extra is never null.
            L.m(MC.M_LOGIN, "跳转： 完善信息页")
            ARouter.getInstance()
                .build("/YFFS/IMPROVE_PERSONAL_INFO_ACTIVITY")
                .withString("manDefaultImg", manDefaultImg ?: "")
                .navigation()
        }

        /**
         * 填写性别
         */
        fun openImprovePersonalSexInfoActivity() {
            ARouter.getInstance().build("/YFFS/IMPROVE_PERSONAL_INFO_SEX_ACTIVITY").navigation()
        }

        /**
         *  回复系统消息
         */
        fun openHintActivity(
            activity: Activity,
            ivRes: Int,
            tv1: String,
            tv2: String,
            resultContent: String,
            resultCode: Int
        ) {
            // ivRes goes as a plain int extra alongside the two text lines. resultContent and
            // mResultCode are passed through unchanged for the hint screen, and its result returns
            // to activity under request code 1.
            ARouter.getInstance().build("/YFFS/HintActivity")
                .withInt("ivRes", ivRes)
                .withString("tv1Content", tv1)
                .withString("tv2Content", tv2)
                .withString("resultContent", resultContent)
                .withInt("mResultCode", resultCode)
                .navigation(activity, 1)
        }

        /**
         * 首页
         */
        fun openMainActivity(bundle: Bundle? = null) {
            // When a bundle is given, with(bundle) makes it the Postcard's extras, so every key
            // the caller put in it reaches MainActivity. Without a bundle the screen opens with no
            // extras.
            if (bundle == null) {
                ARouter.getInstance().build("/YFFS/MainActivity").navigation()
            }else{
                ARouter.getInstance().build("/YFFS/MainActivity")
                        .with(bundle)
                        .navigation()
            }
        }

        /**
         * 启动页
         */
        fun openSplashActivity() {
            ARouter.getInstance().build("/YFFS/SplashActivity").navigation()
        }

        /**
         * 礼物箱
         */
        fun openInventoryActivity(select: Int) {
            ARouter.getInstance().build("/YFFS/InventoryActivity").withInt("select", select).navigation()
        }

        /**
         * 可售卡片
         */
        fun openSalableCardActivity() {
            ARouter.getInstance().build("/YFFS/SalableCardActivity").navigation()
        }

        /**
         * 提现绑微信、支付宝
         */
        fun openEarningBindCard(
            activity: Activity,
            bankType: ArrayList<IDNameBean>,
            cardInfo: WithDrawBean.BankBean.CardlistBean? = null
        ) {
            // cardInfo is sent as a null Parcelable when omitted. bankType is required and sent as
            // a Parcelable list, and the result returns to activity under request code 1.
            ARouter.getInstance().build("/YFFS/EarningBindCardActivity")
                .withParcelableArrayList("bankType", bankType)
                .withParcelable("cardInfo", cardInfo)
                .navigation(activity, 1)
        }

        /**
         * 设置银行卡
         */
        fun openEarningBindCompanyAccount(
            activity: Activity,
            bankType: ArrayList<IDNameBean>,
            cardInfo: WithDrawBean.BankBean.CardlistBean? = null
        ) {
            // Sends the same extras as openEarningBindCard; only the route differs.
            ARouter.getInstance().build("/YFFS/EarningBindCompanyAccountActivity")
                .withParcelableArrayList("bankType", bankType)
                .withParcelable("cardInfo", cardInfo)
                .navigation(activity, 1)
        }

        /**
         * 打开h5页面
         */
        fun h5Activity(
            activity: Activity? = null,
            url: String? = "",
            title: String? = "",
            okText: String? = "",
            resultCode: Int = 0,
            touid: String? = "",
            type: String? = "",
            forceRelease: Boolean = false,
            pageType: Int = 0,
            mBgColor: Int = R.color.white,
            mTransparentStatusBar: Boolean = false,
            mStatusBarColor: Int = R.color.white,
            mStatusBarDarkFont: Boolean = false,
            mNavigationColor: Int = R.color.white,
            mNavigationDarkIcon: Boolean = true,
            mHasTitle: Boolean = true,
            mIsFullScreen: Boolean = false
        ) {
            //resultCode 是onActivityResult的匹配码
            val postCard = ARouter.getInstance().build("/YFFS/WebH5Activity")
                .withString("url", url)
                .withString("title", title)
                .withString("okText", okText)
                .withString("touid", touid)
                .withString("type", type)
                .withInt("pageType", pageType)
                .withBoolean("forceRelease", forceRelease)
                .withInt("mBgColor", mBgColor)
                .withBoolean("mTransparentStatusBar", mTransparentStatusBar)
                .withInt("mStatusBarColor", mStatusBarColor)
                .withBoolean("mStatusBarDarkFont", mStatusBarDarkFont)
                .withInt("mNavigationColor", mNavigationColor)
                .withBoolean("mNavigationDarkIcon", mNavigationDarkIcon)
            // mHasTitle and mIsFullScreen are attached only when type is "99". For any other type
            // the H5 screen never receives them, whatever the caller passed.
            if (type == "99") {
                postCard.withBoolean("mHasTitle", mHasTitle)
                postCard.withBoolean("mIsFullScreen", mIsFullScreen)
            }
            // result_code is attached only on the activity branch. Without an activity the page
            // opens as a plain start and no result comes back.
            if (activity == null) {
                postCard.navigation()
            } else {
                postCard
                    .withInt("result_code", resultCode)
                    .navigation(activity, 1)
            }
        }

        /**
         * 打开白色背景、无标题栏的h5页面
         */
        fun h5ActivityWhiteBackGroundNoneTitleView(
            activity: Activity? = null,
            url: String? = "",
            resultCode: Int = 0,
            forceRelease: Boolean = false
        ) {
            // The positional arguments map as follows: title "", okText "", touid "", type "99",
            // pageType 0, white background, status bar and navigation bar, light status font, dark
            // navigation icons, then mHasTitle false and mIsFullScreen false. Type "99" is what
            // makes h5Activity forward those last two.
            val white = R.color.white
            h5Activity(activity, url, "", "", resultCode, "", "99", forceRelease, 0, white, false, white, false, white, true, false, false)
        }

        /**
         * 打开透明h5页面
         */
        fun h5TransparentActivity(url: String?, referer: String?, title: String?, pid: String?) {
            // A null url, or one not starting with http, throws RuntimeException instead of
            // navigating, so callers must check the url first. An https url passes because it
            // starts with "http".
            if (url?.startsWith("http") != true) {
                throw RuntimeException("非http开头")
            } else {
                ARouter.getInstance().build("/YFFS/WebH5TransparentActivity")
                    .withString("url", url)
                    .withString("referer", referer)
                    .withString("title", title)
                    .withString("pid", pid)
                    .withTransition(0, 0)
                    .navigation()
            }
        }

        /**
         * 打开权威认证
         */
        fun openAuth(showToast: Boolean = true) {
            ARouter.getInstance().build("/YFFS/PerAuthenticateActivity").withBoolean("showToast", showToast).navigation()
        }

        /**
         * 打开权威认证引导
         */
        fun openAuthGuidance() {
            ARouter.getInstance().build("/YFFS/PerAuthenticatePeopleNewActivity").navigation()
        }

        /**
         * 姓名认证
         */
        fun openAuthName() {
            ARouter.getInstance().build("/YFFS/PerAuthenticateName1Activity").navigation()
        }

        /**
         * 第三方h5活动页
         */
        fun openAward(url: String? = "") {
            // url defaults to an empty string and is sent as is. openUrlActivity routes every http
            // link here.
            ARouter.getInstance().build("/YFFS/AwardActivity").withString("url", url).navigation()
        }

        /**
         * 声音签名
         */
        fun openVoiceSignActivity(bean: UserInfoBean?) {
            ARouter.getInstance().build("/YFFS/VoiceSignHomeActivity")
                .withParcelable("userInfoBean", bean)
                .navigation()
        }

        /**
         * 声音签名录制
         */
        fun openVoiceSignRecordActivity(bean: UserInfoBean?, bgUrl: String? ,script : String?) {
            // The voice-sign home, record and result openers all send the bean under the same
            // userInfoBean key; the record and result screens also receive bgUrl.
            ARouter.getInstance().build("/YFFS/VoiceSignRecordActivity")
                .withParcelable("userInfoBean", bean)
                .withString("bgUrl" ,bgUrl)
                .withString("script", script)
                .navigation()
        }

        /**
         * 声音签名录制结果
         */
        fun openVoiceSignRecordResultActivity(bean: UserInfoBean?, bgUrl: String?, path: String?) {
            ARouter.getInstance().build("/YFFS/VoiceSignRecordResultActivity")
                .withParcelable("userInfoBean", bean)
                .withString("bgUrl" ,bgUrl)
                .withString("path", path)
                .navigation()
        }

        /**
         * 初始化路由
         */
        fun initRouter(application: Application) {
            // Must run before any other method here, because each one goes through
            // ARouter.getInstance(), which ARouter does not allow before init.
            ARouter.init(application)
        }

        /**
         * 微信绑定
         */
        fun setWechat(edit: Boolean = false, agree: Boolean = false) {
            // There is no activity parameter: the current top activity from FProcessUtil is used
            // as the context and receives the result under request code 1.
            ARouter.getInstance().build("/YFFS/SettingWechatBindActivity")
                .withBoolean("agree", agree)
                .withBoolean("edit", edit)
                .navigation(FProcessUtil.getTopActivity(), 1)
        }


        /**
         * 通过外部 url 跳转页面
         */
        fun openUrlActivity(url: String?) {
            // The order of the checks matters. http links come first, then any url containing
            // YFFS/dialog, then everything else by substring match. Logging happens before the
            // empty check, so null and empty urls are still logged.
            L.d("通过外部 url 跳转页面：$url")
            // StringUtils.isEmpty is true for null as well as for "", so url!! below never sees
            // null.
            if (StringUtils.isEmpty(url)) return
            // Any url starting with http, including https, opens in AwardActivity.
            if(url!!.startsWith("http") || url.startsWith("https")){
                openAward(url)
            } else if (url.contains("YFFS/dialog")) {
                try {
                    // Example: ".../YFFS/dialog=month?from=x" splits to "month?from=x" and then to
                    // "month". A url that contains YFFS/dialog without the "=" has no element [1],
                    // so the exception is caught below and shown as the url_error toast. An
                    // unknown dialog name matches no branch and does nothing.
                    when (url.split("YFFS/dialog=")[1].split("?")[0]) {
                        "month" -> {
                            // Looks for the first open activity implementing InterChatMonthCardPay
                            // and, if one exists, calls setMonthCardPaySate(true) on it. With none
                            // open, mMonthCardPayListener stays null and every later call on it is
                            // skipped.
                            var monthCard = ActivityUtils.getActivityList().find { it is InterChatMonthCardPay }
                            var mMonthCardPayListener = (monthCard as? InterChatMonthCardPay)
                            mMonthCardPayListener?.setMonthCardPaySate(true)
                            BuryingPointManager.basePoint("u_Monthly_card_Source", 1, "1")

                            DialogUtils.showMonthDayExpireDialogNew(FProcessUtil.getTopActivity(), true, object : PayModel.PayMonthCard {
                                override fun call(
                                    str: String,
                                    pid: String,
                                    order: PayOrder?,
                                    payType: String
                                ) {
                                    // Only str "1" or "2" counts as success. In that case the
                                    // listener receives the pid and, if an order came back,
                                    // ReChargeUtils.hike is called with pid, order and payType;
                                    // any other str is ignored.
                                    if (str == "1" || str == "2") { //成功后
                                        mMonthCardPayListener?.setMonthCardPayGiveCoin(pid)
                                        order?.let { ReChargeUtils.hike(pid, it, payType) }
                                    }
                                }
                            })
                        }
                        "1v1chatcard" -> {
                            // Nothing is opened here; the effect depends on whichever observers
                            // listen on the "1v1chatcard" key of LiveEventBus.
                            LiveEventBus.get<Any>("1v1chatcard").post(true)
                        }
                        "video_free_show"-> {
                            // Builds a CoinDialogBean with dialogType 16 and the fixed title and
                            // text, then hands it to DialogUtils.addCoinBean rather than showing a
                            // dialog directly.
                            var coinDialogBean= CoinDialogBean()
                            coinDialogBean.dialogType=16
                            coinDialogBean.title="免费视频通话券使用说明"
                            coinDialogBean.describe="1.您的每通视频电话，第一分钟可使用免费券，1分钟后正常扣费；\n" +
                                    "2.每通电话可使用一张免费券，每天最多可使用3张"
                            DialogUtils.addCoinBean(coinDialogBean)
                        }
                    }
                } catch (exception: Exception) {
                    Commom.toast("url_error")
                }
                // Every dialog url ends here, whether it matched, failed to parse or was unknown.
                // None of them falls through to ARouter navigation.
                return
            } else{
                // The Uri postcard is built up front but navigated only in the final else branch;
                // the special cases below do not use it.
                var uri = Uri.parse(url)
                var build = ARouter.getInstance().build(uri)

                var uid = ""
                // Pulls uid out of the query. Example: ".../YFFS/ChatActivity?uid=123&from=x"
                // gives the pairs "uid=123" and "from=x", so uid becomes "123". A pair with more
                // than one "=" is skipped, a repeated uid keeps the last value, and with no uid
                // pair uid stays empty. Only the text between the first and second "?" is read.
                if (url.contains("?") && url.contains("uid")) {
                    var split = url.split("?")
                    var spUids = split[1].split("&")
                    spUids.forEach {
                        if (!StringUtils.isEmpty(it)) {
                            if (it.contains("=")) {
                                var spUid = it.split("=")
                                if (spUid.size == 2) {
                                    if (spUid[0] == "uid") {
                                        uid=spUid[1]
                                    }
                                }
                            }
                        }
                    }
                }
                when {
                    // The branches are tested in order and the first substring match wins, so a
                    // url containing both YFFS/ChatActivity and VipActivity goes to chat. The chat
                    // branch calls IMManager.openChat with only uid set and blank nickname,
                    // portrait and sex.
                    url.contains("YFFS/ChatActivity") -> {
                        var bean: UserInfoBean = UserInfoBean()
                        bean.uid = uid
                        bean.nickname=""
                        bean.head_portrait=""
                        bean.sex=""
                        BuryingPointManager.basePoint("u_Message_dialog_page_Source", 1, "5")
                        IMManager.openChat(bean)
                    }
                    //声音签名
                    url.contains("YFFS/VoiceSignHomeActivity") -> {

                        var userInfoBean = UserInfoBean()
                        // The url's own parameters are not used here. The current user's details
                        // are fetched with NetCommon.requestDetail, and the voice-sign screen
                        // opens only when the result is not -1; a result of -1 shows a failure
                        // toast.
                        NetCommon.requestDetail(
                            UserManager.getUserId(),
                            object : AnyListener {
                                override fun result(o: Any?) {
                                    if (o != -1) {
                                        userInfoBean = o as UserInfoBean
                                        ARouter.getInstance()
                                            .build("/YFFS/VoiceSignHomeActivity")
                                            .withParcelable("userInfoBean", userInfoBean)
                                            .navigation()
                                    } else {
                                        ToastUtils.showShort("获取用户信息失败")
                                    }
                                }
                            })

                    }

                    url.contains("YFFS/PiazzaDynamicDetailActivity") -> {
                        // Example: "...PiazzaDynamicDetailActivity?id=55" splits on "=" into two
                        // parts, and "55" is posted on event_chat_message_dynamic. With a further
                        // parameter, as in "id=55&b=2", the posted text is "55&b".
                        var split = url.split("=")
                        if (split.size > 1) {
                            LiveEventBus.get<Any>("event_chat_message_dynamic").post(split[1])
                        }

                    }

                    url.contains("VipActivity") -> {  //会员中心
                        val majia: AppConstants.MAJIA? = AppConstants.pName()
                        val vipPath = when (majia) {
                            MAJIA.WEMISS,
                            MAJIA.SHEMISS,
                            MAJIA.CITYMET,
                            MAJIA.FOREGATHER -> { "/YFFS/VipChargeSlideCardActivity" }
                            else -> {
                                "/YFFS/VipActivity"
                            }
                        }
                        val postCard = ARouter.getInstance().build(vipPath)
                        // typeUps is "4" when the current activity's toString contains
                        // ChatActivity and "10" otherwise. No other extras are sent, unlike
                        // openVipActivity.
                        if (ComAppAFManager.getInstance().currentActivity().toString().contains("ChatActivity")){
                            postCard.withString("typeUps", "4")
                        }else {
                            postCard.withString("typeUps", "10")
                        }
                        postCard.navigation()
                    }

                    url.contains("PersonalDetailEditActivity") -> {
                        // Does not open the edit screen; it only posts true on
                        // event_update_user_info_activity for its observers.
                        LiveEventBus.get<Any>("event_update_user_info_activity").post(true)
                    }
                    else -> {
                        // Everything else, including the turntable URIs below, goes to ARouter by
                        // its Uri, which resolves the route from the URI path.
                        build.navigation()
                    }
                }
            }


        }

        //转盘跳转
        val URL_ROUTER_TURNTABLE =
            "yffs://meet.com/YFFS/WebH5Activity?url=app/turntable/index.html&type=999"
        /**
         * Sends the fixed turntable URI through openUrlActivity. It matches none of the special
         * cases, so it ends in plain Uri navigation.
         */
        fun openTurntable() {
            openUrlActivity(URL_ROUTER_TURNTABLE)
        }

        //转盘中奖记录
        val URL_ROUTER_TURNTABLE_RECORD =
            "yffs://meet.com/YFFS/WebH5Activity?url=app/turntable/record.html&type=998"
        /**
         * Follows the same path as openTurntable, using the record page URI.
         */
        fun openTurntableRecord() {
            openUrlActivity(URL_ROUTER_TURNTABLE_RECORD)
        }

        /**
         * 定向推荐
         */
        fun openVisitorActivity(isVip: Boolean) {
            val majia: AppConstants.MAJIA? = AppConstants.pName()
            // Uses the same four-flavor split as the VIP openers to choose between the slide-card
            // visitor screen and VisitorActivity. isVip is forwarded to either one.
            when (majia) {
                MAJIA.WEMISS,
                MAJIA.SHEMISS,
                MAJIA.CITYMET,
                MAJIA.FOREGATHER -> {
                    ARouter.getInstance().build("/YFFS/VisitorSlideCardActivity").withBoolean("isVip", isVip).navigation();
                }
                else -> {
                    ARouter.getInstance().build("/YFFS/VisitorActivity").withBoolean("isVip", isVip).navigation();
                }
            }
        }

        /**
         * 礼品箱
         */
        fun openVipIntegerActivity() {
            ARouter.getInstance().build("/YFFS/VipIntegerActivity2").navigation()
        }

        /**
         * 高级付费私照解锁页
         */
        fun openPrivatePhotoActivity(
            id: String?,
            paySuccess: Boolean,
            url: String?,
            coin: String?,
            time: Int,
            unlockTime: Long,
            msgId: String,
            title: String,
            content: String
        ) {
            // The payment flag travels under the key pay_susses, spelled exactly as here, so the
            // receiving screen must read that exact key. unlockTime is sent as a Long and time as
            // an Int.
            ARouter.getInstance().build("/YFFS_IM_MODULE/PrivatePhotoBigActivity")
                .withBoolean("pay_susses", paySuccess)
                .withString("url", url)
                .withString("coin", coin)
                .withInt("time", time)
                .withString("id", id)
                .withLong("unlockTime", unlockTime)
                .withString("msgId", msgId)
                .withString("title", title)
                .withString("content", content)
                .navigation()
        }
    }
}
