/*
 * Shows one user's moments in a pull-to-refresh, load-more list backed by MomentsViewModel.
 * Refresh and load-more both call loadMomentsByUser with the uid from userInfo, passing true to
 * refresh or false to load the next page. The results return through two LiveData fields:
 * refreshMoments replaces the adapter's list, and loadMoreMoments appends to it or ends paging.
 * initObserver creates those LiveData fields before it observes them. Edits to moments made on
 * other screens come back through onActivityResult, either directly or forwarded from the RxBus
 * tag, and are patched into the adapter in place.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.adapter.PiazzaAdapter
import com.galrilix.meet.mvvm.view.main.moments.MomentsEvent
import com.galrilix.meet.mvvm.vm.MomentsViewModel
import com.galrilix.meet.utils.VideoAutoPlayUtil
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.OnActivityResultBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.manager.UserManager

class UserMomentFragment : BaseVmFragment<MomentsViewModel>(), OnRefreshLoadMoreListener {

    /**
     * List handed to the adapter through setNewInstance, and searched by id in onActivityResult to
     * find the position of a returned moment.
     */
    private val moments: MutableList<MomentsBean> = mutableListOf()
    /**
     * Its uid is passed to every load, and updateUserInfo replaces a null value with a bean
     * holding only the current user's id.
     */
    var userInfo: UserInfoBean? = null
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    val piazzaAdapter: PiazzaAdapter by lazy {
        PiazzaAdapter(mViewModel, this).apply { setNewInstance(moments) }
    }

    fun setupRecyclerView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.setOnRefreshLoadMoreListener(this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Attaches the layout manager and adapter only when none is set, so repeated calls keep
        // the existing adapter.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = piazzaAdapter
        }
    }

    override fun initView() {
        setupRecyclerView()
        initPlaceholder()
        setupScrollListener()
    }

    /**
     * 设置滚动监听（稳定后播放可见视频）
     */
    private fun setupScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.rv_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Acts only once scrolling has fully stopped, so videos are not started while the
                // user drags or flings.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动完全停止，播放可见视频
                    val layoutManager = requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()

                    // A new VideoAutoPlayUtil is created for each stop, so no playback state is
                    // kept in this fragment.
                    val videoAutoPlayUtil = VideoAutoPlayUtil()
                    videoAutoPlayUtil.playVisibleVideos(recyclerView, firstVisible, lastVisible)
                }
            }
        })
    }

    override fun initData() {
        // Skips the call while a refresh is already running, so no duplicate first-page request is
        // made.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.isRefreshing()) return
        msv?.showLoading()
        // autoRefresh fires onRefresh, which sends the actual request.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.autoRefresh()
    }

    override fun getLayoutId(): Int {
        return com.gdyffs.wemiss.R.layout.fragment_user_moment
    }


    /**
     * Returning true lets the RxBus subscriber onEventActivityResult receive events.
     */
    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun isNeedReload(): Boolean {
        return false
    }


    override fun initObserver() {
        mViewModel?.run {
            // These LiveData fields must exist before the observers below attach; the `?.` calls
            // there would otherwise register nothing.
            refreshMoments = MutableLiveData()
            loadMoreMoments = MutableLiveData()
        }
        observeMomentList()
        observeMoments()

        // 调用公共的Observer初始化方法
        MomentsEvent.initMomentsObserver(this, mViewModel, piazzaAdapter)
    }

    /**
     * 观察上拉列表数据
     */
    private fun observeMoments() {
        mViewModel.loadMoreMoments?.observe(this) {
            // A null or empty page is taken as the end of the list and disables further load-more.
            if (it.isNullOrEmpty()) requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).finishLoadMoreWithNoMoreData()
            else piazzaAdapter.addData(it)
        }
    }

    /**
     * 观察下拉列表数据
     */
    private fun observeMomentList() {
        // A refresh replaces the whole list with the first page.
        mViewModel.refreshMoments?.observe(this) { piazzaAdapter.setList(it) }
    }

    fun updateUserInfo(it: UserInfoBean?, loading: Boolean) {
        userInfo = it
        // A null user falls back to the current user's id, so loads then fetch the viewer's own
        // moments.
        if (userInfo == null) {
            userInfo = UserInfoBean()
            userInfo!!.uid = UserManager.getUserId()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadMomentsByUser(userInfo?.uid, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMomentsByUser(userInfo?.uid, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Result codes 304 and 305 carry a moment and a "del" flag, while 311 carries only a
        // moment id in "data".
        if (resultCode == 304 || resultCode == 305) {
            val isDel = intent!!.getBooleanExtra("del", false)
            val moment = intent.getParcelableExtra<MomentsBean>("moment")
            val id = moment?.id
            var index = -1
            // Linear search by id, where index stays -1 when no moment matches.
            for (i in moments.indices) {
                if (moments[i].id == id) {
                    index = i
                    break
                }
            }
            // A matching moment is removed or replaced at its position, and an unmatched one that
            // is not a deletion is inserted at the top.
            if (index >= 0) {
                if (isDel) piazzaAdapter.remove(moment!!)
                else if (moment != null) piazzaAdapter.setData(index, moment)
            } else if (!isDel) {
                piazzaAdapter.addData(0, moment!!)
                if (moments.size < 1) onLoadSuccess(false, false)
            }
        }else if(resultCode == 311){
            val id = intent?.getStringExtra("data")
            piazzaAdapter.removeMomentsById(id)
        }
    }


    /**
     * 通过rxbus接收onActivityResult事件
     */
    @Subscribe(tags = [Tag("tag_on_activity_result_user_moments")], thread = EventThread.MAIN_THREAD)
    fun onEventActivityResult(o: Any?) {
        LogUtils.w("onEvent: $o")
        if (o is OnActivityResultBean) {
            // Events are forwarded only while the shown user is the current user, or for result
            // code 311 whoever is shown.
            if(userInfo?.uid == UserManager.getUserId() || o?.resultCode==311){
                onActivityResult(o.requestCode, o.resultCode, o.data)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible with an empty list, it starts a refresh unless one is
        // already running.
        if (!hidden && moments.size < 1) {
            if (!requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.isRefreshing())
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)!!.autoRefresh()
        }
    }

    private fun initPlaceholder() {
    }
}
