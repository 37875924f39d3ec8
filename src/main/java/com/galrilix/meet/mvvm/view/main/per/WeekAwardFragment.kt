/*
 * Shows the weekly reward balance, a three-column grid of withdrawal tiers and two payout choices,
 * and submits a withdrawal. initBaseView wires the list and click handlers, then initData fetches
 * the wallet; the result is kept in walletInfo and drawn by showWallet, which also refills
 * listData. The chosen tier lives in each item's is_default flag, and the payout choice lives in
 * the selected state of imgBank (tied to alipay) and imgSurname (tied to bank). submitWithdraw
 * reads both, asks for confirmation and calls one of two WithDrawModel requests. onActivityResult
 * refreshes the view when a binding screen returns.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.FragmentWeekAwardBinding
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.ChangeBean
import com.evtevex.utils.bean.ChangeCashOrGoldBean
import com.evtevex.utils.bean.WithDrawBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.WithDrawModel
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.TransDataUtil
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

class WeekAwardFragment : CoreBaseFragment() {
    /**
     * Null until getIntegralMoney succeeds. While it is null, chooseWay, submitWithdraw, the
     * tvSurnameBind handler and onActivityResult do nothing.
     */
    private var walletInfo: ChangeCashOrGoldBean.D? = null
    /**
     * Request body for the withdrawal calls. It is filled inside the confirmation callback just
     * before each request.
     */
    private val params = HashMap<String, Any?>()
    /**
     * Lazy, so getBaseLayoutView and every binding access share one inflated view tree.
     */
    private val binding by lazy {
        FragmentWeekAwardBinding.inflate(layoutInflater)
    }
    /**
     * Backing list handed to the adapter. showWallet mutates it in place instead of replacing it,
     * so the adapter keeps seeing the same instance.
     */
    private val listData by lazy {
        arrayListOf<ChangeCashOrGoldBean.Data>()
    }
    private val adapter by lazy {
        object : BaseQuickAdapter<ChangeCashOrGoldBean.Data, BaseViewHolder>(
            R.layout.item_integral_money, listData
        ) {
            init {
                // Single-choice selection. The tapped position gets is_default 1 and every other
                // item gets 0. For example, tapping position 1 of three items gives [0,1,0], and
                // submitWithdraw then picks that item.
                setOnItemClickListener { adapter, _, position ->
                    try {
                        for (i in 0 until listData.size) {
                            listData[i].is_default = if (i == position) 1 else 0
                        }
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
            }

            /**
             * Highlight background and price colour both follow is_default == 1. The limit badge
             * is shown only when title is non-empty.
             */
            override fun convert(holder: BaseViewHolder, item: ChangeCashOrGoldBean.Data) {
                holder.setText(R.id.tv_price, "￥${item.withdrawal_amount}")
                holder.setText(
                    R.id.tv_describe,
                    TransDataUtil.str2NoneNulStr(item.need_integral) + "积分"
                )
                holder.setBackgroundResource(
                    R.id.v_bg,
                    if (item.is_default == 1) com.evtevex.utils.R.drawable.shape_my_earn_item_check else com.evtevex.utils.R.drawable.shape_my_integral_bg
                )
                holder.setTextColor(
                    R.id.tv_price,
                    ContextCompat.getColor(
                        context,
                        if (item.is_default == 1) com.evtevex.utils.R.color.my_earnings_item_selected else com.evtevex.utils.R.color.c_yf_text_major
                    )
                )
                holder.setVisible(
                    R.id.iv_one_limit,
                    !TextUtils.isEmpty(item.title)
                )
                holder.setText(
                    R.id.iv_one_limit,
                    item.title ?: ""
                )
            }

        }
    }

    /**
     * Clicking a payout option whose account is not bound opens the matching binding screen and
     * leaves the selection unchanged. Otherwise the option toggles, and the other option is
     * cleared only when its account is bound. Example with both bound and imgSurname selected:
     * tapping imgBank gives imgBank true and imgSurname false, and a second tap leaves nothing
     * selected.
     */
    private fun chooseWay(isAlipay: Boolean) {
        walletInfo?.run {
            if (isAlipay) {
                if (alipay == null) {
                    // The 1 passed here is the same value as the requestCode checked in
                    // onActivityResult.
                    PayBindingActivity.start(requireActivity(), 1)
                    return@run
                }
                binding.imgBank.isSelected = !binding.imgBank.isSelected
                if (bank != null && binding.imgSurname.isSelected) {
                    binding.imgSurname.isSelected = false
                }
            } else {
                if (bank == null) {
                    RouterManager.openEarningBindCard(requireActivity(), this.bank_type)
                    return@run
                }
                binding.imgSurname.isSelected = !binding.imgSurname.isSelected
                if (alipay != null && binding.imgBank.isSelected) {
                    binding.imgBank.isSelected = false
                }
            }
        }
    }

    /**
     * Checks run in order: a payout option, then a tier, then a phone number, and each failure
     * stops the submit. If walletInfo has not loaded, nothing happens and no dialog appears.
     */
    private fun submitWithdraw() {
        if (!binding.imgBank.isSelected && !binding.imgSurname.isSelected) {
            Commom.toast("请选择提现方式")
            return
        }
        // find returns the first default item. After any tap, only one item can have is_default 1.
        val data = listData.find { it.is_default == 1 }
        if (null == data) {
            Commom.toast("请选择提现额度")
            return
        }
        // A missing user or phone both become "", which shows the dialog instead of submitting.
        val phone = UserManager.user?.phone?.toString() ?: ""
        if (TextUtils.isEmpty(phone)) {
            DialogUtils.showCommonOkCancelDialog(
                context,
                true,
                1
            )
            return
        }
        walletInfo?.run {
            DialogUtils.showCommonOkOrCancel(
                FProcessUtil.topActivity,
                true,
                "是否确认提现？",
                "额度：￥" + data.withdrawal_amount,
                object : AnyListener {
                    override fun result(anyObj: Any?) {
                        // Only the confirm result "1" sends a request. Any other result closes
                        // without a call.
                        if (anyObj == "1") {
                            // When imgBank is selected, this branch is taken whatever imgSurname's
                            // state is. Only this branch adds "types" = "2".
                            if (binding.imgBank.isSelected) {
                                params.apply {
                                    put("types", "2")
                                    put("goods_types", "3")
                                    put("goods_id", data.id)
                                    put("withdrawal_amount", data.withdrawal_amount)
                                    put("need_integral", data.need_integral)
                                }
                                WithDrawModel.conversionMoney(
                                    params,
                                    object :
                                        ModelListenerImpl<ChangeBean?>() {
                                        // A null bean does nothing. is_binding "0" sends the user
                                        // to bind the account, and any other value is treated as
                                        // success.
                                        override fun onSuccess(bean: ChangeBean?) {
                                            if (null != bean) {
                                                if (bean.is_binding == "0") {
                                                    //没绑定
                                                    PayBindingActivity.start(requireActivity(), 1)
                                                } else {
                                                    Commom.toast("提现成功")
                                                }
                                            }
                                        }
                                    })
                            } else {
                                params.apply {
                                    put("goods_types", "3")
                                    put("goods_id", data.id)
                                    put("withdrawal_amount", data.withdrawal_amount)
                                    put("need_integral", data.need_integral)
                                }
                                WithDrawModel.applyWithdraw(
                                    params,
                                    object : ModelListenerImpl<ChangeBean?>() {
                                        override fun onSuccess(bean: ChangeBean?) {
                                            if (null != bean) {
                                                // Same handling as the first branch, except the
                                                // unbound case opens the bank card binding screen
                                                // with walletInfo's bank_type.
                                                if (bean.is_binding == "0") {
                                                    //没绑定
                                                    walletInfo?.let {
                                                        RouterManager.openEarningBindCard(
                                                            requireActivity(),
                                                            it.bank_type
                                                        )
                                                    }
                                                } else {
                                                    Commom.toast("提现成功")
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun showWallet(info: ChangeCashOrGoldBean.D) {
        // An empty week_reward_score is shown as "0".
        binding.money.text = if (StringUtils.isEmpty(info.week_reward_score))
            "0"
        else
            info.week_reward_score
        // available_balance is shown only when week_reward_score is non-empty. For example, a
        // week_reward_score of "" gives "可提现0元" whatever available_balance holds.
        binding.withdrawableMoney.text =
            "可提现${if (!StringUtils.isEmpty(info.week_reward_score)) info.available_balance else "0"}元"
        // Each label's text and colour come only from whether its account object is present:
        // alipay for tvBankBind, bank for tvSurnameBind.
        binding.tvBankBind.text = if (null != info.alipay) "已绑定" else "去绑定"
        binding.tvBankBind.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (null != info.alipay) {
                    com.evtevex.utils.R.color.my_earnings_bind
                } else {
                    com.evtevex.utils.R.color.my_earnings_unbind
                }
            )
        )
        binding.tvSurnameBind.text = if (null != info.bank) "已绑定" else "去绑定"
        binding.tvSurnameBind.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (null != info.bank) {
                    com.evtevex.utils.R.color.my_earnings_bind
                } else {
                    com.evtevex.utils.R.color.my_earnings_unbind
                }
            )
        )
        info.run {
            // A null list keeps the previously shown tiers. A non-null list replaces them, and any
            // earlier tier selection is replaced by the new items' is_default values.
            this.list?.run {
                listData.clear()
                listData.addAll(this)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initData() {
        // Called at startup and again from onActivityResult when an account object is still null.
        // Each success replaces walletInfo and redraws everything.
        WithDrawModel.getIntegralMoney(object : ModelListenerImpl<ChangeCashOrGoldBean.D>() {
            override fun onSuccess(t: ChangeCashOrGoldBean.D) {
                walletInfo = t
                showWallet(t)
            }
        })
    }

    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initBaseView(rootView: View) {
        // Three tiers per row.
        binding.list.layoutManager = GridLayoutManager(requireContext(), 3, )
        binding.list.adapter = adapter
        GlideUtil.setTouchDelegate(
            binding.imgBank,
            50
        )
        GlideUtil.setTouchDelegate(
            binding.imgSurname,
            50
        )
        // Opens PayBindingActivity whether or not Alipay is already bound.
        binding.tvBankBind.setOnClickListener2 {
            PayBindingActivity.start(requireActivity(), 1)
        }
        binding.imgBank.setOnClickListener {
            chooseWay(true)
        }
        binding.tvSurnameBind.setOnClickListener2 {
            // When a card exists, a copy of its name, number and type is passed so the binding
            // screen receives the current card.
            walletInfo?.run {
                if (null == bank) {
                    RouterManager.openEarningBindCard(requireActivity(), this.bank_type)
                } else {
                    RouterManager.openEarningBindCard(requireActivity(), this.bank_type, WithDrawBean.BankBean.CardlistBean().apply {
                        card_name = bank.card_name
                        card_number = bank.card_number
                        card_typer = bank.card_typer
                    })
                }
            }
        }
        binding.imgSurname.setOnClickListener {
            chooseWay(false)
        }
        binding.submit.setOnClickListener {
            submitWithdraw()
        }
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 323: a bank card was bound and is returned in "data"
        if (323 == resultCode) {
            val result = data?.getParcelableExtra<WithDrawBean.BankBean.CardlistBean>("data")
            if (result != null) {
                // Nothing changes if walletInfo has not loaded yet. An existing bank object is
                // updated in place; when walletInfo.bank is null the wallet is fetched again.
                walletInfo?.apply {
                    // A returned card marks the bank option as chosen and its label as bound
                    // before walletInfo.bank is updated.
                    binding.imgSurname.isSelected = true
                    binding.tvSurnameBind.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.evtevex.utils.R.color.my_earnings_bind
                        )
                    )
                    binding.tvSurnameBind.text = "已绑定"
                    // Keeps a single payout choice by clearing the Alipay option, but only when
                    // Alipay is bound.
                    if (null != alipay && binding.imgBank.isSelected) {
                        binding.imgBank.isSelected = false
                    }
                    bank?.apply {
                        this.card_name = result.card_name
                        this.card_number = result.card_number
                        this.card_typer = result.card_typer
                    } ?: initData()
                }
            }
        } else if (requestCode == 1) {
            // back from PayBindingActivity
            walletInfo?.run {
                // After returning from PayBindingActivity, a bound Alipay is selected and the card
                // option is cleared if a card is bound. With no alipay object yet, the wallet is
                // fetched again to pick up a new binding.
                if (null != alipay) {
                    binding.imgBank.isSelected = true
                    binding.tvBankBind.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.evtevex.utils.R.color.my_earnings_bind
                        )
                    )
                    if (null != bank && binding.imgSurname.isSelected) {
                        binding.imgSurname.isSelected = false
                    }
                } else {
                    initData()
                }
            }
        }
    }
}
