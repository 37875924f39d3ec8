/*
 * Shows a moment author's header (avatar, nickname, age, badges, online state) and a follow
 * control inside a RelativeLayout, and handles taps on them. bindMoment stores the MomentsBean,
 * picks one of three binders by AppConstants.pName() through setupViews, then draws the follow
 * state. For the ASJY value the follow state is a text button; for every other value it is an
 * icon. Tapping follow calls followUser or unfollowUser. When the request succeeds, the callback
 * updates moment.follow, posts RxBusTags.refreshFollow, notifies the listener and redraws, so
 * every follow step reads and writes the shared moment field.
 */
package com.galrilix.meet.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.gdyffs.wemiss.R
import com.galrilix.meet.R.styleable
import com.galrilix.meet.application.MeetApplication
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.Commom
import w4.DialogController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Inflates its own layout in init, so it can be declared in XML or built in code through the
 * JvmOverloads constructors. Click handling and navigation cast context to Activity, so it must
 * live in an Activity context.
 */
class MomentUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Holds the moment bound last. Every binder, follow routine and click branch reads it with
     * null-safe calls, so before bindMoment they fall back to hidden or empty defaults instead of
     * throwing.
     */
    private var moment: MomentsBean? = null
    /**
     * Created on first use, so the network interface is only built when a follow or unfollow
     * request is actually sent.
     */
    private val requestLoader: ApiInterface by lazy {
        NetHelper.getInstance().create(ApiInterface::class.java)
    }

    /**
     * The view lookups are lazy and cache their first result. They must not be read before the
     * inflate in init, or they would cache null for good. They are nullable because a layout may
     * lack an id, and every use goes through ?. for that reason.
     */
    val tvOnline: View? by lazy { findViewById(R.id.tv_online) }
    val tvOnlineDes: TextView? by lazy { findViewById(R.id.tv_online_des) }
    val tvNickName: TextView? by lazy { findViewById(R.id.tvNickName) }
    val ivHeadPortrait: ImageView? by lazy { findViewById(R.id.ivHeadPortrait) }
    val tvAge: TextView? by lazy { findViewById(R.id.tvAge) }
    val iv_vip_br: ImageView? by lazy { findViewById(R.id.iv_vip_br) }
    val iv_real_name: View? by lazy { findViewById(R.id.iv_real_name) }
    val iv_real_idcard: View? by lazy { findViewById(R.id.iv_real_idcard) }
    val v_ddd: View? by lazy { findViewById(R.id.iv_ddd) }

    val iv_follow: ImageView? by lazy { findViewById(R.id.iv_follow) }
    val tv_follow: TextView? by lazy { findViewById(R.id.tv_follow) }
    /**
     * Unlike its neighbours, this id comes from the utils module's R class.
     */
    val tv_follow_des: TextView? by lazy { findViewById(com.evtevex.utils.R.id.tv_follow_des) }

    /**
     * Set through setListener. It is told after each successful follow or unfollow, with the
     * reply_fromId uid and the new state "1" or "0".
     */
    private var listener: OnFollowChangeListener? = null

    init {
        // Attaches the layout before anything reads the lazy views; v_ddd below depends on this
        // order.
        LayoutInflater.from(context).inflate(R.layout.item_moment_per_info, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, styleable.MomentUserInfoView)
        // Reads index 0 of the MomentUserInfoView styleable. If the attribute is absent the
        // default is false, so v_ddd is GONE unless the XML sets it true.
        if (typedArray.getBoolean(0, false)) {
            v_ddd?.visibility = VISIBLE
        }else{
            v_ddd?.visibility = GONE
        }
        // Recycles the TypedArray once the flag is read, because obtainStyledAttributes hands out
        // a pooled object.
        typedArray.recycle()

    }


    @SuppressLint("SetTextI18n")
    fun bindMoment(u: MomentsBean, position: Int): MomentUserInfoView {
        moment = u
        setupViews()
        refreshFollowState()
        return this
    }


    fun followUser(id: String, requestData: (() -> Unit)?) {
        // The result callback runs on the main thread, so callers may touch views.
        GlobalScope.launch(Dispatchers.Main) {
            runCatching {
                // respConvert turns the raw reply into an entity with code and msg. Any exception
                // from the request or the conversion lands in onFailure.
                val entity = requestLoader.momentsReportSuspend(id).respConvert()
                entity
            }.onSuccess { entity ->
                if (entity.code == "1") {
                    requestData?.invoke()
                } else {
                    Commom.toast(entity.msg)
                }
            }.onFailure {
                // The same fixed toast is shown for every thrown failure, whatever its cause.
                Commom.toast("没有网络了，检查一下吧")
            }

        }
    }

    /**
     * Mirrors followUser: same main-thread launch and code "1" check. It sends id together with
     * the fixed arguments "1" and "".
     */
    fun unfollowUser(id: String, requestData: (() -> (Unit))?) {
        GlobalScope.launch(Dispatchers.Main) {
            runCatching {
                val entity = requestLoader.momentsFollowSuspend(id, "1", "").respConvert()
                entity
            }.onSuccess { entity ->
                if (entity.code == "1") {
                    requestData?.invoke()
                } else {
                    Commom.toast(entity.msg)
                }
            }.onFailure {
                Commom.toast("没有网络了，检查一下吧")
            }

        }
    }


    fun setListener(listener: OnFollowChangeListener?) {
        this.listener = listener
    }

    /**
     * A fun interface, so callers can pass a lambda to setListener.
     */
    fun interface OnFollowChangeListener {
        fun onFollowChanged(v: View?, uid: String, follow: String)
    }

    /**
     * Click handler for the unfollow confirmation dialog. Only the sure button (dia_tv_sure)
     * starts the unfollow, while the dialog is dismissed for whichever button was pressed.
     */
    private val onFollowDialogSure: (DialogController?, View?) -> Unit = { dialog, view ->
        if (view?.id == R.id.dia_tv_sure) {
            val uid = moment?.uid ?: ""
            unfollowUser(uid) {
                // Runs only after a successful unfollow. It flips the local state to "0" first, so
                // refreshFollowState then draws the not-followed look.
                moment?.follow = "0"
                val uid = moment?.reply_fromId?.uid ?: ""
                RxBusTags.refreshFollow(uid, "0")
                listener?.onFollowChanged(this, uid, "0")
                refreshFollowState()
            }
        }
        dialog?.dismiss()
    }

    /**
     * Swaps in a new moment and redraws only the follow control. Avatar, nickname and badges keep
     * their old values until bindMoment runs again.
     */
    fun updateMoment(u: MomentsBean) {
        this.moment = u
        refreshFollowState()
    }

    fun updateFollowButton() {
        // Without a tv_follow in the layout there is nothing to draw, so the method returns early.
        val followButton: TextView = tv_follow ?: return

        // The follow control is hidden on the current user's own moments. INVISIBLE keeps its
        // space in the layout, so the header does not shift.
        if (moment?.reply_fromId?.uid == UserManager.userId) {
            followButton.visibility = View.INVISIBLE
            return
        }

        when {
            // 已关注
            moment?.follow == "1" -> {
                when (moment?.follow_me) {
                    "1" -> {
                        // 互相关注 -> 显示好友
                        followButton.setBackgroundResource(com.evtevex.utils.R.drawable.shape_friend_bg)
                        followButton.text = "好友"
                        followButton.setTextColor(
                            ContextCompat.getColor(
                                MeetApplication.instance(),
                                com.evtevex.utils.R.color.relation_friend_color
                            )
                        )
                    }
                    else -> {
                        // 单方关注 -> 显示已关注
                        followButton.setBackgroundResource(com.evtevex.utils.R.drawable.shape_attentioned_bg)
                        followButton.text = "已关注"
                        followButton.setTextColor(
                            ContextCompat.getColor(
                                MeetApplication.instance(),
                                com.evtevex.utils.R.color.relation_attentioned_color
                            )
                        )
                    }
                }
            }
            // 未关注
            else -> {
                when (moment?.follow_me) {
                    "1" -> {
                        // 对方关注我 -> 显示互关
                        followButton.setBackgroundResource(com.evtevex.utils.R.drawable.shape_attention_bg)
                        followButton.text = "互关"
                        followButton.setTextColor(
                            ContextCompat.getColor(
                                MeetApplication.instance(),
                                com.evtevex.utils.R.color.relation_attention_color
                            )
                        )
                    }
                    else -> {
                        // 未关注且无关系 -> 显示关注
                        followButton.setBackgroundResource(com.evtevex.utils.R.drawable.shape_attention_bg)
                        followButton.text = "关注"
                        followButton.setTextColor(
                            ContextCompat.getColor(
                                MeetApplication.instance(),
                                com.evtevex.utils.R.color.relation_attention_color
                            )
                        )
                    }
                }
            }
        }
    }

    fun refreshFollowState() {
        // The app variant decides the follow control: the ASJY value uses the text button, and all
        // others use the icon with its description text.
        when (AppConstants.pName()) {
            AppConstants.MAJIA.ASJY -> {
                updateFollowButton()
            }

            else -> {
                updateFollowIcon()
            }
        }
    }

    fun updateFollowIcon() {
        // For FOREGATHER the tint is cleared, so the mipmap icons show their own colors.
        if (AppConstants.pName() == AppConstants.MAJIA.FOREGATHER) {
            iv_follow?.imageTintList = null
        }
        if (moment?.reply_fromId?.uid == UserManager.userId) {
            iv_follow?.visibility = View.INVISIBLE
            tv_follow_des?.visibility = View.INVISIBLE
            return
        }
        // The same four-way choice as updateFollowButton. A followed user gets
        // content_follow_friend plus a label if the follow is mutual, or content_follow with no
        // label. An unfollowed user always gets content_unfollow, with a label only if they follow
        // the current user.
        if (moment?.follow == "1") {
            if (moment?.follow_me == "1") {
                iv_follow?.setImageResource(com.evtevex.utils.R.mipmap.content_follow_friend)
                tv_follow_des?.visibility = View.VISIBLE
                tv_follow_des?.text = "好友"
            } else {
                iv_follow?.setImageResource(com.evtevex.utils.R.mipmap.content_follow)
                tv_follow_des?.visibility = View.INVISIBLE
            }
        } else {
            if (moment?.follow_me == "1") {
                iv_follow?.setImageResource(com.evtevex.utils.R.mipmap.content_unfollow)
                tv_follow_des?.visibility = View.VISIBLE
                tv_follow_des?.text = "关注你"
            } else {
                iv_follow?.setImageResource(com.evtevex.utils.R.mipmap.content_unfollow)
                tv_follow_des?.visibility = INVISIBLE
            }
        }
    }

    /**
     * Click listeners are registered on each bind. This view is the single handler for all of
     * them, and onClick tells them apart by id.
     */
    fun setupViews() {
        val info = moment?.reply_fromId
        iv_follow?.setOnClickListener(this)
        tvNickName?.setOnClickListener(this)
        ivHeadPortrait?.setOnClickListener(this)
        tv_follow?.setOnClickListener(this)


        // Chooses the binder by app variant. The four listed values share bindCommonUserInfo, ASJY
        // has its own, and any other value uses bindOnlineUserInfo, the only one that draws online
        // state.
        when (AppConstants.pName()) {
            AppConstants.MAJIA.FOREGATHER,
            AppConstants.MAJIA.CITYMET,
            AppConstants.MAJIA.SHEMISS,
            AppConstants.MAJIA.WEMISS,
                -> {
                bindCommonUserInfo(info)
            }

            AppConstants.MAJIA.ASJY -> {
                bindAsjyUserInfo(info)
            }

            else -> {
                bindOnlineUserInfo(info)
            }
        }
    }

    fun bindAsjyUserInfo(info: UserInfoBean?) {
        ivHeadPortrait?.let {
            ImageLoaderUtils.displayImageBorderWithVip(
                it.context,
                InitBean.imgAddPrefix(info?.head_portrait),
                it, SizeUtils.dp2px(5.0f),
                0, R.drawable.default_avatar, false, ""
            )
        }
        // A badge is shown only when its auth state is exactly "2"; null or any other value hides
        // it with GONE.
        iv_real_name?.visibility = if (info?.idcard_auth_state == "2") View.VISIBLE else View.GONE
        iv_real_idcard?.visibility = if (info?.realperson_auth_state == "2") View.VISIBLE else View.GONE
        tvNickName?.text = info?.nickname ?: ""
        tvAge?.text = info?.birth
        // sex "1" selects the male background with isSelected false. Every other value, null
        // included, selects the female one with isSelected true.
        if (info?.sex == "1") {
            // 男
            tvAge?.setBackgroundResource(R.mipmap.icon_gender_bg_man)
            tvAge?.isSelected = false
        } else {
            // 女
            tvAge?.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
            tvAge?.isSelected = true
        }
        // Membership comes from moment.is_member, not from the user info. "1" hides the badge and
        // uses the normal nickname color. "3" or "4" shows icon_new_svip with the s_vip color. Any
        // other value, null included, shows icon_new_vip with the vip color.
        if (moment?.is_member == "1") {
            iv_vip_br?.visibility = GONE
            tvNickName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_nickname_normal
                )
            )
        } else {
            iv_vip_br?.visibility = VISIBLE
            iv_vip_br?.setImageResource(
                if (moment?.is_member == "3") {
                    R.mipmap.icon_new_svip
                } else if (moment?.is_member == "4") {
                    R.mipmap.icon_new_svip
                } else {
                    R.mipmap.icon_new_vip
                }
            )
            tvNickName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (moment?.is_member == "3") {
                        R.color.c_nickname_normal_s_vip

                    } else if (moment?.is_member == "4") {
                        R.color.c_nickname_normal_s_vip
                    } else {
                        R.color.c_nickname_vip
                    }
                )
            )
        }
    }

    @SuppressLint("NewApi")
    override fun onClick(v: View) {
        // Dispatches on the id of the tapped view; ids other than the four registered in
        // setupViews fall through without action.
        when (v.id) {
            R.id.iv_follow, R.id.tv_follow -> {
                // An already followed user is not unfollowed directly. A confirmation dialog is
                // shown, and onFollowDialogSure performs the unfollow.
                if (moment?.follow == "1") {
                    DialogUtils.showChoseDialog(
                        context as Activity,
                        "",
                        "取消关注？",
                        "否",
                        "是",
                        true,
                        onFollowDialogSure,
                        null
                    )
                } else {
                    // A user who is not followed is followed at once. On success the block sets
                    // follow to "1", broadcasts, notifies the listener and redraws the control.
                    val uid = moment?.uid ?: ""
                    followUser(uid) {
                        moment?.follow = "1"
                        val uid = moment?.reply_fromId?.uid ?: ""
                        RxBusTags.refreshFollow(uid, "1")
                        listener?.onFollowChanged(this, uid, "1")
                        refreshFollowState()
                    }
                }
            }

            R.id.tvNickName, R.id.ivHeadPortrait -> {
                // 跳转到发布的朋友圈
                if (moment?.uid == UserManager.userId) {
                    RouterManager.openPiazzaDynamicDetailActivity(context as Activity, moment, 304)
                } else {
                    moment?.reply_fromId?.let {
                        BuryingPointManager.basePoint(
                            "u_profile",
                            1,
                            "5"
                        )
                        RouterManager.openPersonalActivity2(
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Same avatar, nickname and membership logic as bindAsjyUserInfo. It skips the auth and gender
     * badges and appends "岁" to the birth text.
     */
    fun bindCommonUserInfo(info: UserInfoBean?) {
        ivHeadPortrait?.let {
            ImageLoaderUtils.displayImageBorderWithVip(
                it.context,
                InitBean.imgAddPrefix(info?.head_portrait),
                it, SizeUtils.dp2px(5.0f),
                0, R.drawable.default_avatar, false, ""
            )
        }
        tvNickName?.text = info?.nickname ?: ""
        tvAge?.text = info?.birth + "岁"
        if (moment?.is_member == "1") {
            iv_vip_br?.visibility = GONE
            tvNickName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_nickname_normal
                )
            )
        } else {
            iv_vip_br?.visibility = VISIBLE
            iv_vip_br?.setImageResource(
                if (moment?.is_member == "3") {
                    R.mipmap.icon_new_svip
                } else if (moment?.is_member == "4") {
                    R.mipmap.icon_new_svip
                } else {
                    R.mipmap.icon_new_vip
                }
            )
            tvNickName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (moment?.is_member == "3") {
                        R.color.c_nickname_normal_s_vip
                    } else if (moment?.is_member == "4") {
                        R.color.c_nickname_normal_s_vip
                    } else {
                        R.color.c_nickname_vip
                    }
                )
            )
        }
    }

    fun bindOnlineUserInfo(info: UserInfoBean?) {
        ivHeadPortrait?.let {
            ImageLoaderUtils.displayImageBorderWithVip(
                it.context,
                InitBean.imgAddPrefix(info?.head_portrait),
                it, SizeUtils.dp2px(5.0f),
                0, R.drawable.default_avatar, false, ""
            )
        }
        tvNickName?.text = info?.nickname ?: ""
        tvAge?.text = info?.birth
        // An empty or null online_title hides both the online indicator and its text.
        if (StringUtils.isEmpty(moment?.online_title)) {
            tvOnline?.visibility = GONE
            tvOnlineDes?.visibility = GONE
        } else {
            // Only the exact title "在线" gets the active icon and the on color. Any other non-empty
            // title is shown as is, with the gray icon and the off color.
            if (!"在线".equals(moment?.online_title)) {
                tvOnline?.visibility = VISIBLE
                tvOnlineDes?.visibility = VISIBLE
                tvOnline?.setBackgroundResource(R.mipmap.img_2409_online_gray)
                tvOnlineDes?.text = moment?.online_title
                tvOnlineDes?.setTextColor(Color.parseColor(Utils.getApp().getString(R.color.color_online_state_off)))
            } else {
                tvOnline?.visibility = VISIBLE
                tvOnlineDes?.visibility = VISIBLE
                tvOnline?.setBackgroundResource(R.mipmap.img_2409_online)
                tvOnlineDes?.text = moment?.online_title
                tvOnlineDes?.setTextColor(Color.parseColor(Utils.getApp().getString(R.color.color_online_state_on)))
            }
        }
        // Same gender and membership rules as bindAsjyUserInfo, so a change to those rules must be
        // made in all three binders.
        if (info?.sex == "1") {
            // 男
            tvAge?.setBackgroundResource(R.mipmap.icon_gender_bg_man)
            tvAge?.isSelected = false
        } else {
            // 女
            tvAge?.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
            tvAge?.isSelected = true
        }
        if (moment?.is_member == "1") {
            iv_vip_br?.visibility = GONE
            tvNickName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_nickname_normal
                )
            )
        } else {
            iv_vip_br?.visibility = VISIBLE
            iv_vip_br?.setImageResource(
                if (moment?.is_member == "3") {
                    R.mipmap.icon_new_svip
                } else if (moment?.is_member == "4") {
                    R.mipmap.icon_new_svip
                } else {
                    R.mipmap.icon_new_vip
                }
            )
            tvNickName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (moment?.is_member == "3") {
                        R.color.c_nickname_normal_s_vip
                    } else if (moment?.is_member == "4") {
                        R.color.c_nickname_normal_s_vip
                    } else {
                        R.color.c_nickname_vip
                    }
                )
            )
        }
    }

}
