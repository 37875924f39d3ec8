/*
 * Lists membership tiers priced in points in a three-column grid and redeems the chosen one.
 * initData asks SettingViewModel for the tiers, and the yearVipLiveData observer refills items and
 * preselects the first tier. Taps move the single selection and refresh the cards with payload 1.
 * The pay button sends the selected tier's id to verifyWechatId, and a verifyStatusLiveData value
 * of 1 closes the screen with a success toast.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.galrilix.meet.R.id
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.VipIntegerBean
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.Commom

// 会员充值
@Route(path = "/YFFS/VipIntegerActivity")
class VipIntegerActivity : BaseVmActivity<SettingViewModel>(R.layout.activity_vip_girl) {

    /**
     * The grid adapter's data list, cleared and refilled in place by the tier observer. The
     * isSelect flags on its entries are the only record of the user's choice.
     */
    val items = mutableListOf<VipIntegerBean.Data>()

    override fun initView() {
        // Immersive status bar setup
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()

        findViewById<ImageView>(id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(id.rv_list).apply {
            layoutManager = GridLayoutManager(this@VipIntegerActivity, 3)
            adapter = object : BaseQuickAdapter<VipIntegerBean.Data, BaseViewHolder>(R.layout.item_rv_vip_girl_new, items) {
                init {
                    // Selection is exclusive: all flags are cleared, then the tapped one is set. A
                    // position outside items throws inside the try and is swallowed, which leaves
                    // no tier selected.
                    setOnItemClickListener { adapter, view, position ->
                        items.forEach {
                            it.isSelect = false
                        }
                        try {
                            items[position].isSelect = true
                            // Payload 1 goes to every card, so each one is rebound through the
                            // payload overload and only its selection styling changes.
                            adapter.notifyItemRangeChanged(0, items.size, 1)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun convert(holder: BaseViewHolder, item: VipIntegerBean.Data) {
                    holder.setText(R.id.tv, item.member_day + "天")
                        .setText(R.id.tv1, item.dis_price + "积分")

                    // A badge appears only when is_dis is "2". Any other value, including null,
                    // hides it, which also resets a recycled view.
                    if (item.is_dis == "2") {
                        holder.setVisible(R.id.tv_best, true)
                    } else {
                        holder.setVisible(R.id.tv_best, false)
                    }

                    updateItemState(holder, item.isSelect)
                }

                // Payload 1 refreshes only the selection state
                override fun convert(holder: BaseViewHolder, item: VipIntegerBean.Data, payloads: List<Any>) {
                    payloads.forEach { payload ->
                        if (payload == 1) {
                            updateItemState(holder, item.isSelect)
                        }
                    }
                }

                // Both branches set both the background and the day text color, so a recycled
                // holder never keeps the styling of its previous item.
                fun updateItemState(holder: BaseViewHolder, isSelect: Boolean) {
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
        findViewById<TextView>(id.tv_agreement_2).setOnClickListener {
            RouterManager.h5Activity(
                this,
                "app/protocol/index.html",
                "用户充值协议",
                "",
                0,
                type = 3.toString()
            )
        }

        findViewById<TextView>(id.tv_pay).setOnClickListener {
            exchange()
        }
    }

    override fun initData() {
        mViewModel!!.loadYearVip()
    }

    private fun exchange() {
        // Only the first selected tier counts. With none selected, the user is prompted to choose
        // one and nothing is sent.
        val selectItem = items.firstOrNull {
            it.isSelect
        }
        if (selectItem == null) {
            Commom.toast("请选择档位")
            return
        }
        mViewModel!!.verifyWechatId(selectItem.id)
    }

    override fun initObserver() {
        mViewModel!!.yearVipLiveData.observe(this) {
            // Any response without exactly three tiers is ignored, including a null response or a
            // null price list. For example, a four-tier list leaves the grid unchanged.
            if (it?.price?.size != 3) {
                return@observe
            }

            // Preselecting the first tier lets the pay button work without a tap.
            it?.price?.get(0)?.isSelect = true

            items.clear()
            items.addAll(it?.price ?: arrayListOf())

            val adapter = findViewById<RecyclerView>(id.rv_list).adapter
            adapter?.notifyDataSetChanged()
        }
        mViewModel!!.verifyStatusLiveData.observe(this) {
            if (it == 1) {
                Commom.toast("兑换成功")
                finish()
            }
        }
    }
}
