/*
 * Lists VIP privileges from the member info the view model loads, each row showing a description
 * and a toggle that is selected when its is_sta is "2". editMode, set from is_member when the info
 * arrives, decides what a toggle click does: flip the row and send the change to the view model,
 * or lead to the VIP purchase page. Results posted to payResultLiveData can flip a row again and,
 * for one code, ask the user to open membership.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.bean.MemberInfoBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager

/**
 * 「设置」-「VIP特权」页
 */
class SettingSVipActivity : BaseVmActivity<SettingViewModel>(
    R.layout.activity_setting_svip) {
    /**
     * The list instance handed to the adapter below; toggleMemberStatus looks rows up here by
     * type.
     */
    private val memberList: MutableList<MemberInfoBean.MemberData> = mutableListOf()

    /**
     * False until member info arrives; then true whenever is_member is anything but "1", null
     * included, which lets toggle clicks change settings.
     */
    var editMode = false
    override fun initView() {
        initRecyclerView()
        bindVipButton()
    }

    /**
     * RecyclerView
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(com.galrilix.meet.R.id.rv).run {
            layoutManager = LinearLayoutManager(
                this@SettingSVipActivity,
                RecyclerView.VERTICAL, false
            )
            adapter = object : BaseQuickAdapter<MemberInfoBean.MemberData, BaseViewHolder>(
                R.layout.item_rv_svip_setting,
                memberList
            ) {
                init {
                    // Only clicks on the toggle image reach the child-click listener.
                    addChildClickViewIds(R.id.iv_toggle)
                    setOnItemChildClickListener { adapter, view, position ->
                        onChildClick(this@SettingSVipActivity, adapter, view, position)
                    }
                }

                private fun onChildClick(
                    activity: SettingSVipActivity,
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int,
                ) {
                    when (view.id) {
                        R.id.iv_toggle -> {
                            //编辑模式
                            if (activity.editMode) {
                                // The new selection decides the stored value, "2" if selected and
                                // "1" if not, and the boolean is sent to the view model with the
                                // row's type.
                                val child = view.findViewById<ImageView>(R.id.iv_toggle)
                                child.isSelected = !child.isSelected
                                val dataBean = data[position]
                                dataBean.is_sta = if (child.isSelected) "2" else "1"
                                activity.mViewModel?.changeSettingOption(
                                    dataBean.type, child.isSelected
                                )
                            } else {
                                //非编辑模式
                                when (position) {
                                    // Outside edit mode the first row opens the VIP page with
                                    // typeUps "8", the second with "12", and any other row clicks
                                    // the bottom button, which also opens it with "8".
                                    0 -> {
                                        BuryingPointManager.basePoint("u_VIP_Source", 1, "6")
                                        RouterManager.openVipActivity(typeUps = "8")
                                    }
                                    1 -> {
                                        BuryingPointManager.basePoint("u_VIP_Source", 1, "6")
                                        RouterManager.openVipActivity(typeUps = "12")
                                    }
                                    else -> {
                                        activity.findViewById<TextView>(com.galrilix.meet.R.id.tv_btn).performClick()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun convert(holder: BaseViewHolder, item: MemberInfoBean.MemberData) {
                    // A row shows as selected only when is_sta is exactly "2"; "1", null or any
                    // other value shows it unselected.
                    holder.setText(R.id.tv1, item.descrbe)
                    (holder.getView(R.id.iv_toggle) as ImageView).isSelected = item.is_sta == "2"
                }
            }
        }
    }

    private fun bindVipButton() {
        findViewById<TextView>(com.galrilix.meet.R.id.tv_btn).setOnClickListener {
            openVipPage(it)
        }
    }

    private fun openVipPage(view: View) {
        BuryingPointManager.basePoint("u_VIP_Source", 1, "6")
        RouterManager.openVipActivity(typeUps = "8")
    }

    override fun initData() {
        // The result reaches onMemberInfo through the observer set in initObserver.
        mViewModel!!.loadMemberInfo()
    }

    override fun initObserver() {
        mViewModel!!.memberInfoBeanLiveData
            .observe(this@SettingSVipActivity) {
                onMemberInfo(it)
            }
        mViewModel!!.payResultLiveData
            .observe(this@SettingSVipActivity) {
                onVipTipReceived(it)
            }
    }

    private fun onMemberInfo(bean: MemberInfoBean?) {
        // A null bean leaves the screen unchanged; otherwise rows of type "0" are left out, and a
        // null auth list clears the rows.
        bean?.let {
            // is_member "1" shows the open-membership label and turns edit mode off; any other
            // value shows the renew label and turns it on.
            if ("1" == it.is_member) {
                findViewById<TextView>(com.galrilix.meet.R.id.tv_btn).text = "开通会员"
                editMode = false
            } else {
                findViewById<TextView>(com.galrilix.meet.R.id.tv_btn).text = "续费会员"
                editMode = true
            }
            (findViewById<RecyclerView>(com.galrilix.meet.R.id.rv).adapter
                as BaseQuickAdapter<MemberInfoBean.MemberData, BaseViewHolder>).setList(
                it.auth?.filterNot { it.type == "0" } ?: listOf())
        }
    }

    private fun onVipTipReceived(bean: Local5StringBean?) {
        bean?.let {
            // Only s2 codes "-6" and "-1" are handled; both flip the row whose type is s1, and
            // "-6" then asks whether to open membership.
            when (it.s2) {
                "-6" -> {
                    toggleMemberStatus(it.s1)
                    DialogUtils.showChoseDialog(this@SettingSVipActivity, "仅限会员", "",
                        "否", "开通会员", true,
                        { holder, view1 ->
                            when (view1?.id) {
                                R.id.dia_tv_cancel -> {
                                    holder?.dismiss()
                                }
                                R.id.dia_tv_sure -> {
                                    BuryingPointManager.basePoint("u_VIP_Source", 1, "6")
                                    RouterManager.openVipActivity(this@SettingSVipActivity, 99, "8")
                                    holder?.dismiss()
                                }
                            }
                        }, null)
                }
                "-1" -> {
                    toggleMemberStatus(it.s1)
                }
            }
        }
    }

    /**
     * 会员权益状态切换
     */
    private fun toggleMemberStatus(type: String) {
        // For example, a row with is_sta "2" becomes "1" and is redrawn unselected; after an
        // edit-mode click on the same type, this puts it back to its state before the click.
        val memberData = memberList.firstOrNull { it.type == type }
        val index = memberList.indexOf(memberData)
        // When no row has the type, indexOf(null) is -1 and the method returns without redrawing.
        if (index < 0) return
        // Values other than "1" and "2" are left as they are, but the row is still redrawn.
        when (memberData?.is_sta) {
            "1" -> {
                memberData?.is_sta = "2"
            }
            "2" -> {
                memberData?.is_sta = "1"
            }
        }
        findViewById<RecyclerView>(com.galrilix.meet.R.id.rv).adapter?.notifyItemChanged(index)
    }

}
