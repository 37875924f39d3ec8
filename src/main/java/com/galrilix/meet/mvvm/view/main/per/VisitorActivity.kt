/*
 * Shows a paged list of entries, each with avatar, name, age, time and an unread dot, with
 * pull-to-refresh and load-more driven by a VisitorViewModel. The refresh and load-more gestures
 * call requestData, and the four LiveData streams created in initObserver bring back VIP status, a
 * count, a first page and further pages. For non-VIP users an overlay (v_bg) shows a count badge
 * and a blurred horizontal preview. The overlay's visibility is the shared flag that the count,
 * list and recycler setup all read, so initView sets it before anything else.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.VisitorViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.image.BlurTransformation
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import kotlinx.android.synthetic.main.activity_visitor.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/YFFS/VisitorActivity")
class VisitorActivity : BaseVmActivity<VisitorViewModel>(R.layout.activity_visitor), OnRefreshLoadMoreListener {

    @JvmField
    @Autowired(name = "isVip")
    var isVip: Boolean = false

    /**
     * The list adapter is built over this same list, so it must be assigned before it; the private
     * setter keeps it from being left on a stale instance.
     */
    var dataList: MutableList<HomeListBean.Data> = mutableListOf()
        private set
    /**
     * Rows are drawn from dataList, the same list the click listener indexes by position, so a tap
     * opens the profile of the entry at that row.
     */
    val listAdapter: BaseQuickAdapter<HomeListBean.Data, BaseViewHolder> =
        object : BaseQuickAdapter<HomeListBean.Data, BaseViewHolder>(R.layout.item_rv_visitor, dataList) {
            init {
                setOnItemClickListener { _, _, position ->
                    val item = dataList[position]
                    // Only uid, nickname, sex and avatar are copied into the new bean passed to
                    // the profile screen.
                    val bean = UserInfoBean()
                    bean.uid = item.from_uid
                    bean.nickname = item.nickname
                    bean.sex = item.sex
                    bean.head_portrait = item.head_portrait
                    RouterManager.openPersonalActivity2(bean)
                }
            }

            override fun convert(holder: BaseViewHolder, item: HomeListBean.Data) {
                ImageLoaderUtils.setImAvatar(this@VisitorActivity, item.head_portrait, holder.getView(R.id.iv_avatar), R.drawable.default_avatar)

                // An is_look of "1" hides the unread dot; any other value, including null, shows
                // it.
                if ("1" == item.is_look) {
                    holder.setGone(R.id.v_unread, true)
                } else {
                    holder.setGone(R.id.v_unread, false)
                }


                // A sex of "1" gives the man background with tv_age unselected, and "2" gives the
                // woman background with it selected; any other value makes tv_age invisible,
                // though its text is still set below.
                val gender = item.sex
                when (gender) {
                    "1" -> {
                        holder.setBackgroundResource(R.id.tv_age, R.mipmap.icon_gender_bg_man)
                        holder.getView<TextView>(R.id.tv_age).isSelected = false
                    }
                    "2" -> {
                        holder.setBackgroundResource(R.id.tv_age, R.mipmap.icon_gender_bg_woman)
                        holder.getView<TextView>(R.id.tv_age).isSelected = true
                    }
                    else -> {
                        holder.setVisible(R.id.tv_age, false)
                    }
                }

                holder.setText(R.id.tv_name, item.nickname)
                    .setText(R.id.tv_age, item.age)
                    .setText(R.id.tv_time, item.createtime)
            }
        }

    /**
     * Keeps its own list, separate from dataList, which only onListLoaded fills; each avatar is
     * drawn blurred through Glide.
     */
    val lockAdapter: BaseQuickAdapter<HomeListBean.Data, BaseViewHolder> =
        object : BaseQuickAdapter<HomeListBean.Data, BaseViewHolder>(R.layout.item_rv_visitor_lock, mutableListOf()) {

            override fun convert(holder: BaseViewHolder, item: HomeListBean.Data) {
                Glide.with(this@VisitorActivity)
                    .load(item.head_portrait)
                    .transform(BlurTransformation(this@VisitorActivity, 18, 1))
                    .into(holder.getView(R.id.img))
            }
        }

    /**
     * Any value other than "-6" counts as VIP. For example, "-6" shows v_bg and "0" hides it.
     */
    private fun onVipChanged(s: String) {
        isVip = "-6" != s
        updateBgVisibility()
    }

    /**
     * Caps the badge at 99 and hides the overlay for counts below 1. For example, "150" shows
     * "+99", "7" shows "+7", and "0" hides v_bg, so the badge is never shown.
     */
    private fun onCountChanged(s: String) {
        if (StringUtils.isEmpty(s)) return

        val num = if (s.toInt() > 99) "99" else s
        if (s.toInt() < 1) {
            v_bg.visibility = View.GONE
        }
        if (v_bg.visibility == View.VISIBLE) {
            tv_5.visibility = View.VISIBLE
            tv_5.text = "+$num"
        }
    }

    private fun onListLoaded(list: List<HomeListBean.Data>?) {
        // A null list clears the rows. The preview is refilled only while the overlay shows and
        // the page is non-empty, so a VIP user or an empty page leaves it as it was.
        listAdapter.setList(list ?: emptyList())
        if (v_bg.visibility == View.VISIBLE && (list?.size ?: 0) > 0) {
            rv_list_lock.visibility = View.VISIBLE
            // the locked preview shows at most four entries
            val lockData = if (list != null && list.size > 4) list.subList(0, 4) else list
            lockAdapter.setList(lockData)
        }
    }

    private fun onMoreLoaded(list: List<HomeListBean.Data>?) {
        // A null or empty page ends load-more; otherwise the page is appended after the current
        // rows.
        if (list == null || list.isEmpty()) {
            srl_refresh.finishLoadMoreWithNoMoreData()
        } else {
            listAdapter.addData(list)
        }
    }

    private fun initRecyclerViews() {
        rv_list.apply {
            layoutManager = LinearLayoutManager(this@VisitorActivity, RecyclerView.VERTICAL, false)
            adapter = listAdapter
            setHasFixedSize(true)
        }
        // The preview list is wired up only if the overlay is visible at this point, which depends
        // on updateBgVisibility having run first in initView.
        if (v_bg.visibility == View.VISIBLE) {
            rv_list_lock.apply {
                layoutManager = LinearLayoutManager(this@VisitorActivity, RecyclerView.HORIZONTAL, false)
                adapter = lockAdapter
                setHasFixedSize(true)
            }
        }

        srl_refresh.setOnRefreshLoadMoreListener(this)
    }

    private fun onVipClick(view: View) {
        BuryingPointManager.basePoint("u_VIP_Source", 1, "4")
        RouterManager.openVipActivity(null, 0, "1")
    }

    private fun updateBgVisibility() {
        if (isVip) {
            v_bg.visibility = View.GONE
        } else {
            v_bg.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // This returns early while a refresh runs, so loading is not shown twice. Otherwise,
        // autoRefresh leads to onRefresh, which asks for the first page.
        if (srl_refresh.isRefreshing()) return
        msv?.showLoading()
        srl_refresh.autoRefresh()
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        // Each stream is a new MutableLiveData placed on the view model and observed with this
        // activity as owner, so replies must be posted to these instances. mViewModel!! throws if
        // the view model is not set yet.
        mViewModel!!.memberLiveData = MutableLiveData()
        mViewModel!!.memberLiveData?.observe(this) {
            onVipChanged(it)
        }

        mViewModel!!.countLiveData = MutableLiveData()
        mViewModel!!.countLiveData?.observe(this) {
            onCountChanged(it)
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
        updateBgVisibility()
        // A null listener still makes v_bg clickable, so taps on the overlay are consumed instead
        // of reaching the list beneath.
        v_bg.setOnClickListener(null)
        initRecyclerViews()
        tv_vip.setOnClickListener {
            onVipClick(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A result code of 315 from a launched screen reloads the first page unless a refresh is
        // already running.
        if (resultCode == 315) {
            if (srl_refresh.isRefreshing()) return
            srl_refresh.autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // false here and true in onLoadMore choose between a fresh first page and the next page.
        mViewModel?.requestData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel?.requestData(true)
    }
}
