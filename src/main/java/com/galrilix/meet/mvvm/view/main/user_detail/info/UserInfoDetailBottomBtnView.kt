/*
 * Renders the bottom action bar of a user detail screen (call, gift, message, accost buttons) and
 * wires each button to actions on the user held in u. Which views get listeners depends on
 * AppConstants.pName(): ASJY uses the v_cus_* views, and the other variants use v_accost and
 * v_msg. Callers keep u and the button visuals in step through refreshAccostState. toAccost
 * updates that state at once and rolls it back on error, while sendMsg opens the chat only from
 * the addFriend callback.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.meet_tim.TIMHelper
import com.tencent.qcloud.meet_tim.uikit.TUIKitImpl
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.DraftInfo
import com.galrilix.meet.mvvm.model.UserDetailInfoModel
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.GiftManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom

class UserInfoDetailBottomBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0,
) : FrameLayout(context, attrs, def) {


    /**
     * Passed unchanged to TIMHelper.toChatC2C when a chat is opened; it stays null unless a caller
     * sets it.
     */
    var draftInfo: DraftInfo? = null
    /**
     * The user this bar acts on. It is null until a caller assigns it or calls refreshAccostState,
     * and until then the click handlers fall back to empty uid and nickname strings.
     */
    var u: UserInfoBean? = null

    /**
     * Resolved on first use from the hosting activity, so the view's context must be an
     * AppCompatActivity or the cast throws. Being activity-scoped, this is the same
     * UserDetailInfoModel instance other users of that activity get.
     */
    private val model by lazy {
        ViewModelProviders.of(context as AppCompatActivity)
            .get(UserDetailInfoModel::class.java)
    }

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_bottom, this)

        // Each click handler below acts only when UserManager.isWomanRealName() returns true, and
        // otherwise does nothing.
        findViewById<View>(R.id.v_call).setOnClickListener {
            if(UserManager.isWomanRealName()){
                TUIKitImpl.requestAndShowVideoAudioDialog(u?.uid?:"","1")
            }
        }

        findViewById<View>(R.id.v_gift).setOnClickListener {
            if(UserManager.isWomanRealName()){
                BuryingPointManager.basePoint("u_giving_gifts",1,"5")
                //礼物
                GiftManager.showGift(u?.uid?:"",u?.nickname?:"","1")
            }
        }
        if(AppConstants.pName() == AppConstants.MAJIA.ASJY){
            findViewById<View>(com.evtevex.utils.R.id.v_cus_msg)?.setOnClickListener {
                if(UserManager.isWomanRealName()){
                    CheckUtil.checkFastClick()
                    sendMsg(u)
                }
            }
            findViewById<View>(com.evtevex.utils.R.id.v_cus_ds)?.run {
                // u is still null while the constructor runs, so this check is false here. The
                // button therefore always starts visible with its listener, and refreshAccostState
                // hides it later.
                if(u?.accost == true){
                    visibility = GONE
                    setOnClickListener(null)
                }else{
                    visibility = VISIBLE
                    setOnClickListener {
                        if(UserManager.isWomanRealName()){
                            CheckUtil.checkFastClick()
                            toAccost(u)
                        }
                    }
                }
            }
        }else{
            //搭讪
            findViewById<View>(R.id.v_accost).setOnClickListener2 {
                if(UserManager.isWomanRealName()){
                    // Once the user has been accosted, the same button opens the chat instead of
                    // accosting again.
                    if(u?.accost == true){
                        sendMsg(u)
                    }else{
                        toAccost(u)
                    }
                }
            }
            findViewById<View>(R.id.v_msg).setOnClickListener2 {
                if(UserManager.isWomanRealName()){
                    sendMsg(u)
                }
            }
        }
    }

    fun refreshAccostState(bean: UserInfoBean?) {
        u = bean
        // For NIGHTLOVE the bean is forced into the chatted state, so accost below is always true
        // for a non-null bean.
        if (AppConstants.pName() == AppConstants.MAJIA.NIGHTLOVE) {
            u?.is_chat = "1"
        }
        // accost is derived from is_chat: "1" gives true, and anything else, including null, gives
        // false. With a null bean nothing is written.
        bean?.accost = u?.is_chat == "1"
        if (AppConstants.pName() == AppConstants.MAJIA.ASJY) {
            // Under ASJY, a null bean leaves the button visible.
            findViewById<View>(com.evtevex.utils.R.id.v_cus_ds).visibility =
                if(bean?.accost == true) GONE else VISIBLE
        }else if (AppConstants.pName() == AppConstants.MAJIA.FOREGATHER
            || AppConstants.pName() == AppConstants.MAJIA.CITYMET
            || AppConstants.pName() == AppConstants.MAJIA.SHEMISS
            || AppConstants.pName() == AppConstants.MAJIA.WEMISS



        ) {
            // These variants hide the accost button and always show the plain message background,
            // whatever the accost state.
            findViewById<View>(R.id.v_accost).visibility = GONE
            findViewById<View>(com.evtevex.utils.R.id.v_accost_msg).setBackgroundResource(R.mipmap.img_413_msg)
        } else if (AppConstants.pName() == AppConstants.MAJIA.SEARCHLOVE) {
        } else {
            // In the default variant the shared button shows the message image after an accost and
            // the accost image before it; for example, is_chat "1" gives img_413_msg.
            if (bean?.accost == true) {
                findViewById<View>(com.evtevex.utils.R.id.v_accost_msg).setBackgroundResource(R.mipmap.img_413_msg)
            } else {
                findViewById<View>(com.evtevex.utils.R.id.v_accost_msg).setBackgroundResource(R.mipmap.img_413_msg_accost)
            }
        }
    }

    fun sendMsg(bean: UserInfoBean?) {
        bean?.uid?.run {
            // The chat is opened only inside the callback passed to addFriend, so no chat screen
            // appears unless that callback runs.
            model.addFriend(this) {
                BuryingPointManager.basePoint("u_Message_dialog_page_Source",1,"0")
                TIMHelper.toChatC2C(bean, draftInfo)
            }
        }
    }

    fun toAccost(bean: UserInfoBean?) {
        // Both fields are set and drawn before the request is sent, so the UI shows the accost at
        // once. onError reverses both fields and redraws.
        bean?.accost = true
        bean?.is_chat = "1"
        refreshAccostState(bean)

        TIMHelper.accostC2C(bean, object : V2TIMCallback {
            override fun onSuccess() {
                // Broadcasts the accosted uid, or an empty string when the bean is null.
                RxBusTags.refreshACCOST(bean?.uid ?: "")
            }

            override fun onError(code: Int, desc: String?) {
                bean?.accost = false
                bean?.is_chat = "0"
                refreshAccostState(bean)
                // A code of 0 still reverts the state but shows no toast.
                if (code == 0) {
                    return
                }
                // A blank description falls back to the fixed failure text.
                if (StringUtils.isTrimEmpty(desc)) {
                    Commom.toast("搭讪失败")
                } else {
                    Commom.toast(desc!!)
                }
            }
        })
    }
}
