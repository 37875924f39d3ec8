/*
 * Shows a purchase screen for two membership tiers (VIP and SVIP), each with its own price options
 * and a pager of privilege pages. On setup, the fragment registers for payment results, asks
 * SettingViewModel for member info and, when it arrives, builds the privilege pages for both
 * tiers. It then opens the tab chosen by the launch argument. Switching tabs saves the price
 * selection of the tier being left and restores the other tier's saved selection. The pay buttons
 * send the selected price's id to PayViewModel, and the outcome comes back through the
 * PayResultsListener callbacks.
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
import com.galrilix.meet.databinding.FragmentVipChargeBinding
import com.galrilix.meet.mvvm.view.main.per.adapter.VipChargeOptionAdapter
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
import com.hwangjr.rxbus.RxBus
import java.util.ArrayList

class VipChargeFragment : CoreBaseFragment(), PayResultsListener {
    private val binding by lazy { FragmentVipChargeBinding.inflate(layoutInflater) }
    /**
     * The option list's adapter and horizontal layout manager are attached here, while the root
     * view is built. This is the first use of the lazy layoutManager, which calls requireContext.
     */
    override fun getBaseLayoutView(): ConstraintLayout = binding.apply {
        chargeActionList.adapter = optionAdapter
        chargeActionList.layoutManager = layoutManager
    }.root

    /**
     * A value of 1 opens the SVIP tab and any other value opens the VIP tab. The field starts at
     * 0, so without arguments the VIP tab opens.
     */
    var currentItem = 0

    override fun initBaseView(rootView: View) {
        arguments?.let {
            // If arguments exist but lack the key, the value becomes 1 (SVIP), not the field's
            // default of 0.
            currentItem = it.getInt(KEY_CURRENT_ITEM, 1)
        }

        PayListenerUtils.addPayResultListener(this)

        binding.vipMemberPager.adapter = vipPrivilegeAdapter
        initEvent()
    }

    private val settingViewModel: SettingViewModel by viewModels()

    private val payViewModel: PayViewModel by viewModels()

    /**
     * vip 选中项
     */
    private var vipIndex = 1

    /**
     * svip 选中项
     */
    private var svipIndex = 1

    /**
     * This single list is shared by both tiers and is refilled with the shown tier's prices each
     * time a tab opens.
     */
    private val priceList = ArrayList<MemberInfoNewBean.MemberPriceBean>()
    private val optionAdapter by lazy { VipChargeOptionAdapter(priceList) }
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    private var memberInfo: MemberInfoNewBean? = null

    /**
     * The two privilege lists are filled by the member-info observer and are read by the pager
     * adapters and the indicator-width sums.
     */
    private val vipPrivilegeList by lazy {
        ArrayList<VipPrivilegeItemFragment>()
    }

    private val svipPrivilegeList by lazy {
        ArrayList<VipPrivilegeItemFragment>()
    }

    private val vipPrivilegeAdapter by lazy {
        CoreViewPagerAdapter(childFragmentManager, null, vipPrivilegeList)
    }

    private val svipPrivilegeAdapter by lazy {
        CoreViewPagerAdapter(childFragmentManager, null, svipPrivilegeList)
    }

    private fun initEvent() {
        // The load is requested before the observer is registered, and the LiveData delivers its
        // result to the observer afterwards.
        settingViewModel.loadMemberInfoNew()
        settingViewModel.memberInfoLiveData.observe(this) {
            if (it == null) return@observe

            memberInfo = it

            // Pages are appended on each emission, and the lists are never cleared here.
            it.vip.data.forEach { item ->
                vipPrivilegeList.add(VipPrivilegeItemFragment(item))
            }

            it.svip.data.forEach { item ->
                svipPrivilegeList.add(VipPrivilegeItemFragment(item))
            }

            if (currentItem == 1) {
                showSvipTab(svipIndex)
            } else {
                showVipTab(vipIndex)
            }
        }

        // This stores the current selection as svipIndex, assuming the SVIP tab was showing, then
        // reopens VIP at its saved index.
        binding.vipChargeView.setOnClickListener {
            svipIndex = optionAdapter.selectedPosition
            showVipTab(vipIndex)
        }

        // This mirrors the VIP handler: it saves the selection into vipIndex and restores
        // svipIndex.
        binding.svipChargeView.setOnClickListener {
            vipIndex = optionAdapter.selectedPosition
            showSvipTab(svipIndex)
        }

        binding.tvPayAli.setOnClickListener2 {

            if (priceList.isEmpty()) return@setOnClickListener2

            // An out-of-range selection falls back to the last price. For example, with 3 prices
            // and selectedPosition 5, priceList[2] is used.
            val item = if (priceList.size > optionAdapter.selectedPosition) {
                priceList[optionAdapter.selectedPosition]
            } else {
                priceList[priceList.lastIndex]
            }
            // Both pay buttons pass the same id, "" and 2. Only the last argument differs: true
            // for the Alipay button here and false for WeChat below.
            payViewModel.createOrder(
                item.id,
                "", 2, true
            )
        }

        binding.tvPayWechat.setOnClickListener2 {
            if (priceList.isEmpty()) return@setOnClickListener2

            val item = if (priceList.size > optionAdapter.selectedPosition) {
                priceList[optionAdapter.selectedPosition]
            } else {
                priceList[priceList.lastIndex]
            }
            payViewModel.createOrder(
                item.id,
                "", 2, false
            )
        }

        // This enlarges the close button's touch area by 50 through GlideUtil.
        GlideUtil.setTouchDelegate(binding.vClose, 50)

        binding.vClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.userLicenceText.setOnClickListener {
            RouterManager.h5Activity(
                activity,
                "app/protocol/index.html", "用户充值协议", "", 0,
                type = "3"
            )
        }
    }



    /**
     * 显示svip 标签栏
     */
    private fun showSvipTab(position: Int) {
        // Setting memberType 2 marks the adapter for SVIP, and the alpha swap highlights the SVIP
        // tab. These visual changes happen even when memberInfo is still null.
        optionAdapter.memberType = 2
        binding.vipChargeView.alpha = 0F
        binding.svipChargeView.alpha = 1F
        binding.containerLayer.setBackgroundResource(com.evtevex.utils.R.color.c_FFF5F1)
        binding.tvPayWechat.setBackgroundResource(com.gdyffs.wemiss.R.mipmap.icon_we_chat_pay_btn)
        binding.tvPayAli.setBackgroundResource(com.gdyffs.wemiss.R.mipmap.icon_ali_pay_btn)

        val item = memberInfo
        // A tab click before member info arrives shows a toast and leaves the price list
        // unchanged.
        if (null == item) {
            Commom.toast("获取数据失败")
            return
        }
        item.apply {
            // The saved index is set before the list is refilled, so notifyDataSetChanged draws
            // the restored selection.
            optionAdapter.selectedPosition = position
            priceList.clear()
            priceList.addAll(item.svip.price)
            optionAdapter.notifyDataSetChanged()
            binding.svpMemberAction.adapter = svipPrivilegeAdapter
            binding.svpMemberAction.visibility = View.VISIBLE
            // The VIP pager is set INVISIBLE here, so it keeps its layout space, while showVipTab
            // sets the SVIP pager GONE.
            binding.vipMemberPager.visibility = View.INVISIBLE
        }

        // The indicator width is 12dp times (page count + 1). For example, 4 SVIP pages give 60dp
        // converted to pixels.
        val dip = DisplayUtils.dip2px(context, 12f) * (svipPrivilegeList.size + 1)
        binding.bannerView.layoutParams.width = dip
        binding.bannerView.attachToViewpager(binding.svpMemberAction)
    }

    /**
     * 显示vip 标签栏
     */
    private fun showVipTab(position: Int) {
        // Setting memberType 1 selects the VIP look in the adapter. The two pay buttons also
        // switch to their VIP-tab backgrounds.
        optionAdapter.memberType = 1

        binding.vipChargeView.alpha = 1F
        binding.svipChargeView.alpha = 0F
        binding.containerLayer.setBackgroundResource(com.evtevex.utils.R.color.c_FFF9F0)
        binding.tvPayWechat.setBackgroundResource(com.gdyffs.wemiss.R.mipmap.icon_we_chat_pay_svip_btn)
        binding.tvPayAli.setBackgroundResource(com.gdyffs.wemiss.R.mipmap.icon_ali_pay_vip_btn)

        val item = memberInfo
        if (null == item) {
            Commom.toast("获取数据失败")
            return
        }
        item.apply {
            optionAdapter.selectedPosition = position
            priceList.clear()
            priceList.addAll(item.vip.price)
            optionAdapter.notifyDataSetChanged()
            binding.vipMemberPager.adapter = vipPrivilegeAdapter
            binding.svpMemberAction.visibility = View.GONE
            binding.vipMemberPager.visibility = View.VISIBLE
        }

        // The same width rule applies here, based on the VIP page count and the VIP pager.
        val dip = DisplayUtils.dip2px(context, 12f) * (vipPrivilegeList.size + 1)
        binding.bannerView.layoutParams.width = dip
        binding.bannerView.attachToViewpager(binding.vipMemberPager)
    }

    /**
     * Each payment callback first dismisses the progress dialog from DialogMaker.
     */
    override fun onPayCancel() {
        DialogMaker.dismissProgressDialog()
        ToastUtils.showShort(resources.getString(com.evtevex.utils.R.string.str_pay_cancel))
    }

    /**
     * A payment failure queues a CoinDialogBean with dialogType 13 through DialogUtils instead of
     * showing a toast.
     */
    override fun onPayFailure() {
        DialogMaker.dismissProgressDialog()
        val bean = CoinDialogBean().apply {
            dialogType = 13
        }
        DialogUtils.addCoinBean(bean)
    }

    /**
     * A success stores "1" under sp_key_user_coin_is_cz and marks the host activity's result as
     * RESULT_OK. It then posts two RxBus events on the "tag_page_me" and
     * "tag_refresh_slide_request_count" tags.
     */
    override fun onPaySuccess(coin: String) {
        SPUtils.getInstance()
            .put("sp_key_user_coin_is_cz", "1")
        DialogMaker.dismissProgressDialog()
        ToastUtils.showShort(resources.getString(com.evtevex.utils.R.string.str_pay_successful))
        requireActivity().setResult(Activity.RESULT_OK)
        RxBus.get().post("tag_page_me", false)
        RxBus.get().post("tag_refresh_slide_request_count","")
    }

    companion object {
        private const val KEY_CURRENT_ITEM = "current_item"
        /**
         * Only currentItem is put in the Bundle, and initBaseView reads it back. Pass 1 to open
         * the SVIP tab.
         */
        fun newInstance(
            currentItem: Int,
        ): VipChargeFragment {
            val fragment = VipChargeFragment()
            val args = Bundle()
            args.putInt(KEY_CURRENT_ITEM, currentItem)
            fragment.arguments = args
            return fragment
        }
    }


}
