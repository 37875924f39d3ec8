/*
 * Collects a holder name, an account number and a bank for a company account and submits them
 * through BenifitViewModel.submitBankCard. An account passed in cardInfo pre-fills the form, and
 * its bank is looked up in bankType by id. When submitSuccess delivers true, a CardlistBean with
 * typer 2 is rebuilt from the form and returned under the extra data with result code 324, and the
 * screen closes. Any other value only dismisses the progress dialog.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.BenifitViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.WithDrawBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.blankj.utilcode.util.ToastUtils

/**
 * 提现绑定对公账户
 */
@Route(path = "/YFFS/EarningBindCompanyAccountActivity")
class EarningBindCompanyAccountActivity : BaseVmActivity<BenifitViewModel>(R.layout.activity_earning_bind_company_account) {

    /**
     * The bank choices come from the bankType extra. If it is null or empty, the picker never
     * opens.
     */
    @JvmField
    @Autowired(name = "bankType")
    var bankType: ArrayList<IDNameBean>? = null

    @JvmField
    @Autowired(name = "cardInfo")
    var cardInfo: WithDrawBean.BankBean.CardlistBean? = null

    /**
     * These views are looked up on first access, after the base class has set the layout.
     */
    private val etName by lazy { findViewById<EditText>(R.id.et_name) }
    private val etCardId by lazy { findViewById<EditText>(R.id.et_card_id) }
    private val tvBank by lazy { findViewById<TextView>(R.id.tv_bank) }
    private var selectedBank: IDNameBean? = null

    override fun initView() {
        cardInfo?.let { card ->
            etName.setText(card.card_name)
            etCardId.setText(card.card_number)
            // Compares string ids with the numeric card_typer as text, so card_typer 12 selects
            // the bank with id "12". An unknown type leaves no bank selected and an empty label.
            selectedBank = bankType?.firstOrNull { it.id == card.card_typer.toString() }
            tvBank.text = selectedBank?.name ?: ""
        }
        tvBank.setOnClickListener2 {
            val list = bankType ?: arrayListOf()
            if (list.isEmpty()) {
                return@setOnClickListener2
            }
            // The dialog gets the current bank id, or an empty string when none is chosen. Picking
            // updates both the selection and its label.
            DialogUtils.showChooseDialogWithContent(this, "", selectedBank?.id ?: "", list, true) { bank: IDNameBean? ->
                selectedBank = bank
                tvBank.text = bank?.name ?: ""
            }
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener2 {
            val name = etName.text.toString().trim()
            val cardNum = etCardId.text.toString().trim()
            // Only the first missing input, checked as name, then account number, then bank, is
            // toasted.
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入姓名")
                return@setOnClickListener2
            }
            if (cardNum.isEmpty()) {
                ToastUtils.showShort("请输入卡号")
                return@setOnClickListener2
            }
            if (selectedBank == null) {
                ToastUtils.showShort("请选择银行")
                return@setOnClickListener2
            }
            DialogMaker.showProgressDialog(this)
            // selectedBank is non-null here because of the check above. The observer dismisses the
            // progress dialog.
            mViewModel!!.submitBankCard(name, cardNum, selectedBank!!.id)
        }
    }

    override fun initObserver() {
        mViewModel!!.submitSuccess = MutableLiveData()
        mViewModel!!.submitSuccess!!.observe(this) { success ->
            DialogMaker.dismissProgressDialog()
            if (success == true) {
                val card = WithDrawBean.BankBean.CardlistBean().apply {
                    card_name = etName.text.toString().trim()
                    card_number = etCardId.text.toString().trim()
                    // A bank id that is not numeric is stored as 0. Name and number are taken from
                    // the fields as they are now, not as they were when submitted.
                    card_typer = selectedBank?.id?.toIntOrNull() ?: 0
                    typer = 2
                }
                // Result code 324 marks a company account, where the bank-card screen returns 323.
                setResult(324, Intent().putExtra("data", card))
                finish()
            }
        }
    }
}
