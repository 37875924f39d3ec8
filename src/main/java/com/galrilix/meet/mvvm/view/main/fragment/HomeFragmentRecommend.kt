/*
 * Shows a refreshable, paged list of recommended users, with an optional header view and a
 * draggable floating view, fed by two LiveData streams on HomeViewModel. A refresh, from a pull or
 * from autoRefresh, calls loadRecommend(true), and that result replaces the adapter's list.
 * Load-more calls loadRecommend(false), and that result is appended, or paging stops when it is
 * empty. RxBus handlers on the main thread remove items, update the header and change chat_type by
 * looking items up in recommendList, the list the adapter was built over. initObserver must run
 * before any load, because it creates the LiveData objects on the view model.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.StringUtils
import com.hwangjr.rxbus.thread.EventThread
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.R
import com.galrilix.meet.databinding.FragmentRecomentHeaderViewBinding
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.InterUserBlack
import com.galrilix.meet.mvvm.view.main.adapter.HomeListAdapterMultil
import com.galrilix.meet.mvvm.vm.HomeViewModel
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.SocketBeanTv
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.util.floating_window.FloatingWindowManager
import com.evtevex.utils.widget.AccostOrChatView
import com.evtevex.utils.widget.floatwindow.DragView
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HomeFragmentRecommend : BaseVmFragment2<HomeViewModel>(), OnRefreshLoadMoreListener,
    InterHomeFragmentVisibleChange, InterUserBlack, AccostOrChatView.AccostChatListener {

    companion object {
        fun newInstance(): HomeFragmentRecommend {
            return HomeFragmentRecommend()
        }
    }

    /**
     * Read only once, in initView, so setRecycledViewPool2 must be called before the view is set
     * up.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Indexes here are data positions; adapter positions add headerLayoutCount on top of them.
     */
    private val recommendList: MutableList<HomeListBean.Data> = mutableListOf()

    /**
     * Lazy, and it calls requireActivity, so it must first be used while the fragment is attached.
     */
    private val headerBinding: FragmentRecomentHeaderViewBinding by lazy {
        createHeaderBinding(requireActivity())
    }

    /**
     * setHasStableIds runs inside apply, before the adapter is attached to the RecyclerView, which
     * is when RecyclerView allows it.
     */
    private val adapter: HomeListAdapterMultil by lazy {
        HomeListAdapterMultil(recommendList, false).apply {
            setHasStableIds(true)
            // For CITYMET and WEMISS no header view is added; every other pName gets the header at
            // index 0.
            when (AppConstants.pName()) {
                AppConstants.MAJIA.CITYMET, AppConstants.MAJIA.WEMISS -> {}
                else -> addHeaderView(headerBinding.vHeader, 0, 1)
            }
        }
    }

    /**
     * initView, the observers and onResume look up the drag, srl_refresh and rv_list ids in this
     * layout, mostly with !!, so the layout must contain them.
     */
    override fun getLayoutId(): Int {
        return com.gdyffs.wemiss.R.layout.fragment_home_list_recomand
    }

    override fun initView() {

        /*悬浮窗删除后隐藏*/
        view?.findViewById<DragView>(R.id.drag)?.setCallback(object :
            DragView.DragCallback {
            // Hides the view only until the next onResume, which can make it visible again.
            override fun delete() {
                view?.findViewById<DragView>(R.id.drag)!!.visibility = View.GONE
            }
        })

        headerBinding.vHeader.initViews(requireActivity())
        // This fragment takes the refresh and load-more callbacks, which forward to loadRecommend.
        view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setOnRefreshLoadMoreListener(this)
        view?.findViewById<RecyclerView>(R.id.rv_list)!!.layoutManager =
            LinearLayoutManager(activity)
        view?.findViewById<RecyclerView>(R.id.rv_list)!!.run {
            adapter = this@HomeFragmentRecommend.adapter
            setRecycledViewPool(recycledViewPool)
            // Change animations are turned off, so notifyItemChanged in refreshUI and blockUser
            // redraws rows in place.
            setItemViewCacheSize(30)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
        }
    }

    fun setRecycledViewPool2(pool: RecyclerView.RecycledViewPool?) {
        recycledViewPool = pool
    }

    override fun initObserver() {
        // Creates a new LiveData each time, replacing whatever the view model held before.
        mViewModel.recommendLiveData = MutableLiveData()
        // Runs on Main; for NIGHTLOVE every item's chat_type is forced to "1" before the list
        // replaces the adapter data.
        mViewModel.recommendLiveData?.observe(this) { list ->
            GlobalScope.launch(Dispatchers.Main) {
                if (AppConstants.pName() == AppConstants.MAJIA.NIGHTLOVE) {
                    list?.forEach {
                        it.chat_type = "1"
                    }
                }
                adapter.setList(list)
            }
        }

        mViewModel.recommendMoreLiveData = MutableLiveData()
        // A null or empty page ends paging; otherwise the page is appended after the same
        // NIGHTLOVE rewrite.
        mViewModel.recommendMoreLiveData?.observe(this) { list ->
            if (list == null || list.isEmpty()) {
                view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.finishLoadMoreWithNoMoreData()
            } else {
                if (AppConstants.pName() == AppConstants.MAJIA.NIGHTLOVE) {
                    list.forEach {
                        it.chat_type = "1"
                    }
                }
                adapter.addData(list)
            }
        }
    }

    /**
     * 推荐
     */
    override fun initData() {
        // Returns early while a refresh is running, so a second loadRecommend(true) is not
        // started.
        if (view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.isRefreshing()) return
        // The loading state shows only when nothing is on screen; otherwise old items stay visible
        // during the refresh.
        if (recommendList.isEmpty()) {
            msv?.showLoading()
        }
        view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadRecommend(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadRecommend(true)
    }

    /**
     * Each time the tab is shown, initData runs again and triggers a refresh.
     */
    override fun onShow() {
        initData()
    }

    override fun onHidden() {
        headerBinding.vHeader.stopAutoScroll()
        updateDragNumber()
    }

    /**
     * If the floating window is active, a visible drag view is hidden and the method returns.
     * Otherwise it is hidden on the test server for non-testers and shown again in every other
     * case.
     */
    override fun onResume() {
        super.onResume()
        headerBinding.vHeader.stopAutoScroll()
        updateDragNumber()
        /*是否允许显示悬浮窗*/
        if (FloatingWindowManager.getInstance()!!.isFloating()) {
            /*是否显示悬浮窗*/
            if (view?.findViewById<DragView>(R.id.drag) != null && view?.findViewById<DragView>(
                    R.id.drag
                )!!.visibility == View.VISIBLE
            ) {
                view?.findViewById<DragView>(R.id.drag)!!.visibility = View.GONE
                return
            }
        }
        /*如果是测试环境，不显示悬浮窗*/
        if (!AppConstants.IS_TESTER() && AppConstants.isTestServer()) {
            view?.findViewById<DragView>(R.id.drag)?.visibility = View.GONE
        } else {
            /*显示悬浮窗*/
            if (view?.findViewById<DragView>(R.id.drag) != null && view?.findViewById<DragView>(
                    R.id.drag
                )!!.visibility == View.GONE
            ) {
                view?.findViewById<DragView>(R.id.drag)!!.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause2() {

    }

    /**
     * The count is only refreshed in the cases where onResume can show the drag view. nextInt's
     * upper bound is exclusive, so the value is 801 to 1020, for example 950, and the header and
     * the drag view get the same number.
     */
    private fun updateDragNumber() {
        if (AppConstants.IS_TESTER() || !AppConstants.isTestServer()) {
            val count = Random.nextInt(801, 1021)
            headerBinding.vHeader.setOnlineCount(count)
            view?.findViewById<DragView>(R.id.drag)!!.setNum(count)
        }
    }

    /**
     * The refresh starts 150 ms after the scroll begins.
     */
    fun scrollToTopAndRefresh() {
        view?.findViewById<RecyclerView>(R.id.rv_list)?.smoothScrollToPosition(0)
        view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.autoRefresh(150)
    }

    @Subscribe(tags = [Tag("tag_del_item_by_uid")], thread = EventThread.MAIN_THREAD)
    fun deleteItemByUid(uid: String?) {
        // A blank uid is ignored; only the first item with that uid is removed, and an unknown uid
        // does nothing.
        if (!StringUtils.isTrimEmpty(uid)) {
            val data: HomeListBean.Data =
                recommendList.firstOrNull { it.uid == uid } ?: return
            adapter.remove(data)
        }
    }

    @Subscribe(tags = [Tag("tag_page_tv")], thread = EventThread.MAIN_THREAD)
    fun addTvData(tv: SocketBeanTv?) {
        headerBinding.vHeader.updateTvView(tv)
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun isNeedReload(): Boolean {
        return false
    }

    /**
     * userid有更新 刷新列表状态
     */
    @Subscribe(
        tags = [Tag("tag_refresh_home_recommend_accost_state")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * Each entry copies its chat_type to the first item with the same uid and redraws it with
     * payload 1. For example, data index 3 with one header becomes adapter position 4. A null
     * entry matches items whose uid is null.
     */
    fun refreshUI(list: ArrayList<HomeListBean.Data?>?) {
        if (null == list) return
        for (d in list) {
            val data = recommendList.firstOrNull { it.uid == d?.uid } ?: continue
            data.chat_type = d?.chat_type
            val indexOf = recommendList.indexOf(data)
            if (indexOf in 0 until recommendList.size) {
                adapter.notifyItemChanged(indexOf + adapter.headerLayoutCount, 1)
            }
        }
    }

    override fun onTop() {
        headerBinding.vHeader.resetTvView()
    }

    /**
     * Clears the portrait of the first item with this uid and redraws it without a payload; an
     * unknown uid changes nothing.
     */
    override fun blockUser(uid: String) {
        val index = recommendList.indexOfFirst { it.uid == uid }
        if (index >= 0) {
            recommendList[index].head_portrait = ""
            adapter.notifyItemChanged(index + adapter.headerLayoutCount)
        }
    }

    /**
     * These three accost and chat callbacks pass straight through to the adapter.
     */
    override fun onClickAccostSuccess(view: View?, uid: String) {
        adapter.onClickAccostSuccess(view, uid)
    }

    override fun onClickMsg(view: View?) {
        adapter.onClickMsg(view)
    }

    override fun onClickVideo(view: View?) {
        adapter.onClickVideo(view)
    }
}
