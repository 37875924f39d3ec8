/*
 * Renders a profile page from a User object held by MeViewModel: the header, a membership card,
 * wallet texts and several badge dots. Each tapped row goes to a MeViewModel navigation call, to
 * SettingSVipActivity, or to the listener callback. initBaseView subscribes to userLiveData, and
 * each emission goes through setUser, which re-renders the whole page in bindUserInfo. onResume,
 * and onHiddenChanged when the fragment is shown, ask the view model to fetch again, so the page
 * refreshes each time it becomes visible. Most branches compare string codes in User such as sex,
 * is_member, the auth states and the task flags.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.FragmentSheMissMeBinding
import com.galrilix.meet.mvvm.view.main.per.setting.SettingSVipActivity
import com.galrilix.meet.mvvm.vm.MeViewModel
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.ui.setOnClickListener2

class SheMissMeFragment : CoreBaseFragment() {

    /**
     * Click handlers are attached once, when the binding is first accessed. They read user and
     * viewModel at tap time, so they act on the latest stored user.
     */
    private val binding: FragmentSheMissMeBinding by lazy {
        FragmentSheMissMeBinding.inflate(layoutInflater).also { binding ->
            binding.clMeVip.setOnClickListener2 {
                viewModel.openVip()
            }
            binding.clMeVipFor.setOnClickListener2 {
                viewModel.openVip()
            }
            binding.clFriends.setOnClickListener2 {
                // Does nothing while no listener is set. The value 1 is simply handed to whoever
                // assigned listener.
                listener?.invoke(1)
            }
            binding.clMyVisitor.setOnClickListener2 {
                viewModel.openVisitors()
            }
            binding.clMeTaskCenter.setOnClickListener2 {
                // Only sex "2" opens openMissionWhite. Every other value, and a null user before
                // the first emission, goes to openMissionCenter.
                if (user?.sex == "2") {
                    viewModel.openMissionWhite()
                } else {
                    viewModel.openMissionCenter()
                }
            }
            binding.clMeInvitation.setOnClickListener2 {
                viewModel.openInvite()
            }
            binding.clActCenter.setOnClickListener2 {
                viewModel.openMissionActive()
            }
            binding.clVerifyCenter.setOnClickListener2 {
                viewModel.openAuthenticate()
            }
            binding.clMePoint.setOnClickListener2 {
                // Here sex "2" leads to recharge and any other value leads to earnings.
                // tvWalletAction below branches on sex "1" instead.
                if (user?.sex == "2") {
                    viewModel.openRecharge()
                } else {
                    viewModel.openMyEarnings()
                }
            }
            binding.clMeService.setOnClickListener2 {
                viewModel.openServices()
            }
            binding.clMeHelpCenter.setOnClickListener2 {
                viewModel.openHelpCenter()
            }
            binding.clMePrivilege.setOnClickListener2 {
                ActivityUtils.startActivity(SettingSVipActivity::class.java)
            }
            binding.clSetting.setOnClickListener2 {
                viewModel.openSettings()
            }
            binding.layerUserInfo.setOnClickListener2 {
                BuryingPointManager.basePoint("u_profile_own", 1, "2")
                viewModel.openPersonalInfo()
            }
        }
    }

    private val viewModel: MeViewModel by viewModels()

    /**
     * Stays null until userLiveData first emits. Until then every sex or membership check falls
     * into its else branch.
     */
    private var user: User? = null

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo() {
        // Copies the property into a local val so that after a check like user?.idcard_auth_state
        // == "2" the compiler can smart-cast user to non-null, as the visibility checks further
        // down rely on.
        val user = user
        // Only is_member "1" counts as normal, so the badge is hidden for "1" and shown for every
        // other value, null included.
        val normalMember = user?.is_member == "1"
        binding.ivVipBr.isVisible = !normalMember
        val nicknameColor = if (user?.is_member == "1") {
            ContextCompat.getColor(mContent, R.color.c_nickname_normal)
        } else {
            // For example, is_member "3" shows icon_card_svip with colour c_nickname_normal_s_vip,
            // while "2" gets the VIP card and colour.
            binding.ivVipBr.setImageResource(
                if (user?.is_member == "2")
                    R.mipmap.icon_card_vip else R.mipmap.icon_card_svip
            )

            ContextCompat.getColor(
                mContent,
                if (user?.is_member == "2") R.color.c_nickname_vip else R.color.c_nickname_normal_s_vip,
            )
        }
        binding.tvUserName.text = user?.nickname ?: ""
        binding.tvUserName.setTextColor(nicknameColor)
        val headerPath = InitBean.imgAddPrefix(user?.head_portrait)
        // The tag joins the avatar path and the membership code, so Glide reloads only when one of
        // them changes. Repeated emissions of the same user skip the load.
        val tag = headerPath + user?.is_member
        if (binding.ivPic.tag != tag) {
            binding.ivPic.tag = tag
            Glide.with(mContent).load(headerPath).centerCrop()
                .error(R.drawable.default_avatar)
                .into(binding.ivPic)
        }
        binding.tvUserId.text = buildString {
            append("${AppConstants.simpleName()}ID：")
            append("${user?.u_code ?: ""} ")
        }
        // Both strings are always formatted, but they are shown only for sex "2". For other users
        // tvUserRate keeps whatever text it already had.
        val rate1 = String.format(
            getString(R.string.home_me_rate_1),
            user?.messg
        )
        val rate2 = String.format(
            getString(R.string.home_me_rate_2),
            user?.ans
        )
        if (user?.sex == "2") {
            binding.tvUserRate.text = "$rate1  $rate2"

        }
        // Sex "1" gets the gold-coin balance and recharge labels. Any other value, including null,
        // gets the earnings and withdrawal labels.
        if (user?.sex == "1") {
            binding.tvIntegral.text = "金币余额：${user?.goldcoin}"
            binding.tvWalletAction.text = "充值"
            binding.taskCenterLabel.text = "任务中心"
            binding.tvMyScore.text = "我的积分"
        } else {
            binding.tvIntegral.text = "收益积分 约${user?.integral_tomoney}"
            binding.tvWalletAction.text = "提现"
            binding.taskCenterLabel.text = "专属任务"
            binding.tvMyScore.text = "我的金币"
        }

        // Reassigned on every bind, and it reads the user captured by that bind, unlike the lazily
        // wired handlers.
        binding.tvWalletAction.setOnClickListener2 {
            if (user?.sex == "1") {
                viewModel.openRecharge()
            } else {
                viewModel.openMyEarnings()
            }
        }
        // The package name picks one of two membership card layouts. Exactly one of clMeVip and
        // clMeVipFor is visible afterwards.
        if (AppConstants.pName() == AppConstants.MAJIA.FOREGATHER) {
            binding.clMeVip.visibility = View.GONE
            binding.clMeVipFor.visibility = View.VISIBLE
            when(user?.is_member) {
                "2" -> {//续费
                    binding.clMeVipFor.setBackgroundResource(R.mipmap.za_home_me_vip)
                    // The expiry is appended only when endtimer is not blank. For example,
                    // endtimer "  " shows member_name alone.
                    binding.tvVipFor1.text = (user?.member_name) + if (StringUtils.isTrimEmpty(user?.endtimer)) "" else ": ${user?.endtimer}"
                    binding.tvVipFor2.text = "续费"
                    binding.tvVipFor2.setTextColor(ContextCompat.getColor(mContent, R.color.c_ffb413))
                }
                "3", "4" -> {//续费
                    binding.clMeVipFor.setBackgroundResource(R.mipmap.za_home_me_svip)
                    binding.tvVipFor1.text = (user?.member_name) + if (StringUtils.isTrimEmpty(user?.endtimer)) "" else ": ${user?.endtimer}"
                    binding.tvVipFor2.text = "续费"
                    binding.tvVipFor2.setTextColor(ContextCompat.getColor(mContent, R.color.c_111))
                }
                else -> {//开通
                    binding.clMeVipFor.setBackgroundResource(R.mipmap.za_home_me_svip)
                    binding.tvVipFor1.text = "SVIP会员立享专属特权"
                    binding.tvVipFor2.text = "立即获取"
                    binding.tvVipFor2.setTextColor(ContextCompat.getColor(mContent, R.color.c_111))
                }
            }
        } else {
            binding.clMeVip.visibility = View.VISIBLE
            binding.clMeVipFor.visibility = View.GONE
            when (user?.is_member) {
                "2" -> {
                    binding.ifvImg.setImageResource(R.mipmap.ic_me_vip_label)
                    binding.tvVip2.setTextColor(ContextCompat.getColor(mContent, com.evtevex.utils.R.color.c_fff27d))
                    binding.tvVip2.text = user?.endtimer
                    binding.tvVip2.visibility = View.VISIBLE
                    binding.tvVip1.visibility = View.GONE
                    binding.ivVip.visibility = View.GONE
                    binding.tvVip3.visibility = View.VISIBLE
                    binding.tvVip3.setBackgroundResource(R.mipmap.ic_me_get_vip_renew_label)
                }
                "3", "4" -> {
                    binding.ifvImg.setImageResource(R.mipmap.ic_me_svip_label)
                    binding.tvVip2.text = user?.endtimer
                    binding.tvVip2.setTextColor(ContextCompat.getColor(mContent, com.evtevex.utils.R.color.c_73E5FF))
                    binding.tvVip2.visibility = View.VISIBLE
                    binding.tvVip1.visibility = View.GONE
                    binding.ivVip.visibility = View.GONE
                    binding.tvVip3.visibility = View.VISIBLE
                    binding.tvVip3.setBackgroundResource(R.mipmap.ic_me_get_svip_renew_label)
                }
                else -> {
                    binding.ifvImg.setImageResource(R.mipmap.ic_me_svip_label)
                    // tvVip2 ends GONE because of the line after next, but tvVip3 stays INVISIBLE,
                    // so it still takes its space in the layout.
                    binding.tvVip2.isInvisible = true
                    binding.tvVip3.isInvisible = true
                    binding.tvVip2.visibility = View.GONE
                    binding.tvVip1.visibility = View.VISIBLE
                    binding.ivVip.visibility = View.VISIBLE
                }
            }
        }
        // The verified label needs both identity and real-person auth to be "2". vRedBag is the
        // exact inverse, so exactly one of the two is visible.
        binding.tvVerifyMan.visibility =
            if (user?.idcard_auth_state == "2" && user.realperson_auth_state == "2") View.VISIBLE else View.GONE
        binding.vRedBag.visibility =
            if (user?.idcard_auth_state == "2" && user.realperson_auth_state == "2") View.GONE else View.VISIBLE
        binding.vRedBag2.visibility =
            if (user?.is_task == "1") View.VISIBLE else View.GONE
        // The new-user dot is hidden only when newpay is "1", so it also shows while user is null.
        binding.vNewUserBag.visibility =
            if (user?.newpay == "1") View.GONE else View.VISIBLE
        // Shown only for sex "1" users whose comtask is not "1".
        binding.vRedBag3.visibility =
            if (user?.sex == "1" && user.comtask != "1") View.VISIBLE else View.GONE
        binding.tvActName.text = user?.newtask ?: ""
    }

    /**
     * Each call replaces the stored user before rendering, so the click handlers and bindUserInfo
     * see the same data.
     */
    private fun setUser(data: User) {
        user = data
        bindUserInfo()
    }

    /**
     * Assigned from outside this fragment. Its only call sends 1 when clFriends is tapped.
     */
    var listener: ((Int) -> Unit)? = null

    override fun getBaseLayoutView(): View = binding.root


    override fun initBaseView(rootView: View) {
        // Uses the fragment itself as lifecycle owner, so updates arrive only while it is started,
        // and the latest value is delivered again on restart.
        viewModel.userLiveData.observe(this) {
            setUser(it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refetches only when the fragment becomes shown. Hiding it does not trigger a request.
        if (!hidden) {
            viewModel.requestUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Together with onHiddenChanged, this can request user info twice when both events happen
        // close together. Each emission just re-renders the page.
        viewModel.requestUserInfo()
    }


}
