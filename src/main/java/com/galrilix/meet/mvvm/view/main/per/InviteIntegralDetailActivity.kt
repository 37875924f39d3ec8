/*
 * Shows invite integral entries in a list with pull-to-refresh and load-more, fetched through
 * WithDrawModel.inviteIntegral using the string cursor ids. A refresh resets ids to empty and
 * replaces the list. A load-more sends the ids from the last response and appends. Each successful
 * response's ids becomes the cursor for the next page. The loading view shows empty or failure
 * states only for refreshes, and its retry click reruns initData.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.per.adapter.InviteAdapter
import com.evtevex.utils.base.BaseActivity
import com.evtevex.utils.bean.InviteIntegralBean
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.model.WithDrawModel
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.widget.bitmaptransformation.LoadingDataView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class InviteIntegralDetailActivity : BaseActivity(R.layout.activity_invite_integral_detail, false),
    OnRefreshLoadMoreListener {

    private val mRvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val mSrlRefresh by lazy { findViewById<SmartRefreshLayout>(R.id.srl_refresh) }
    private val loadingView by lazy { findViewById<LoadingDataView>(com.evtevex.utils.R.id.loading_view) }

    /**
     * Paging cursor: empty asks for the first page; otherwise it holds the ids returned by the
     * last successful response.
     */
    private var ids: String = ""
    /**
     * The adapter holds this same list, so every change here is followed by a notify call.
     */
    private val dataList = mutableListOf<InviteIntegralBean.DataBean>()

    private val adapter by lazy {
        InviteAdapter(this, dataList)
    }

    override fun initData() {
        // Ignores the request while a refresh is already in progress, so retries cannot stack
        // fetches.
        if (mSrlRefresh.isRefreshing()) {
            return
        }
        mSrlRefresh.autoRefresh()
    }

    override fun initView() {
        mRvList.layoutManager = LinearLayoutManager(this)
        mRvList.adapter = adapter

        mSrlRefresh.setOnRefreshLoadMoreListener(this)

        // Retry from the empty or failure view starts a fresh refresh from the first page.
        loadingView.setOnClick2 {
            initData()
        }
    }

    // Pull to refresh: restart paging from the beginning
    override fun onRefresh(refreshLayout: RefreshLayout) {
        ids = ""
        loadData()

    }

    // Load more: continue after the last loaded ids
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }


    private fun loadData(refresh: Boolean = true) {
        WithDrawModel.inviteIntegral(ids, object : ModelListenerImpl<InviteIntegralBean>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(model: InviteIntegralBean?) {
                if (refresh) {
                    mSrlRefresh.finishRefresh()
                    // A missing or empty first page shows the empty state but leaves dataList and
                    // ids as they were.
                    if (model == null || model.data == null || model.data.size <= 0) {
                        loadingView.loadEmpty()
                    } else {
                        loadingView.loadSuccess()
                        ids = model.ids
                        dataList.clear()
                        dataList.addAll(model.data)
                        adapter.notifyDataSetChanged()
                    }


                } else {
                    mSrlRefresh.finishLoadMore()
                    // A null data list appends nothing and keeps the old cursor; an empty one
                    // still updates ids and inserts zero rows.
                    model?.data?.let {
                        ids = model.ids
                        val oldSize = dataList.size
                        dataList.addAll(model.data)
                        // Example: with 20 rows loaded and a page of 10, this notifies insertion
                        // of 10 items starting at position 20.
                        adapter.notifyItemRangeInserted(oldSize, dataList.size - oldSize)
                    }
                }
            }

            override fun onApiError(e: ApiException) {
                super.onApiError(e)
                // Only a failed refresh shows the failure view; a failed load-more just closes the
                // footer, so rows already loaded stay visible.
                if (refresh) {
                    loadingView.loadFail()
                    mSrlRefresh.finishRefresh()
                } else {
                    mSrlRefresh.finishLoadMore()
                }
            }

            override fun onNetError() {
                super.onNetError()
                if (refresh) {
                    loadingView.loadFail()
                    mSrlRefresh.finishRefresh()
                } else {
                    mSrlRefresh.finishLoadMore()
                }
            }
        })
    }
}
