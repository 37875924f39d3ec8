/*
 * Shows the profile held by UserManager.getUser() with counters, badges, a grid of service
 * shortcuts, and click routes into MeViewModel navigation calls. initView looks up optional views,
 * sets visibility from pName(), auditSwitch() and the user's sex, and wires click handlers.
 * initData draws the cached user, asks the view model for a fresh one and attaches the grid
 * adapter. Fresh users arrive through userLiveData and are redrawn by refreshUserInfo, while RxBus
 * events on two tags trigger reloads or toggle the unread-service badge. refreshUserInfo and
 * refreshUnreadState share hasPendingTask and hasUnreadService, and whichever runs last publishes
 * the combined state through RxBusTags.meUndo or meUndoClear.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.databinding.FragmentMeBinding
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.MainActivity
import com.galrilix.meet.mvvm.view.main.adapter.HomeMeServiceAdapter
import com.galrilix.meet.mvvm.view.main.fragment.me.MeItemView
import com.galrilix.meet.mvvm.view.main.per.setting.SettingSVipActivity
import com.galrilix.meet.mvvm.vm.MeViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.constant.AppConstants.Companion.IS_TESTER
import com.evtevex.utils.constant.AppConstants.Companion.auditSwitch
import com.evtevex.utils.constant.AppConstants.Companion.pName
import com.evtevex.utils.constant.AppConstants.Companion.simpleName
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.TestManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.time.DateUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.TransDataUtil
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

class MeFragment : BaseVmFragment<MeViewModel>(), InterHomeFragmentVisibleChange {
    /**
     * Binds to requireView() on each access, so every access must happen while the view exists.
     * Touching it earlier throws IllegalStateException.
     */
    private val binding: FragmentMeBinding
        get() = FragmentMeBinding.bind(
            requireView()
        )
    /**
     * Set by the host. refreshUserInfo invokes it with 1 for the friend count, 0 for the follow
     * count and 2 for the fan count. It does nothing while it is null.
     */
    var itemClickListener: ((Int) -> Unit)? = null
    /**
     * These item views and the plain views below are looked up in initView and stay null if the
     * layout lacks the id, so every use goes through a safe call.
     */
    private var visitorItem: MeItemView? = null
    private var authItem: MeItemView? = null
    private var taskItem: MeItemView? = null
    private var serviceItem: MeItemView? = null

    private var rateTextView1: TextView? = null
    private var rateTextView2: TextView? = null
    private var salableCardView: View? = null
    private var rechargeView: View? = null
    private var integralView: View? = null
    private var walletView: View? = null
    private var vipView: View? = null
    private var llWalletView: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Reset to false at the start of each refreshUserInfo and set again by the exclusive-task,
     * task and auth checks. Together with hasUnreadService it decides between meUndo and
     * meUndoClear.
     */
    private var hasPendingTask = false
    private var hasUnreadService = false

    /**
     * Created on first use. That can be a setServiceSize call from refreshUserInfo, which initData
     * runs before setupRecyclerView attaches the adapter to the grid.
     */
    private val serviceAdapter: HomeMeServiceAdapter by lazy {
        val adapter = HomeMeServiceAdapter()
        // Maps a service's type code to a destination. Codes 0, 1, 2 and 6 are also the ones whose
        // badge counts setServiceSize changes. A code with no branch here, such as 7, does nothing
        // when tapped.
        adapter.itemClickListener = { info ->
            when (info.type) {
                0 -> mViewModel.openMissionCenter()
                1 -> mViewModel.openAuthenticate()
                2 -> mViewModel.openMissionWhite()
                3 -> mViewModel.openMissionActive()
                4 -> mViewModel.openInvite()
                5 -> mViewModel.openHelpCenter()
                6 -> mViewModel.openServices()
                8 -> ActivityUtils.startActivity(SettingSVipActivity::class.java)
                9 -> mViewModel.openVisitors()
            }
        }
        adapter
    }

    /**
     * Lays the services out four per row. It does nothing if recyclerView is still null because
     * initView found no view with that id.
     */
    private fun setupRecyclerView() {
        recyclerView?.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = serviceAdapter
        }
    }

    /**
     * Each handler from here on ignores its view argument and makes a single navigation call.
     * Wallet, coin and money taps all go to openRecharge, and integral and history taps both go to
     * openMyEarnings.
     */
    private fun onTaskItemClick(view: View) {
        mViewModel.openMissionCenter()
    }

    private fun onRechargeClick(view: View) {
        mViewModel.openMissionActive()
    }

    private fun onBaiClick(view: View) {
        mViewModel.openMissionWhite()
    }

    private fun onAuthItemClick(view: View) {
        mViewModel.openAuthenticate()
    }

    private fun onInvitationClick(view: View) {
        mViewModel.guardFastClick()
    }

    private fun onTaskCardClick(view: View) {
        mViewModel.openVisitors()
    }

    private fun onServiceItemClick(view: View) {
        mViewModel.openServices()
    }

    private fun onMeetClick(view: View) {
        mViewModel.openHelpCenter()
    }

    private fun onMemberClick(view: View) {
        mViewModel.openSettings()
    }

    private fun onSalableCardClick(view: View) {
        mViewModel.openSalableCard()
    }

    /**
     * Records the point before opening personal info, so every profile tap is logged whether or
     * not navigation succeeds.
     */
    private fun onProfileClick(view: View) {
        BuryingPointManager.basePoint("u_profile_own", 1, "2")
        mViewModel.openPersonalInfo()
    }

    private fun onInventoryClick(view: View) {
        RouterManager.openInventoryActivity(1)
    }

    private fun onIntegralClick(view: View) {
        mViewModel.openMyEarnings()
    }

    private fun onWalletClick(view: View) {
        mViewModel.openRecharge()
    }

    private fun onCoinClick(view: View) {
        mViewModel.openRecharge()
    }

    private fun onMoneyClick(view: View) {
        mViewModel.openRecharge()
    }

    private fun onHistoryClick(view: View) {
        mViewModel.openMyEarnings()
    }

    private fun onVipClick(view: View) {
        mViewModel.openVip()
    }

    private fun onCardClick(view: View) {
        mViewModel.openInvite()
    }

    /**
     * Null emissions are ignored. A non-null user only triggers a redraw, and refreshUserInfo
     * reads UserManager.getUser() rather than this argument.
     */
    private fun onUserChanged(user: User?) {
        user?.let {
            refreshUserInfo()
        }
    }

    /**
     * 设置指定类型服务项的角标数量
     */
    private fun setServiceSize(type: Int, size: Int) {
        // Scans every service and notifies each match at its indexOf position. A type that no
        // service has changes nothing, and an empty list makes the call a no-op.
        for (bean in serviceAdapter.services) {
            if (bean.type == type) {
                bean.size = size
                serviceAdapter.notifyItemChanged(serviceAdapter.services.indexOf(bean))
            }
        }
    }

    /**
     * A payload of true reloads only when the host is MainActivity with currentTab1 equal to 3.
     * For example, true with currentTab1 0 returns early, while false or any non-Boolean payload
     * always reloads.
     */
    @Subscribe(tags = [Tag("tag_page_me")], thread = EventThread.MAIN_THREAD)
    fun refreshUi(b: Any) {
        if (b is Boolean && b) {
            val activity = requireActivity()
            if (activity is MainActivity && activity.currentTab1 != 3) {
                return
            }
        }
        reloadUser()
    }

    /**
     * 更新未读客服消息
     */
    @Subscribe(tags = [Tag("tag_page_unread_service")], thread = EventThread.MAIN_THREAD)
    fun refreshUnreadState(show: Any) {
        // The payload must be a Boolean, because the cast throws for anything else. True sets the
        // service badge (type 6) to 1, and false sets it to 0.
        val needShow = show as Boolean
        if (needShow) {
            serviceItem?.showUndoTask()
            setServiceSize(6, 1)
            hasUnreadService = true
        } else {
            setServiceSize(6, 0)
            serviceItem?.hideUndoTask()
            hasUnreadService = false
        }
        // Runs only when recyclerView exists. It writes the same count to the type-6 entry again
        // and notifies the last matching position, or nothing when no entry has type 6.
        recyclerView?.apply {
            var position = -1
            for (it in serviceAdapter.services) {
                if (it.type == 6) {
                    position = serviceAdapter.services.indexOf(it)
                    if (needShow) {
                        it.size = 1
                    } else {
                        it.size = 0
                    }
                }
            }
            if (position != -1) {
                serviceAdapter.notifyItemChanged(position)
            }
        }
        // Combines this flag with hasPendingTask from the latest refreshUserInfo, so clearing
        // unread service leaves the marker raised while a task or auth is still pending.
        if (hasUnreadService || hasPendingTask) {
            RxBusTags.meUndo()
        } else {
            RxBusTags.meUndoClear()
        }
    }

    /**
     * Makes llTv visible if it is hidden, then fills both rate lines through format strings. A
     * null rate is formatted as the text null.
     */
    fun setRateText(rate1: String?, rate2: String?) {
        if (binding.llTv.visibility == View.GONE) {
            binding.llTv.visibility = View.VISIBLE
        }
        rateTextView1?.text = String.format(getString(R.string.home_me_rate_1), rate1)
        rateTextView2?.text = String.format(getString(R.string.home_me_rate_2), rate2)
    }

    override fun isRegisteRxbus(): Boolean = true

    override fun onTop() {}

    override fun onPause2() {}

    override fun onHidden() {}

    override fun onShow() {}

    override fun isNeedReload(): Boolean = true

    /**
     * Must run after the view exists, because binding calls requireView(). Items looked up with
     * view?.findViewById stay null when the id is absent.
     */
    override fun initView() {
        visitorItem = view?.findViewById(R.id.cl_me_visitor)
        authItem = view?.findViewById(R.id.cl_me_auth)
        taskItem = view?.findViewById(R.id.cl_me_task)
        serviceItem = view?.findViewById(R.id.cl_me_service)
        view?.findViewById<TextView>(R.id.iv_test)
        salableCardView = view?.findViewById(R.id.cl_salable_card)
        rechargeView = view?.findViewById(R.id.cl_recharge)
        integralView = view?.findViewById(R.id.cl_integral)
        walletView = view?.findViewById(R.id.cl_wallet)
        vipView = view?.findViewById(R.id.cl_me_vip)
        llWalletView = view?.findViewById(R.id.ll_wallet)
        rateTextView1 = view?.findViewById(R.id.tv_rate_1)
        rateTextView2 = view?.findViewById(R.id.tv_rate_2)
        recyclerView = view?.findViewById(R.id.recycler)
        // Only for non-testers whose pName() is ASJY with auditSwitch() on: hides the wallet row,
        // invitation card, vip card and visitor item.
        if (!IS_TESTER() && pName() == MAJIA.ASJY && auditSwitch()) {
            llWalletView?.visibility = View.GONE
            binding.clMeInvitation.visibility = View.GONE
            vipView?.visibility = View.GONE
            visitorItem?.visibility = View.GONE
        }
        // Sizes the top spacer to the status bar height so the header content starts below it.
        binding.topDividerView.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.topLayout.setOnClickListener(::onProfileClick)
        integralView?.setOnClickListener(::onIntegralClick)
        walletView?.setOnClickListener(::onWalletClick)
        view?.findViewById<View>(R.id.tv_me_coin)?.setOnClickListener(::onCoinClick)
        binding.tvFollowText.setOnClickListener(::onMoneyClick)
        binding.tvFollowCountText.setOnClickListener(::onHistoryClick)
        vipView?.setOnClickListener(::onVipClick)
        binding.clMeInvitation.setOnClickListener(::onCardClick)
        taskItem?.setOnClickListener(::onTaskItemClick)
        binding.taskActiveItem.setOnClickListener(::onRechargeClick)
        binding.clBai.setOnClickListener(::onBaiClick)
        authItem?.setOnClickListener(::onAuthItemClick)
        binding.autoItem.setOnClickListener(::onInvitationClick)
        binding.visitorItem.setOnClickListener(::onTaskCardClick)
        serviceItem?.setOnClickListener(::onServiceItemClick)
        binding.helpCenterItem.setOnClickListener(::onMeetClick)
        binding.settingLayout.setOnClickListener(::onMemberClick)
        salableCardView?.setOnClickListener(::onSalableCardClick)
        TestManager.showTestView(binding.tvIdText)
        binding.clSalableCard.visibility = View.GONE
        // For the first group, sex "1" shows recharge and hides integral and wallet, and any other
        // value, including a null user, does the reverse. The second group hides recharge only for
        // sex "2" and the wallet only for sex "1", so a null user sees both.
        when (pName()) {
            MAJIA.MEET, MAJIA.HUXI, MAJIA.SEARCHLOVE, MAJIA.NIGHTLOVE -> {
                if (UserManager.getUser()?.sex == "1") {
                    rechargeView?.visibility = View.VISIBLE
                    integralView?.visibility = View.GONE
                    walletView?.visibility = View.GONE
                } else {
                    rechargeView?.visibility = View.GONE
                    integralView?.visibility = View.VISIBLE
                    walletView?.visibility = View.VISIBLE
                }
            }

            // binding.clRecharge and binding.llWallet are the views with the ids cl_recharge and
            // ll_wallet, which rechargeView and llWalletView also hold.
            MAJIA.COMEMEET, MAJIA.CITYMET, MAJIA.FOREGATHER, MAJIA.WEMISS, MAJIA.SHEMISS -> {
                binding.clRecharge.visibility =
                    if (UserManager.getUser()?.sex == "2") View.GONE else View.VISIBLE
                binding.llWallet.visibility =
                    if (UserManager.getUser()?.sex == "1") View.GONE else View.VISIBLE
            }

            else -> {}
        }
        // Passes 50 to GlideUtil.setTouchDelegate for the coin text, then opens the inventory at 1
        // on tap.
        binding.tvMeCoinText.run {
            GlideUtil.setTouchDelegate(this, 50)
            setOnClickListener(::onInventoryClick)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_me

    override fun isBindingFragment(): Boolean = false

    /**
     * Draws the locally cached user first so the screen is filled before the request completes,
     * then requests fresh data and attaches the grid.
     */
    override fun initData() {
        refreshUserInfo()
        mViewModel.requestUserInfo()
        setupRecyclerView()
    }

    /**
     * Redraws everything from UserManager.getUser(). A null user leaves blank or default text, and
     * the visibility rules below still run.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUserInfo() {
        val user = UserManager.getUser()
        val avatar = InitBean.imgAddPrefix(user?.head_portrait)
        val avatarMark = avatar + user?.is_member
        // The tag is the avatar URL joined with is_member, so Glide reloads only when either one
        // changes. For example, "a.jpg" with member "2" gives the mark "a.jpg2".
        if (binding.avatarImage.tag != avatarMark) {
            binding.avatarImage.tag = avatarMark
            Glide.with(requireContext())
                .load(avatar)
                .centerCrop()
                .error(R.drawable.default_avatar)
                .into(binding.avatarImage)
        }
        // Must be reset before the checks below, because each of them only ever sets the flag to
        // true.
        hasPendingTask = false
        val vipView1 = view?.findViewById<View>(R.id.tv_vip)
        val vipView2 = view?.findViewById<View>(R.id.iv_vip)
        binding.tvFriendText.text = user?.nickname ?: ""
        binding.tvFansText.text = "${simpleName()}ID：${user?.u_code ?: ""}   ${user?.audit_state ?: ""}"
        binding.tvFriendCount.text = TransDataUtil.str2PositiveIntString(user?.friends_num, "0")
        binding.tvFollowCount.text = TransDataUtil.str2PositiveIntString(user?.follow_num, "0")
        binding.tvFansCount.text = TransDataUtil.str2PositiveIntString(user?.fol_num, "0")
        view?.findViewById<TextView>(R.id.tv_integral_2)?.text = user?.integral_score.toString()

        run {
            // Builds the text as the mark, the amount and the unit. For the amount 12.5 the text
            // is 6 characters: index 0 gets the side style, 1 to 5 the money style, and 5 to 6 the
            // side style again.
            val text = StringBuilder().append('约').append(user?.integral_tomoney).append('元').toString()
            val style = SpannableString(text)
            // The true flag makes each size a dp value. The integers come from the app's
            // resources, and the colours come from the fragment's context.
            style.setSpan(
                AbsoluteSizeSpan(
                    Utils.getApp()
                        .resources.getInteger(R.integer.user_me_fragment_money_side_size), true
                ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            style.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.user_me_fragment_money_side_color)
                ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            style.setSpan(
                AbsoluteSizeSpan(
                    Utils.getApp()
                        .resources.getInteger(R.integer.user_me_fragment_money_size), true
                ), 1, text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            style.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.user_me_fragment_money_color)
                ), 1, text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            style.setSpan(
                AbsoluteSizeSpan(
                    Utils.getApp()
                        .resources.getInteger(R.integer.user_me_fragment_money_side_size), true
                ), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            style.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.user_me_fragment_money_side_color)
                ), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvFansCountText.text = style
        }

        binding.tvMeCoinTwoText.text = user?.goldcoin.toString()
        binding.tvMeIntegerText.text = user?.goldcoin.toString()
        // A null user or count shows 0 here, while the visitor description further down stays
        // empty.
        val viewCount = user?.look_count ?: 0
        binding.tvBuddyCount.text = viewCount.toString()
        // Listeners are reassigned on every refresh. Each one replaces the previous listener set
        // through setOnClickListener2.
        binding.tvFriendCount.setOnClickListener2 {
            itemClickListener?.invoke(1)
        }
        binding.tvFollowCount.setOnClickListener2 {
            itemClickListener?.invoke(0)
        }
        binding.tvFansCount.setOnClickListener2 {
            itemClickListener?.invoke(2)
        }
        binding.tvBuddyCount.setOnClickListener2 {
            mViewModel.openVisitors()
        }
        // Both the rate row and the exclusive-task item appear only when is_white is "1".
        binding.llTv.visibility = if ("1" == user?.is_white) View.VISIBLE else View.GONE
        binding.clBai.visibility = if ("1" == user?.is_white) View.VISIBLE else View.GONE
        // For white users, an is_exclusive_task of "0" puts a badge on the exclusive card and on
        // service type 2 and marks a pending task. Any other value clears both badges.
        if ("1" == user?.is_white) {
            if ("0" == user.is_exclusive_task) {
                binding.clBai.showUndoTask()
                setServiceSize(2, 1)
                hasPendingTask = true
            } else {
                binding.clBai.hideUndoTask()
                setServiceSize(2, 0)
            }
        }
        // Sex "2" hides the task entry completely. taskItem and binding.clMeTask are the same
        // cl_me_task view, and the pending-task flag is not touched.
        if ("2" == user?.sex) {
            taskItem?.visibility = View.GONE
            binding.clMeTask.visibility = View.GONE
        } else {
            if ("1" == user?.is_task) {
                taskItem?.showUndoTask()
                setServiceSize(0, 1)
                hasPendingTask = true
            } else {
                taskItem?.hideUndoTask()
                setServiceSize(0, 0)
            }
            // Overrides the type-0 badge set just above without changing hasPendingTask. For
            // example, is_task "1" under MEET with an empty gold_money ends with badge 0, but the
            // flag stays true.
            when (pName()) {
                MAJIA.MEET, MAJIA.HUXI, MAJIA.COMEMEET -> {
                    if (StringUtils.isEmpty(user?.gold_money)) {
                        taskItem?.setNameDes("")
                        setServiceSize(0, 0)
                    } else {
                        setServiceSize(0, 1)
                        taskItem?.setNameDes(user?.gold_money ?: "")
                    }
                }

                MAJIA.ASJY, MAJIA.NEARBYAPPOINTMENT -> {
                    setServiceSize(0, 0)
                    taskItem?.setNameDes("")
                }

                else -> {}
            }
        }
        // The smart cast on user is valid because the "1" comparison fails for a null user.
        if ("1" == user?.is_white) {
            setRateText(user.messg, user.ans)
        }
        // Runs for any is_member other than "1", including a null user. It shows the charge text
        // and member name and hides one vip view, chosen by pName().
        if ("1" != user?.is_member) {
            binding.tvIntegralThreeText.visibility = View.VISIBLE
            if (pName() == MAJIA.ASJY) vipView1?.visibility = View.INVISIBLE else vipView2?.visibility = View.INVISIBLE
            binding.tvIntegralText.text = user?.member_name
            if (StringUtils.isEmpty(user?.endtimer)) {
                binding.tvIntegralTwoText.visibility = View.INVISIBLE
            } else {
                binding.tvIntegralTwoText.visibility = View.VISIBLE
                binding.tvIntegralTwoText.text = user?.endtimer
            }
        }
        // "2" gets the vip styling and "3" or "4" the svip styling. Any other value, including "1"
        // and null, falls to the last branch, which hides the expiry and charge texts again and
        // shows the vip view again.
        when (user?.is_member) {
            "2" -> {
                vipView?.setBackgroundResource(R.mipmap.za_home_me_vip)
                val color = ContextCompat.getColor(requireContext(), R.color.me_info_vip_color)
                binding.tvIntegralTwoText.setTextColor(color)
                binding.tvIntegralText.setTextColor(color)
                when (pName()) {
                    MAJIA.SEARCHLOVE -> {
                        binding.tvIntegralThreeText.setBackgroundResource(R.drawable.shape_100_000)
                        binding.tvIntegralThreeText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.me_info_vip_charge_text_color
                            )
                        )
                    }

                    else -> binding.tvIntegralThreeText.setBackgroundResource(R.drawable.shape_20_fff)
                }
            }

            "3", "4" -> {
                vipView?.setBackgroundResource(R.mipmap.za_home_me_svip)
                val color = ContextCompat.getColor(requireContext(), R.color.me_info_svip_color)
                binding.tvIntegralTwoText.setTextColor(color)
                binding.tvIntegralText.setTextColor(color)
                when (pName()) {
                    MAJIA.SEARCHLOVE -> {
                        binding.tvIntegralThreeText.setBackgroundResource(R.drawable.shape_100_000)
                        binding.tvIntegralThreeText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.me_info_svip_charge_text_color
                            )
                        )
                    }

                    MAJIA.CITYMET, MAJIA.FOREGATHER, MAJIA.WEMISS -> {
                        binding.tvIntegralThreeText.setBackgroundResource(R.drawable.shape_20_fff)
                        binding.tvIntegralThreeText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.me_info_svip_charge_text_color
                            )
                        )
                    }

                    else -> {
                        binding.tvIntegralThreeText.setBackgroundResource(R.drawable.shape_16_ffe9bb_e8b066)
                    }
                }
            }

            else -> {
                // For a null user, this undoes the visibility that the block above set for
                // non-members, leaving only the background change from that path.
                vipView?.setBackgroundResource(R.mipmap.za_home_me_svip)
                binding.tvIntegralTwoText.visibility = View.INVISIBLE
                binding.tvIntegralThreeText.visibility = View.INVISIBLE
                if (pName() == MAJIA.ASJY) vipView1?.visibility = View.VISIBLE else vipView2?.visibility = View.VISIBLE
            }
        }
        // Only approve "2" counts as done. Every other value marks a pending task, even on days
        // when the badge itself is hidden.
        if ("2" == user?.approve) {
            authItem?.setDes("已完成")
            setServiceSize(1, 0)
            authItem?.hideUndoTask()
        } else {
            authItem?.setDes("去认证")
            // The badge shows when this stored date is empty or not today in yyyy-MM-dd. This
            // method only reads the key and never writes it.
            val authShowDate = SPUtils.getInstance().getString("sp_key_common_me_auth_show_date")
            if (StringUtils.isEmpty(authShowDate) || !DateUtils.isToday(authShowDate, "yyyy-MM-dd")) {
                setServiceSize(1, 1)
                authItem?.showUndoTask()
            } else {
                setServiceSize(1, 0)
                authItem?.hideUndoTask()
            }
            hasPendingTask = true
        }
        // A look_count of "3" gives the description with 3 visitors. An empty or null count clears
        // the description.
        if (StringUtils.isEmpty(user?.look_count)) {
            visitorItem?.setDes("")
        } else {
            visitorItem?.setDes("${user?.look_count}位访客")
        }
        // Publishes the combined state after all task checks have set hasPendingTask, so the order
        // of the checks above does not matter.
        if (!hasUnreadService && !hasPendingTask) {
            RxBusTags.meUndoClear()
        } else {
            RxBusTags.meUndo()
        }
        // Members with is_member "1" get no badge and the normal name colour. Everyone else gets
        // the svip or vip icon from CommonUtils.issVip(), and the name colour follows pName() and
        // that same check.
        binding.ivVipBr.visibility = if (user?.is_member == "1") View.GONE else View.VISIBLE
        val nameColor = if (user?.is_member == "1") {
            val color = ContextCompat.getColor(requireContext(), R.color.c_nickname_normal)
            color
        } else {
            binding.ivVipBr.setImageResource(
                if (CommonUtils.issVip()) R.mipmap.icon_new_svip else R.mipmap.icon_new_vip
            )
            val color = ContextCompat.getColor(
                requireContext(),
                if (pName() == MAJIA.SEARCHLOVE) R.color.c_nickname_normal
                else if (CommonUtils.issVip()) R.color.c_nickname_normal_s_vip else R.color.c_nickname_vip
            )
            color
        }
        binding.tvFriendText.setTextColor(nameColor)
        // An empty is_member_chat falls back to the literal label with a neutral colour. Otherwise
        // the text is shown with an accent colour chosen by pName().
        binding.tvFriendCountText.text =
            if (!TextUtils.isEmpty(user?.is_member_chat)) user?.is_member_chat else "私信折扣"
        binding.tvFriendCountText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (!TextUtils.isEmpty(user?.is_member_chat)) if (pName() == MAJIA.ASJY) R.color.c_ff291f else R.color.c_fd7440 else R.color.c_1c182e
            )
        )
    }

    override fun initObserver() {
        // Observes with the fragment itself as lifecycle owner, so emissions keep arriving after
        // the view is destroyed, when binding would throw.
        mViewModel.userLiveData.observe(this, ::onUserChanged)
    }

    fun reloadUser() {
        // Only starts the request. The screen is redrawn when userLiveData later emits a non-null
        // user to onUserChanged.
        mViewModel.requestUserInfo()
    }
}
