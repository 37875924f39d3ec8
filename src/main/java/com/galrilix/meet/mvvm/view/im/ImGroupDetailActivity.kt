/*
 * Shows a group's details and the actions open to the current user. initView styles the status bar
 * and draws the header from the bean passed in. initData then requests the full detail by g_id,
 * and each non-null result observed in initObserver replaces groupBean and redraws. userType
 * decides the bottom button and the title menu: 0 or any unlisted value labels the button as a
 * join request. Types 1, 2 and 3 show "enter chat", with a menu holding one exit option for 1 and
 * the admin options for 2 and 3.
 */
package com.galrilix.meet.mvvm.view.im

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.ImViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.Commom
import kotlinx.android.synthetic.main.activity_im_group_detail.*

/**
 * 群聊详情
 */
@Route(path = "/YFFS/ImGroupDetailActivity")
class ImGroupDetailActivity:BaseVmActivity<ImViewModel>(R.layout.activity_im_group_detail) {

    @JvmField
    @Autowired
    var userType: Int = 0//0-未加入

    @JvmField
    @Autowired(name = "data")
    var groupBean: ImGroupBean? = null

    // Null results are ignored, so the bean shown so far stays on screen.
    private fun onGroupChanged(bean:ImGroupBean ?){
        if(bean != null){
            groupBean = bean
            refreshView()
        }
    }

    private fun refreshView() {
        // The title bar is fully transparent with white icons so the header drawn behind it stays
        // visible; the menu icon is only set for types 1 to 3.
        tmv_title.setTitleBackgroundAlpha(0)
        tmv_title.setCancelIcon(R.mipmap.yf_arrow_left, R.color.white)
        tmv_title.setTitleTextColor(R.color.white)
        when (userType) {
            1 -> {
                tmv_title.setOkType(1)
                tmv_title.setOkIcon(com.evtevex.utils.R.mipmap.icon_dot3_white)
                cl_more.text = "进入群聊"
            }
            2, 3
             -> {
                tmv_title.setOkType(1)
                tmv_title.setOkIcon(com.evtevex.utils.R.mipmap.icon_dot3_white)
                cl_more.text = "进入群聊"
            }
            else -> {
                tmv_title.setOkType(0)
                cl_more.text = "申请加入"
            }
        }
        v_group_top.loadAvatar(groupBean)
        v_group_bottom.bindData(groupBean)
        // The listener is reattached on every redraw, replacing the previous one.
        cl_more.setOnClickListener(this::onMoreClick)
    }

    private fun onMoreClick(view: View?) {
        // Only userType 0 sends a join request, using g_id; every other type only shows a toast.
        if (userType == 0) {
            mViewModel!!.applyToGroup(groupBean!!.g_id)
        } else {
            Commom.toast("进入群聊")
        }
    }


    // Labels double as keys: onAdminOptionSelected matches on these exact strings, so renaming one
    // here needs the same change there.
    private val adminOptions = listOf<String>("新成员申请列表", "开启群组禁言", "编辑群组资料", "申请拉黑列表", "解散")
    private val exitOptions = listOf<String>("退出群聊")
    private fun onExitOptionSelected(str:String?, i:Int){
        if("退出群聊" == str){

        }
    }

    private fun onAdminOptionSelected(str:String?,i:Int){
        when(str){
            "新成员申请列表" -> {
                // The list screens are opened with gid, while loading and joining use g_id.
                RouterManager.openFamilyApplyListActivity(groupBean?.gid)
            }
            "开启群组禁言" -> {
                Commom.toast("开启群组禁言")
            }
            "编辑群组资料" -> {
                RouterManager.createFamily(this,groupBean)
            }
            "申请拉黑列表" -> {
                RouterManager.openFamilyBlackListActivity(groupBean?.gid)
            }
            "解散" -> {
                Commom.toast("解散")
            }
            else -> {}
        }
    }





    override fun initData() {
        // Requires the route to supply "data"; without it the !! throws on start.
        mViewModel!!.loadGroupDetail(groupBean!!.g_id)
    }

    override fun initObserver() {
        // Assigns a new LiveData before observing, so results posted to this field reach
        // onGroupChanged.
        mViewModel!!.groupDetail = MutableLiveData()
        mViewModel!!.groupDetail!!.observe(this, Observer {
            onGroupChanged(it)
        })
    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
        refreshView()
    }
    override fun onOkClick(view: View?) {
        // A menu opens only for types 1, 2 and 3, the same types for which refreshView set ok type
        // 1; for any other type nothing opens.
        when(userType){
            1 -> {
                DialogUtils.showSelectSingleMultiple(this, this.exitOptions) { str, i ->
                    onExitOptionSelected(str,i)
                }
            }
            2,3 -> {
                DialogUtils.showSelectSingleMultiple(this, this.adminOptions) { str, i ->
                    onAdminOptionSelected(str,i)
                }
            }
            else -> {}
        }
    }
}
