/*
 * Builds the user-detail header and title bars from view-binding layouts and fills them from a
 * UserInfoBean. userHeaderViewBinding inflates the header and sets the follow, voice, chat and
 * guard views from isMe and info.sex. It hands the shared field mapping to
 * refreshViewUserDetailHeaderBindingData, which can also be called later with fresh data on the
 * same binding. That refresh turns the bean's string codes into visibility, backgrounds and
 * colours, with a second styling pass chosen by AppConstants.pName(). headerTitleBinding is
 * independent: it inflates the title bar and wires back navigation.
 */
package com.evtevex.utils.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.evtevex.utils.R
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.databinding.ViewUserDetailHeaderBinding
import com.evtevex.utils.databinding.ViewUserDetailHeaderTitleBinding

@SuppressLint("SetTextI18n")
fun headerTitleBinding(activity: Activity, isOther: Boolean = true): ViewUserDetailHeaderTitleBinding {
    val layout = ViewUserDetailHeaderTitleBinding.inflate(LayoutInflater.from(activity))
    layout.backLabel.setOnClickListener { activity.onBackPressed() }
    if (isOther) {
        layout.ifvMore.setBackgroundResource(R.mipmap.icon_title_edit_white)
    } else if (!isOther) {
        layout.ifvMore.setBackgroundResource(R.mipmap.icon_3dot_black_label)
    }
    return layout
}

/**
 * A null binding makes this a no-op. A null bean still runs every branch through the safe calls:
 * location hidden, man background, badges hidden, normal name colour, face image hidden and online
 * views INVISIBLE.
 */
fun refreshViewUserDetailHeaderBindingData(
    headerViewBinding: ViewUserDetailHeaderBinding?,
    userInfoBean: UserInfoBean?
) {
    if (headerViewBinding != null) {
        // Example: lab_province "X" gives "IP:X"; a null or empty value gives "", which hides
        // tvLoc instead of showing a bare prefix.
        val address = if (StringUtils.isEmpty(userInfoBean?.lab_province)) "" else "IP:${userInfoBean?.lab_province}"
        if (StringUtils.isEmpty(address)){
            headerViewBinding.tvLoc.visibility = View.GONE
        }else{
            headerViewBinding.tvLoc.visibility = View.VISIBLE
            headerViewBinding.tvLoc.text = address
        }

        // Any value other than "2", including null, gets the man background. In the
        // FOREGATHER/CITYMET branch below, this is replaced by a white background.
        if (userInfoBean?.sex != "2") {
            headerViewBinding.tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_man)
        } else {
            headerViewBinding.tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
        }
        //是否同城
        headerViewBinding.tvSameCity.visibility = if ("1" == userInfoBean?.lab_protitle) View.VISIBLE else View.GONE
        //是否真人认证
        headerViewBinding.tvRealIdcard.visibility = if (userInfoBean?.realperson_auth_state == "2") View.VISIBLE else View.GONE
        //是否实名认证
        headerViewBinding.tvVerifyMan.visibility = if (userInfoBean?.idcard_auth_state == "2") View.VISIBLE else View.GONE
        val memberLevel = userInfoBean?.is_member//2:vip   3、4:svip
        val username = headerViewBinding.tvUserName
        // Nickname colour follows is_member: "2" and the shared "3"/"4" case get their own
        // colours, and anything else, null included, falls back to normal.
        when (memberLevel) {
            "2" -> username.setTextColor(ContextCompat.getColor(username.context, R.color.c_nickname_vip))

            "3", "4" -> username.setTextColor(ContextCompat.getColor(username.context, R.color.c_nickname_normal_s_vip))

            else -> username.setTextColor(ContextCompat.getColor(username.context, R.color.c_nickname_normal))
        }
        // This pass runs after the generic assignments above and overrides some of them. In
        // FOREGATHER/CITYMET, tvSameCity is forced GONE whatever lab_protitle says, and tvAge
        // loses its gender background. Moving it earlier would let the generic values win.
        when (AppConstants.pName()) {
            AppConstants.MAJIA.FOREGATHER, AppConstants.MAJIA.CITYMET -> {
                when (memberLevel) {
                    "2" -> {
                        headerViewBinding.ivVipLabel.setBackgroundResource(R.mipmap.icon_card_vip)
                        headerViewBinding.ivVipLabel.visibility = View.VISIBLE
                    }

                    "3", "4" -> {
                        headerViewBinding.ivVipLabel.setBackgroundResource(R.mipmap.icon_card_svip)
                        headerViewBinding.ivVipLabel.visibility = View.VISIBLE
                    }

                    else -> {
                        headerViewBinding.ivVipLabel.visibility = View.GONE
                    }
                }
                val age = headerViewBinding.tvAge
                // A suffix is appended to the age: age 25 shows "25" plus the suffix, and a null
                // age shows the suffix alone.
                age.text = "${userInfoBean?.age ?: ""}岁"
                headerViewBinding.tvAge.setBackgroundColor(Color.WHITE)
                age.setTextColor(ContextCompat.getColor(age.context, R.color.c_999999))

                headerViewBinding.tvSameCity.visibility = View.GONE
                // Only the backgrounds change here. Visibility still comes from the auth-state
                // checks above, which must equal "2" to show.
                headerViewBinding.tvRealIdcard.setBackgroundResource(R.mipmap.icon_card_real_people)
                headerViewBinding.tvVerifyMan.setBackgroundResource(R.mipmap.icon_card_real_name)

            }

            else -> {
                val age = headerViewBinding.tvAge
                // This branch shows the bare age, so null gives an empty label. Text colour tests
                // sex == "1": any other value, null included, gets the female colour.
                age.text = "${userInfoBean?.age ?: ""}"
                if (userInfoBean?.sex == "1") {
                    age.setTextColor(ContextCompat.getColor(age.context, R.color.color_sex_text_male))
                } else {
                    age.setTextColor(ContextCompat.getColor(age.context, R.color.color_sex_text_female))
                }
                when (memberLevel) {
                    "2" -> {
                        headerViewBinding.ivVipLabel.setBackgroundResource(R.mipmap.icon_new_vip)
                        headerViewBinding.ivVipLabel.visibility = View.VISIBLE
                    }

                    "3", "4" -> {
                        headerViewBinding.ivVipLabel.setBackgroundResource(R.mipmap.icon_new_svip)
                        headerViewBinding.ivVipLabel.visibility = View.VISIBLE
                    }

                    else -> {
                        headerViewBinding.ivVipLabel.visibility = View.GONE
                    }
                }
            }
        }

        // Visibility and loading share the same isNullOrEmpty test. An empty face_value only hides
        // the view; no load is started and nothing is cleared.
        headerViewBinding.ifvFaceValue.visibility =
            if (userInfoBean?.face_value.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!userInfoBean?.face_value.isNullOrEmpty()) {
            headerViewBinding.ifvFaceValue.let {
                // The stored path goes through InitBean.imgAddPrefix before Glide loads it,
                // center-cropped, into the same view.
                Glide.with(it.context).load(InitBean.imgAddPrefix(userInfoBean?.face_value)).centerCrop().into(it)
                Log.e("", "")
            }
        }

        // An empty title uses INVISIBLE, not GONE, so the two views keep their space in the
        // layout. A non-empty title picks the online icon and colour only on an exact match with
        // the online label; any other text gets the gray icon and off colour.
        if (StringUtils.isEmpty(userInfoBean?.online_title)) {
            headerViewBinding.tvOnlineState.visibility = View.INVISIBLE
            headerViewBinding.tvOnlineDes.visibility = View.INVISIBLE
        } else if (userInfoBean?.online_title != "在线") {
            headerViewBinding.tvOnlineState.visibility = View.VISIBLE
            headerViewBinding.tvOnlineDes.visibility = View.VISIBLE
            headerViewBinding.tvOnlineState.setBackgroundResource(R.mipmap.img_2409_online_gray)
            headerViewBinding.tvOnlineDes.text = userInfoBean?.online_title
            headerViewBinding.tvOnlineDes.setTextColor(Color.parseColor(Utils.getApp().getString(R.color.color_online_state_off)))
        } else {
            headerViewBinding.tvOnlineState.visibility = View.VISIBLE
            headerViewBinding.tvOnlineDes.visibility = View.VISIBLE
            headerViewBinding.tvOnlineState.setBackgroundResource(R.mipmap.img_2409_online)
            headerViewBinding.tvOnlineDes.text = userInfoBean?.online_title
            headerViewBinding.tvOnlineDes.setTextColor(Color.parseColor(Utils.getApp().getString(R.color.color_online_state_on)))
        }

    }
}

@SuppressLint("SetTextI18n")
fun userHeaderViewBinding(
    activity: Activity, info: UserInfoBean, isMe: Boolean = true
): ViewUserDetailHeaderBinding {
    val headerViewBinding = ViewUserDetailHeaderBinding.inflate(LayoutInflater.from(activity))

    headerViewBinding.ifvFollow.visibility = if (isMe) View.GONE else View.VISIBLE
    headerViewBinding.layerVoice.visibility = if (isMe) View.GONE else View.VISIBLE
    if (info.sex != "2" || isMe) {
        headerViewBinding.layerChatFreely.visibility = View.GONE
    }
    headerViewBinding.tvUserName.text = info.nickname
    headerViewBinding.tvId.text = "ID : ${info.u_code}"

    // Runs after nickname and ID are set. The refresh restyles tvUserName's colour but not its
    // text, so the set text survives.
    refreshViewUserDetailHeaderBindingData(headerViewBinding, info)
    if (isMe) {
        headerViewBinding.inAvatar.visibility = View.GONE
        headerViewBinding.ivGuard1.visibility = View.GONE
    } else if (!isMe) {
        when {
            info.sex != "2" -> {
                headerViewBinding.inAvatar.visibility = View.GONE
                headerViewBinding.ivGuard1.visibility = View.GONE
            }

            else -> {
                headerViewBinding.inAvatar.visibility = View.VISIBLE
                headerViewBinding.ivGuard1.visibility = View.VISIBLE
                // An empty hold_avator keeps ivGuard1 visible with no image loaded; only
                // inAvatar's background marks the normal state.
                if (info.hold_avator.isNullOrEmpty()) {
                    headerViewBinding.inAvatar.setBackgroundResource(R.mipmap.bg_guard_normal)
                } else {
                    headerViewBinding.inAvatar.setBackgroundResource(R.mipmap.bg_guard_selected)
                    Glide.with(activity).load(InitBean.imgAddPrefix(info.hold_avator)).centerCrop()
                        .into(headerViewBinding.ivGuard1)
                }
            }
        }
    }
    return headerViewBinding
}
