/*
 * Shows the user's fans through ImContactListAdapter in mode 4, with paging. Refresh and resume
 * call loadFans(true), and load-more calls loadFans(false); pages arrive via fansRefresh, which
 * replaces the list, and fansLoadMore, which appends to it. Tapping an item's right button opens
 * the profile when relationship is 2 or 3, and otherwise sends a follow request. A successful
 * follow comes back as a uid on followResult, which marks the fan as relationship 2 and posts the
 * fan to "tag_contact_add_new" so ImFragmentContact reloads its contacts.
 */
package com.galrilix.meet.mvvm.view.main.chat

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.adapter.ImContactListAdapter
import com.galrilix.meet.mvvm.vm.ImViewModelFans
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.Commom
import kotlinx.android.synthetic.main.fragment_im_contact_list.*
import com.hwangjr.rxbus.RxBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ImFragmentFans : BaseVmFragment<ImViewModelFans>(), OnRefreshLoadMoreListener {

    private val fansList = mutableListOf<HomeListBean.Data>()

    private val imAdapter by lazy { ImContactListAdapter(4, fansList) }


    override fun initData() {
        if (!srl_refresh.isRefreshing()) {
            msv?.showLoading()
            srl_refresh.autoRefresh()
        }
    }

    override fun initObserver() {
        mViewModel.fansRefresh = MutableLiveData()
        mViewModel.fansRefresh?.observe(this) {
            imAdapter.setList(it)
        }
        mViewModel.fansLoadMore = MutableLiveData()
        mViewModel.fansLoadMore?.observe(this) {
            // A null or empty page stops further load-more.
            if (it.isNullOrEmpty()) {
                srl_refresh.finishLoadMoreWithNoMoreData()
            } else {
                imAdapter.addData(it)
            }
        }
        // Blank results are ignored.
        mViewModel.followResult.observe(this) {
            if (!StringUtils.isTrimEmpty(it)) {
                // If the uid is not in the loaded pages, the index is -1; nothing is updated or
                // posted, but the toast is still shown.
                val index = fansList.indexOfFirst { data -> data.uid == it }
                if (index >= 0) {
                    val followData = fansList[index]
                    // Setting relationship to 2 means a later tap on this item opens the profile
                    // instead of following again.
                    followData.relationship = 2
                    // Redraws every row so the changed button state shows.
                    imAdapter.notifyDataSetChanged()
                    RxBus.get().post("tag_contact_add_new", followData)
                }
                Commom.toast("已关注")
            }
        }
    }

    override fun initView() {
        rv_list.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = imAdapter
            imAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_right_btn) {
                    // Position indexes fansList directly because it is the adapter's own data
                    // list.
                    val itemData = fansList[position]
                    when (itemData.relationship) {
                        2, 3 -> {
                            RouterManager.openPersonalActivity2(UserInfoBean().apply {
                                uid = itemData.uid
                                nickname = itemData.nickname
                                head_portrait = itemData.head_portrait
                                sex = itemData.sex
                                birth = itemData.birth
                            })
                        }
                        else -> {
                            mViewModel.followUser(itemData.uid)
                        }
                    }
                }
            }
            setHasFixedSize(true)
            setItemViewCacheSize(30)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        srl_refresh.run {
            // Unlike the contact list, fans are paged, so load-more stays on.
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@ImFragmentFans)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!srl_refresh.isRefreshing()) {
            // true restarts from the first page, so resuming drops any pages loaded beyond it.
            mViewModel.loadFans(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadFans(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadFans(false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_im_contact_list

    override fun isNeedReload(): Boolean = false

    override fun isRegisteRxbus(): Boolean = true

    companion object {
        fun create(): ImFragmentFans {
            return ImFragmentFans()
        }
    }

}
