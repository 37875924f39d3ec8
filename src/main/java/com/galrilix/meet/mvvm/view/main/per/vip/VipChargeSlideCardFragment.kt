/*
 * Shows a membership purchase screen with two tiers, VIP and SVIP, and switches between them by
 * changing which tab view is opaque, refilling one shared price list and showing that tier's
 * privilege pager. The arguments from newInstance set the starting tab and the type passed to
 * loadMemberInfoByType. When that data arrives, onMemberInfoLoaded builds the privilege pages,
 * starts the auto-advance loop if both tiers have pages, and draws the starting tab. The pay
 * buttons create an order for the selected price, and the fragment registers itself as a pay
 * result listener to handle cancel, failure or success.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.FragmentVipChargeSlideCardBinding
import com.galrilix.meet.mvvm.view.main.per.adapter.VipSlideCardChargeOptionAdapter
import com.galrilix.meet.mvvm.vm.PayViewModel
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.MemberInfoNewBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.PayListenerUtils
import com.evtevex.utils.inter.PayResultsListener
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.update.DisplayUtils
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil
import com.evtevex.utils.widget.gridviewpager.CoreViewPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.hwangjr.rxbus.RxBus

class VipChargeSlideCardFragment : CoreBaseFragment(), PayResultsListener {
    private val binding by lazy { FragmentVipChargeSlideCardBinding.inflate(layoutInflater) }
    private val settingViewModel by viewModels<SettingViewModel>()
    private val payViewModel by viewModels<PayViewModel>()
    private var memberInfo: MemberInfoNewBean? = null
    /**
     * Positions handed to adapter.selectedPosition when a tab is shown, so each tier keeps its own
     * selected price across tab switches. Both start at 1, the second price.
     */
    private var vipSelectedIndex = 1
    private var svipSelectedIndex = 1
    /**
     * Backing list shared with the price adapter. It is cleared and refilled in place on each tab
     * switch, so the adapter keeps the same list instance.
     */
    private val memberPrices = mutableListOf<MemberInfoNewBean.MemberPriceBean>()
    private val adapter by lazy { VipSlideCardChargeOptionAdapter(memberPrices) }
    private val layoutManager by lazy { LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL } }
    /**
     * Filled in onMemberInfoLoaded, one page per entry of memberInfo.vip.data or svip.data.
     */
    private val fragmentVipPrivilegeList by lazy { arrayListOf<VipPrivilegeSlideCardItemFragment>() }
    private val fragmentSVipPrivilegeList by lazy { arrayListOf<VipPrivilegeSlideCardItemFragment>() }
    private val vipPrivilegeAdapter by lazy { CoreViewPagerAdapter(childFragmentManager, fragments = fragmentVipPrivilegeList) }
    private val svipPrivilegeAdapter by lazy { CoreViewPagerAdapter(childFragmentManager, fragments = fragmentSVipPrivilegeList) }

    /**
     * A value of 1 opens the SVIP tab; any other value opens VIP.
     */
    var currentItem = 0
    /**
     * Sent to loadMemberInfoByType to choose which member info is loaded.
     */
    var typeUps: String = ""
    /**
     * Pending auto-advance coroutine, kept so that a new schedule or onDestroy can cancel it.
     */
    private var changeShowJob: Job? = null

    companion object {
        /**
         * Stores both values in the arguments Bundle. initBaseView reads them back and defaults
         * current_item to 1 when it is absent.
         */
        fun newInstance(typeUps: String, currentItem: Int): VipChargeSlideCardFragment {
            val vipChargeSlideCardFragment = VipChargeSlideCardFragment()
            vipChargeSlideCardFragment.arguments = Bundle().apply {
                this.putInt("current_item", currentItem)
                this.putString("type_ups", typeUps)
            }

            return vipChargeSlideCardFragment
        }
    }

    // Every three seconds advances both privilege pagers by one page, then schedules itself again.
    private fun changeShowPages() {
        // Cancels any earlier pending run so that only one cycle waits at a time.
        changeShowJob?.cancel()
        changeShowJob = GlobalScope.launch {
            delay(3*1000)
            withContext(Dispatchers.Main) {
                // Returns only from this block. The VIP block and the reschedule still run.
                if(binding.svpMemberAction.adapter == null) {
                    return@withContext
                }

                svipPrivilegeAdapter.notifyDataSetChanged()
                if(svipPrivilegeAdapter.count > 0) {
                    val currentIndex = binding.svpMemberAction.currentItem
                    // Wraps around at the end. With 3 pages the index goes 0→1, 1→2, then 2→0.
                    if(currentIndex == fragmentSVipPrivilegeList.size - 1) {
                        binding.svpMemberAction.currentItem = 0
                    } else {
                        binding.svpMemberAction.currentItem = currentIndex + 1
                    }
                    binding.svpMemberAction.adapter?.notifyDataSetChanged()
                }
            }

            withContext(Dispatchers.Main) {
                if(binding.vipMemberPager.adapter == null) {
                    return@withContext
                }

                vipPrivilegeAdapter.notifyDataSetChanged()
                if(vipPrivilegeAdapter.count > 0) {
                    val currentIndex = binding.vipMemberPager.currentItem
                    if(currentIndex == fragmentVipPrivilegeList.size - 1) {
                        binding.vipMemberPager.currentItem = 0
                    } else {
                        binding.vipMemberPager.currentItem = currentIndex + 1
                    }
                    binding.vipMemberPager.adapter?.notifyDataSetChanged()
                }
            }

            // Starts the next cycle as a new coroutine stored in changeShowJob. The loop keeps
            // going until onDestroy cancels it.
            changeShowPages()
        }
    }

    private fun onMemberInfoLoaded(memberInfo: MemberInfoNewBean?) {
        // A null result is ignored and the screen stays as it was.
        memberInfo ?: return
        this.memberInfo = memberInfo

        memberInfo.vip.data.forEach {
            fragmentVipPrivilegeList.add(VipPrivilegeSlideCardItemFragment(it))
        }
        memberInfo.svip.data.forEach {
            fragmentSVipPrivilegeList.add(VipPrivilegeSlideCardItemFragment(it))
        }

        // Auto-advance starts only when both tiers have at least one privilege page.
        if(fragmentVipPrivilegeList.isNotEmpty() && fragmentSVipPrivilegeList.isNotEmpty()) {
            changeShowPages()
        }

        when (currentItem) {
            1 -> showSvipPage(svipSelectedIndex)
            else -> showVipPage(vipSelectedIndex)
        }
    }

    private fun onVipTabClick(v: View) {
        // Saves the adapter's current position as the SVIP selection, then restores the VIP one.
        svipSelectedIndex = adapter.selectedPosition
        showVipPage(vipSelectedIndex)
    }

    private fun onSvipTabClick(v: View) {
        // Mirror of onVipTabClick: saves the current position as the VIP selection, then restores
        // the SVIP one.
        vipSelectedIndex = adapter.selectedPosition
        showSvipPage(svipSelectedIndex)
    }

    private fun onCloseClick(v: View) {
        requireActivity().onBackPressed()
    }

    private fun showSvipPage(type: Int) {
        adapter.memberType = 2
        binding.vipChargeView.alpha = 0F
        binding.svipChargeView.alpha = 1F

        binding.tvPayWechat.setBackgroundResource(R.drawable.shape_svip_charge_slide_card_pay)
        binding.tvPayAli.setBackgroundResource(R.drawable.shape_svip_charge_slide_card_pay)

        // The tab styling above is applied even without data. Here the method shows a toast and
        // returns before touching the price list or pagers.
        val memberInfo = memberInfo ?: let {
            Commom.toast("获取数据失败")
            return
        }

        // Set before the list is refilled, so the notify below draws the new prices with the
        // remembered selection.
        adapter.selectedPosition = type
        memberPrices.clear()

        memberPrices.addAll(memberInfo.svip.price)
        adapter.notifyDataSetChanged()

        binding.svpMemberAction.adapter = svipPrivilegeAdapter
        binding.svpMemberAction.visibility = View.VISIBLE
        binding.svpMemberAction.adapter?.notifyDataSetChanged()

        // INVISIBLE keeps the VIP pager's space in the layout, while showVipPage hides the SVIP
        // pager with GONE.
        binding.vipMemberPager.visibility = View.INVISIBLE

        // The indicator is 12dp wide per page plus one extra. For example, 4 SVIP pages give 5 ×
        // 12dp, converted to pixels.
        val bannerViewWidth = DisplayUtils.dip2px(context, 12F) * (fragmentSVipPrivilegeList.size + 1)
        binding.bannerView.layoutParams.width = bannerViewWidth
        binding.bannerView.attachToViewpager(binding.svpMemberAction)
        binding.bannerView.selectedStyle(
            com.evtevex.utils.R.color.svip_charge_slide_card_pay_bg,
            com.evtevex.utils.R.color.shape_charge_slide_card_select_svip
        )
    }

    private fun showVipPage(type: Int) {
        adapter.memberType = 1
        binding.vipChargeView.alpha = 1F
        binding.svipChargeView.alpha = 0F

        binding.tvPayWechat.setBackgroundResource(R.drawable.shape_vip_charge_slide_card_pay)
        binding.tvPayAli.setBackgroundResource(R.drawable.shape_vip_charge_slide_card_pay)

        val memberInfo = memberInfo ?: let {
            Commom.toast("获取数据失败")
            return
        }

        adapter.selectedPosition = type
        memberPrices.clear()
        memberPrices.addAll(memberInfo.vip.price)
        adapter.notifyDataSetChanged()

        // Reassigned on every switch so that the indicator attached below follows this pager.
        binding.vipMemberPager.adapter = vipPrivilegeAdapter

        binding.svpMemberAction.visibility = View.GONE
        binding.vipMemberPager.visibility = View.VISIBLE
        binding.vipMemberPager.adapter?.notifyDataSetChanged()

        val bannerViewWidth = DisplayUtils.dip2px(context, 12F) * (fragmentVipPrivilegeList.size + 1)
        binding.bannerView.layoutParams.width = bannerViewWidth
        binding.bannerView.attachToViewpager(binding.vipMemberPager)
        binding.bannerView.selectedStyle(
            com.evtevex.utils.R.color.vip_charge_slide_card_pay_bg,
            R.color.shape_charge_slide_card_select_vip
        )
    }

    override fun getBaseLayoutView(): ConstraintLayout {
        with(binding) {
            // Wires the price list to its adapter and horizontal layout manager before the root
            // view is handed back.
            chargeActionList.adapter = adapter
            chargeActionList.layoutManager = layoutManager
            return root
        }
    }

    private fun initEvent() {
        // The load is requested before the observer is attached. LiveData still delivers the
        // latest value once observing starts.
        settingViewModel.loadMemberInfoByType(typeUps)

        settingViewModel.memberInfoUpdateLiveData.observe(this) {
            onMemberInfoLoaded(it)
        }

        binding.vipChargeView.setOnClickListener {
            onVipTabClick(it)
        }

        binding.svipChargeView.setOnClickListener {
            onSvipTabClick(it)
        }

        binding.tvPayAli.setOnClickListener2 {
            if (memberPrices.isEmpty()) return@setOnClickListener2

            // Uses the selected price, or the last price when the selection is past the end. For
            // example, a selection of 1 with a single price picks index 0.
            val memberPriceBean = if (memberPrices.size > adapter.selectedPosition) {
                memberPrices[adapter.selectedPosition]
            } else {
                memberPrices[memberPrices.lastIndex]
            }

            // The two pay buttons differ only in the final argument: true from tvPayAli, false
            // from tvPayWechat.
            payViewModel.createOrder(memberPriceBean.id, "", 2, true)
        }

        binding.tvPayWechat.setOnClickListener2 {
            if (memberPrices.isEmpty()) return@setOnClickListener2

            val memberPriceBean = if (memberPrices.size > adapter.selectedPosition) {
                memberPrices[adapter.selectedPosition]
            } else {
                memberPrices[memberPrices.lastIndex]
            }

            payViewModel.createOrder(memberPriceBean.id, "", 2, false)
        }

        // Widens the tap area of vClose by 50 before its click handler is attached.
        GlideUtil.setTouchDelegate(binding.vClose, 50)
        binding.vClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.userLicence.setOnClickListener2 {
            RouterManager.h5Activity(activity, "app/protocol/index.html", "用户充值协议", "", 0, type = "3")

        }
    }

    override fun initBaseView(rootView: View) {
        // Missing arguments leave the field defaults: currentItem 0, which opens VIP, and an empty
        // typeUps.
        arguments?.let {
            currentItem = it.getInt("current_item", 1)
            typeUps = it.getString("type_ups", "")
        }

        // Registers this fragment so that the onPay callbacks below are delivered to it.
        PayListenerUtils.addPayResultListener(this)
        // Gives the VIP pager an adapter up front, so its null check in changeShowPages passes
        // even if the SVIP tab is shown first.
        binding.vipMemberPager.adapter = vipPrivilegeAdapter

        initEvent()
    }

    override fun onPayCancel() {
        DialogMaker.dismissProgressDialog()
        // Closes the progress dialog and shows a short cancel message.
        ToastUtils.showShort(resources.getString(com.evtevex.utils.R.string.str_pay_cancel))
    }

    override fun onPayFailure() {
        DialogMaker.dismissProgressDialog()
        val coinDialogBean = CoinDialogBean()
        // Queues a CoinDialogBean with dialogType 13 through DialogUtils instead of showing a
        // toast.
        coinDialogBean.dialogType = 13
        DialogUtils.addCoinBean(coinDialogBean)
    }

    override fun onPaySuccess(coin: String) {
        // Stores "1" under this shared-preferences key before any UI feedback.
        SPUtils.getInstance().put("sp_key_user_coin_is_cz", "1")
        DialogMaker.dismissProgressDialog()
        ToastUtils.showShort(resources.getString(com.evtevex.utils.R.string.str_pay_successful))
        requireActivity().run {
            // Marks the host activity's result as RESULT_OK, so the screen that started it can
            // detect a completed payment.
            setResult(Activity.RESULT_OK)
        }
        // Posts events on these RxBus tags so that other screens can react to the payment.
        RxBus.get().post("tag_page_me", false)
        RxBus.get().post("tag_refresh_slide_request_count", "")
    }

    override fun onDestroy() {
        // GlobalScope is not tied to the fragment's lifecycle, so the pending loop must be
        // cancelled here or it keeps running after the fragment is destroyed.
        changeShowJob?.cancel()
        changeShowJob = null
        super.onDestroy()
    }
}
