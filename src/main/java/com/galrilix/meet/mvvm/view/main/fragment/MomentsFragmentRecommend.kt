/*
 * Shows a recommended moments feed in a RecyclerView with pull-to-refresh and load-more, driven by
 * MomentsViewModel. Refresh and load-more gestures call loadRecommendList, and initObserver
 * installs fresh LiveData that replaces the adapter list on refresh and appends to it on load
 * more. For the CITYMET and WEMISS packages, a header with a TV ticker and an online count is
 * added, and a draggable view is shown or hidden on resume. RxBus events tagged tag_page_tv update
 * the header. Like updates and block actions from other screens find an item in the moments list
 * and offset its index by the header's child count to get the adapter position.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.content.Intent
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
import com.galrilix.meet.mvvm.view.main.adapter.PiazzaAdapter
import com.galrilix.meet.mvvm.view.main.moments.MomentsEvent
import com.galrilix.meet.mvvm.vm.MomentsViewModel
import com.galrilix.meet.utils.VideoAutoPlayUtil
import com.galrilix.meet.widget.MomentUserInfoView
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.MomentsBean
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

class MomentsFragmentRecommend :
    BaseVmFragment2<MomentsViewModel>(), OnRefreshLoadMoreListener, MomentUserInfoView.OnFollowChangeListener,
    AccostOrChatView.AccostChatListener, InterHomeFragmentVisibleChange, InterUserBlack {

    /**
     * Handed to setRecycledViewPool in initView, so it must be assigned before the view is
     * initialised for a shared pool to take effect.
     */
    var recycledViewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Given to the adapter through setNewInstance, and searched by blockUser and onActivityResult
     * to find item indexes.
     */
    private val moments: MutableList<MomentsBean> = mutableListOf()
    /**
     * Inflated lazily on first use, which calls requireActivity and so needs the fragment to be
     * attached.
     */
    private val headerBinding:FragmentRecomentHeaderViewBinding by lazy{createHeaderBinding(requireActivity())}
    private val listAdapter: PiazzaAdapter by lazy {
        PiazzaAdapter(mViewModel, this@MomentsFragmentRecommend).apply {
            // Only these two packages get the header; for the others headerLayout may stay null,
            // and the position offset used elsewhere falls back to 0.
            if (AppConstants.pName() == AppConstants.MAJIA.CITYMET || AppConstants.pName() == AppConstants.MAJIA.WEMISS) {
                addHeaderView(headerBinding.vHeader, 0, 1)
            }
            setNewInstance(moments)
        }
    }
    override fun onPause2() {
    }

    /**
     * Besides reloading, this stops the header's auto-scroll and rerolls the online count, which
     * for FOREGATHER creates and updates the header binding even though no header is added to the
     * adapter for that package.
     */
    override fun onHidden() {
        tryLoadData()
        if (AppConstants.pName() == AppConstants.MAJIA.FOREGATHER|| AppConstants.pName() == AppConstants.MAJIA.CITYMET||AppConstants.pName() == AppConstants.MAJIA.WEMISS) {
            headerBinding.vHeader.stopAutoScroll()
            updateOnlineCount()
        }
    }

    override fun onShow() {

    }

    override fun isInitDataOnViewCreated(): Boolean {
        return false
    }

    fun scrollToTop() {
        // Both calls do nothing when the view is gone; autoRefresh(150) starts the refresh
        // animation after a 150 ms delay, which ends up in onRefresh.
        view?.findViewById<RecyclerView>(com.galrilix.meet.R.id.rv_list)?.smoothScrollToPosition(0)
        view?.findViewById<SmartRefreshLayout>(com.galrilix.meet.R.id.srl_refresh)?.autoRefresh(150)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_list
    }

    override fun onResume() {
        super.onResume()
        // Auto-scroll is stopped for every package; the rest of the work applies only to CITYMET
        // and WEMISS.
        headerBinding.vHeader.stopAutoScroll()
        if (AppConstants.pName() == AppConstants.MAJIA.CITYMET||AppConstants.pName() == AppConstants.MAJIA.WEMISS) {
            updateOnlineCount()
            val floating = FloatingWindowManager.getInstance().isFloating()
            // While the floating window is active, a visible drag view is hidden and the method
            // returns early, skipping the tester check below.
            if (floating&&view?.findViewById<DragView>(com.galrilix.meet.R.id.drag)?.visibility==View.VISIBLE) {
                requireView().findViewById<DragView>(com.galrilix.meet.R.id.drag).visibility = View.GONE
                return
            }
            // Non-testers on a test server never see the drag view; in every other case a hidden
            // drag view is made visible again.
            if (!AppConstants.IS_TESTER()&&AppConstants.isTestServer()){
                view?.findViewById<DragView>(com.galrilix.meet.R.id.drag)?.visibility = View.GONE
            }else{
                if (view?.findViewById<DragView>(com.galrilix.meet.R.id.drag)?.visibility==View.GONE)
                    requireView().findViewById<DragView>(com.galrilix.meet.R.id.drag).visibility = View.VISIBLE

            }
        }
    }

    override fun initView() {
        headerBinding.vHeader.initViews(requireActivity())
        requireView().findViewById<SmartRefreshLayout>(com.galrilix.meet.R.id.srl_refresh).setOnRefreshLoadMoreListener( this)
        requireView().findViewById<RecyclerView>(com.galrilix.meet.R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = listAdapter
            setRecycledViewPool(recycledViewPool)
            // Keeps up to 30 off-screen item views ready, so they can be reused without rebinding.
            setItemViewCacheSize(30)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false //屏蔽局部刷新时的闪烁

        }
        addScrollListener()
        // The empty state is shown first; initData switches to loading only if there are no
        // moments yet.
        msv?.showEmpty(true)
        if (AppConstants.pName() == AppConstants.MAJIA.CITYMET|| AppConstants.pName() == AppConstants.MAJIA.WEMISS) {
            view?.findViewById<DragView>(com.galrilix.meet.R.id.drag)?.apply {
                visibility = View.VISIBLE
                // Tapping the drag view's callback hides it.
                callback= DragView.MyCallBack { hideDrag() }
            }

        }
    }

    private fun hideDrag() {
        requireView().findViewById<DragView>(com.galrilix.meet.R.id.drag).visibility = View.GONE
    }

    override fun isNeedReload(): Boolean {
        return true
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-down passes true and load-more passes false; the results are handled by
        // observeRefresh, which replaces the list, and observeLoadMore, which appends to it.
        mViewModel.loadRecommendList(true)


    }
    override fun onTop() {
        headerBinding.vHeader.resetTvView()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadRecommendList(false)

    }
    override fun initData() {
        val srlRefresh = requireView().findViewById<SmartRefreshLayout>(com.galrilix.meet.R.id.srl_refresh)
        // Skipped while a refresh is already running, so a second request isn't started.
        if (srlRefresh.isRefreshing()){
            return
        }
        // Without braces, the if guards only showLoading; autoRefresh runs whether or not the list
        // is empty.
        if (moments.isEmpty())
        msv?.showLoading()
        requireView().findViewById<SmartRefreshLayout>(com.galrilix.meet.R.id.srl_refresh).autoRefresh()
    }

    override fun initObserver() {
        // These must be set before the observe calls below, because those use safe calls and would
        // silently skip observing a null LiveData.
        mViewModel?.refreshMoments= MutableLiveData<MutableList<MomentsBean>>()
        mViewModel?.loadMoreMoments= MutableLiveData<MutableList<MomentsBean>>()
        observeRefresh()
        observeLoadMore()
        MomentsEvent.initMomentsObserver(this, mViewModel, listAdapter)
    }

    private fun observeLoadMore() {
        mViewModel.loadMoreMoments?.observe(this@MomentsFragmentRecommend, {
            // A null or empty page marks the footer as having no more data, and nothing is
            // appended.
            if (it.isNullOrEmpty()){

                requireView().findViewById<SmartRefreshLayout>(com.galrilix.meet.R.id.srl_refresh).finishLoadMoreWithNoMoreData()
                return@observe
            }else
            when(AppConstants.pName()){
                // Every item in the page is flagged as already accosted before it is added, so
                // those rows show the accosted state.
                AppConstants.MAJIA.NIGHTLOVE->{
                    // NIGHTLOVE 包全部标记为已搭讪
                    it.forEach { f->
                        f.accosted="1"
                    }
                }
                else -> {}
            }
            listAdapter.addData(it)
        })
    }

    private fun observeRefresh() {
        mViewModel.refreshMoments?.observe(this, { list ->
            GlobalScope.launch(Dispatchers.Main) {
                when(AppConstants.pName()){
                    AppConstants.MAJIA.NIGHTLOVE->{
                        // NIGHTLOVE 包全部标记为已搭讪
                        list?.forEach { f->
                            f.accosted="1"
                        }
                    }
                    else -> {}
                }
            listAdapter.setList(list)
            }

        })
    }

    private fun addScrollListener() {
        requireView().findViewById<RecyclerView>(com.galrilix.meet.R.id.rv_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling stops, the first and last visible positions are computed (header
                // rows included) and passed to VideoAutoPlayUtil to play the videos in that range.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = requireView().findViewById<RecyclerView>(com.galrilix.meet.R.id.rv_list).layoutManager as LinearLayoutManager
                    val startPosition = layoutManager.findFirstVisibleItemPosition()
                    val endPosition = layoutManager.findLastVisibleItemPosition()
                    VideoAutoPlayUtil().playVisibleVideos(recyclerView, startPosition, endPosition)
                }
            }
        })
    }


    /**
     * Receives events only while the fragment is registered on RxBus, as isRegisteRxbus requests.
     */
    @Subscribe(tags = [Tag("tag_page_tv")], thread = EventThread.MAIN_THREAD)
    fun addTvData(tv: SocketBeanTv){
        headerBinding.vHeader.updateTvView(tv)

    }
    private fun updateOnlineCount() {
        // Uses the inverse of the drag-hiding condition in onResume: testers, or anyone on a
        // non-test server, get a count.
        if (AppConstants.IS_TESTER()||!AppConstants.isTestServer()){
            // The upper bound is exclusive, so the count falls between 801 and 1020 inclusive.
            val i = Random.nextInt(801, 1021)

            headerBinding.vHeader.setOnlineCount(i)
        }

    }

    /**
     * These listener callbacks are forwarded straight to the adapter, which handles the row views.
     */
    override fun onClickMsg(view: View?) {
        listAdapter.onClickMsg(view)
    }

    override fun onClickVideo(view: View?) {
        listAdapter.onClickVideo(view)
    }

    override fun onClickAccostSuccess(view: View?, uid: String) {
        listAdapter.onClickAccostSuccess(view, uid)

    }

    override fun onFollowChanged(view: View?, uid: String, follow: String) {
        listAdapter.onFollowChanged(view, uid, follow)
    }
    override fun blockUser(uid: String) {
        // The index into moments is offset by the header's child count before notifyItemChanged,
        // as in the like update in onActivityResult.
        val index = moments.indexOfFirst { it.uid == uid }
        // An unknown uid gives -1 and nothing changes; with a one-child header, index 3 becomes
        // adapter position 4.
        if (index >= 0) {
            // The item stays in the list; only the head_portrait of its reply_fromId, if present,
            // is cleared before the row is redrawn.
            moments[index].reply_fromId?.head_portrait="";
            listAdapter.notifyItemChanged(index + (listAdapter.headerLayout?.childCount ?: 0))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Result 304 carries an updated moment for the like count, and 311 carries an id string of
        // a moment to remove.
        when(resultCode){
            304->{//更新点赞
                val moment =
                    intent?.getParcelableExtra<MomentsBean>("moment")
                if (moment == null || StringUtils.isEmpty(moment.id))
                    return
                // The search also copies the like flag, like count and comment count into the
                // matching item as a side effect.
                val index = moments.indexOfFirst {
                    if (it.id == moment.id) {
                        it.is_fabulous = moment.is_fabulous
                        it.fabulous_num = moment.fabulous_num
                        it.comment_num = moment.comment_num
                        true
                    } else {
                        false
                    }
                }
                // The "like" payload lets the adapter rebind only part of the row; with a
                // one-child header, index 2 becomes position 3.
                listAdapter.notifyItemChanged(index + (listAdapter.headerLayout?.childCount ?: 0), "like")

            }
            311->{
                val string = intent?.getStringExtra("data")
                // Removal by id is left to the adapter, and the extra may be null.
                listAdapter.removeMomentsById(string)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment is created with its plain constructor.
         */
        fun newInstance(): MomentsFragmentRecommend {
            return MomentsFragmentRecommend()
        }
    }
}
