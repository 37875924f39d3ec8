/*
 * Shows a three-column grid of gold exchange items and sends an exchange request after the user
 * confirms one. initData asks the view model for list type 2. initObserver puts fresh LiveData
 * objects on the view model, feeds the list into changeAdapter and shows a toast for each result
 * message. Tapping an item first checks the current user's phone, then opens a confirmation dialog
 * whose confirm button fills the shared params map and calls fetchResultMessage.
 * updateBindingState stores a binding bean and updates the payout icon and button text, and
 * initView applies the stored bean again once the view exists.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.per.PayBindingActivity
import com.galrilix.meet.mvvm.vm.BenifitViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.BenifitBean
import com.evtevex.utils.bean.ChangeCashOrGoldBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.TransDataUtil

class MeChangeGoldFragment : BaseVmFragment<BenifitViewModel>() {
    private var recycledPool: RecyclerView.RecycledViewPool? = null

    /**
     * Last bean passed to updateBindingState, kept so initView can render it when the bean arrives
     * before the view is created.
     */
    private var benifitBean: BenifitBean? = null

    /**
     * 更新绑定状态显示
     * 这是对外暴露的公有方法，用于更新UI状态
     * @param data 包含绑定信息的数据对象
     */
    public fun updateBindingState(data: BenifitBean?) {
        // Stored before the null check, so a null argument clears the saved bean but leaves the
        // current views as they are.
        this.benifitBean = data
        data?.let {
            // is_binding is compared as a string: "1" shows the WeChat icon, "2" shows the Alipay
            // icon, and any other value hides the icon and sets the button text to "去绑定".
            if (it.is_binding == "1") {
                // view is null before the view is created and after it is destroyed; the safe
                // calls then skip the UI update, and only the stored bean changes.
                view?.findViewById<ImageView>(R.id.img_ali)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.img_ali)?.setImageResource(com.evtevex.utils.R.mipmap.icon_wechat)
                view?.findViewById<TextView>(R.id.tv_change)?.text = "更换"
            } else if (it.is_binding == "2") {
                view?.findViewById<ImageView>(R.id.img_ali)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.img_ali)?.setImageResource(com.evtevex.utils.R.mipmap.icon_alipay)
                view?.findViewById<TextView>(R.id.tv_change)?.text = "更换"
            } else {
                view?.findViewById<ImageView>(R.id.img_ali)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_change)?.text = "去绑定"
            }
        }
    }

    /**
     * Uses requireView rather than the safe view calls, so it throws if the fragment has no view
     * at the time of the call.
     */
    fun showWechatBinding() {
        requireView().findViewById<ImageView>(R.id.img_ali).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_ali).setImageResource(com.evtevex.utils.R.mipmap.icon_wechat)
        requireView().findViewById<TextView>(R.id.tv_change).text = "更换"
    }

    override fun getLayoutId() = com.gdyffs.wemiss.R.layout.fragment_me_change_gold
    override fun isNeedReload() = false
    /**
     * A single map reused for every exchange; each confirm overwrites the same five keys before
     * sending.
     */
    var params = HashMap<String, Any?>()
    private val dataList: MutableList<ChangeCashOrGoldBean.Data> = ArrayList()
    val changeAdapter: BaseQuickAdapter<ChangeCashOrGoldBean.Data, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ChangeCashOrGoldBean.Data, BaseViewHolder>(com.gdyffs.wemiss.R.layout.item_change_gold, dataList) {
            override fun convert(holder: BaseViewHolder, item: ChangeCashOrGoldBean.Data) {
                // Both amounts go through str2NoneNulStr before their unit suffix is added; the
                // one-time-limit badge shows only when is_only equals "1".
                holder.setText(com.gdyffs.wemiss.R.id.tv_money, TransDataUtil.str2NoneNulStr(item.withdrawal_amount) + "金币")
                holder.setText(com.gdyffs.wemiss.R.id.tv_jf, TransDataUtil.str2NoneNulStr(item.need_integral) + "积分")
                holder.setVisible(com.gdyffs.wemiss.R.id.iv_one_limit, item.is_only == "1")
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                if (TextUtils.isEmpty(UserManager.getUser()?.phone ?: "")) {
                    DialogUtils.showCommonOkCancelDialog(context, true, 1)
                } else {
                    DialogUtils.showChoseDialog(
                        requireContext(), "确认是否兑换？", "",
                        "取消", "确认", true,
                        { dialog, v ->
                            when (v?.id) {
                                com.gdyffs.wemiss.R.id.dia_tv_cancel -> dialog?.dismiss()
                                com.gdyffs.wemiss.R.id.dia_tv_sure -> {
                                    // The item fields are read by adapter position at the moment
                                    // of confirmation, together with the fixed values "2" for
                                    // types and goods_types.
                                    params["types"] = "2"
                                    params["goods_types"] = "2"
                                    params["goods_id"] = dataList[position].id
                                    params["withdrawal_amount"] = dataList[position].withdrawal_amount
                                    params["need_integral"] = dataList[position].need_integral
                                    // The outcome comes back through resultMessage, which
                                    // initObserver turns into a toast.
                                    mViewModel.fetchResultMessage(params)
                                    dialog?.dismiss()
                                }
                            }
                            dialog?.dismiss()
                        },
                        null
                    )
                }
            }
        }
    }

    override fun initData() {
        // The returned list reaches the grid through the cashOrGoldList observer set up in
        // initObserver.
        mViewModel.fetchCashOrGoldChanges(2)
    }

    override fun initObserver() {
        // A new LiveData replaces the view model's field before observing, so this fragment only
        // receives values posted to this new instance.
        mViewModel!!.cashOrGoldList = MutableLiveData()
        mViewModel.cashOrGoldList!!.observe(this) {
            // setList replaces the adapter's whole contents on each emission.
            changeAdapter.setList(it)
        }
        mViewModel!!.resultMessage = MutableLiveData()
        mViewModel!!.resultMessage!!.observe(this) {
            // Every emitted value shows the same success toast, whatever it contains.
            ToastUtils.showShort("兑换成功")
        }
    }

    override fun initView() {
        // Opens the binding screen with argument 1; if the fragment is not attached to an
        // activity, the click does nothing.
        requireView().findViewById<View>(R.id.tv_change).setOnClickListener2 {
            PayBindingActivity.open(this.activity ?: return@setOnClickListener2, 1)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = changeAdapter
        
        requireView().findViewById<RecyclerView>(R.id.rv_list).setRecycledViewPool(recycledPool)
        
        // 设置ItemViewCacheSize
        requireView().findViewById<RecyclerView>(R.id.rv_list).setItemViewCacheSize(30)
        
        // 关闭条目变更动画
        (requireView().findViewById<RecyclerView>(R.id.rv_list).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        
        // 更新绑定状态
        updateBindingState(benifitBean)
    }

    companion object
}
