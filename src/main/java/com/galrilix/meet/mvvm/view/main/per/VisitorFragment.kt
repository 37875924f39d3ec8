/*
 * Shows the same paged list of entries as a fragment, without the count badge or the blurred
 * preview. initView looks up the views by id into nullable fields, so any later use quietly does
 * nothing if a lookup failed. The refresh and load-more gestures call requestData, and results
 * return through the three LiveData streams set up in initObserver. VIP state comes from setVip,
 * from CommonUtils.isVip() when the view is built, and from memberLiveData, and it decides whether
 * bgView covers the list.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.vm.VisitorViewModel
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.CommonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VisitorFragment : BaseVmFragment2<VisitorViewModel>(), OnRefreshLoadMoreListener, InterHomeFragmentVisibleChange {

    private var bgView: View? = null
    private var vipView: TextView? = null

    private var recyclerView: RecyclerView? = null
    var refreshLayout: RefreshLayout? = null
        private set

    var dataList: MutableList<HomeListBean.Data> = mutableListOf()
        private set
    /**
     * Rows come from dataList, which the click listener also indexes by position to open a profile
     * with uid, nickname, sex and avatar copied over.
     */
    val listAdapter: BaseQuickAdapter<HomeListBean.Data, BaseViewHolder> =
        object : BaseQuickAdapter<HomeListBean.Data, BaseViewHolder>(R.layout.item_rv_visitor, dataList) {
            init {
                setOnItemClickListener { _, _, position ->
                    val item = dataList[position]
                    val bean = UserInfoBean()
                    bean.uid = item.from_uid
                    bean.nickname = item.nickname
                    bean.sex = item.sex
                    bean.head_portrait = item.head_portrait
                    RouterManager.openPersonalActivity2(bean)
                }
            }

            override fun convert(holder: BaseViewHolder, item: HomeListBean.Data) {
                ImageLoaderUtils.setImAvatar(this@VisitorFragment.context, item.head_portrait, holder.getView(R.id.iv_avatar), R.drawable.default_avatar)
                if (AppConstants.pName() != AppConstants.MAJIA.FOREGATHER || AppConstants.pName() != AppConstants.MAJIA.CITYMET || AppConstants.pName() != AppConstants.MAJIA.SHEMISS ||AppConstants.pName() != AppConstants.MAJIA.WEMISS) {
                    // An is_look of "1" hides the unread dot; any other value shows it.
                    if ("1" == item.is_look) {
                        holder.setGone(R.id.v_unread, true)
                    } else {
                        holder.setGone(R.id.v_unread, false)
                    }

                    val tvAge = holder.getView<TextView>(R.id.tv_age)
                    // Only a sex of "1" gets the man background. Every other value, including "2"
                    // and null, gets the woman background with tv_age selected.
                    if (item.sex == "1") {
                        tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_man)
                        tvAge.isSelected = false
                    } else {
                        tvAge.setBackgroundResource(R.mipmap.icon_gender_bg_woman)
                        tvAge.isSelected = true
                    }
                }

                holder.setText(R.id.tv_name, item.nickname)
                    .setText(R.id.tv_age, item.age)
                    .setText(R.id.tv_time, item.createtime)
            }
        }

    /**
     * Passing false keeps the value from the LiveData instead of replacing it with
     * CommonUtils.isVip(). "-6" is the only value that counts as not VIP.
     */
    private fun onVipChanged(s: String) {
        isVip = "-6" != s
        updateVipView(false)
    }

    private fun onListLoaded(list: List<HomeListBean.Data>?) {
        listAdapter.setList(list ?: emptyList())
    }

    /**
     * A null or empty page ends load-more; otherwise the page is appended.
     */
    private fun onMoreLoaded(list: List<HomeListBean.Data>?) {
        if (list == null || list.isEmpty()) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            listAdapter.addData(list)
        }
    }

    private fun initRecyclerViews() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = listAdapter
            setHasFixedSize(true)
        }
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    private fun onVipClick(view: View) {
        BuryingPointManager.basePoint("u_VIP_Source", 1, "4")
        RouterManager.openVipActivity(null, 0, "1")
    }

    /**
     * setVip alone does not change bgView. A value set before initView is replaced there by
     * CommonUtils.isVip() through updateVipView's default argument.
     */
    private var isVip = false
    fun setVip(isVipBoolean: Boolean) {
        isVip = isVipBoolean
    }

    /**
     * With featureUnlock true, this first reloads isVip from CommonUtils. A VIP user then hides
     * bgView and a non-VIP user shows it, and a null bgView changes nothing.
     */
    private fun updateVipView(featureUnlock: Boolean = true) {
        if (featureUnlock) {
            isVip = CommonUtils.isVip()
        }

        if (isVip) {
            bgView?.visibility = View.GONE
        } else {
            bgView?.visibility = View.VISIBLE
        }
    }

    /**
     * Of the visibility callbacks, only this one reacts; onPause2, onShow and onTop are empty.
     */
    override fun onHidden() {
        tryLoadData()
    }

    override fun onPause2() {
    }

    override fun onShow() {
    }

    override fun onTop() {
    }

    override fun initData() {
        // This does nothing while a refresh runs. The loading view appears only when there are no
        // rows yet, so a reload keeps the current list on screen while autoRefresh leads to
        // onRefresh.
        if (refreshLayout?.isRefreshing() == true) return
        if (dataList.isEmpty()) {
            msv?.showLoading()
        }
        refreshLayout?.autoRefresh()
    }

    override fun initObserver() {
        // Fresh LiveData instances are placed on the view model and observed with this fragment as
        // owner; unlike the activity, there is no count stream.
        mViewModel!!.memberLiveData = MutableLiveData()
        mViewModel!!.memberLiveData?.observe(this) {
            onVipChanged(it)
        }

        mViewModel!!.listLiveData = MutableLiveData()
        mViewModel!!.listLiveData?.observe(this) {
            onListLoaded(it)
        }

        mViewModel!!.listRefreshLiveData = MutableLiveData()
        mViewModel!!.listRefreshLiveData?.observe(this) {
            onMoreLoaded(it)
        }
    }

    override fun initView() {
        // Before the view exists, view is null and every field stays null. The refresh view is
        // cast to RefreshLayout, so the layout must use a view that implements it.
        bgView = view?.findViewById(R.id.v_bg)
        vipView = view?.findViewById(R.id.tv_vip)
        recyclerView = view?.findViewById(R.id.rv_list)
        refreshLayout = view?.findViewById<View>(R.id.srl_refresh) as RefreshLayout?

        updateVipView()
        // This must run after the lookups above, since it reads recyclerView and refreshLayout.
        initRecyclerViews()
        vipView?.setOnClickListener {
            onVipClick(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A result code of 315 reloads the first page unless a refresh is already running.
        if (resultCode == 315) {
            if (refreshLayout?.isRefreshing() == true) return
            refreshLayout?.autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel?.requestData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel?.requestData(true)
    }

    override fun isNeedReload(): Boolean {

        return true
    }

    override fun isInitDataOnViewCreated(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_visitor
    }
}
