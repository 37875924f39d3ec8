/*
 * Loads a paged list of SweetheartBean items from MeetModel.sweetheartList directly, without a
 * view model. loadData keeps a page counter: a refresh resets it to 1 and load-more advances it.
 * The callbacks then roll back a failed page, replace or append rows, and settle the refresh
 * layout and loading view. The first request is made in initBaseView. Later requests come from the
 * refresh gestures, the loading view's retry click and the onHidden visibility callback.
 */
package com.galrilix.meet.mvvm.view.main.chat

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galrilix.meet.databinding.FragmentSweetheartBinding
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.per.adapter.SweetheartAdapter
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.SweetheartBean
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.model.MeetModel
import com.evtevex.utils.net.ApiException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SweetheartFragment : CoreBaseFragment(), OnRefreshLoadMoreListener,InterHomeFragmentVisibleChange {

    private val binding by lazy {
        FragmentSweetheartBinding.inflate(layoutInflater)
    }

    /**
     * Shared with the adapter, so callbacks mutate it directly and then notify the adapter of the
     * change.
     */
    private val list by lazy { mutableListOf<SweetheartBean>() }
    /**
     * 1-based page number of the last requested page; it is changed before the request is sent.
     */
    private var page = 1

    private val adapter: SweetheartAdapter by lazy {
        SweetheartAdapter(requireContext(), list)
    }

    /**
     * Defaults to a refresh, so callers without arguments reload from page 1.
     */
    private fun loadData(isRefresh:Boolean = true) {
        if (isRefresh) {
            page = 1
        } else {
            // Advanced before the call, so a load-more from page 2 requests page 3.
            page ++
        }

        MeetModel.sweetheartList(page, object : ModelListenerImpl<List<SweetheartBean>>() {

            override fun onApiError(e: ApiException) {
                super.onApiError(e)
                if(isRefresh){
                    binding.srlRefresh.finishRefresh()
                    // The existing rows are kept; only the loading view switches to its failure
                    // state.
                    binding.loadingView.loadFail()

                }else{
                    // Undoes the increment so the same page is requested again next time; for
                    // example, if page 3 fails the counter returns to 2, and the guard keeps it
                    // from going below 1.
                    if(page > 1){
                        page -- //加载失败了，page-1
                    }
                    binding.srlRefresh.finishLoadMore()
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(result: List<SweetheartBean>?) {
                if(isRefresh){
                    binding.srlRefresh.finishRefresh()
                    // An empty first page hides the whole refresh layout and shows the empty
                    // state, while the list keeps any rows it already had.
                    if(result.isNullOrEmpty()){
                        binding.srlRefresh.setVisibility(View.GONE)
                        binding.loadingView.loadEmpty()


                    }else{
                        binding.srlRefresh.setVisibility(View.VISIBLE)
                        binding.loadingView.loadSuccess()

                        // The whole content is replaced, so a full data-set notification is used
                        // instead of range updates.
                        list.clear()
                        list.addAll(result)
                        adapter.notifyDataSetChanged()

                    }
                }else{
                    binding.srlRefresh.finishLoadMore()
                    // An empty later page only closes the footer; page stays advanced, so after an
                    // empty page 4 the next load-more asks for page 5.
                    if(result.isNullOrEmpty()){
                    }else{

                        // The old size is where the new rows start; for example, 20 existing rows
                        // plus 10 new ones gives notifyItemRangeInserted(20, 10).
                        val size = list.size
                        list.addAll(result)
                        adapter.notifyItemRangeInserted(size,result.size)
                    }
                }
            }

            // A network failure is handled exactly like an API error: a failed refresh shows the
            // failure view, and a failed load-more rolls back page.
            override fun onNetError() {
                super.onNetError()
                if(isRefresh){
                    binding.srlRefresh.finishRefresh()
                    binding.loadingView.loadFail()

                }else{
                    if(page > 1){
                        page -- //加载失败了，page-1
                    }
                    binding.srlRefresh.finishLoadMore()
                }
            }
        })
    }


    override fun getBaseLayoutView(): ConstraintLayout {
        return  binding.root
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }
    override fun initBaseView(rootView: View) {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(30)
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            srlRefresh.setOnRefreshLoadMoreListener(this@SweetheartFragment)
            // The retry action on the loading view reloads from page 1.
            loadingView.setOnClick2 {
                loadData()
            }
        }
        // Issues the first-page request as soon as the views and listeners are set up.
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onHidden() {
        // Each onHidden callback reloads from page 1, replacing the current rows on success.
        loadData()
    }

    override fun onShow() {

    }

    override fun onPause2() {
    }

    override fun onTop() {
    }




}
