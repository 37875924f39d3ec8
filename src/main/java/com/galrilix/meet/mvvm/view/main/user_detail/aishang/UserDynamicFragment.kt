/*
 * Shows the posts of the user passed in through newInstance in a pull-to-refresh list. A refresh
 * or load-more gesture asks MomentsViewModel for a page, and two LiveData observers either replace
 * or extend the list held by piazzaAdapter. When a page comes back empty, the list is swapped for
 * an empty adapter and load-more is turned off. Results from other screens, arriving directly or
 * relayed on the RxBus tag, update, insert or remove single posts in place.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.aishang

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrilix.meet.mvvm.view.main.adapter.PiazzaAdapter
import com.galrilix.meet.mvvm.view.main.moments.MomentsEvent
import com.galrilix.meet.mvvm.vm.MomentsViewModel
import com.galrilix.meet.utils.VideoAutoPlayUtil
import com.evtevex.utils.base.BaseEmptyAdapter
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.OnActivityResultBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.manager.UserManager
import kotlinx.android.synthetic.main.fragment_user_moment.*

class UserDynamicFragment : BaseVmFragment<MomentsViewModel>(), OnRefreshLoadMoreListener {
    companion object {
        /**
         * The user is stored under "user", the same key that onCreate reads back.
         */
        fun newInstance(param: UserInfoBean) = UserDynamicFragment().apply {
            arguments = Bundle().apply {
                putParcelable("user", param)
            }
        }
    }

    private var userInfo: UserInfoBean? = null
    // The adapter uses this list as its own data, so indexes found here are also adapter
    // positions.
    private val moments = mutableListOf<MomentsBean>()
    val piazzaAdapter: PiazzaAdapter by lazy {
        PiazzaAdapter(
            mViewModel, this, true
        ).apply {
            // the adapter works directly on this fragment's list
            setNewInstance(moments)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_moment
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun isNeedReload(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            setUserInfo(it.getParcelable("user"))
        }
    }

    override fun initData() {
        // Skipping the call while a refresh is running avoids starting a second request for the
        // same first page.
        if (srl_refresh.isRefreshing()) {
            return
        }
        srl_refresh.autoRefresh()
    }

    override fun initView() {
        initList()
        addScrollListener()
    }

    private fun addScrollListener() {
        // Autoplay is checked only once scrolling stops, not on every scrolled pixel.
        rv_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager: RecyclerView.LayoutManager? = rv_list.layoutManager
                    // The cast holds because initList installs a LinearLayoutManager before any
                    // adapter is attached.
                    val manager: LinearLayoutManager = layoutManager as LinearLayoutManager
                    val firstVisibleItem = manager.findFirstVisibleItemPosition()
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    VideoAutoPlayUtil().playVisibleVideos(
                        recyclerView,
                        firstVisibleItem,
                        lastVisibleItem
                    )
                }
            }
        })
    }

    override fun initObserver() {
        // New LiveData objects are created here, before the observe calls below, so that both
        // observers attach to these exact instances.
        mViewModel?.refreshMoments = MutableLiveData()
        mViewModel?.loadMoreMoments = MutableLiveData()
        observeMomentsList()
        observeMomentsAppend()
        MomentsEvent.initMomentsObserver(this@UserDynamicFragment, mViewModel, piazzaAdapter)
    }

    @Subscribe(
        tags = [Tag("tag_on_activity_result_user_moments")],
        thread = EventThread.MAIN_THREAD
    )
    fun onEventActivityResult(event: Any?) {
        LogUtils.w("onEvent: $event")
        // Events are acted on only when the profile belongs to the logged-in user, or when the
        // result code is 311, which is accepted for any profile.
        if (event is OnActivityResultBean && (userInfo?.uid == UserManager.getUserId() || event.resultCode == 311)) {
            onActivityResult(event.requestCode, event.resultCode, event.data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For codes 304 and 305, data must not be null, and the post is matched by id. A match is
        // removed when "del" is set and replaced in place otherwise. A post with no match is added
        // at the top, unless it was deleted.
        if (resultCode == 304 || resultCode == 305) {
            val del: Boolean = data!!.getBooleanExtra("del", false)
            val moment = data.getParcelableExtra<MomentsBean>("moment")
            val momentId = moment?.id
            val position = moments.indexOfFirst { it.id == momentId }
            if (position >= 0) {
                if (del) {
                    piazzaAdapter.remove(moment!!)
                } else {
                    if (moment != null) {
                        piazzaAdapter.setData(position, moment)
                    }
                }
            } else {
                if (!del) {
                    piazzaAdapter.addData(0, moment!!)
                    if (moments.size < 1) {
                        onLoadSuccess(false, false)
                    }
                }
            }
        } else if (resultCode == 311) {
            // For code 311 only the post's id is sent, and the adapter removes the matching post.
            val momentId: String? = data?.getStringExtra("data")
            piazzaAdapter.removeMomentsById(momentId)
        }
    }

    private fun observeMomentsList() {
        mViewModel.refreshMoments?.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The real adapter is put back only if the empty placeholder had replaced it, so
                // the list keeps one adapter instance.
                if (rv_list.adapter is BaseEmptyAdapter) {
                    rv_list.adapter = piazzaAdapter
                }
                piazzaAdapter.setList(it)
                vSmartRefresh?.setEnableLoadMore(true)
            } else {
                // A null or empty first page shows the placeholder and turns off load-more until a
                // later refresh returns data.
                rv_list.adapter = BaseEmptyAdapter()
                vSmartRefresh?.setEnableLoadMore(false)
            }
        }
    }

    private fun observeMomentsAppend() {
        mViewModel.loadMoreMoments?.observe(this@UserDynamicFragment) {
            // An empty or null page marks the end of the list, so the footer stops offering more.
            if (it.isNullOrEmpty()) {
                srl_refresh.finishLoadMoreWithNoMoreData()
            } else {
                piazzaAdapter.addData(it)
            }
        }
    }

    fun initList() {
        srl_refresh.setOnRefreshLoadMoreListener(this)
        // The layout manager and adapter are set only when none is attached, so calling this again
        // keeps whatever adapter is showing, including the placeholder.
        if (rv_list.adapter == null) {
            rv_list.layoutManager = LinearLayoutManager(rv_list.context)
            rv_list.adapter = piazzaAdapter
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshMoments()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // isRefresh = false asks for the next page, which the loadMoreMoments observer then
        // appends.
        mViewModel.loadMomentsByUser( userId = userInfo?.uid, isRefresh = false)
    }

    fun refreshMoments() {
        // Passing true requests the first page, which is delivered through refreshMoments and
        // replaces the list.
        mViewModel.loadMomentsByUser(userId = userInfo?.uid, true)
    }

    fun setUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again reloads only when the list is still empty and no refresh is
        // running.
        if (!hidden && moments.size < 1) {
            if (!srl_refresh.isRefreshing()) {
                srl_refresh.autoRefresh()
            }
        }
    }

    fun finishRefreshAndLoad(isSuccess: Boolean, isHasLoad: Boolean) {
        // Posted to the main thread, since the caller may run on a background thread and
        // finishRefresh(false) runs its state change at once.
        srl_refresh.apply { post { finishRefresh(isSuccess) } }
        // Unlike the refresh finish above, this call is not posted and runs at once on the calling
        // thread.
        srl_refresh.finishLoadMore(isHasLoad)
    }
}
