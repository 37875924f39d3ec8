/*
 * Backs the personal page: each open method first runs CheckUtil.checkFastClick against rapid
 * repeat taps, may log an analytics point through BuryingPointManager, then starts an activity
 * directly or through RouterManager. requestUserInfo fetches the logged-in user through the model,
 * caches it in UserManager and shared preferences when its uid matches the current user, and posts
 * the result to userLiveData for the page to observe. The navigation methods share no state with
 * each other and can be called in any order.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.hwangjr.rxbus.RxBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.galrilix.meet.mvvm.model.MeModel
import com.galrilix.meet.mvvm.view.main.per.MyEarningsActivity
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticateActivity
import com.galrilix.meet.mvvm.view.main.per.mission.MissionActiveActivity
import com.galrilix.meet.mvvm.view.main.per.mission.MissionActivity
import com.galrilix.meet.mvvm.view.main.per.mission.MissionWhiteActivity
import com.galrilix.meet.mvvm.view.main.per.pay.RechargeActivity
import com.galrilix.meet.mvvm.view.main.per.setting.ServicesActivity
import com.galrilix.meet.mvvm.view.main.per.setting.SettingActivity
import com.evtevex.utils.R
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.LocalSpBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.time.DateUtils
import com.evtevex.utils.util.CheckUtil

class MeViewModel(application: Application) : BaseViewModel<MeModel>(application) {
    /**
     * Receives every result of requestUserInfo, including null or a user whose uid did not match
     * and so was not cached.
     */
    val userLiveData = MutableLiveData<User>()
    private val accoutBalance = MutableLiveData("")
    private val giftDesc = MutableLiveData("")
    private val giftBadge = MutableLiveData("")


    fun openAuthenticate() {
        CheckUtil.checkFastClick()

        // Records the current day from DateUtils under this key when the authentication center is
        // opened.
        SPUtils.getInstance().put("sp_key_common_me_auth_show_date", DateUtils.getDay())
        // Posts false on the "tag_page_me" RxBus tag so its subscribers are notified before the
        // activity starts.
        RxBus.get().post("tag_page_me", false)

        ActivityUtils.startActivity(PerAuthenticateActivity::class.java)

        BuryingPointManager.basePoint("u_authentication_center", parameterType = 0, parameter = "")
    }

    fun guardFastClick() {
        CheckUtil.checkFastClick()
    }

    fun openMissionWhite() {
        CheckUtil.checkFastClick()
        ActivityUtils.startActivity(MissionWhiteActivity::class.java)
    }

    fun openMyEarnings() {
        // When isWomanRealName(true) fails, the method returns before the fast-click check and
        // starts nothing.
        if (!UserManager.isWomanRealName(true)) return
        CheckUtil.checkFastClick()
        ActivityUtils.startActivity(MyEarningsActivity::class.java)
    }

    fun openHelpCenter() {
        CheckUtil.checkFastClick()
        RouterManager.openHelpCenter()
    }

    fun openInvite() {
        CheckUtil.checkFastClick()
        BuryingPointManager.basePoint("u_Invite_friends", parameterType = 0, parameter = "")
        RouterManager.h5Activity(
            null, "app/inviteuser/index.html", title = "", okText = "",
            type = "99",
            mBgColor = R.color.h5_invitation_activity_bg,
            mStatusBarColor = R.color.h5_invitation_activity_bg,
            forceRelease = false, mStatusBarDarkFont = false
        )
    }

    fun openMissionCenter() {
        CheckUtil.checkFastClick()
        BuryingPointManager.basePoint("u_Task_Center", parameterType = 0, parameter = "")
        ActivityUtils.startActivity(MissionActivity::class.java)
    }

    fun openMissionActive() {
        CheckUtil.checkFastClick()
        ActivityUtils.startActivity(MissionActiveActivity::class.java)
    }

    fun openRecharge() {
        CheckUtil.checkFastClick()
        ActivityUtils.startActivity(RechargeActivity::class.java)

        // Unlike the parameterless points above, this one passes parameterType 1 with the value
        // "2".
        BuryingPointManager.basePoint("u_Coin_recharge_Source", parameterType = 1, parameter = "2")
    }

    fun openSalableCard() {
        CheckUtil.checkFastClick()

        BuryingPointManager.basePoint("u_Chat_card_Source", parameterType = 1, parameter = "2")

        RouterManager.openSalableCardActivity()
    }

    fun openServices() {
        CheckUtil.checkFastClick()
        ActivityUtils.startActivity(ServicesActivity::class.java)
    }

    fun openSettings() {
        CheckUtil.checkFastClick()
        ActivityUtils.startActivity(SettingActivity::class.java)
    }

    fun openPersonalInfo() {
        CheckUtil.checkFastClick()

        RouterManager.openPersonalActivity2(UserManager.getUserInfoBean())

    }

    fun openVip() {
        CheckUtil.checkFastClick()

        BuryingPointManager.basePoint("u_VIP_Source", parameterType = 1, parameter = "3")

        // The tab depends on is_member: "2" opens tab 0, while any other value, including a null
        // user or "1", opens tab 1, and both calls pass typeUps "2".
        val isManVip = UserManager.user?.is_member
        if (isManVip == "2") {
            RouterManager.openVipActivityWithParams(currentItem = 0, typeUps = "2")
        } else {
            RouterManager.openVipActivityWithParams(currentItem = 1, typeUps = "2")
        }
    }

    fun openVisitors() {
        CheckUtil.checkFastClick()

        BuryingPointManager.basePoint("u_Visitor_list", parameterType = 0, parameter = "")

        // The flag is true unless is_member is exactly "1", so a missing user or a value of "2"
        // gives true.
        val managuapgrade = "1" != UserManager.user?.is_member

        RouterManager.openVisitorActivity(managuapgrade)
    }

    fun requestUserInfo() {
        // The safe call means that when model is null no request is made and userLiveData is not
        // updated.
        model?.loadLoginUser(object :
            ModelNetStateListener2<User>(vm = this) {
            override fun onSuccess(data: User?) {
                // only cache data that belongs to the logged-in user
                if (data != null && data.uid == UserManager.getUserId()) {
                    UserManager.cacheUserInfo(data)
                    LocalSpBean.saveImTemplateCheckEmpty(data.jargonBean, forceAddNew = true)
                    // Stores is_cz under the coin key, and this happens only alongside the cache
                    // write.
                    SPUtils.getInstance().put("sp_key_user_coin_is_cz", data.is_cz)
                }
                // Runs outside the uid check, so observers also see data that was not cached.
                userLiveData.postValue(data)
            }

        })
    }

}
