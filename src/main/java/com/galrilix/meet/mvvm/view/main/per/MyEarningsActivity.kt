/*
 * Hosts a tabbed earnings screen: a view pager whose pages come from a title list and an adapter
 * that picks fragments by position, with one page dropped when the user's is_pack is "2". The view
 * model's benifitData feeds the points and gold-exchange fragments. The title bar's right button
 * changes target depending on whether the "邀请收益" tab is selected. Activity results and RxBus
 * events on one tag trigger a refetch or forward work to the child fragments.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.mvvm.view.main.fragment.MeChangeGoldFragment
import com.galrilix.meet.mvvm.vm.BenifitViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.BenifitBean
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.widget.bitmaptransformation.TitleBar
import com.evtevex.utils.widget.tabpager.MyTabLayout
import com.evtevex.utils.widget.tabpager.MyViewPager

class MyEarningsActivity:BaseVmActivity<BenifitViewModel>(R.layout.activity_my_earnings) {

    override fun isRegisteRxbus() = true
    /**
     * Set by the tab selection listener and true only while the selected title is "邀请收益"; the
     * title bar's right click reads it.
     */
    private var inviteTab = false
    private val viewPager by lazy { findViewById<MyViewPager>(R.id.viewpager) }
    private val tabLayout by lazy { findViewById<MyTabLayout>(R.id.tab_layout) }
    private val titleBar by lazy { findViewById<TitleBar>(R.id.title) }
    private val titles by lazy { arrayListOf("我的积分", "积分兑换", "积分换现金", "邀请收益", "奖励收益") }
    private val myIntegralFragment by lazy { MyIntegralFragment() }
    private val integralChangeGoldFragment by lazy { MeChangeGoldFragment() }
    private val integralMoneyFragment by lazy { IntegralMoneyFragment() }
    private val myWithDrawFragment by lazy { MyWithDrawFragment() }
    private val weekAwardFragment by lazy { WeekAwardFragment() }
    /**
     * getCount follows titles.size, so titles must be trimmed before this adapter is attached.
     * Each page is a single lazy fragment instance, so a position always returns the same object.
     */
    private val pagerAdapter = object :FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            // When is_pack is "2" the third title was removed and the positions shift: with four
            // titles, position 2 maps to myWithDrawFragment and 3 to weekAwardFragment, and
            // integralMoneyFragment is never shown.
            return if (UserManager.user?.is_pack == "2") { // ✅ 从 UserManager 获取用户信息
                when(position) {
                    0 -> myIntegralFragment
                    1 -> integralChangeGoldFragment
                    2 -> myWithDrawFragment
                    else -> weekAwardFragment
                }
            } else {
                when(position) {
                    0 -> myIntegralFragment
                    1 -> integralChangeGoldFragment
                    2 -> integralMoneyFragment
                    3 -> myWithDrawFragment
                    else -> weekAwardFragment
                }
            }
        }
    }
    override fun initData() {
        mViewModel!!.fetchBenifitData() // 拉用户数据
    }

    override fun initObserver() {
        // A fresh LiveData replaces whatever the view model held, and each bean it emits is pushed
        // into both the points fragment and the gold-exchange fragment.
        mViewModel!!.benifitData = MutableLiveData<BenifitBean>()
        mViewModel!!.benifitData!!.observe(this){ benifitBean ->
            myIntegralFragment.updateBenifit(benifitBean)
            integralChangeGoldFragment.updateBindingState(benifitBean)
        }
    }

    override fun initView() {
     // ✅ 直接从 UserManager 获取用户信息
        val user = UserManager.user
        if (user?.is_pack == "2") {
            // Must run before the adapter and tab layout are set up below, since both read titles.
            titles.removeAt(2)
        }
        titleBar.setOnRightClick {
            if (inviteTab){
                ActivityUtils.startActivity(InviteIntegralDetailActivity::class.java)
            }else{
                RouterManager.openInventoryActivity(0)
            }
        }

        viewPager.adapter = pagerAdapter
        tabLayout.setData(R.layout.layout_tab_layout_view, titles, viewPager)
        tabLayout.setSelectedPosition {
            // Matches by title text rather than by index, so it stays correct whether or not a
            // title was removed.
            inviteTab = titles[it] == "邀请收益"
            titleBar.setRightContent(if (titles[it] == "邀请收益") "邀请明细" else "积分清单")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        myWithDrawFragment.onActivityResult(requestCode, resultCode, data)
        integralMoneyFragment.onActivityResult(requestCode, resultCode, data)
        weekAwardFragment.onActivityResult(requestCode, resultCode, data)
        // Request code 1 reloads the earnings data after the three fragments have handled the
        // result.
        if (requestCode == 1){
            mViewModel!!.fetchBenifitData()
        }
    }

    @Subscribe(tags = [Tag("tag_page_refresh_mymy")], thread = EventThread.MAIN_THREAD)
    fun refreshUi(type: Int){
        // Type 1 shows the WeChat binding on the gold-exchange page and type 2 reloads the data;
        // any other value is ignored.
        when(type){
            1 -> integralChangeGoldFragment.showWechatBinding()
            2 -> initData()
        }
    }

}
