/*
 * Shows one membership tier (SVIP when the "is_svip" argument is true, VIP otherwise) as a grid of
 * benefits above a grid of price tiers, and redeems the tier the user picks. initBaseView reads
 * the flag, which decides the benefit list, the button label and whether the month or year live
 * data is observed and loaded. Each accepted emission fills dataList and rebuilds the price grid.
 * The price adapter and the pay button share the isSelect flags on those items. verifyWechatId
 * then reports through verifyStatusLiveData, and its net state is handed to the host activity's
 * view model.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.FragmentVipGirl2Binding
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.VipIntegerBean
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom

//会员积分
class VipIntegerFragment : CoreBaseFragment() {

    /**
     * Stores the flag under "is_svip", the key initBaseView reads back; fragments made without
     * this factory fall back to VIP.
     */
    companion object {
        fun newInstance(isSvip: Boolean): VipIntegerFragment {
            val args = Bundle()

            args.putBoolean("is_svip", isSvip)

            return VipIntegerFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Inflated lazily on first use, so getBaseLayoutView and every later access share the same
     * view tree.
     */
    private val binding: FragmentVipGirl2Binding by lazy { FragmentVipGirl2Binding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment, so its net state is separate from the host's until it is handed on
     * in initBaseView.
     */
    private val viewModel: SettingViewModel by viewModels()

    /** The host activity's view model, whose net state BaseVmActivity shows (refusals as toasts). */
    private val hostViewModel: SettingViewModel by activityViewModels()

    private var isSvip = false

    /**
     * Holds the price tiers the grid shows; the selected tier is marked only by isSelect on its
     * item, which the pay click searches.
     */
    val dataList = mutableListOf<VipIntegerBean.Data>()

    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initBaseView(rootView: View) {
        // With no arguments the null check yields false, so the VIP branch runs.
        isSvip = arguments?.getBoolean("is_svip", false) ?: false

        if (isSvip) {
            initRvTop(
                listOf(
                    VipIntegerBean.TopData(R.mipmap.img_exc_svip_des_1, R.drawable.shape_0_8_0_8_f8d297_e8b066, "送1分钟", "#333333", "每日通话"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_svip_des_2, R.drawable.shape_0_8_0_8_f8d297_e8b066, "送5条", "#333333", "每日聊天"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_svip_des_3, R.drawable.shape_0_8_0_8_f8d297_e8b066, "88折", "#333333", "聊天通话"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_svip_des_4, "专属头像框"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_svip_des_5, "炫酷昵称"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_svip_des_6, "隐身访问"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_svip_des_7, R.drawable.shape_0_8_0_8_d8, "活动除外", "#444444", "匿名上榜"),
                )
            )

            binding.tvPay.text = String.format(getString(R.string.setting_vip_integer_pay_btn_content), "SVIP")

            // Only a price list of exactly three tiers is taken; for example, a reply with two
            // tiers leaves dataList and the grid as they were.
            viewModel.monthVipLiveData.observe(this) { getVipInfoBean ->
                if (getVipInfoBean?.price != null && getVipInfoBean.price!!.size == 3) {

                    // Preselecting the first tier lets the pay button work before any tap.
                    getVipInfoBean.price?.get(0)?.isSelect = true

                    dataList.clear()
                    dataList.addAll(getVipInfoBean.price!!)

                    // Builds a new adapter on every accepted emission rather than updating the old
                    // one.
                    initPriceList()
                }
            }

            // Called after observe is registered, so the observer is in place when the result is
            // posted.
            viewModel.loadMonthVip()

        } else {
            initRvTop(
                listOf(
                    VipIntegerBean.TopData(R.mipmap.img_exc_vip_des_1, R.drawable.shape_0_8_0_8_333, "送2条", "#FFCE87", "每日聊天"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_vip_des_2, R.drawable.shape_0_8_0_8_333, "95折", "#FFCE87", "通话聊天"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_vip_des_3, "专属头像框"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_vip_des_4, "炫酷昵称"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_vip_des_5, "隐身访问"),
                    VipIntegerBean.TopData(R.mipmap.img_exc_vip_des_6, "匿名上榜"),
                )
            )

            binding.tvPay.text = String.format(getString(R.string.setting_vip_integer_pay_btn_content), "VIP")

            // The VIP branch uses the year data where the SVIP branch uses the month data; both
            // pass through the same three-tier check.
            viewModel.yearVipLiveData.observe(this) { getVipInfoBean ->
                if (getVipInfoBean?.price != null && getVipInfoBean.price!!.size == 3) {

                    getVipInfoBean.price?.get(0)?.isSelect = true

                    dataList.clear()
                    dataList.addAll(getVipInfoBean.price!!)

                    initPriceList()
                }
            }

            viewModel.loadYearVip()
        }

        // Refusals such as "积分不足" go on to the host's view model, as the other screens of this
        // view model get theirs.
        viewModel.mNetObserver.observe(this) { hostViewModel.mNetObserver.value = it }

        viewModel.verifyStatusLiveData.observe(this) {
            // Only status 1 counts as success; any other value leaves the screen open, its
            // refusal shown through the net state handed on above.
            if (it == 1) {
                Commom.toast("兑换成功")
                requireActivity().finish()
            }
        }


        binding.tvPay.setOnClickListener2 {
            // Null only when no tier is marked, such as before any three-tier reply has arrived.
            val payDta = dataList.firstOrNull { it.isSelect }

            if (payDta == null) {
                Commom.toast("请选择档位")
                return@setOnClickListener2
            }

            viewModel.verifyWechatId(payDta.id)
        }

        binding.tvAgreement2.setOnClickListener2 {
            RouterManager.h5Activity(
                requireActivity(),
                "app/protocol/index.html",
                "用户充值协议",
                "",
                0,
                type = "3",
            )
        }
    }

    private fun initPriceList() {
        binding.list.apply {
            // Three columns, so the three accepted tiers fill one row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = object : BaseQuickAdapter<VipIntegerBean.Data, BaseViewHolder>(R.layout.item_rv_vip_girl_bottom, dataList) {

                init {
                    // Clearing every flag before setting the tapped one keeps at most one tier
                    // selected, which the pay click relies on.
                    setOnItemClickListener { adapter, view, position ->
                        dataList.forEach {
                            it.isSelect = false
                        }

                        try {
                            dataList[position]?.isSelect = true

                            // Payload 1 sends each row to the payload convert below, which
                            // restyles it without rebinding its text.
                            adapter.notifyItemRangeChanged(0, dataList.size, 1)
                        } catch (e: Exception) {

                        }
                    }
                }

                override fun convert(holder: BaseViewHolder, item: VipIntegerBean.Data) {
                    try {
                        // The price comes from dis_price converted to a float and formatted with
                        // no decimal places, so 68.0 shows as 68.
                        holder.setText(R.id.tv, "${item.member_day}天").setText(R.id.tv1, NumberUtils.format(item.dis_price.toFloat(), 0))
                    } catch (e: Exception) {

                    }
                    // Only is_dis equal to "2" shows the badge; any other value hides it, which
                    // also resets recycled rows.
                    if (item.is_dis == "2") {
                        holder.setVisible(R.id.tv_best, true)
                    } else {
                        holder.setVisible(R.id.tv_best, false)
                    }

                    updateSelection(holder, item.isSelect)
                }

                // Reached for payload updates; payload 1 only restyles selection, and any other
                // payload changes nothing.
                override fun convert(holder: BaseViewHolder, item: VipIntegerBean.Data, payloads: List<Any>) {
                    payloads.forEach {
                        if (it == 1) {
                            updateSelection(holder, item.isSelect)
                        }
                    }
                }

                // The selected and unselected states set both the card background and the day text
                // colour, so each call fully overwrites the recycled row's previous state.
                fun updateSelection(holder: BaseViewHolder, isSelect: Boolean) {
                    if (isSelect) {
                        holder.itemView.findViewById<View>(R.id.cl).setBackgroundResource(R.drawable.shape_shadow_c28e50)
                        holder.itemView.findViewById<TextView>(R.id.tv).setTextColor(Color.parseColor("#E4A962"))
                    } else {
                        holder.itemView.findViewById<View>(R.id.cl).setBackgroundResource(R.drawable.shape_shadow_b3e6e8ea)
                        holder.itemView.findViewById<TextView>(R.id.tv).setTextColor(Color.parseColor("#333333"))
                    }
                }
            }
        }
    }

    private fun initRvTop(data: List<VipIntegerBean.TopData>?) {
        binding.vipList.run {
            // Four columns: the seven SVIP benefits take two rows, the six VIP benefits take two
            // rows as well.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = object : BaseQuickAdapter<VipIntegerBean.TopData, BaseViewHolder>(R.layout.item_rv_vip_girl_top, data?.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: VipIntegerBean.TopData) {
                    // The visibility set here is overridden below by the background check, which
                    // runs last.
                    if (StringUtils.isTrimEmpty(item.imgDes)) {
                        holder.setVisible(R.id.tv_des, false)
                    } else {
                        holder.setText(R.id.tv_des, item.imgDes).setVisible(R.id.tv_des, true)
                    }
                    holder.setText(R.id.tv, item.content).setImageResource(R.id.iv, item.imgUrlRes)

                    // Benefits built without a tag background, such as the avatar-frame entry,
                    // have imgDesBgRes 0, so their tag stays hidden even if they have text.
                    if (item.imgDesBgRes != 0) {
                        holder.setBackgroundResource(R.id.tv_des, item.imgDesBgRes).setTextColor(R.id.tv_des, Color.parseColor(item.imgDesColor)).setVisible(
                            R.id.tv_des, true)
                    } else {
                        holder.setVisible(R.id.tv_des, false)
                    }
                }
            }
        }
    }


}
