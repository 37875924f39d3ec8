/*
 * Shows a points-to-cash withdrawal screen: the user picks Alipay or bank card as the payout
 * method, picks one amount from a grid, then confirms. initData loads the money info; its success
 * callback stores it in moneyInfo and bindMoneyInfo fills the bind labels and the amount list.
 * Toggle, bind and submit handlers read moneyInfo, so they do nothing until that load has
 * succeeded. onActivityResult updates the selection and labels after a binding screen returns, or
 * reloads the data when nothing is bound yet.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.FragmentIntegralMoneyBinding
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

class IntegralMoneyFragment : CoreBaseFragment() {

    /**
     * Inflated on first use; getBaseLayoutView returns its root, so the binding exists before
     * initBaseView touches any view.
     */
    private val binding by lazy {
        FragmentIntegralMoneyBinding.inflate(layoutInflater)
    }
    /**
     * Null until initData succeeds; every handler guards on it with ?.let, so taps before the load
     * are ignored.
     */
    private var moneyInfo: ChangeCashOrGoldBean.D? = null
    /**
     * Shared request map; each submit branch writes its own keys into it before calling
     * WithDrawModel.
     */
    private val params = HashMap<String, Any>()
    /**
     * The same list instance is given to the adapter, so it must be changed in place (clear and
     * addAll), never reassigned.
     */
    private val items by lazy {
        mutableListOf<ChangeCashOrGoldBean.Data>()
    }

    // true toggles the Alipay option, false the bank card option
    private fun toggleSelection(isAlipay: Boolean) {
        // imgBank is the Alipay selector and imgSurname the bank one. Selecting one clears the
        // other, but only when the other method is bound. An unbound method opens its binding
        // screen instead of toggling.
        moneyInfo?.let {
            if (isAlipay) {
                if (it.alipay != null) {
                    binding.imgBank.isSelected = !binding.imgBank.isSelected
                    if (it.bank != null && binding.imgSurname.isSelected) binding.imgSurname.isSelected =
                        false
                } else {
                    PayBindingActivity.startBinding(requireActivity(), 1)
                }
            } else {
                if (it.bank != null) {
                    binding.imgSurname.isSelected = !binding.imgSurname.isSelected
                    if (it.alipay != null && binding.imgBank.isSelected) binding.imgBank.isSelected =
                        false
                } else {
                    RouterManager.openEarningBindCard(requireActivity(), it.bank_type)

                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun bindMoneyInfo(moneyInfo: ChangeCashOrGoldBean.D) {
        binding.tvBankBind.let {
            it.text = if (moneyInfo.alipay != null) "已绑定" else "去绑定"
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (moneyInfo.alipay != null) R.color.my_earnings_bind else R.color.my_earnings_unbind
                )
            )
        }
        binding.tvSurnameBind.let {
            val b = moneyInfo.bank == null
            it.text = if (b) "去绑定" else "已绑定"
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (b) R.color.my_earnings_unbind else R.color.my_earnings_bind
                )
            )
        }

        // A null list keeps the previously shown amounts rather than clearing them.
        if (moneyInfo.list != null) {
            items.clear()
            items.addAll(moneyInfo.list)
            adapter.notifyDataSetChanged()
        }
    }

    private val adapter by lazy {
        object :
            BaseQuickAdapter<ChangeCashOrGoldBean.Data, BaseViewHolder>(
                R.layout.item_integral_money, items
            ) {
            init {
                // Makes the selection single-choice: the clicked index gets is_default 1 and every
                // other item gets 0, e.g. three items with index 1 clicked become 0, 1, 0. Any
                // exception is swallowed and the grid is left as it was.
                setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                    try {
                        val size = items.size
                        if (size > 0) {
                            var i2 = 0
                            while (true) {
                                val i3 = i2 + 1
                                items[i2].is_default = if (i2 == i) 1 else 0
                                if (i3 >= size) {
                                    break
                                }
                                i2 = i3
                            }
                        }
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
            }

            /**
             * The selected item (is_default 1) gets the checked background and the highlighted
             * price color. Items with any other value use the normal look.
             */
            override fun convert(holder: BaseViewHolder, item: ChangeCashOrGoldBean.Data) {
                holder.setText(R.id.tv_price, "￥" + item.withdrawal_amount)
                holder.setText(
                    R.id.tv_describe,
                    TransDataUtil.str2NoneNulStr(item.need_integral) + "积分"
                )
                holder.setBackgroundResource(
                    R.id.v_bg, if (item.is_default == 1) {
                        R.drawable.shape_my_earn_item_check
                    } else {
                        R.drawable.shape_my_integral_bg
                    }
                )
                holder.setTextColor(
                    R.id.tv_price,
                    ContextCompat.getColor(
                        context,
                        if (item.is_default == 1) R.color.my_earnings_item_selected else R.color.c_yf_text_major
                    )
                )
                // The limit tag shows only when title is non-empty; the text is set anyway with an
                // empty fallback.
                holder.setVisible(
                    R.id.iv_one_limit,
                    !item.title.isNullOrEmpty()
                )
                holder.setText(
                    R.id.iv_one_limit,
                    item.title ?: ""
                )
            }
        }
    }

    private fun initData() {
        WithDrawModel.getIntegralMoney(object : ModelListenerImpl<ChangeCashOrGoldBean.D>() {
            override fun onSuccess(data: ChangeCashOrGoldBean.D) {
                moneyInfo = data
                bindMoneyInfo(data)
            }
        })
    }

    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initBaseView(rootView: View) {
        binding.apply {
            // Amounts are laid out three per row.
            bankList.layoutManager = GridLayoutManager(
                requireContext(), 3
            )
            bankList.adapter = adapter
            GlideUtil.setTouchDelegate(imgBank, 50)
            GlideUtil.setTouchDelegate(imgSurname, 50)

            // Always opens the Alipay binding screen with 1, whether or not Alipay is already
            // bound. onActivityResult handles requestCode 1 as a return from this path.
            tvBankBind.setOnClickListener2 {
                PayBindingActivity.startBinding(
                    requireActivity(), 1
                )
            }
            imgBank.setOnClickListener {
                toggleSelection(true)
            }
            tvSurnameBind.setOnClickListener2 {
                // With a bound card, its name, number and type are copied into a CardlistBean and
                // passed along with bank_type. Without one, only bank_type is passed.
                moneyInfo?.apply {
                    bank?.let {
                        val data = WithDrawBean.BankBean.CardlistBean()
                        data.card_name = bank!!.card_name
                        data.card_number = bank!!.card_number
                        data.card_typer = bank!!.card_typer

                        RouterManager.openEarningBindCard(requireActivity(),bank_type, data)
                    } ?: let{
                        RouterManager.openEarningBindCard(requireActivity(), bank_type)
                    }

                }

            }

            imgSurname.setOnClickListener { toggleSelection(false) }
            // Checks run in order: a method must be chosen, then an amount, then the user must
            // have a phone. Each failure shows a toast or dialog and stops before the confirm
            // dialog.
            submitText.setOnClickListener {
                if (!imgBank.isSelected && !imgSurname.isSelected) {
                    Commom.toast("请选择提现方式")
                    return@setOnClickListener
                }
                val p = items.firstOrNull { it.is_default == 1 } ?: let {
                    Commom.toast("请选择提现额度")
                    return@setOnClickListener
                }

                // A missing user counts as an empty phone and shows the dialog.
                if (TextUtils.isEmpty(UserManager.getUser()?.phone ?: "")) {
                    DialogUtils.showCommonOkCancelDialog(context, true, 1)
                    return@setOnClickListener
                }

                // If the money info has not loaded, submit does nothing.
                moneyInfo?.let {
                    DialogUtils.showCommonOkOrCancel(
                        FProcessUtil.getTopActivity(), true, "是否确认提现？",
                        "额度：￥" + p.withdrawal_amount,
                        object : AnyListener {
                            override fun result(o: Any?) {
                                // Only the result "1" from the confirm dialog proceeds; any other
                                // result leaves the screen unchanged.
                                if (o == "1") {
                                    if (imgBank.isSelected) {

                                        // The Alipay path sends types 2 through conversionMoney;
                                        // the bank path below omits types and calls applyWithdraw.
                                        params["types"] = "2"
                                        params["goods_types"] = "1"
                                        params["goods_id"] = p.id
                                        params["withdrawal_amount"] = p.withdrawal_amount
                                        params["need_integral"] = p.need_integral

                                        WithDrawModel.conversionMoney(
                                            params,
                                            object : ModelListenerImpl<ChangeBean?>() {
                                                override fun onSuccess(bean: ChangeBean?) {
                                                    bean?.let {
                                                        // is_binding "0" in the reply sends the user to the
                                                        // Alipay binding screen instead of reporting
                                                        // success.
                                                        if (bean.is_binding == "0") {
                                                            PayBindingActivity.startBinding(
                                                                requireActivity(), 1
                                                            )
                                                        } else {
                                                            Commom.toast("提现成功")
                                                        }
                                                    }
                                                }
                                            })

                                    } else {
                                        params["goods_types"] = "1"
                                        params["goods_id"] = p.id
                                        params["withdrawal_amount"] = p.withdrawal_amount
                                        params["need_integral"] = p.need_integral


                                        WithDrawModel.applyWithdraw(
                                            params,
                                            object : ModelListenerImpl<ChangeBean?>() {
                                                override fun onSuccess(bean: ChangeBean?) {
                                                    bean?.let {
                                                        // is_binding "0" here opens the bank card binding
                                                        // screen for the stored bank_type.
                                                        if (bean.is_binding == "0") {
                                                            moneyInfo?.let {
                                                                RouterManager.openEarningBindCard(requireActivity(),it.bank_type)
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
                        })
                }
            }


        }
        // Loads the data after the listeners are set, so the callback fills an adapter that is
        // already attached.
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode 323 is tested before requestCode, so any screen returning 323 with a "data"
        // card takes this branch. It marks the bank method as chosen and bound and clears the
        // Alipay choice.
        if (323 == resultCode) {
            val bankBean = data?.getParcelableExtra<WithDrawBean.BankBean.CardlistBean?>("data")
            bankBean?.let{
                moneyInfo?.let {
                    binding.imgSurname.isSelected = true
                    binding.tvSurnameBind.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.my_earnings_bind
                        )
                    )
                    binding.tvSurnameBind.text = "已绑定"

                    if (it.alipay != null) {
                        if (binding.imgBank.isSelected) binding.imgBank.isSelected = false

                    }

                    // Copies the new card into the stored bank if one already exists; when
                    // bank was null the money info is reloaded.
                    it.bank?.let {
                        it.card_name = bankBean.card_name
                        it.card_number = bankBean.card_number
                        it.card_typer = bankBean.card_typer
                    } ?: initData()
                }
            }


        } else if (requestCode == 1) {
            moneyInfo?.let {
                if (it.alipay != null) {
                    binding.imgBank.isSelected = true
                    binding.tvBankBind.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.my_earnings_bind
                        )
                    )
                    if (it.bank != null) if (binding.imgSurname.isSelected) binding.imgSurname.isSelected =
                            false
                } else {
                    initData()
                }
            }

        }
    }

}
