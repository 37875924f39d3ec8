/*
 * Shows a two-column grid of LikeMeBean entries fetched page by page from CardModel.likeMeList,
 * with pull-to-refresh and load-more driven by srl_refresh. initView wires the grid, adapter and
 * listener, and initData starts the first load. loadData sets the shared page counter before each
 * request. Its callback then ends the refresh or load-more animation, rolls the counter back on
 * failure, and replaces or appends to list, which the adapter holds. The isVip flag picks the
 * button visibility, the click target and the empty-state text.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrilix.meet.mvvm.view.main.per.adapter.LikeMeAdapter
import com.evtevex.utils.base.BaseActivity
import com.evtevex.utils.bean.LikeMeBean
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.CardModel
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.ui.setOnClickListener2
import kotlinx.android.synthetic.main.activity_like_me.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/YFFS/LikeMeActivity")
class LikeMeActivity : BaseActivity(com.gdyffs.wemiss.R.layout.activity_like_me, false), OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * The same list instance is handed to the adapter and mutated in place, so the adapter's
     * notify calls always describe this data.
     */
    private val list by lazy {
        ArrayList<LikeMeBean>()
    }

    private val adapter by lazy {
        LikeMeAdapter(this, list)
    }

    private var page = 1
    /**
     * Read once on first access and cached, so a membership change while this activity lives is
     * not reflected here.
     */
    private val isVip by lazy {
        CommonUtils.isVip()
    }

    override fun initData() {
        loadData(true)
    }

    override fun initView() {
        rv_list.layoutManager = GridLayoutManager(this, 2)
        rv_list.setHasFixedSize(true)
        rv_list.adapter = adapter
        srl_refresh.setOnRefreshLoadMoreListener(this)
        tv_member_charge.visibility = if (isVip) View.GONE else View.VISIBLE
        check_like_btn.visibility = if (isVip) View.GONE else View.VISIBLE
        // Members go to the dynamic-post screen with request code 305; others go to the VIP screen
        // with the given typeUps value.
        check_like_btn.setOnClickListener2 {
            if (isVip) RouterManager.openPiazzaDynamicSendActivity(this, 305)
            else RouterManager.openVipActivityWithParams(typeUps = "5")
        }
    }

    // pull to refresh: reload the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    // load more: fetch the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    /**
     * The counter changes before the request is sent: a refresh resets it to 1, and a load-more
     * moves it forward, for example from 2 to 3.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh)
            page = 1
        else
            page++
        CardModel.likeMeList(page, object : ModelListenerImpl<List<LikeMeBean>>() {
            override fun onApiError(apiException: ApiException) {
                super.onApiError(apiException)
                if (isRefresh)
                    srl_refresh.finishRefresh()
                else {
                    // Undo the increment made before this failed load-more, so the next attempt
                    // asks for the same page again. The counter never drops below page 1.
                    if (page > 1)
                        page--
                    srl_refresh.finishLoadMore()
                }
            }

            // Same handling as onApiError: stop the matching animation and step a failed load-more
            // back to its previous page.
            override fun onNetError() {
                super.onNetError()
                if (isRefresh)
                    srl_refresh.finishRefresh()
                else {
                    if (page > 1)
                        page--
                    srl_refresh.finishLoadMore()
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(response: List<LikeMeBean>?) {
                if (isRefresh) {
                    srl_refresh.finishRefresh()
                    // An empty first page leaves the current list items in place and only switches
                    // to the empty status view.
                    if (response.isNullOrEmpty()) {
                        if (isVip) {
                            status_view?.showEmpty(true, com.gdyffs.wemiss.R.mipmap.icon_empty_view, "还没有人看过你哦\n发布动态·获得更多曝光")
                            check_like_btn.text = "去发布动态"
                        } else {
                            status_view?.showEmpty(true, com.gdyffs.wemiss.R.mipmap.icon_empty_view, "还没有人看过你哦\n升级至会员·获得更多曝光")
                            check_like_btn.text = "查看喜欢你的人"
                        }
                        // In the empty state the button is shown for members too, even though
                        // initView hid it for them.
                        tv_member_charge.visibility = View.GONE
                        check_like_btn.visibility = View.VISIBLE
                    } else {
                        // The contents are replaced in place, not with a new list, because the
                        // adapter keeps this reference.
                        list.clear()
                        list.addAll(response)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    srl_refresh.finishLoadMore()
                    // An empty load-more adds nothing, but page stays advanced.
                    if (!response.isNullOrEmpty()) {
                        // The old size is taken before addAll so the insertion starts at the old
                        // end: 20 items plus 10 new ones notifies positions 20 to 29.
                        val positionStart = list.size
                        list.addAll(response)
                        adapter.notifyItemRangeInserted(positionStart, response.size)
                    }
                }
            }
        })
    }
}
