/*
 * Shows a pull-to-refresh, paged list of moments in a RecyclerView whose adapter is backed by a
 * shared local list. A refresh or load-more gesture calls the view model's loadMoments with true
 * or false. The results come back through two LiveData fields that this fragment recreates and
 * observes, and they replace or extend the adapter's data. Results from opened activities patch or
 * remove single items, and when scrolling stops, videos in the visible range are handed off for
 * autoplay.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.StringUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.adapter.PiazzaAdapter
import com.galrilix.meet.mvvm.view.main.moments.MomentsEvent
import com.galrilix.meet.mvvm.vm.MomentsViewModel
import com.galrilix.meet.utils.VideoAutoPlayUtil
import com.galrilix.meet.widget.MomentUserInfoView
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.widget.AccostOrChatView
import kotlinx.android.synthetic.main.fragment_home_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MomentsFragmentNearby : BaseVmFragment2<MomentsViewModel>(),
    InterHomeFragmentVisibleChange,
    MomentUserInfoView.OnFollowChangeListener,
    AccostOrChatView.AccostChatListener,
    OnRefreshLoadMoreListener{

    companion object {
        fun newInstance() = MomentsFragmentNearby()
    }
    /**
     * Given to the adapter as its starting data. The fragment later reads it to check emptiness
     * and to find item positions by id.
     */
    private val momentsList = mutableListOf<MomentsBean>()
    /**
     * Stays null unless setRecycledViewPool3 runs before initView, which is the only place the
     * pool is installed.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Built on first access, whether from initView or initObserver, so both get the same adapter
     * instance.
     */
    private val homeAdapterLazy: kotlin.Lazy<PiazzaAdapter> = kotlin.lazy {
        PiazzaAdapter(mViewModel, this).apply {
            setNewInstance(momentsList)
        }
    }
    private fun getHomeAdapter(): PiazzaAdapter = homeAdapterLazy.value


    /**
     * Safe calls make this do nothing when the view is gone. The refresh starts after a 150 ms
     * delay, while the scroll to the top is already under way.
     */
    fun scrollToTop() {
        // 验证视图初始化状态并添加防护
        view?.findViewById<RecyclerView>(R.id.rv_list)?.smoothScrollToPosition(0)
        view?.findViewById<SmartRefreshLayout>(R.id.srl_refresh)?.autoRefresh(150)
    }
    fun setRecycledViewPool3(recycledViewPool: RecyclerView.RecycledViewPool?) {
        this.recycledViewPool = recycledViewPool
    }
    override fun onFollowChanged(view: View?, uid: String, follow: String) {
        getHomeAdapter().onFollowChanged(view,uid,follow)
    }

    /**
     * A refresh already in progress is left alone. The loading state appears only when the list is
     * empty, so existing items stay visible during a reload.
     */
    override fun initData() {
        if (srl_refresh.isRefreshing()) return
         if(momentsList.isEmpty())  msv?.showLoading()
        srl_refresh.autoRefresh()
    }

    /**
     * The LiveData fields must be replaced before the observe calls, because the observers use
     * safe calls and would attach to nothing if the fields were null.
     */
    override fun initObserver() {
        mViewModel?.refreshMoments = MutableLiveData()
        mViewModel?.loadMoreMoments = MutableLiveData()
        observeRefreshData()
        observeMomentsData()
        MomentsEvent.initMomentsObserver(this, mViewModel, getHomeAdapter())
    }

    override fun getLayoutId(): Int {
        return com.gdyffs.wemiss.R.layout.fragment_home_list
    }

    override fun initView() {
        srl_refresh.setOnRefreshLoadMoreListener(this)
        rv_list.layoutManager = LinearLayoutManager(activity)
        rv_list.adapter = getHomeAdapter()
        rv_list.setRecycledViewPool(recycledViewPool)
        // Up to 30 off-screen item views are kept bound, so short scrolls back do not rebind them.
        rv_list.setItemViewCacheSize(30);
        // 禁用项目变更动画
        (rv_list.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
        bindScrollListener()
    }
    /**
     * A null or empty page ends paging with the no-more-data footer. Otherwise, for one pName
     * value, every bean is marked accosted "1" before being appended.
     */
    private fun observeMomentsData() {
        mViewModel.loadMoreMoments?.observe(this) {
            if (it.isNullOrEmpty()) {
                srl_refresh.finishLoadMoreWithNoMoreData()
            } else {
                if (AppConstants.pName() == AppConstants.MAJIA.NIGHTLOVE) {
                    for (bean in it) {
                        bean.accosted = "1"
                    }
                }
                getHomeAdapter().addData(it)
            }
        }
    }

    private fun observeRefreshData() {
        // The refresh result replaces the whole list. The accosted marking uses the same pName
        // rule as load-more but skips a null result.
        mViewModel.refreshMoments?.observe(this) { momentsBeans ->
            GlobalScope.launch(Dispatchers.Main) {
                if (AppConstants.pName() == AppConstants.MAJIA.NIGHTLOVE && momentsBeans != null) {
                    for (bean in momentsBeans) {
                        bean.accosted = "1"
                    }
                }
                getHomeAdapter().setList(momentsBeans)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 304 copies the like state and the like and comment counts onto the item with the
        // same id. For example, if the header has 2 children and the match is at index 3, position
        // 5 is notified. The "like" payload lets the adapter do a partial rebind.
        if (resultCode == 304) {
            val bean = data?.getParcelableExtra<MomentsBean>("moment")
            if (bean == null || StringUtils.isEmpty(bean.id)) {
                return
            }
            var pos = -1
            for ((index, value) in momentsList.withIndex()) {
                if (value.id == bean.id) {
                    value.is_fabulous = bean.is_fabulous
                    value.fabulous_num = bean.fabulous_num
                    value.comment_num = bean.comment_num
                    pos = index
                    break
                }
            }
            getHomeAdapter().notifyItemChanged(
                pos + (getHomeAdapter().headerLayout?.childCount ?: 0),
                "like"
            )
        } else if (resultCode == 311) {
            // Code 311 removes the item whose id is passed under "data". The id may be null if the
            // extra is absent.
            val momentId = data?.getStringExtra("data")//删除动态id
            getHomeAdapter().removeMomentsById(momentId)
        }
    }

    /**
     * 滑动停止后处理可见范围内的条目
     */
    private fun bindScrollListener() {
        rv_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Work happens only when scrolling settles, so videos are not started for every
                // frame of a fling. A new VideoAutoPlayUtil is created for each call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取RecyclerView的布局管理器
                    val layoutManager = rv_list.layoutManager as LinearLayoutManager
                    // 获取第一个可见项的位置和最后一个可见项的位置
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // 调用 VideoAutoPlayUtil 中的方法播放可见的视频
                    VideoAutoPlayUtil().playVisibleVideos(
                        recyclerView,
                        firstVisibleItemPosition,
                        lastVisibleItemPosition
                    )
                }
            }
        })
    }


    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun onClickAccostSuccess(viewType: View?, uid: String) {
        getHomeAdapter().onClickAccostSuccess(viewType,uid)
    }



    override fun onClickMsg(view: View?) {
        getHomeAdapter().onClickMsg(view)
    }

    override fun onClickVideo(view: View?) {
        getHomeAdapter().onClickVideo(view)
    }

    override fun isInitDataOnViewCreated(): Boolean {
        return false
    }

    override fun onTop() {

    }

    override fun onPause2() {

    }

    override fun onHidden() {

    }

    /**
     * Becoming visible with an empty list triggers a refresh, unless one is already running.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden&&momentsList.size<1){
            if (!srl_refresh.isRefreshing()){
                srl_refresh.autoRefresh()
            }
        }
    }

    override fun isNeedReload(): Boolean {
        return false
    }

    override fun onShow() {

    }

    /**
     * Passing true asks for the first page, which arrives through refreshMoments. Passing false,
     * in onLoadMore, asks for the next page, which arrives through loadMoreMoments.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadMoments(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMoments(false)
    }
}
