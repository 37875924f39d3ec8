/*
 * Shows one user's profile page. It reads a UserInfoBean from the arguments, shows a skeleton
 * placeholder over the header and asks UserDetailInfoModel to load the full profile. The
 * userInfoLiveData observer drives the page: on success it swaps in the real header, builds the
 * cover-photo pager and the tab pager, prepares the voice-signature MediaPlayer and fills the
 * header labels. Follow, guard, block, report and chat-card actions call NetCommon or DialogUtils,
 * then update the shared userInfo and rebuild menuItems. Most lazy members dereference userInfo
 * with !!, so they must not be read before initBaseView has set it.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.gdyffs.wemiss.R
import com.google.android.material.appbar.AppBarLayout
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.qcloud.meet_tim.uikit.TUIKitImpl
import com.tencent.qcloud.meet_tim.uikit.modules.chat.model.ChatInputModel
import com.galrilix.meet.databinding.FragmentUserDetailCopyBinding
import com.galrilix.meet.mvvm.model.UserDetailInfoModel
import com.galrilix.meet.mvvm.view.main.user_detail.aishang.GiftListFragment
import com.galrilix.meet.mvvm.view.main.user_detail.aishang.UserDynamicFragment
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.ChatcardGoldcateDataBean
import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.databinding.ViewUserDetailHeaderBinding
import com.evtevex.utils.databinding.ViewUserDetailHeaderTitleBinding
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.widget.gridviewpager.CoreViewPagerAdapter
import com.evtevex.utils.widget.refreshViewUserDetailHeaderBindingData
import com.evtevex.utils.widget.userHeaderViewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList

class UserInfoDetailFragment2 : CoreBaseFragment() {
    /**
     * Starts as the argument bean and is replaced by every successful load. Every click handler
     * and network callback below reads or mutates this same instance.
     */
    private var userInfo: UserInfoBean? = null

    /**
     * True while the voice clip is playing. The layerVoice click uses it to choose between pause
     * and start, and the completion listener resets it.
     */
    private var voicePlaying = false
    /**
     * Set to true on the first touch-down on the tab pager and never reset in this class.
     */
    private var userTouched = false

    /**
     * Inflated on first access, which happens when the base class asks for the layout root.
     */
    private val binding: FragmentUserDetailCopyBinding by lazy {
        FragmentUserDetailCopyBinding.inflate(layoutInflater)
    }
    /**
     * Created once from whatever userInfo holds on first access, then reused. Later profile data
     * reaches it only through the explicit setters in the load observer. The third argument tells
     * the helper whether the profile is the signed-in user's own.
     */
    private val headerBinding: ViewUserDetailHeaderBinding by lazy {
        userHeaderViewBinding(requireActivity(), userInfo!!, UserManager.userId == userInfo!!.uid)
    }
    /**
     * Title bar placed into flTitle. Its back-arrow tint and name alpha are driven by the app bar
     * offset listener.
     */
    private val headerTitleBinding: ViewUserDetailHeaderTitleBinding by lazy {
        com.evtevex.utils.widget.headerTitleBinding(requireActivity(), UserManager.userId == userInfo!!.uid)
    }

    private val userDetailModel: UserDetailInfoModel by viewModels()
    private val chatInputModel: ChatInputModel by viewModels()

    /**
     * Filled only when chatCardGoldLiveData reports code "1". Its title and price feed the charge
     * dialog, which receives nulls until then.
     */
    private var chatCardGold: ChatcardGoldcateDataBean? = null

    /**
     * Placeholder shown over flHeader until the first successful load hides it.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Created on a background coroutine after a successful load. It stays null until then, and
     * voice clicks are ignored while it is null.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Holds the first two tab titles. viewPagerAdapter appends a third title when the gift wall
     * page exists, so this list must stay in the same order as fragmentList.
     */
    private val tabTitles = mutableListOf("最新动态", "基本信息")

    /**
     * One instance is shared by the tab list and by the bindUserInfo call made on every load.
     */
    private val giftWallFragment: GiftListFragment by lazy { GiftListFragment.newInstance(userInfo!!) }

    /**
     * The dynamic page and the base-info page are always present. The gift wall is added for the
     * user's own profile, or for others only when anonymityGift is "0". For example, another user
     * with anonymityGift "1" gets two pages.
     */
    private val fragmentList: List<Fragment> by lazy {
        mutableListOf<Fragment>().apply {
            add(UserDynamicFragment.newInstance(userInfo!!))
            add(UserBaseInfoFragment.newInstance(userInfo!!))
            if (userInfo?.uid == UserManager.userId) {
                add(giftWallFragment)
            } else {
                if (userInfo?.anonymityGift == "0") {
                    add(giftWallFragment)
                }
            }
        }
    }

    /**
     * Reading fragmentList here builds it, and because the adapter is lazy the third title is
     * appended only once. Later reloads reuse this adapter, so its page set is fixed by the
     * userInfo seen at first access.
     */
    private val viewPagerAdapter: CoreViewPagerAdapter by lazy {

        if (fragmentList.size == 3) {
            tabTitles.add("礼物墙")
        }

        CoreViewPagerAdapter(childFragmentManager, tabTitles, fragmentList)
    }

    /**
     * Rebuilt by refreshMenuItems and shown by showMoreMenu. showMoreMenu dispatches on these
     * exact strings, so the labels in both places must match.
     */
    private val menuItems = ArrayList<String>()

    override fun getBaseLayoutView(): FrameLayout {
        return binding.root
    }

    /**
     * Validates the argument, registers observers for the model's LiveData and wires every click
     * handler. Rendering happens later, when the observers receive data.
     */
    @SuppressLint("SetTextI18n")
    override fun initBaseView(rootView: View) {
        // The key matches the one written by newInstance.
        userInfo = arguments?.getParcelable("user")

        // Without a bean the host activity is closed. The early return keeps the lazy bindings
        // from dereferencing a null userInfo.
        if (userInfo == null) {
            Commom.toast("参数错误")
            requireActivity().finish()
            return
        }

        // The skeleton covers flHeader until the load observer removes all its views and adds the
        // real header.
        skeletonScreen = Skeleton.bind(binding.flHeader).shimmer(false)
            .load(R.layout.skeleton_user_info_header)
            .show()
        binding.flTitle.addView(headerTitleBinding.root)

        headerTitleBinding.tvUserName.text = userInfo?.nickname ?: ""

        if (userInfo?.uid == null) {
            Commom.toast("参数异常")
            requireActivity().finish()
            return
        }
        // Starts the network load; results arrive through the observers registered below.
        userDetailModel.loadUserInfo(userInfo!!.uid)

        // The free-chat layer is shown only when the code is "1" and data is non-null. The
        // return@observe skips the GONE assignment, and every other case falls through to it.
        userDetailModel.chatCardGoldLiveData.observe(this) {
            if ("1" == it.code) {
                it.data?.let { detailBean ->
                    chatCardGold = detailBean as ChatcardGoldcateDataBean
                    headerBinding.layerChatFreely.visibility = View.VISIBLE
                    return@observe
                }
            }
            headerBinding.layerChatFreely.visibility = View.GONE
        }

        // Every message is toasted. Code "0" queries the pay setting with "2", and any non-zero
        // result opens the recharge screen.
        userDetailModel.baseEntity.observe(this) {
            Commom.toast(it.msg)
            if ("0" == it.code) {
                NetCommon.getSetUserPay("2", object : IntListener {
                    override fun result(code: Int) {
                        if (code == 0) {
                            return
                        }
                        RouterManager.openRechargeActivity(requireActivity(), -1)
                    }
                })
            }
        }

        // Code "-44" removes this uid through RxBusTags and navigates back. Code "1" renders the
        // page. Any other code reaches the finish() call at the end, because both handled branches
        // return@observe.
        userDetailModel.userInfoLiveData.observe(this) {
            run {
                if ("-44" == it.code) {
                    RxBusTags.delItemByUid(userInfo?.uid)
                    requireActivity().onBackPressed()
                    return@observe
                }
                if ("1" == it.code) {
                    skeletonScreen?.hide()
                    userInfo = it.data

                    // Viewing another user of the same sex closes the page. For example, a viewer
                    // of sex "1" opening a different uid of sex "1" finishes at once.
                    if (userInfo?.uid != UserManager.userId && userInfo?.sex == UserManager.userSex) {
                        requireActivity().finish()
                        return@observe
                    }

                    // Removing all views drops the skeleton layout before the real header is
                    // attached; on reloads the same header root is re-added.
                    binding.flHeader.removeAllViews()
                    binding.flHeader.addView(headerBinding.root)

                    updateFollowIcon(it.data)
                    initCoverPhotos(it.data)

                    // The lazy adapter means reloads set the same instance again rather than
                    // building new pages.
                    binding.viewPager.adapter = viewPagerAdapter
                    binding.tabLayout.setData(
                        R.layout.layout_tab_layout_view,
                        tabTitles,
                        binding.viewPager
                    )

                    headerBinding.layerVoice.visibility =
                        if (userInfo?.voice_signature.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!userInfo?.voice_signature.isNullOrEmpty()) {
                        try {
                            // The player is created off the main thread, and only the duration
                            // label switches to Main. Integer division gives whole seconds, so a
                            // duration of 12500 ms shows "12s". Exceptions during prepare are
                            // swallowed, leaving the label and player as they are.
                            GlobalScope.launch {
                                voicePlaying = false
                                mediaPlayer = MediaPlayer.create(
                                    requireContext(),
                                    Uri.parse(InitBean.imgAddPrefix(userInfo!!.voice_signature) ?: "")
                                )
                                // On completion the player is rewound to 0 and the idle icons are
                                // restored, so the next tap plays from the start.
                                mediaPlayer?.setOnCompletionListener {
                                    voicePlaying = false
                                    mediaPlayer?.pause()
                                    mediaPlayer?.seekTo(0)
                                    headerBinding.ifvPlayIcon.setImageResource(com.evtevex.utils.R.mipmap.icon_voice_3)
                                    headerBinding.viewVoicePlay.setImageResource(com.evtevex.utils.R.mipmap.img_voice_play)
                                }

                                mediaPlayer?.isLooping = false
                                var totalDuration = 0
                                mediaPlayer?.let {
                                    totalDuration = it.duration
                                }
                                try {
                                    mediaPlayer?.prepare()
                                } catch (ignore: Exception) {
                                }

                                withContext(Dispatchers.Main) {
                                    headerBinding.tvVoiceTime.text = "${totalDuration/1000}s"
                                }
                            }
                        } catch (ignore: Exception) {
                        }
                    } else {
                        headerBinding.layerVoice.visibility = View.GONE
                    }

                    // The chat-card price is requested only for profiles of sex "2" that are not
                    // the viewer's own. Otherwise chatCardGold stays null.
                    if (userInfo?.sex == "2" && userInfo?.uid != UserManager.userId) {
                        GlobalScope.launch {
                            userDetailModel.get1v1ChatcardGoldcate(userInfo!!.uid)
                        }
                    }

                    userInfo?.let {
                        val adorUrl = InitBean.imgAddPrefix(userInfo!!.head_portrait)
                        headerBinding.tvUserName.text = it.nickname ?: ""
                        Glide.with(requireContext()).load(adorUrl).centerCrop()
                            .error(R.drawable.default_avatar).into(headerBinding.ifvHeader)

                        refreshMenuItems()

                        // The badge appears only for sex "1", a level above 0 and a riche string
                        // containing "Lv.". The level picks the background: 32 maps to
                        // icon_tuhao_45 with text "V.32". Levels 1 to 14 and values above 100 fall
                        // to the else branch.
                        val tuhao = userInfo?.contribute_level ?: 0
                        val sex = userInfo?.sex ?: "2"
                        if (sex == "1" && tuhao > 0 && userInfo?.riche?.contains(
                                "Lv."
                            ) == true
                        ) {
                            headerBinding.tvTuhao.visibility = View.VISIBLE
                            val tuhaoBg: Int = when (tuhao) {
                                in 45..100 -> com.evtevex.utils.R.mipmap.icon_tuhao_50
                                in 30..44 -> com.evtevex.utils.R.mipmap.icon_tuhao_45
                                in 15..29 -> com.evtevex.utils.R.mipmap.icon_tuhao_30
                                else -> com.evtevex.utils.R.mipmap.icon_tuhao_15
                            }
                            headerBinding.tvTuhao.setBackgroundResource(tuhaoBg)
                            headerBinding.tvTuhao.text = "V.$tuhao"
                        }

                        // A present hold_avator loads the guard image and switches the avatar
                        // frame to the selected background.
                        if (!it.hold_avator.isNullOrEmpty()) {
                            val guardUrl = InitBean.imgAddPrefix(userInfo?.hold_avator)
                            headerBinding.inAvatar.setBackgroundResource(R.mipmap.bg_guard_selected)
                            Glide.with(requireActivity()).load(guardUrl).centerCrop()
                                .into(headerBinding.ivGuard1)
                        } else {
                            headerBinding.inAvatar.setBackgroundResource(R.mipmap.bg_guard_normal)
                        }
                        // A null u_code prints the literal text null after the prefix.
                        headerBinding.tvId.text = "ID:${it.u_code ?: "null"}"
                        headerBinding.tvVerifyMan.visibility =
                            if (it.idcard_auth_state == "2") View.VISIBLE else View.GONE
                        refreshViewUserDetailHeaderBindingData(headerBinding, userInfo)

                        // Only other users' profiles get the bottom action bar. The own profile
                        // instead may show the edit badge, under the sex, package and comtask
                        // conditions.
                        if (userInfo?.uid != UserManager.userId) {
                            binding.uidCusBottom.refreshAccostState(userInfo)
                            binding.uidCusBottom.visibility = View.VISIBLE

                        } else {
                            headerBinding.tvUserInfoEditBag.visibility =
                                if (UserManager.user?.sex == "1" && AppConstants.MAJIA.SHEMISS == AppConstants.pName() && UserManager.user?.comtask != "1") View.VISIBLE else View.GONE
                            binding.uidCusBottom.visibility = View.GONE
                        }

                        // The gift wall is handed the freshly loaded bean on every successful
                        // load.
                        giftWallFragment.bindUserInfo(userInfo)
                    }

                    // Index 0 is always UserDynamicFragment because of fragmentList's build order,
                    // so this cast holds.
                    val frag = fragmentList[0] as UserDynamicFragment
                    GlobalScope.launch {
                        frag.refreshMoments()
                        frag.finishRefreshAndLoad(false, true)
                    }
                    // menuShow feeds menuLiveData, which sets the guard avatar's visibility. The
                    // clMore value set here is overwritten right after.
                    if (userInfo?.uid != UserManager.userId && !UserManager.isFemale()) {
                        chatInputModel.menuShow(userInfo!!.uid)
                        binding.clMore.visibility = View.VISIBLE
                    } else {
                        binding.clMore.visibility = View.GONE
                    }

                    // This final assignment decides clMore: visible only on the viewer's own
                    // profile.
                    binding.clMore.visibility =
                        if (userInfo?.uid != UserManager.userId) View.GONE else View.VISIBLE
                    return@observe
                }
            }
            requireActivity().finish()
        }

        // INVISIBLE rather than GONE keeps the avatar's layout space when guarding is closed.
        chatInputModel.menuLiveData.observe(this) {
            headerBinding.inAvatar.visibility = if (it?.guard_she_open == "1") View.VISIBLE else View.INVISIBLE
        }

        // Offset 0 means fully expanded, which gives a white back arrow and a hidden name. Only an
        // offset equal to the total scroll range shows the name at full alpha; every other offset
        // uses the dark tint and hides the name.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                // 完全展开状态
                headerTitleBinding.backLabel.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        Utils.getApp(), R.color.white
                    )
                )
                headerTitleBinding.tvUserName.alpha = 0f
            } else if (Math.abs(verticalOffset) > appBarLayout.totalScrollRange) {
                headerTitleBinding.backLabel.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(Utils.getApp(), com.evtevex.utils.R.color.c_333333)
                )
                headerTitleBinding.tvUserName.alpha = 0f
            } else if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
                headerTitleBinding.backLabel.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(Utils.getApp(), com.evtevex.utils.R.color.c_333333)
                )
                headerTitleBinding.tvUserName.alpha = 1f
            } else {
                // 中间状态
                headerTitleBinding.backLabel.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(Utils.getApp(), com.evtevex.utils.R.color.c_333333)
                )
                headerTitleBinding.tvUserName.alpha = 0f
            }
        })

        // A limit of 3 keeps all up to three tab pages alive while swiping.
        binding.viewPager.offscreenPageLimit = 3

        // Returning false lets the pager still handle the touch.
        binding.viewPager.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                userTouched = true
            }
            false
        }

        // Starts the guard flow with hold type "1"; a missing uid does nothing.
        headerBinding.inAvatar.setOnClickListener2 {
            if (userInfo?.uid.isNullOrEmpty()) return@setOnClickListener2
            applyGuard("1", userInfo!!.uid)
        }

        // Only "0" follows. Any other value, including null, unfollows.
        headerBinding.ifvFollow.setOnClickListener2 {
            if (userInfo?.follow == "0") {
                follow()
            } else {
                unfollow()
            }
        }
        headerBinding.ifvFaceValue.setOnClickListener2 {
            if (userInfo?.uid == null) {
                return@setOnClickListener2
            }
            TUIKitImpl.requestAndShowVideoAudioDialog(userInfo?.uid ?: "", "1")
        }
        // Opens the editor only on the viewer's own profile; otherwise the click does nothing.
        binding.editInfo.setOnClickListener2 {
            if (userInfo?.uid == UserManager.userId) {
                RouterManager.openPerInfoEditActivity(requireActivity(), userInfo!!)
                return@setOnClickListener2
            }
        }
        // Request code 305 is not handled by onActivityResult in this class.
        binding.postDyc.setOnClickListener2 {
            RouterManager.openPiazzaDynamicSendActivity(FProcessUtil.topActivity, 305)
        }

        // On others' profiles the more icon opens the action menu; on the own profile it opens the
        // editor.
        headerTitleBinding.ifvMore.setOnClickListener {
            if (userInfo?.uid != UserManager.userId) {
                showMoreMenu()
            } else {
                RouterManager.openPerInfoEditActivity(requireActivity(), userInfo!!)
            }
        }

        // The confirm callback opens the chat card for the uid, or for an empty string when
        // userInfo has none.
        headerBinding.tvFreelyChat.setOnClickListener {
            DialogUtils.chargeChatCard(
                FProcessUtil.topActivity,
                chatCardGold?.title, chatCardGold?.chatcard_price,
                object : AnyListener {
                    override fun result(t: Any?) {
                        userDetailModel.open1v1Chatcard(userInfo?.uid ?: "")
                    }
                })
        }

        // Pausing plus seekTo(0) acts as a stop, so playback always restarts from the beginning.
        // Starting swaps in the animated drawable and starts it.
        headerBinding.layerVoice.setOnClickListener2 {
            if (mediaPlayer == null) {
                return@setOnClickListener2
            }
            if (voicePlaying) {
                mediaPlayer?.pause()
                mediaPlayer?.seekTo(0)
                headerBinding.ifvPlayIcon.setImageResource(com.evtevex.utils.R.mipmap.icon_voice_3)
                headerBinding.viewVoicePlay.setImageResource(com.evtevex.utils.R.mipmap.img_voice_play)
                voicePlaying = false
            } else {
                mediaPlayer?.start()
                headerBinding.ifvPlayIcon.setImageResource(R.drawable.anim_voice_palying)
                (headerBinding.ifvPlayIcon.drawable as AnimationDrawable).start()
                headerBinding.viewVoicePlay.setImageResource(com.evtevex.utils.R.mipmap.img_voice_pause)
                voicePlaying = true
            }
        }
    }

    /**
     * The local state changes only when the result equals "1". Then the bean is marked followed,
     * the change is broadcast, and the icon and menu are rebuilt from the bean.
     */
    private fun follow() {
        NetCommon.follow(userInfo?.uid, object : AnyListener {
            override fun result(t: Any?) {
                if ("1" == t) {
                    userInfo!!.follow = "1"
                    RxBusTags.refreshFollow(userInfo?.uid ?: "", "1")
                    updateFollowIcon(userInfo!!)
                    refreshMenuItems()
                }
            }
        })
    }

    /**
     * Mirrors follow(): on result "1" it clears the flag, broadcasts "0" and refreshes the icon
     * and menu.
     */
    private fun unfollow() {
        NetCommon.unfollow(userInfo?.uid, object : AnyListener {
            override fun result(t: Any?) {
                if ("1" == t) {
                    userInfo!!.follow = "0"
                    RxBusTags.refreshFollow(userInfo?.uid ?: "", "0")
                    updateFollowIcon(userInfo!!)
                    refreshMenuItems()
                }
            }
        })
    }

    /**
     * A follow value of "0" shows the add icon. A value of "1" shows the together icon when
     * follow_me is "1", otherwise the check icon. Any other value leaves the icon unchanged. The
     * FOREGATHER package clears the tint first.
     */
    private fun updateFollowIcon(bean: UserInfoBean) {
        if (AppConstants.pName() == AppConstants.MAJIA.FOREGATHER) {
            headerBinding.ifvFollow.imageTintList = null
        }
        when (bean.follow) {
            "0" -> headerBinding.ifvFollow.setImageResource(com.evtevex.utils.R.mipmap.icon_follow_add)
            "1" -> {
                if ("1" == bean.follow_me) {
                    headerBinding.ifvFollow.setImageResource(com.evtevex.utils.R.mipmap.icon_follow_together)
                } else {
                    headerBinding.ifvFollow.setImageResource(com.evtevex.utils.R.mipmap.icon_follow_check)
                }
            }
        }
    }

    /**
     * The head portrait comes first, followed by users_photo in order. The URLs go to the
     * companion list, and each page fragment receives only its index. A portrait plus two photos
     * gives three pages and an initial counter of "1/3".
     */
    @SuppressLint("SetTextI18n")
    private fun initCoverPhotos(bean: UserInfoBean) {
        val fragments = mutableListOf<Fragment>()
        val photoUrls = mutableListOf<String>()

        if (!bean.head_portrait.isNullOrEmpty()) photoUrls.add(bean.head_portrait)
        if (!bean.users_photo.isNullOrEmpty()) {
            for (titleBean in bean.users_photo) {
                photoUrls.add(titleBean.img)
            }
        }
        // The companion list is shared by every instance, so the most recent call wins.
        Companion.photoUrls.clear()
        Companion.photoUrls.addAll(photoUrls)

        fragments.clear()
        photoUrls.forEachIndexed { index, _ ->
            fragments.add(UsersDynamicImageFragment.newInstance(index).apply {
                view?.setOnClickListener { onPhotoClick(it) }
            })
        }
        headerBinding.ltAddDot.text = "1/${photoUrls.size}"
        headerBinding.ifvCoverVp.adapter =
            CoreViewPagerAdapter(childFragmentManager, null, fragments)
        // Positions are zero-based, so one is added for the counter; selecting the third page
        // shows "3/3" in the example above.
        headerBinding.ifvCoverVp.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                headerBinding.ltAddDot.text = "${position + 1}/${photoUrls.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun onPhotoClick(it: View) {
    }

    override fun isRegisteRxbus(): Boolean = true

    /**
     * Nothing happens unless data is non-null and the viewer's sex is "1". An existing guardian
     * (hold_type 2) gets a toast, except on the "3" step. Confirming a non-2 dialog calls again
     * with "3", and confirming a hold_type 2 dialog posts the refresh tag. Example: tap, type "1",
     * confirm, type "3", dialog with hold_type 2, confirm, and the profile reloads.
     */
    private fun applyGuard(holdType: String, uid: String) {
        NetCommon.applyGuard(uid, holdType, object : AnyListener2<GuardDialogBean> {
            override fun result(data: GuardDialogBean?) {
                if (data != null && "1" == UserManager.userSex) {
                    if ("3" != holdType && data.hold_type == 2) {
                        ToastUtils.showShort("您已是该主播的守护者")
                        return
                    }
                    // An empty cancel label is passed when hold_type is 2, so that dialog offers
                    // only the confirm action.
                    DialogUtils.showChoseDialog(
                        FProcessUtil.topActivity,
                        data.title, data.content,
                        if (data.hold_type == 2) "" else "取消",
                        data.consume, true,
                        { it, view ->
                            when (view.id) {
                                R.id.dia_tv_cancel -> {
                                    it.dismiss()
                                }

                                R.id.dia_tv_sure -> {
                                    it.dismiss()
                                    if (data.hold_type != 2) {
                                        // 去购买
                                        applyGuard("3", uid)
                                    } else {
                                        RxBus.get().post("tag_refresh_user_info_page", "")
                                    }
                                }
                            }
                        },
                        null, true
                    )
                }
            }
        }, 1)
    }

    /**
     * The chosen label is matched against the strings built by refreshMenuItems, and both follow
     * labels call follow(). The report entry opens feedback with code 311; its success arrives
     * through the feedback tag handler below.
     */
    private fun showMoreMenu() {
        DialogUtils.showSelectSingleMultiple(requireContext(), menuItems) { dialog, position ->
            when (dialog) {
                "关注" -> follow()
                "互关" -> follow()
                "取消关注" -> unfollow()
                "拉黑" -> NetCommon.blacklist(userInfo?.uid, object : AnyListener {
                    override fun result(t: Any?) {
                        if ("1" == t) {
                            ToastUtils.showShort("已拉黑")
                        }
                    }
                })

                "举报" -> {
                    RouterManager.feedBackActivity(
                        activity,
                        "", userInfo?.uid, "2", 311
                    )
                }

                "取消举报" -> cancelFeedback()
            }
        }
    }

    /**
     * On result "1" the bean is marked unreported and the menu swaps back to the report entry.
     */
    private fun cancelFeedback() {
        NetCommon.cancelFeedback(userInfo?.uid, object : AnyListener {
            override fun result(t: Any?) {
                if ("1" == t) {
                    userInfo!!.users_rep = "0"
                    refreshMenuItems()
                }
            }
        })
    }

    /**
     * Reached when the guard dialog's confirm posts this tag; it reloads the profile through the
     * same observer.
     */
    @Subscribe(tags = [Tag("tag_refresh_user_info_page")], thread = EventThread.MAIN_THREAD)
    fun refreshData1(s: Any) {
        userDetailModel.loadUserInfo(userInfo!!.uid)
    }

    /**
     * Marks the profile reported so the next menu shows the cancel-report entry.
     */
    @Subscribe(tags = [Tag("tag_feed_back_success")], thread = EventThread.MAIN_THREAD)
    fun refreshFeedbackOver(s: Any) {
        userInfo?.users_rep = "1"
        refreshMenuItems()
    }

    /**
     * A follow entry goes to index 0 only for others' profiles, then comes the report or
     * cancel-report entry, then block. Example: another user with follow "0" and follow_me "1"
     * gives mutual-follow, report, block. The own profile gets only the report entry and block.
     */
    private fun refreshMenuItems() {
        menuItems.clear()
        if (userInfo?.uid != UserManager.userId && userInfo!!.follow == "0") {
            menuItems.add(0, if ("1" == userInfo!!.follow_me) "互关" else "关注")
        }
        if (userInfo?.uid != UserManager.userId && userInfo!!.follow == "1") {
            menuItems.add(0, "取消关注")
        }
        if (userInfo?.users_rep == "1") {
            menuItems.add("取消举报")
        } else {
            menuItems.add("举报")
        }
        menuItems.add("拉黑")
    }

    /**
     * Only request code 1 triggers a reload. The 305 and 311 codes used above are not handled
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            userDetailModel.loadUserInfo(userInfo!!.uid)
        }
    }

    /**
     * The player is released but not set to null, so later calls would see a released instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.pause()
        mediaPlayer?.release()
    }

    fun isVoicePlaying(): Boolean {
        return voicePlaying
    }

    /**
     * Changes only the flag; the player and icons are left as they are.
     */
    fun setVoicePlaying(voicePlaying: Boolean) {
        this.voicePlaying = voicePlaying
    }

    /**
     * When the duration is known (greater than 0), the position moves to the end of the clip;
     * voicePlaying is left as it is.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.let {
            val duration = it.duration
            if (duration > 0) {
                mediaPlayer?.seekTo(duration)
            }
        }
    }

    companion object {
        /**
         * A single static list shared by all instances, filled by initCoverPhotos and exposed
         * read-only through the two accessors below.
         */
        private val photoUrls = mutableListOf<String>()
        fun getPhotoUrls(): List<String> {
            return photoUrls
        }
        /**
         * Returns the same list as getPhotoUrls.
         */
        val imageList: List<String>
            get() = photoUrls

        /**
         * Stores the bean under the "user" key that initBaseView reads back.
         */
        fun newInstance(bean: UserInfoBean): UserInfoDetailFragment2 {
            return UserInfoDetailFragment2().apply {
                arguments = Bundle().apply {
                    putParcelable("user", bean)
                }
            }
        }
    }
}
