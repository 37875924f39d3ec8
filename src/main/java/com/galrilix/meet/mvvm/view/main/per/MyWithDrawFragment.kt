/*
 * Shows a withdrawal screen and submits a withdrawal request. initData fetches a WithDrawBean
 * through WithDrawModel, and updateViews copies its balance, binding states, description and
 * amount tiers into the views and into goodsList, which backs a three-column grid adapter. The two
 * method icons, imgBank and imgSurname, are kept to at most one selected by toggleBank and by
 * onActivityResult, which also stores an account returned from the bind screens. The submit click
 * checks the method, the tier, the phone number, the bank_card limit and the balance, then asks
 * for confirmation before calling applyWithdraw. bean stays null until the first successful fetch,
 * so handlers guarded by bean?. skip their work before then.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.FragmentMyWithdrawBinding
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.HintMessageBean
import com.evtevex.utils.bean.WithDrawBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.WithDrawModel
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

class MyWithDrawFragment : CoreBaseFragment() {

    /**
     * Inflated on first access; getBaseLayoutView hands its root to the base class, so the views
     * configured in initBaseView are the ones on screen.
     */
    private val binding: FragmentMyWithdrawBinding by lazy {
        FragmentMyWithdrawBinding.inflate(
            layoutInflater
        )
    }

    /**
     * 返回数据
     */
    private var bean: WithDrawBean? = null


    /**
     * 提现额度列表
     */
    private val goodsList by lazy {
        // The adapter is built over this same list instance, so updateViews refills it in place
        // and notifies rather than replacing it.
        mutableListOf<WithDrawBean.PromoterGoodListBean>()
    }

    /**
     * 提现额度列表
     */
    private val adapter by lazy {
        // Single-selection tier grid where is_default == 1 marks the chosen tier; the submit
        // handler reads that flag back from goodsList.
        object : BaseQuickAdapter<WithDrawBean.PromoterGoodListBean, BaseViewHolder>(R.layout.item_withdraw_money, goodsList) {
            init {
                // Marks only the tapped tier as selected, then redraws every cell; for example,
                // with three tiers and a tap at position 1 the flags become 0, 1, 0. Any exception
                // thrown here is swallowed.
                setOnItemClickListener { adapter, _, position ->
                    try {
                        var _size = goodsList.size
                        // The guard is needed because a do-while runs its body once before
                        // testing, so an empty list would otherwise index goodsList[0].
                        if (_size > 0) {
                            var _index = 0
                            do {
                                goodsList[_index].is_default = if (_index == position) 1 else 0
                                _index++
                            } while (_index < _size)
                        }
                        adapter.notifyDataSetChanged()
                    } catch (_: Exception) {
                    }
                }
            }

            /**
             * The ￥ prefix, background and text colour all follow is_default, so a selection
             * change is shown only after the full notify in the click listener.
             */
            override fun convert(holder: BaseViewHolder, item: WithDrawBean.PromoterGoodListBean) {
                holder.setText(R.id.tv_price, "￥" + item.withdrawal_amount)
                holder.setBackgroundResource(R.id.v_bg, if (item.is_default == 1) com.evtevex.utils.R.drawable.shape_my_earn_item_check else com.evtevex.utils.R.drawable.shape_my_integral_bg)
                holder.setTextColor(
                    R.id.tv_price,
                    ContextCompat.getColor(context, if (item.is_default == 1) com.evtevex.utils.R.color.my_earnings_item_selected else com.evtevex.utils.R.color.c_yf_text_major)
                )
            }
        }
    }


    /**
     * 提现方式点击
     */
    private fun toggleBank(type: Boolean = true) {
        // type true handles the bank-card icon and false the company-account icon. When that
        // account is bound (card or privateX equal to 1), the icon flips and the other icon is
        // cleared; when it is not bound, the matching bind screen opens with bank_type instead.
        bean?.apply {
            if (type) {
                bank?.let {
                    //银行卡
                    if (it.card == 1) {
                        binding.imgBank.isSelected = !binding.imgBank.isSelected
                        // Clearing the other icon keeps a single method selected, which the submit
                        // handler relies on when it sends type 1 or 2.
                        if (it.privateX == 1 && binding.imgSurname.isSelected) {
                            binding.imgSurname.isSelected = false
                        }
                    } else RouterManager.openEarningBindCard(requireActivity(), this.bank_type)
                }
            } else {
                bank?.let {
                    //对公账户
                    if (it.privateX == 1) {
                        binding.imgSurname.isSelected = !binding.imgSurname.isSelected
                        if (it.card == 1 && binding.imgBank.isSelected) {
                            binding.imgBank.isSelected = false
                        }
                    } else RouterManager.openEarningBindCompanyAccount(requireActivity(), this.bank_type)
                }
            }
        }
    }


    /**
     * Bind labels and colours come from card and privateX. Tiers are replaced only when
     * promoter_good_list is non-null; otherwise the previous tiers and their selection remain.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun updateViews(bean: WithDrawBean) {
        //可提现金额
        binding.tvMoney.text = bean.promoter_integral_score
        //提醒
        binding.tvWithdraw.text = "可提现${bean.expected_money}元"
        //银行卡绑定
        bean.bank?.let {
            binding.tvBankBind.text = if (it.card == 1) "已绑定" else "去绑定"
            binding.tvBankBind.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (it.card == 1) com.evtevex.utils.R.color.my_earnings_bind else com.evtevex.utils.R.color.my_earnings_unbind
                )
            )
            binding.tvSurnameBind.text = if (it.privateX == 1) "已绑定" else "去绑定"
            binding.tvSurnameBind.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (it.privateX == 1) com.evtevex.utils.R.color.my_earnings_bind else com.evtevex.utils.R.color.my_earnings_unbind
                )
            )
        }
        //文字说明
        binding.tvDescribe.text = bean.toast
        //提现额度列表
        bean.promoter_good_list?.let {
            goodsList.clear()
            goodsList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        // Only onSuccess is overridden, so failure handling is left to ModelListenerImpl; a null
        // payload leaves bean and the views unchanged.
        WithDrawModel.getWithDraw(object : ModelListenerImpl<WithDrawBean>() {
            override fun onSuccess(data: WithDrawBean?) {
                data?.let {
                    bean = it
                    updateViews(bean!!)
                }
            }
        })
    }


    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initBaseView(rootView: View) {
        // Three tiers per row.
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList.adapter = adapter

        //图标增大点击面积
        GlideUtil.setTouchDelegate(binding.imgBank, 50)
        GlideUtil.setTouchDelegate(binding.imgSurname, 50)

        //银行卡
        binding.tvBankBind.setOnClickListener2 { _ ->
            bean?.apply {
                // Passes the stored cardlist to the bind screen when one exists; otherwise the
                // screen opens with bank_type only.
                bank.cardlist?.let {
                    RouterManager.openEarningBindCard(requireActivity(), this.bank_type, it)
                } ?: let {
                    RouterManager.openEarningBindCard(requireActivity(), this.bank_type)
                }

            }
        }
        binding.imgBank.setOnClickListener {
            toggleBank()
        }

        //对公账户
        binding.tvSurnameBind.setOnClickListener2 { _ ->
            bean?.apply {
                // Same pattern as the bank-card label, using privatelist.
                bank.privatelist?.let {
                    RouterManager.openEarningBindCompanyAccount(requireActivity(), this.bank_type, it)
                } ?: let {
                    RouterManager.openEarningBindCompanyAccount(requireActivity(), this.bank_type)
                }
            }
        }
        binding.imgSurname.setOnClickListener {
            toggleBank(false)
        }


        //订单提交
        binding.tvSubmit.setOnClickListener {
            // The checks run in a fixed order, and each failure shows a toast and returns early,
            // so only the first problem is reported.
            if (!binding.imgBank.isSelected && !binding.imgSurname.isSelected) {
                Commom.toast("请选择提现方式")
                return@setOnClickListener
            }
            // The tier click listener leaves at most one flag set, so the first match is the
            // selection.
            val b = goodsList.firstOrNull {
                it.is_default == 1
            }
            if (null == b) {
                Commom.toast("请选择提现额度")
                return@setOnClickListener
            }

            val user = UserManager.getUser()
            // A null user is treated like an empty phone: the dialog is shown and no withdrawal is
            // attempted.
            if (TextUtils.isEmpty(user?.phone ?: "")){//不是手机号注册
                DialogUtils.showCommonOkCancelDialog(context, true, 1)
                return@setOnClickListener
            }

            //公户【包含】1万以上只支持公户提现哦
            bean?.let {
                // The bank-card method is refused when the amount reaches bean.bank_card; for
                // example, with a limit of 10000 a 10000 tier is rejected. The company-account
                // method has no such cap here.
                if (binding.imgBank.isSelected && b.withdrawal_amount >= it.bank_card) {
                    Commom.toast("1万【包含】以上只支持公户提现哦")
                    return@setOnClickListener
                }
                //账户是否有余额
                if (it.expected_money < b.withdrawal_amount) {
                    Commom.toast("账户余额不足")
                    return@setOnClickListener
                }
                //提现弹窗
                DialogUtils.showCommonOkOrCancel(FProcessUtil.getTopActivity(), true, "是否确认提现？", "额度：￥" + b.withdrawal_amount, object : AnyListener {
                    override fun result(data: Any?) {
                        // Only the "1" result submits. The method type is read from the icons when
                        // the dialog is confirmed: 1 for bank card, 2 for company account.
                        if ("1" == data) {//提现
                            WithDrawModel.applyWithdraw(b.id, if (binding.imgBank.isSelected) 1 else 2, object : ModelListenerImpl<HintMessageBean>() {
                                override fun onSuccess(data: HintMessageBean?) {
                                    data?.msg?.let {
                                        Commom.toast(it)
                                    }
                                }

                                // The base handling runs first, then the message is logged.
                                override fun onApiError(e: ApiException) {
                                    super.onApiError(e)
                                    Log.d("申请提现", e.msg)
                                }
                            })
                        }
                    }
                })
            }
        }
        initData()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Both bind screens return the same CardlistBean type under the "data" extra; results with
        // other codes or no extra are ignored.
        var _resultData: WithDrawBean.BankBean.CardlistBean? = null
        // A returned card marks the bank as bound, stores it, selects the bank-card icon and
        // deselects the company-account icon, mirroring toggleBank without a refetch.
        if (323 == resultCode) {//银行卡
            _resultData = intent?.getParcelableExtra("data")
            _resultData?.let {
                bean?.apply {
                    bank?.apply {
                        card = 1
                        cardlist = it
                        binding.imgBank.isSelected = true
                        binding.tvBankBind.setTextColor(ContextCompat.getColor(requireContext(), com.evtevex.utils.R.color.my_earnings_bind))
                        binding.tvBankBind.text = "已绑定"
                        if (privateX == 1 && binding.imgSurname.isSelected) {
                            binding.imgSurname.isSelected = false
                        }
                    }
                }
            }

        } else if (324 == resultCode) {//对公账户
            // Same as the bank-card branch, but it fills privatelist and privateX and selects the
            // company-account icon instead.
            _resultData = intent?.getParcelableExtra("data")
            _resultData?.let {
                bean?.apply {
                    bank?.apply {
                        privateX = 1
                        privatelist = it
                        binding.imgSurname.isSelected = true
                        binding.tvSurnameBind.setTextColor(ContextCompat.getColor(requireContext(), com.evtevex.utils.R.color.my_earnings_bind))
                        binding.tvSurnameBind.text = "已绑定"
                        if (card == 1 && binding.imgBank.isSelected) {
                            binding.imgBank.isSelected = false
                        }
                    }
                }
            }

        }
    }

}
