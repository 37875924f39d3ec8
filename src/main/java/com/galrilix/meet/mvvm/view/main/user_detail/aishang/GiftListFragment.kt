/*
 * Shows, in a four-column grid, the gifts a user has received, fetched page by page through
 * PersonInfoModel.giftReceivedList. newInstance stores the user in the arguments, onCreate reads
 * it back, and initView builds the views and loads page 1. Load-more then appends later pages to
 * the same list the adapter holds, and moves page back if a request fails. An empty first page
 * swaps in BaseEmptyAdapter and turns load-more off; a later non-empty first page puts the list
 * adapter back. bindUserInfo shows an anonymity checkbox only on the signed-in user's own profile
 * and sends each toggle to the server.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.aishang

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.momocv.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrilix.meet.R.id
import com.galrilix.meet.base.ui.BaseFragment
import com.galrilix.meet.mvvm.view.main.adapter.GiftListAdapter
import com.evtevex.utils.base.BaseEmptyAdapter
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.PersonInfoModel
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.util.CheckUtil

class GiftListFragment : BaseFragment(),OnRefreshLoadMoreListener {

    private var refreshLayout: SmartRefreshLayout? = null
    private  var recyclerView: RecyclerView? = null
    private  var anonymityCheckBox: CheckBox? = null
    /**
     * The adapter holds this same list instance, so clear and addAll change what it shows, and
     * each change must be followed by a notify call.
     */
    private  var giftList: ArrayList<GiftCategoryEntity.GiftEntity>? = null
    private  var adapter: GiftListAdapter? = null
    var userInfo: UserInfoBean? = null
    /**
     * The page number is 1-based and sent as a string. loadGiftList resets it to 1, onLoadMore
     * increments it before each request, and a failed request moves it back.
     */
    var page: Int = 1
    companion object {

        /**
         * The user goes under the "user" key, which onCreate reads back. Because it travels in the
         * fragment arguments, it comes back when the fragment is recreated.
         */
        fun newInstance(param: UserInfoBean): GiftListFragment {
            val fragment = GiftListFragment()
            val bundle = Bundle()
            bundle.putParcelable("user", param)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initView(inflater: LayoutInflater, container: ViewGroup?,rootView: View?,savedInstanceState: Bundle?) {
        val parentView = rootView!!
        // The list has to exist before the adapter is built, because the adapter gets it through
        // !!.
        giftList = ArrayList()
        anonymityCheckBox = parentView.findViewById(R.id.checkbox)
        refreshLayout = parentView.findViewById(com.gdyffs.wemiss.R.id.srl_refresh)
        recyclerView = parentView.findViewById(com.gdyffs.wemiss.R.id.rv_list)

        refreshLayout?.setOnRefreshLoadMoreListener(this)

        // Pull-down refresh is turned off, so in practice the listener fires only for load-more.
        // onRefresh stays because the interface requires it.
        refreshLayout?.setEnableRefresh(false)

        // If the fragment has no activity, the layout manager is set to null.
        recyclerView?.layoutManager = activity?.let {
            GridLayoutManager(it,4)
        }

        // This must run after recyclerView has been looked up, or the duration changes reach no
        // view.
        disableItemAnimations()
        adapter = activity?.let { GiftListAdapter(it,giftList!!) }
        recyclerView?.adapter = adapter
        loadGiftList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadGiftList does nothing until this has set userInfo and it has a uid.
        arguments?.let { userInfo = it.getParcelable("user") }
    }

    private fun loadGiftList() {
        // Resetting the page makes every reload start from the first page, even after several
        // load-more calls.
        page = 1
        userInfo?.uid?.let {
            PersonInfoModel().giftReceivedList(
                page.toString(),
                it,object : ModelListener<List<GiftCategoryEntity.GiftEntity>>() {
                    override fun onApiError(e: ApiException) {
                        super.onApiError(e)
                        refreshLayout?.finishRefresh()
                    }

                    override fun onNetError() {
                        super.onNetError()
                        refreshLayout?.finishRefresh()
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSuccess(bean: List<GiftCategoryEntity.GiftEntity>?) {
                        refreshLayout?.finishRefresh()
                        // A non-empty result replaces the whole list instead of appending to it.
                        if (bean != null && bean.isNotEmpty()) {
                            giftList?.clear()
                            giftList?.addAll(bean)
                            // put the list adapter back if the empty placeholder is showing
                            if (view?.findViewById<RecyclerView>(com.gdyffs.wemiss.R.id.rv_list)?.adapter  is BaseEmptyAdapter) {
                                view?.findViewById<RecyclerView>(com.gdyffs.wemiss.R.id.rv_list)?.adapter = adapter
                            }
                            adapter?.notifyDataSetChanged()
                            // This turns load-more back on after the empty branch turned it off.
                            refreshLayout?.setEnableLoadMore(true)
                        } else {
                            // A null or empty first page shows the placeholder. giftList is not
                            // cleared, so old items stay in memory but are hidden.
                            view?.findViewById<RecyclerView>(com.gdyffs.wemiss.R.id.rv_list)?.adapter = BaseEmptyAdapter()
                            refreshLayout?.setEnableLoadMore(false)
                        }
                    }
                })
        }
    }

    private fun disableItemAnimations() {
        // With every duration at zero and change animations off, appends and updates redraw the
        // grid without animation.
        recyclerView?.itemAnimator?.addDuration = 0
        recyclerView?.itemAnimator?.changeDuration = 0
        recyclerView?.itemAnimator?.moveDuration = 0
        recyclerView?.itemAnimator?.removeDuration = 0
        (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return com.gdyffs.wemiss.R.layout.fragment_info_gift_list
    }

    /**
     * A null bean is ignored. When a bean is given, it replaces userInfo and sets up the checkbox
     * if the views exist.
     */
    fun bindUserInfo(bean: UserInfoBean?) {
        if (bean == null) return
        userInfo = bean
        if (anonymityCheckBox != null) {
            anonymityCheckBox?.visibility = if (bean.uid == UserManager.userId) View.VISIBLE else View.GONE
        }
        if (anonymityCheckBox != null && anonymityCheckBox?.visibility == View.VISIBLE) {
            // An anonymityGift value of "1" means gifts are shown anonymously, and any other value
            // leaves the box unchecked.
            anonymityCheckBox?.isChecked = userInfo?.anonymityGift == "1"
            // Each bindUserInfo call replaces the single checked-change listener, so repeated
            // binds do not stack requests.
            anonymityCheckBox?.setOnCheckedChangeListener{ _, isChecked ->
                CheckUtil.checkFastClick()
                CheckUtil.checkClickNotNetwork()
                anonymityCheckBox?.isChecked = isChecked
                // The server receives "1" or "0". On success its returned copy replaces userInfo.
                // On failure the checkbox keeps the toggled state.
                val params = mapOf("anonymityGift" to if (isChecked) "1" else "0")
                PersonInfoModel().infoEdit(
                    params,object : ModelListener<UserInfoBean>() {
                        override fun onSuccess(bean: UserInfoBean?) {
                            if (bean != null) {
                                userInfo = bean
                            }
                        }
                    })
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadGiftList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request. For example, page 1 becomes 2, "2" is
        // requested, and on an API or network error page goes back to 1.
        page++
        userInfo?.uid?.let {
            PersonInfoModel().giftReceivedList(
                page.toString(), it,object : ModelListener<List<GiftCategoryEntity.GiftEntity>>() {
                    override fun onApiError(e: ApiException) {
                        super.onApiError(e)
                        this@GiftListFragment.refreshLayout?.finishLoadMore()
                        // roll back the page that failed to load
                        if (page > 1) {
                            page -= 1
                        }
                    }

                    override fun onNetError() {
                        super.onNetError()
                        this@GiftListFragment.refreshLayout?.finishLoadMore()
                        if (page > 1) {
                            page -= 1
                        }
                    }

                    override fun onSuccess(bean: List<GiftCategoryEntity.GiftEntity>?) {
                        this@GiftListFragment.refreshLayout?.finishLoadMore()
                        if (bean != null && bean.isNotEmpty()) {
                            // New rows are inserted after the old last item. With 20 items and 20
                            // arriving, the call is notifyItemRangeInserted(20, 20).
                            val start = giftList?.size

                            giftList?.addAll(bean)
                            if (start != null) {
                                adapter?.notifyItemRangeInserted(start,bean.size)
                            }
                        } else {
                            // An empty page shows the no-more-data footer. page stays at the
                            // incremented value.
                            this@GiftListFragment.refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    }

                })
        }
    }
}
