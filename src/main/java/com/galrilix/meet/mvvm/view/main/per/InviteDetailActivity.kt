/*
 * Shows invite earnings and a list of invite records, filtered either by a picked date range or by
 * one invited user. initObserver replaces the view model's detail and type LiveData with new
 * objects and observes them. initData sets the type and requests the detail, and the loaded detail
 * fills the two earnings totals. A single list fragment is reused for both filters, and each
 * filter change calls setParams and then onRefresh. The typeFromUserPick flag links onUserPicked
 * to onTypeChanged.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.galrilix.meet.mvvm.vm.BenifitViewModel
import com.galrilix.meet.utils.VideoOverlayUtils
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.InviteDetailBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.dialog.DialogUtils
import kotlinx.android.synthetic.main.activity_invite_detail.*
import java.util.Date

/**
 * 邀请管理
 */
@Route(path = "/YFFS/InviteDetailActivity")
class InviteDetailActivity : BaseVmActivity<BenifitViewModel>(R.layout.activity_invite_detail,true) {

    companion object {}

    /**
     * Created on first access; the same instance sits in fl_container for every filter change.
     */
    private val fragment1:InviteDetailFragment by lazy { InviteDetailFragment() }

    /**
     * Picked times in seconds, where 0 means not picked yet. onTimePicked relies on this to tell
     * the start pick from the end pick.
     */
    var startTime = 0L
    var endTime = 0L

    /**
     * True only during the type change inside onUserPicked. setValue on the main thread dispatches
     * to an active observer at once, so onTypeChanged sees the flag set.
     */
    private var typeFromUserPick = false

    /**
     * Draws under a transparent status bar with dark text, with the content not fitted to system
     * windows.
     */
    override fun initView() {


        ImmersionBar.with(this)
                .fitsSystemWindows(false)           //非系统
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true).init()

        // Starts the list in type "1" with no times and no uid.
        fragment1.setParams("1", "", "", "")
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment1)
                .commit()


    }

    /**
     * onTypeChanged takes no action for "1", so this only records the mode before the detail
     * request.
     */
    override fun initData() {
        (mViewModel as BenifitViewModel).type.value = "1"
        (mViewModel as BenifitViewModel).fetchInviteDetail()
        bindClickListeners()


    }

    /**
     * Only values set after these new LiveData objects are installed reach the observers below.
     */
    override fun initObserver() {
        (mViewModel as BenifitViewModel).inviteDetail = MutableLiveData()
        (mViewModel as BenifitViewModel).inviteDetail.observe(this) { bean ->
            onInviteDetailLoaded(bean)
        }
        (mViewModel as BenifitViewModel).type = MutableLiveData()
        (mViewModel as BenifitViewModel).type.observe(this) {
            onTypeChanged(it)
        }
    }


    override fun isRegisteRxbus(): Boolean {
        return true
    }

    private fun bindClickListeners() {
        tv_033.setOnClickListener { view -> onStartTimeClick(view) }
        tv_044.setOnClickListener { view -> onUserClick(view) }
    }

    private fun onStartTimeClick(view: View) {
        // Tells the dialog whether no start time has been picked yet.
        DialogUtils.showTimePicker(startTime.toInt() == 0, this) { date, pickerView ->
            onTimePicked(date, pickerView)
        }
    }

    // The first pick sets the start time, the second one the end time
    private fun onTimePicked(date: Date, view: View) {
        if (startTime.toInt() == 0) {
            startTime = date.time / 1000
        } else {
            endTime = date.time / 1000
        }
        // Example: the first pick sets startTime to 5000 while endTime is still 0, so the picker
        // reopens for the end time. The second pick sets endTime and falls through.
        if (startTime.toInt() != 0 && endTime.toInt() == 0) {
            tv_033.performClick()
            return
        }
        // An end before the start keeps startTime and reopens the picker, so the next pick
        // replaces only endTime. Example: start 5000 and end 3000 show the toast; equal values
        // pass.
        if (endTime < startTime) {
            ToastUtils.showShort("终止时间必须大于起始时间")
            tv_033.performClick()
            return
        }
        fragment1.setParams("1", startTime.toString(), endTime.toString(), "")
        fragment1.onRefresh(srl_refresh)
        // Reset so the next click on tv_033 begins a new range with a start pick.
        startTime = 0L
        endTime = 0L
        tv1.text = "昵称"
        tv2.visibility = View.VISIBLE
        (mViewModel as BenifitViewModel).type.value = "1"
    }

    private fun onUserClick(view: View) {
        // Does nothing until the invite detail has loaded.
        val data = (mViewModel as BenifitViewModel).inviteDetail.value ?: return
        DialogUtils.showChooseDialogWithContentForPeople(this, "", "", data.user_list,true) { bean ->
            onUserPicked(bean)
        }
    }

    private fun onUserPicked(bean: User) {
        val uid = bean.uid
        // Type "2" filters by the chosen uid, with no times.
        fragment1.setParams("2", "", "", uid)
        fragment1.onRefresh(srl_refresh)
        tv1.text = "日期"
        tv2.visibility = View.GONE
        // Reset right after the type change, so a later "2" set from anywhere else does open the
        // chooser in onTypeChanged.
        typeFromUserPick = true
        (mViewModel as BenifitViewModel).type.value = "2"
        typeFromUserPick = false
    }

    override fun finish() {
        super.finish()
    }

    private fun onInviteDetailLoaded(bean: InviteDetailBean?) {
        bindInviteDetail(bean)
    }

    /**
     * Type "1" needs no action here, because the date filter is applied directly in onTimePicked.
     */
    private fun onTypeChanged(type: String?) {
        when (type) {
            "1" -> {

            }

            "2" -> {
                // Also throws before the detail has loaded; setting type to "2" in onUserPicked
                // returns here without opening a second chooser.
                if (typeFromUserPick) return
                val data = (mViewModel as BenifitViewModel).inviteDetail.value!!
                DialogUtils.showChooseDialogWithContentForPeople(this, "", "", data.user_list,true) { bean ->
                    onTypeUserPicked(bean)
                }
            }
        }
    }

    /**
     * Takes the current type value, which is "2" when reached through onTypeChanged.
     */
    private fun onTypeUserPicked(bean: User) {
        val uid = bean.uid
        // Updates the params and refreshes, so the list shows the new user.
        fragment1.setParams((mViewModel as BenifitViewModel).type.value!!, "", "", uid)
        fragment1.onRefresh(srl_refresh)
    }

    private fun bindInviteDetail(bean: InviteDetailBean?) {
        val tv011 = tv_011
        // Requires a non-null detail; both profit strings are shown with the coin suffix appended.
        tv011.text = bean!!.front_profit+"金币"
        tv_022.text = bean.profit_profit+"金币"
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A removed video overlay consumes the back press; the activity finishes only when there
        // was no overlay to remove.
        if (VideoOverlayUtils.removeVideoOverlay()) return
        finish()
    }
    /**
     * Returns true only when an overlay was actually removed.
     */
    override fun interceptBack(): Boolean {
        return VideoOverlayUtils.removeVideoOverlay()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reading fragment1 here creates it if it does not exist yet; every result is passed on to
        // it.
        fragment1?.onActivityResult(requestCode, resultCode, data)
    }
}
