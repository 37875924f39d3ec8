/*
 * Shows the user's call records as a paged list with pull-to-refresh and load-more. Opening the
 * screen triggers an automatic refresh, and the refresh listener runs loadData(true). loadData
 * sets the shared page counter and fetches that page through MeetModel.getCallList. A successful
 * refresh replaces the records list, and a successful load-more appends to it. A failed load-more
 * steps the page counter back so the same page can be requested again.
 */
package com.galrilix.meet.mvvm.view.main.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galrilix.meet.databinding.ActivityCallRecordsBinding
import com.galrilix.meet.mvvm.view.main.adapter.CallRececordAdapter
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.bean.CallRecordBean
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.model.MeetModel
import com.evtevex.utils.net.ApiException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CallRecordsActivity : CoreActionBarActivity(), OnRefreshLoadMoreListener {

    private val binding by lazy { ActivityCallRecordsBinding.inflate(layoutInflater) }
    /**
     * The adapter holds this same list by reference. It is changed only in onSuccess, and the
     * adapter is notified right after each change.
     */
    private val records = arrayListOf<CallRecordBean>()
    private val adapter by lazy { CallRececordAdapter(records) }
    /**
     * This is the 1-based number of the most recently requested page.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLeftBack()
        setBackgroundColor()
        setTitle("通话记录")
        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(30)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =false
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // A retry from the loading view always reloads from page 1.
        binding.loadingView.setOnClick2{
            loadData(true)
        }
        // If a refresh is already running, no second one is started. Otherwise autoRefresh fires
        // onRefresh, which loads page 1.
        if (binding.refreshLayout.isRefreshing()) {
            return
        }
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, CallRecordsActivity::class.java)
            activity.startActivity(intent)
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    /**
     * The page number changes before the request is sent. After pages 1 and 2 have loaded, a
     * load-more asks for page 3.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        MeetModel.getCallList(page.toString(), object : ModelListenerImpl<ArrayList<CallRecordBean>>() {

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(resp: ArrayList<CallRecordBean>?) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh()
                    // An empty first page shows the empty state and returns before the list or
                    // adapter is touched.
                    if (resp == null || resp.isEmpty()) {
                        binding.loadingView.loadEmpty()
                        return
                    }
                    binding.loadingView.loadSuccess()
                    records.clear()
                    records.addAll(resp)
                    adapter.notifyDataSetChanged()
                } else {
                    binding.refreshLayout.finishLoadMore()
                    // An empty later page only ends the load-more spinner and adds no rows.
                    if (resp == null || resp.isEmpty()) {
                        return
                    }
                    // New rows are reported starting at the old size. With 20 records and 10 new
                    // ones, positions 20 to 29 are inserted.
                    val start = records.size
                    records.addAll(resp)
                    adapter.notifyItemRangeInserted(start, resp.size)
                }
            }

            override fun onApiError(e: ApiException) {
                super.onApiError(e)

                // A failed refresh keeps the current records and shows the failure state.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh()
                    binding.loadingView.loadFail()
                } else {
                    // The page is only stepped back while above 1, so after a failed load of page
                    // 2 it returns to 1 and the next load-more asks for page 2 again.
                    if (page > 1) {
                        page -= 1
                    }
                    binding.refreshLayout.finishLoadMore()
                }
            }

            // A network failure is handled exactly like an API error.
            override fun onNetError() {
                super.onNetError()
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh()
                    binding.loadingView.loadFail()
                } else {
                    if (page > 1) {
                        page -= 1
                    }
                    binding.refreshLayout.finishLoadMore()
                }
            }
        })
    }
}
