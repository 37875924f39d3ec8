/*
 * Binds one UserInfoBean into a profile-detail card used as a multitype list item. The card shows
 * the name, verification badges, a sex and age line, an ID and value line, the signature, a guard
 * avatar, rich and charm levels, and a horizontal strip of the user's moment media. Click
 * listeners are attached again on every bind, and taps lead through RouterManager and NetCommon.
 * Comparing the shown uid with UserManager.userId decides the add-moment button, the level click
 * targets and the strip's empty view. Tapping the guard avatar starts guard(), which can call
 * itself again with another type after the user confirms.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.widget.CircleImageView
import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.MediaFileUtil
import com.evtevex.utils.util.TransDataUtil
import com.drakeet.multitype.ItemViewBinder as ItemTypeBinder
import com.hwangjr.rxbus.RxBus

class UserInfoDetailAdapter1 : ItemTypeBinder<UserInfoBean, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, u: UserInfoBean) {
        holder.setText(R.id.tv_name, TransDataUtil.str2NoneNulStr(u.nickname))
        // Each badge shows only when its state string equals "2"; null or any other value hides
        // it, because setGone(id, true) removes the view.
        if ("2" == u.realperson_auth_state) {
            holder.setGone(R.id.tv_real_idcard, false)
        } else {
            holder.setGone(R.id.tv_real_idcard, true)
        }
        if ("2" == u.idcard_auth_state) {
            holder.setGone(R.id.tv_real_name, false)
        } else {
            holder.setGone(R.id.tv_real_name, true)
        }

        // A sex of "1" selects 男, and any other value, null included, selects 女; the age goes
        // through str2NoneNulStr before the suffix is added.
        holder.setText(R.id.tv_sex_age, (if ("1" == u.sex) "男" else "女") + " |  " + TransDataUtil.str2NoneNulStr(
            u.age
        ) + "岁")
        // up_value goes through str2PositiveIntString with "0" as the fallback text.
        holder.setText(
            R.id.tv_detail,
            AppConstants.simpleName() + "ID：" + TransDataUtil.str2NoneNulStr(u.u_code)
                + "｜ 心动值: " + TransDataUtil.str2PositiveIntString(u.up_value, "0") + " "
        )
        holder.setText(R.id.tv_introduce, u.personal_signature)


        // The guard frame, guard image and guardian name depend only on the shown user's sex being
        // "2", and they use setVisible rather than setGone.
        holder.setVisible(R.id.in_avatar, "2" == u.sex)
        holder.setVisible(R.id.iv_guard_1, "2" == u.sex)
        holder.setVisible(R.id.tv_guardian_name, "2" == u.sex)
        holder.setText(R.id.tv_guardian_name, u.hold_nickname)

        holder.getView<ImageView>(R.id.in_avatar).setOnClickListener {
            //弹出守护是否关系弹窗
            guard("1", u.uid)
        }
        // A non-blank hold_avator selects the selected background and loads that image. Otherwise
        // only the background changes, and iv_guard_1 keeps any image a recycled holder loaded
        // before.
        if (!StringUtils.isTrimEmpty(u.hold_avator)) {
            holder.setBackgroundResource(R.id.in_avatar, R.mipmap.bg_guard_selected)
            val ivHead = holder.getView<CircleImageView>(R.id.iv_guard_1)
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
                u.hold_avator,
                ivHead
            )
        } else {
            holder.setBackgroundResource(R.id.in_avatar, R.mipmap.bg_guard_normal)
        }
        if ("1" == u.is_member) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#FF6773"))
        }
        // The level icon is hidden on every bind, whatever the data.
        holder.setGone(R.id.iv_level, true)
        // The moment area and the add button both do nothing unless UserManager.isWomanRealName()
        // returns true.
        holder.getView<View>(R.id.vv3).setOnClickListener {
            if (!UserManager.isWomanRealName()) {
                return@setOnClickListener
            }
            RouterManager.openUserMomentActivity(u, u.uid)
        }
        holder.getView<ImageView>(R.id.iv_per_moment_add).setOnClickListener {
            if (!UserManager.isWomanRealName()) {
                return@setOnClickListener
            }
            CheckUtil.checkFastClick()
            RouterManager.openPiazzaDynamicSendActivity(
                FProcessUtil.getTopActivity(),
                305
            )
        }
        val rvMoment = holder.getView<RecyclerView>(R.id.rv_user_moment)
        rvMoment.setLayoutManager(
            LinearLayoutManager(
                rvMoment.getContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        )
        // users_dynamic is handed straight to the inner adapter as its data. A null or empty list
        // hides the iv_right arrow below.
        val adapter = u.users_dynamic
        val rvAdapter =
            object :
                BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.item_rv_moment,
                    adapter
                ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    val ivMoment = holder.getView<ImageView>(R.id.iv)
                    val ivIsVideo = holder.getView<ImageView>(R.id.iv_isVideo)
                    ivIsVideo.visibility =
                        if (MediaFileUtil.isVideoFileType(item)) View.VISIBLE else View.GONE
                    // The view tag holds the last URL loaded into this image view. A recycled
                    // inner holder given the same item skips the reload, and keeps the click
                    // listener it already has.
                    if (ivMoment.getTag() != item) {
                        ivMoment.setTag(item)
                        ImageLoaderUtils.displayImageBorder(
                            ivMoment.getContext(),
                            if (MediaFileUtil.isVideoFileType(item)) "$item?vframe/jpg/offset/1" else item,
                            ivMoment,
                            SizeUtils.dp2px(7f),
                            2)
                        ivMoment.setOnClickListener(View.OnClickListener {
                            RouterManager.openUserMomentActivity(u, u.uid)
                        })
                    }
                }
            }
        rvMoment.setAdapter(rvAdapter)
        if (null == adapter || adapter.size == 0) {
            holder.setGone(R.id.iv_right, true)
        } else {
            holder.setGone(R.id.iv_right, false)
        }
        // On the signed-in user's own card, the add button is visible, and the level and charm
        // texts open the same h5 path with "1" and "2" as the last argument. On any other user's
        // card, the strip gets an empty view and the add button is hidden.
        if (u.uid == UserManager.userId) {
            holder.setGone(R.id.iv_per_moment_add, false)
            holder.getView<TextView>(R.id.tv_level).setOnClickListener {
                //跳转富豪等级页面
                RouterManager.h5Activity(
                    null,
                    "app/userAvatar/index.html",
                    "富豪等级",
                    "",
                    0,
                    null,
                    "1"
                )
            }
            holder.getView<TextView>(R.id.tv_charm).setOnClickListener {
                //跳转魅力等级活动
                RouterManager.h5Activity(
                    null,
                    "app/userAvatar/index.html",
                    "魅力等级",
                    "",
                    0,
                    null,
                    "2"
                )
            }
        } else {
            rvAdapter.setEmptyView(R.layout.layout_empty_view)
            holder.setGone(R.id.iv_per_moment_add, true)
        }
        holder.setText(R.id.tv_level, u.riche)
        holder.setText(R.id.tv_charm, u.charm)
        // dynamic_num falls back to "0" and is shown in parentheses after the label.
        holder.setText(
            R.id.tv_moments,
            "最新动态(" + TransDataUtil.str2PositiveIntString(u.dynamic_num, "0") + ")"
        )
    }

    /**
     * Passing the parent with attach set to false gives the item root its layout params without
     * adding it to the parent.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(inflater.inflate(R.layout.view_user_info_detail_1, parent, false))
    }

    /**
     * The avatar tap calls this with types "1", and a confirmed dialog calls it with "3". Results
     * are ignored when bean is null or UserManager.getUserSex() is not "1". With types "1" and
     * hold_type 2, only a toast appears. With types "1" and hold_type 1, the dialog's sure button
     * calls guard("3"), which skips the toast check and shows the dialog again. A hold_type of 2
     * blanks the cancel label, and its sure button posts the refresh event instead of a new
     * request.
     */
    private fun guard(types: String, to_uid: String) {
        NetCommon.applyGuard(to_uid, types, object : AnyListener2<GuardDialogBean> {
            override fun result(bean: GuardDialogBean?) {
                if (null == bean || "1" != UserManager.getUserSex()) {
                    return
                }
                if ("3" != types && 2 == bean.hold_type) {
                    ToastUtils.showShort("您已是该主播的守护者")
                    return
                }
                DialogUtils.showChoseDialog(FProcessUtil.getTopActivity(),
                    bean.title,
                    bean.content,
                    if (2 == bean.hold_type) "" else "取消",
                    bean.consume,
                    true,
                    { dialog, view1 ->
                        when (view1.id) {
                            R.id.dia_tv_cancel -> {
                                dialog.dismiss()
                            }

                            R.id.dia_tv_sure -> {
                                dialog.dismiss()
                                if (2 != bean.hold_type) {
                                    //申请守护
                                    guard("3", to_uid)
                                } else {
                                    //刷新主页
                                    RxBus.get().post("tag_refresh_user_info_page", "")
                                }
                            }
                        }
                    },
                    null,
                    true
                )
            }
        }, 1)
    }
}
