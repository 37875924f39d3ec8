/*
 * Shows one user's profile page, with a collapsing header, base info, follow and guard controls, a
 * bottom action bar and three tabs of child fragments. The user record arrives as the "user"
 * argument in onCreate and is reloaded by initData. Each refresh then goes through refreshView,
 * which rebinds the header, base info and child fragments from userInfo. Follow, unfollow and
 * report actions change userInfo locally and rebuild menuItems through updateFollowState, which
 * the title-bar menu reads. Activity results and RxBus tags feed back into the same state, and a
 * picked image is uploaded and its URL prepended to users_photo.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.aishang

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.gdyffs.wemiss.R
import com.google.android.material.appbar.AppBarLayout
import com.hwangjr.rxbus.thread.EventThread
import com.luck.picture.lib.PictureSelector
import com.galrilix.meet.R as MeetR
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.mvvm.model.UserDetailInfoModel
import com.galrilix.meet.mvvm.view.main.user_detail.info.IAppBarLayout1
import com.galrilix.meet.mvvm.view.main.user_detail.info.UserInfoDetailBottomBtnView
import com.galrilix.meet.mvvm.view.main.user_detail.info.UserInfoDetailHeaderView
import com.galrilix.meet.mvvm.vm.PersonalViewModel
import com.evtevex.tablayout.CommonTabLayout
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.ChatcardGoldcateDataBean
import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.OnActivityResultBean
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.bean.TabEntity
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.LMediaPlayerManger
import com.evtevex.utils.util.TransDataUtil
import com.evtevex.utils.widget.TitleMeetView
import java.util.ArrayList
import kotlin.math.roundToInt
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag
import w4.DialogController

/**
 * Profile screen built on BaseVmFragment with PersonalViewModel as mViewModel, plus a second
 * UserDetailInfoModel for chat-card and recharge responses.
 */
class UserDetailFragment : BaseVmFragment<PersonalViewModel>(){
    /**
     * Only notified after a new moment's images are prepended in onActivityResult; nothing in this
     * class sets its items.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Cleared and refilled by createFragments, and handed to the tab layout in initView.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Created once and kept, so refreshView can push each new userInfo into the same instance that
     * sits in the tab list.
     */
    private val personBaseFragment = PersonBaseFragment()
    private var headerView: UserInfoDetailHeaderView? = null
    private lateinit var titles: ArrayList<TabEntity>
    private val userDetailModel by viewModels<UserDetailInfoModel>()
    private var userInfo: UserInfoBean? = null
    /**
     * Set in initView from whether userInfo belongs to the logged-in user; it picks between
     * edit-profile and the menu in onOkClick, and picks the title icons in updateTitleAlpha.
     */
    private var isSelf = false
    /**
     * Filled from chatCardGoldLiveData and read for the title and price of the chat-card dialog;
     * it stays null until a successful response with data arrives.
     */
    private var chatCardGoldcate: ChatcardGoldcateDataBean? = null
    /**
     * Labels for the title-bar menu, built only by updateFollowState; showMenuDialog matches the
     * chosen label by exact string, so the two must use the same text.
     */
    private val menuItems: MutableList<String> = mutableListOf()
    /**
     * Null when createFragments ran without a userInfo; refreshView skips it then.
     */
    private var giftListFragment: GiftListFragment? = null

    /**
     * Rebuilds the follow badge and menuItems from userInfo's follow, follow_me and users_rep
     * flags. Example: another user with follow "1", follow_me "0", users_rep "0" gets the "已关注"
     * badge and the menu ["取消关注", "举报", "拉黑"].
     */
    fun updateFollowState() {
        menuItems.clear()
        // Another user not yet followed: the badge and first menu entry depend on whether they
        // already follow back (follow_me "1").
        if (userInfo?.uid != UserManager.getUserId()
            && userInfo!!.follow == "0"
        ) {
            if (userInfo!!.follow_me == "1") {
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setBackgroundResource(com.evtevex.utils.R.drawable.shape_attention_bg)
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).text = "互关"
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setTextColor(ContextCompat.getColor(MeetApplication.getInstance(), com.evtevex.utils.R.color.relation_attention_color))
            } else {
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setBackgroundResource(com.evtevex.utils.R.drawable.shape_attention_bg)
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).text = "关注"
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setTextColor(ContextCompat.getColor(MeetApplication.getInstance(), com.evtevex.utils.R.color.relation_attention_color))
            }
            requireView().findViewById<TextView>(MeetR.id.tv_follow_as).visibility = View.VISIBLE
            // Inserted at index 0 so the follow action is listed above report and block; "关注" and
            // "互关" both route to follow() in showMenuDialog.
            menuItems.add(
                0, if (userInfo!!.follow_me != "1") {
                    "关注"
                } else {
                    "互关"
                }
            )
        } else if (userInfo?.uid != UserManager.getUserId()
            && userInfo!!.follow == "1"
        ) {
            if (userInfo!!.follow_me == "1") {
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setBackgroundResource(com.evtevex.utils.R.drawable.shape_friend_bg)
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).text = "好友"
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setTextColor(ContextCompat.getColor(MeetApplication.getInstance(), com.evtevex.utils.R.color.relation_friend_color))
            } else {
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setBackgroundResource(com.evtevex.utils.R.drawable.shape_attentioned_bg)
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).text = "已关注"
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setTextColor(
                    ContextCompat.getColor(
                        MeetApplication.getInstance(),
                        com.evtevex.utils.R.color.relation_attentioned_color
                    )
                )
            }
            requireView().findViewById<TextView>(MeetR.id.tv_follow_as).visibility = View.VISIBLE
            menuItems.add(0, "取消关注")
        } else {
            // Own profile, or a follow value other than "0"/"1": no badge and no follow entry, so
            // the menu only holds the report toggle and block.
            requireView().findViewById<TextView>(MeetR.id.tv_follow_as).visibility = View.GONE
        }

        // users_rep "1" offers undoing the report; it is set by refreshFeedbackOver and cleared by
        // cancelFeedback.
        if (userInfo?.users_rep == "1"){
            menuItems.add("取消举报")
        }else{
            menuItems.add("举报")
        }

        // Block is always appended last.
        menuItems.add("拉黑")

    }

    fun getFragments2(): ArrayList<Fragment> {
        return fragments
    }

    fun getHeaderView(): UserInfoDetailHeaderView? {
        return headerView
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_detail
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    /**
     * Creates a fresh backgroundUrl LiveData each call, so only observers added here receive its
     * values.
     */
    override fun initObserver() {
        mViewModel!!.backgroundUrl = MutableLiveData<String>()
        mViewModel!!.backgroundUrl!!.observe(this) { msg ->
            DialogMaker.dismissProgressDialog()
            if (!StringUtils.isEmpty(msg)) {
                // Creates the photo list when it is missing so the new photo can be prepended.
                if (userInfo?.users_photo == null) {
                    userInfo?.users_photo = arrayListOf()
                }
                userInfo?.let { info ->
                    info.users_photo?.let { photos ->
                        val item = PhotoBean()
                        item.img = msg
                        // Index 0 puts the newest photo first in the header.
                        photos.add(0, item)
                    }
                }
            }
            // The header is rebound even when msg is empty.
            headerView?.bindUserInfo(userInfo)
        }
    }

    /**
     * Requests the profile for userInfo's uid, or "" when there is no userInfo, and wires the
     * chat-card and recharge observers.
     */
    override fun initData() {
        mViewModel!!.loadUserInfo(userInfo?.uid?:"", object : ModelNetStateListener<UserInfoBean>(mViewModel!!) {
            override fun onSuccess(t: UserInfoBean) {
                // Logged before setUserInfo, because the "own" event is chosen by comparing the
                // response uid with the uid held before the reload.
                BuryingPointManager.basePoint(if (t.uid == (userInfo?.uid ?: "")) "u_profile_arrived_own" else "u_profile_arrived", 0, "1")
                setUserInfo(t)
                // Chat-card pricing is fetched only for sex "2" profiles of other users.
                if (t.sex == "2" && t.uid != UserManager.getUserId()) {
                    userDetailModel.get1v1ChatcardGoldcate(t.uid)
                }
                // A profile of another user with the same sex as the logged-in user closes the
                // activity; the return skips refreshView and the cache update.
                if (userInfo?.uid != UserManager.getUserId() && userInfo?.sex == UserManager.getUserSex()) {
                    requireActivity().finish()
                    return
                }
                refreshView()
                // Viewing one's own profile copies avatar, nickname and u_code into the cached
                // logged-in user so other screens see the new values.
                val model = UserManager.getUser()
                if (model != null) {
                    if (t.uid == UserManager.getUserId()) {
                        model.head_portrait = t.head_portrait
                        model.nickname = t.nickname
                        model.u_code = t.u_code
                        UserManager.cacheUserInfo(model)
                    }
                }
            }

            override fun onApiError(e: ApiException) {
                BuryingPointManager.basePoint(if (UserManager.getUserId() == (userInfo?.uid ?: "")) "u_profile_arrived_own" else "u_profile_arrived", 0, "0")
                // Code "-44" removes this uid through RxBusTags.delItemByUid and leaves the page
                // before the default error handling.
                if ("-44" == e.code) {
                    RxBusTags.delItemByUid(userInfo?.uid)
                    requireActivity().onBackPressed()
                    super.onApiError(e)
                } else if ("-10001" == e.code) {
                    DialogUtils.showSimpleTrueDialog2(
                        requireActivity(),
                        if (StringUtils.isEmpty(e.message)) "账号异常" else e.message,
                        "",
                        "确认",
                        true,
                        { dialog: DialogController, clickView: View ->
                            if (clickView.id == R.id.tv_true) {
                                dialog.dismiss()
                            }
                        },
                        { activity?.finish() }
                    )
                } else {
                    super.onApiError(e)
                }
            }
        })
        // initData runs again on every refresh tag; checking for existing observers keeps these
        // two observers from being added more than once.
        if (!userDetailModel.baseEntity.hasObservers()) {
            userDetailModel.chatCardGoldLiveData.observe(this) { data ->
                if (data.code == "1") {
                    if (data.data != null) {
                        chatCardGoldcate = data.data
                        requireView().findViewById<View>(MeetR.id.layer_chat_freely).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<View>(MeetR.id.layer_chat_freely).visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<View>(MeetR.id.layer_chat_freely).visibility = View.GONE
                }
            }
            userDetailModel.baseEntity.observe(this) { data ->
                Commom.toast(data.msg)
                // After the toast, code "0" opens the recharge screen.
                if (data.code == "0") {
                    RouterManager.openRechargeActivity(requireActivity(), -1)
                }
            }
        }
    }

    /**
     * Binds title clicks, the header and tabs, then the self/other layout, and ends with
     * refreshView, which needs headerView already set.
     */
    override fun initView() {
        bindTitleClicks()
        headerView = view?.findViewById(MeetR.id.user_head)
        requireView().findViewById<AppBarLayout>(MeetR.id.appbarLayout).addOnOffsetChangedListener(IAppBarLayout1(this))
        titles = arrayListOf(
            TabEntity("最新动态"),
            TabEntity("基本信息"),
            TabEntity("礼物墙")
        )
        // Three titles are paired with whatever createFragments returns; with a null userInfo that
        // list holds only personBaseFragment.
        requireView().findViewById<CommonTabLayout>(MeetR.id.ctl_im).setTabData(titles, activity, R.id.fl_content, createFragments())
        requireView().findViewById<CommonTabLayout>(MeetR.id.ctl_im).currentTab = 0

        // Other users get the menu icon and bottom action bar, and the own profile gets the
        // edit/post row instead; setOkType(1) is used in both cases.
        if (userInfo?.uid != UserManager.getUserId()){
            isSelf = false
            requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setOkType(1)
            requireView().findViewById<LinearLayout>(MeetR.id.cl_more).visibility = View.GONE
            requireView().findViewById<UserInfoDetailBottomBtnView>(MeetR.id.uid_cus_bottom).visibility = View.VISIBLE
            requireView().findViewById<UserInfoDetailBottomBtnView>(MeetR.id.uid_cus_bottom).refreshAccostState(userInfo)
        }else{
            isSelf = true
            requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setOkType(1)
            requireView().findViewById<LinearLayout>(MeetR.id.cl_more).visibility = View.VISIBLE
            requireView().findViewById<UserInfoDetailBottomBtnView>(MeetR.id.uid_cus_bottom).visibility = View.GONE
        }
        refreshView()
    }
    /**
     * Dispatches the chosen menuItems label to its network action; the index argument is not used.
     */
    fun showMenuDialog(){
        DialogUtils.showSelectSingleMultiple(requireContext(),menuItems){title,n->
            when(title){
                "关注"->{
                    follow()
                }
                "拉黑"->{
                    // Blocking only shows a toast on result "1"; userInfo and the menu stay
                    // unchanged.
                    NetCommon.blacklist(userInfo?.uid,object:AnyListener{
                        override fun result(o: Any?) {
                            if ("1" == o) {
                                ToastUtils.showShort("已拉黑")
                            }
                        }
                    })
                }
                "取消关注"->{
                    unfollow()
                }
                "举报"->{
                    // Request code 311 comes back through onActivityResult and is forwarded on the
                    // moments result tag.
                    RouterManager.feedBackActivity(activity,"",userInfo?.uid,"2",311)
                }
                "取消举报"->{
                    cancelFeedback()
                }
                "互关"->{
                    follow()
                }
            }
        }
    }
    /**
     * On result "1", clears the report flag and rebuilds the menu so "举报" is offered again.
     */
    private fun cancelFeedback() {
        NetCommon.cancelFeedback(userInfo?.uid, object: AnyListener {
            override fun result(o: Any?) {
                if ("1" == o) {
                    userInfo!!.users_rep = "0"
                    updateFollowState()
                }
            }
        })
    }

    /**
     * On result "1", marks the user followed locally and rebuilds the badge and menu without
     * reloading the profile.
     */
    private fun follow() {
        NetCommon.follow(userInfo?.uid, object :AnyListener{
            override fun result(o: Any?) {
                if ("1" == o) {
                    userInfo!!.follow = "1"
                    updateFollowState()
                }
            }

        })
    }

    /**
     * On result "1", marks the user unfollowed locally and rebuilds the badge and menu.
     */
    private fun unfollow() {
        NetCommon.unfollow(userInfo?.uid, object :AnyListener{
            override fun result(o: Any?) {
                if ("1" == o) {
                    userInfo!!.follow = "0"
                    updateFollowState()
                }
            }

        })
    }

    fun getUserInfoValue(): UserInfoBean? {
        return userInfo
    }

    /**
     * Stores the value as given, null included; setUserInfo instead replaces null with a
     * placeholder.
     */
    fun setUserInfoRaw(info: UserInfoBean?) {
        userInfo = info
    }

    /**
     * Uses the nullable view, so nothing is bound if the view does not exist yet. tv_1 opens
     * profile editing, and tv_2 opens the post screen with request code 305.
     */
    fun bindTitleClicks() {
        val view2 = view?.findViewById<TextView>(MeetR.id.tv_1)
        view2?.setOnClickListener { view ->
            CheckUtil.checkFastClick()
            openEditProfile()
        }

        val view4= view?.findViewById<TextView>(MeetR.id.tv_2)
        view4?.setOnClickListener { view ->
            CheckUtil.checkFastClick()
            RouterManager.openPiazzaDynamicSendActivity(FProcessUtil.getTopActivity(),305)
        }
    }

    /**
     * Dynamics tab first (only when userInfo exists and newInstance returns one), then the
     * base-info tab, then the gift tab (only when userInfo exists).
     */
    private fun createFragments(): ArrayList<Fragment> {
        fragments.clear()
        userInfo?.let { userInfo ->
            val dynamicFragment = UserDynamicFragment.newInstance(userInfo)
            if (dynamicFragment != null) {
                getFragments2().add(dynamicFragment)
            }
        }
        fragments.add(personBaseFragment)
        giftListFragment = userInfo?.let { GiftListFragment.newInstance(it) }
        if (giftListFragment != null) {
            getFragments2().add(giftListFragment!!)
        }
        return fragments
    }

    /**
     * A null info becomes an empty bean carrying the logged-in uid, so the page is then treated as
     * the user's own.
     */
    fun setUserInfo(info: UserInfoBean?) {
        userInfo = info
        if (userInfo == null) {
            val bean = UserInfoBean()
            bean.uid = UserManager.getUserId()
            userInfo = bean
        }
    }

    /**
     * Rebinds every part of the page from the current userInfo; called after loading, after an
     * edit result and from initView.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshView() {
        // Any exception from the follow-state update is caught, so the header, base info and child
        // fragments below still get bound.
        try {
            if (userInfo != null) {
                updateFollowState()
                // The badge toggles according to the follow value at click time: "0" follows,
                // anything else unfollows.
                requireView().findViewById<TextView>(MeetR.id.tv_follow_as).setOnClickListener { view ->
                    if (userInfo!!.follow == "0") {
                        follow()
                    } else {
                        unfollow()
                    }
                }
            }
        } catch (ex: Exception) {
        }
        headerView?.bindUserInfo(userInfo)
        bindBaseInfo(userInfo)
        personBaseFragment.bindUserInfo(userInfo)
        giftListFragment?.bindUserInfo(userInfo)
        val bottomView = view?.findViewById<UserInfoDetailBottomBtnView>(MeetR.id.uid_cus_bottom)
        bottomView?.refreshAccostState(userInfo)
    }

    /**
     * Fills name, verification badges, age/gender tag, ID, up_value, guard slot, avatar, levels
     * and free-chat entry from bean; a null bean gives empty or hidden fields.
     */
    @SuppressLint("SetTextI18n")
    private fun bindBaseInfo(bean: UserInfoBean?) {
        requireView().findViewById<TextView>(MeetR.id.tv_name).text = TransDataUtil
            .str2NoneNulStr(bean?.nickname)
        requireView().findViewById<TextView>(MeetR.id.tv_real_idcard).visibility =
            if ("2" == bean?.realperson_auth_state) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(MeetR.id.tv_real_name).visibility =
            if ("2" == bean?.idcard_auth_state) View.VISIBLE else View.GONE

        requireView().findViewById<TextView>(MeetR.id.tv_sex_age).text = TransDataUtil
            .str2NoneNulStr(bean?.age)
        requireView().findViewById<TextView>(MeetR.id.tv_sex_age)
            .setBackgroundResource(if ("1" == bean?.sex) R.mipmap.icon_gender_bg_man else (if ("2" == bean?.sex) R.mipmap.icon_gender_bg_woman else com.evtevex.utils.R.mipmap.icon_transparent_1_1))
        // str2NoneNulStr keeps a missing u_code from showing as text after the prefix.
        requireView().findViewById<TextView>(MeetR.id.tv_detail).text = "ID：" + TransDataUtil
            .str2NoneNulStr(bean?.u_code)
        // A missing or non-positive up_value is shown as the given default "0", as far as the
        // helper's name and default argument indicate.
        requireView().findViewById<TextView>(MeetR.id.tv_up_value).text = "心动值: " +
                TransDataUtil.str2PositiveIntString(bean?.up_value, "0")
        // The guard slot, its image and the guardian name are shown only for sex "2" profiles.
        requireView().findViewById<ImageView>(MeetR.id.in_avatar).visibility =
            if (bean?.sex == "2") View.VISIBLE else View.INVISIBLE
        requireView().findViewById<ImageFilterView>(MeetR.id.iv_guard_1).visibility =
            if (bean?.sex == "2") View.VISIBLE else View.INVISIBLE
        requireView().findViewById<TextView>(MeetR.id.tv_guardian_name).visibility =
            if (bean?.sex == "2") View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(MeetR.id.tv_guardian_name).text = bean?.hold_nickname ?: ""
        // Tapping the guard slot starts guard with type "1" for this profile's uid.
        requireView().findViewById<ImageView>(MeetR.id.in_avatar).setOnClickListener { view ->
            if (bean != null) {
                guard("1", bean.uid)
            }
        }
        // A non-blank hold_avator switches to the selected background and loads that avatar;
        // otherwise the normal background stays and no image is loaded.
        if (!StringUtils.isTrimEmpty(bean?.hold_avator)) {
            requireView().findViewById<ImageView>(MeetR.id.in_avatar).setBackgroundResource(R.mipmap.bg_guard_selected)
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
                bean?.hold_avator,
                requireView().findViewById<ImageFilterView>(MeetR.id.iv_guard_1)
            )
        } else {
            requireView().findViewById<ImageView>(MeetR.id.in_avatar).setBackgroundResource(R.mipmap.bg_guard_normal)
        }
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
            bean?.head_portrait,
            requireView().findViewById<ImageView>(MeetR.id.img_header)
        )
        // Level screens open only from one's own profile; on other profiles the labels get no
        // click listener.
        if (bean?.uid == UserManager.getUserId()) {
            requireView().findViewById<TextView>(MeetR.id.tv_rich_level).setOnClickListener { view ->
                RouterManager.h5Activity(null, "app/userAvatar/index.html", "富豪等级", "", 0, null, "1")
            }
            requireView().findViewById<TextView>(MeetR.id.tv_charm_level).setOnClickListener { view ->
                RouterManager.h5Activity(null, "app/userAvatar/index.html", "魅力等级", "", 0, null, "2")
            }
        }
        requireView().findViewById<TextView>(MeetR.id.tv_rich_level).text =
            bean?.riche
        val view20 = requireView().findViewById<View>(MeetR.id.tv_rich_level)
        // The rich level is visible only for sex "1" profiles of other users; the charm level is
        // always hidden but still gets its text.
        view20.visibility = if ((bean?.sex == "1" && bean.uid != UserManager.getUserId())) View.VISIBLE else View.GONE
        val view22 = requireView().findViewById<View>(MeetR.id.tv_charm_level)
        view22.visibility = View.GONE
        requireView().findViewById<TextView>(MeetR.id.tv_charm_level).text = bean?.charm
        // This sets the free-chat layer from sex and ownership, while the chat-card observer in
        // initData sets it from the server response; whichever runs last decides its visibility.
        if ((bean?.sex == "2" && bean.uid != UserManager.getUserId())) {
            requireView().findViewById<Layer>(MeetR.id.layer_chat_freely).visibility = View.VISIBLE
            requireView().findViewById<View>(MeetR.id.v_line).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<Layer>(MeetR.id.layer_chat_freely).visibility = View.GONE
            requireView().findViewById<View>(MeetR.id.v_line).visibility = View.VISIBLE
        }
        // The dialog reads chatCardGoldcate at click time, so title and price are null until
        // pricing has arrived; confirming opens a chat card for this uid.
        requireView().findViewById<TextView>(MeetR.id.tv_freely_chat).setOnClickListener { view ->
            DialogUtils.chargeChatCard(
                FProcessUtil.getTopActivity(),
                chatCardGoldcate?.title,
                chatCardGoldcate?.chatcard_price,
                object : AnyListener {
                    override fun result(o: Any?) {
                        userDetailModel.open1v1Chatcard(bean?.uid ?: "")
                    }

                }
            )
        }
    }

    /**
     * Runs a two-step guard request: type "1" asks for the dialog content, and confirming calls
     * guard again with type "3". Example: hold_type 1 on the first call shows a dialog with a "取消"
     * button, and sure triggers guard("3", toUid).
     */
    private fun guard(type: String, toUid: String?) {
        NetCommon.applyGuard(toUid ?: "", type, object : AnyListener2<GuardDialogBean> {
            override fun result(data: GuardDialogBean?) {
                // Nothing happens unless data came back and the logged-in user's sex is "1".
                if (data != null && ("1" == UserManager.getUserSex())) {
                    // On the type "1" step, hold_type 2 only shows a toast; the type "3" step
                    // skips this and shows the dialog.
                    if (("3" != type) && data.hold_type == 2) {
                        ToastUtils.showShort("您已是该主播的守护者")
                        return
                    }
                    DialogUtils.showChoseDialog(
                        FProcessUtil.getTopActivity(),
                        data.title,
                        data.content,
                        (if ((data.hold_type == 2)) "" else "取消"),
                        data.consume,
                        true,
                        { dialog: DialogController, v: View ->
                            when (v.id) {
                                R.id.dia_tv_sure -> {
                                    dialog.dismiss()
                                    // hold_type 2 posts the refresh tag, which reloads the whole
                                    // profile through refreshData1 and initData.
                                    if (data.hold_type != 2) {
                                        guard("3", toUid)
                                    }else{
                                        RxBus.get().post("tag_refresh_user_info_page", "")
                                    }
                                }

                                R.id.dia_tv_cancel -> {
                                    dialog.dismiss()
                                }
                            }
                        },
                        null,
                        true
                    )
                }
            }

        }, 1)
    }


    /**
     * Fades the title background from opaque to transparent as scrollY goes from minScrollY to
     * maxScrollY. Example: appbar height 900 gives max 600; status bar 60 plus title 120 gives min
     * 180; scrollY 390 gives 1 - 210/420 = 0.5, so alpha 128.
     */
    fun updateTitleAlpha(scrollY: Int) {
        val maxScrollY: Int = requireView().findViewById<AppBarLayout>(MeetR.id.appbarLayout).height * 2 / 3 // 最大滚动距离
        val minScrollY: Int = BarUtils.getStatusBarHeight() + requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).height // 最小滚动距离

        val alpha = when {
            scrollY >= maxScrollY -> 0f
            // Checking max first means this branch runs only when minScrollY <= scrollY <
            // maxScrollY, so the divisor is positive.
            scrollY >= minScrollY -> 1 - (scrollY - minScrollY).toFloat() / (maxScrollY - minScrollY)
            else -> 1f
        }

        requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setTitleBackgroundAlpha((alpha * 255).roundToInt())

        // Above 0.6 the title is light enough for dark icons and text; at 0.6 or less white ones
        // are used.
        if (alpha > 0.6) {
            requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setCancelIcon(R.mipmap.yf_arrow_left)
            requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setTitleTextColor(com.evtevex.utils.R.color.c_333333)
            if (isSelf){
                requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setOkIcon(com.evtevex.utils.R.mipmap.icon_title_edit_black)
            }else{
                requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setOkIcon(R.drawable.icon_3dot_black)
            }
        } else {
            requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setCancelIcon(R.mipmap.yf_arrow_left,R.color.white)
            requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setTitleTextColor(R.color.white)
            if (isSelf){
                requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setOkIcon(R.mipmap.icon_title_edit_white)
            }else{
                requireView().findViewById<TitleMeetView>(MeetR.id.tmv_title).setOkIcon(com.evtevex.utils.R.mipmap.icon_dot3_white)
            }
        }
    }

    /**
     * The right title button edits one's own profile or opens the action menu for another user.
     */
    override fun onOkClick(view: View?) {
        if (isSelf){
            openEditProfile()
        }else{
            showMenuDialog()
        }
    }


    /**
     * Copies the header's time into signature_time before handing userInfo to the edit screen;
     * userInfo must not be null here.
     */
    fun openEditProfile(){
        userInfo?.signature_time =  headerView?.time
        RouterManager.openPerInfoEditActivity(requireActivity(), userInfo!!)
    }

    /**
     * The switch is on the second argument, except for the image pick, which is matched on
     * requestCode 3001.
     */
    override fun onActivityResult(
        requestCode: Int,
        requestCodeFrom: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, requestCodeFrom, intent)
        if (requestCodeFrom == 303) {
            // Replaces userInfo with the "info" extra and rebinds; the intent and extra must be
            // present.
            userInfo = intent!!.getParcelableExtra<UserInfoBean>("info")!!
            refreshView()
        } else if (requestCodeFrom == 309) {
            // 309 results are forwarded on an RxBus tag, as are 304/311 results just below, so
            // subscribers handle them.
            RxBus.get().post(
                "tag_on_activity_result_user_info",
                OnActivityResultBean(requestCode, requestCodeFrom, intent)
            )
        } else if (requestCodeFrom == 304 || requestCodeFrom == 311) {
            RxBus.get().post(
                "tag_on_activity_result_user_moments",
                OnActivityResultBean(requestCode, requestCodeFrom, intent)
            )
        } else if (requestCode == 3001 && intent != null) {
            // realPath is assigned last, so it wins over androidQToPath, which wins over the
            // original path; only the first selected item is uploaded.
            val selectList = PictureSelector.obtainMultipleResult(intent)
            if (!(selectList == null || selectList.size == 0)) {
                if (!TextUtils.isEmpty(selectList[0].androidQToPath)) {
                    selectList[0].path = selectList[0].androidQToPath
                }
                if (!TextUtils.isEmpty(selectList[0].realPath)) {
                    selectList[0].path = selectList[0].realPath
                }
                val path = selectList[0].path
                uploadFile(path, 3001)
            }
        } else if (requestCodeFrom == 305 && intent != null) {
            // Prepends the new moment's images to users_dynamic and notifies the adapter; the
            // "moment" extra and userInfo must be present.
            var moment = MomentsBean()
            moment = intent.getParcelableExtra<MomentsBean>("moment")!!
            userInfo!!.users_dynamic.addAll(0, moment.image)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows a blocking progress dialog and uploads one file. On success, a 3001 upload passes its
     * first key to uploadBackground; failure only closes the dialog.
     */
    fun uploadFile(filePath: String, requestCode: Int) {
        DialogMaker.showProgressDialog(requireContext(), false)
        WcsUpLoadFileHelper.upload(requireContext(), hashSetOf(filePath), object : WcsUpLoadListener {
            // Starts false and is set true only on failure, which the helper reads through
            // isCanceled.
            private var canceled = false
            override fun isCanceled(): Boolean {
                return canceled
            }

            override fun uploadFailure() {
                canceled = true
                DialogMaker.dismissProgressDialog()
            }

            override fun uploadSuccess(
                path: String,
                keys: ArrayList<String>?,
                token: String?
            ) {
                LogUtils.dTag("WcsUpLoadFileManager", keys)
                // An empty or missing key list gives "".
                val key = if (keys != null && keys.size >= 1) keys[0] else ""
                if (requestCode == 3001) {
                    mViewModel!!.uploadBackground(key)
                }
            }

            override fun uploadProgress(
                position: Int,
                ratio: Float,
                progressStr: String,
                speed: Float,
                percent: Float
            ) {
            }
        })
    }

    /**
     * Reads the "user" argument written by newInstance before any view work, so initView and
     * initData see it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            setUserInfoRaw(it.getParcelable("user"))
        }
    }

    /**
     * Voice playback in the header stops when the page pauses, but only when the profile has a
     * voice signature.
     */
    override fun onPause() {
        super.onPause()
        if (userInfo?.voice_signature != null) {
            headerView?.stopVoicePlay()
        }
    }

    /**
     * The shared media player is stopped on destroy, again only when a voice signature exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (userInfo?.voice_signature != null) {
            LMediaPlayerManger.getInstance().stopMediaPlayer()
        }
    }

    /**
     * RxBus delivers "tag_refresh_user_info_page" here on the main thread; it reloads the profile
     * through initData and triggers no extra observer setup.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("tag_refresh_user_info_page")], thread = EventThread.MAIN_THREAD)
    fun refreshData1(s: Any) {
        initData()
    }

    /**
     * After a report succeeds, marks the user reported and rebuilds the menu so "取消举报" is offered.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("tag_feed_back_success")], thread = EventThread.MAIN_THREAD)
    fun refreshFeedbackOver(s: Any) {
        userInfo?.users_rep = "1"
        updateFollowState()
    }

    companion object{
        /**
         * Puts the user under the "user" key that onCreate reads back.
         */
        fun newInstance(param: UserInfoBean): UserDetailFragment {
            val args = Bundle()
            val fragment = UserDetailFragment()
            args.putParcelable("user", param)
            fragment.arguments = args
            return fragment
        }
    }
}
