/*
 * Shows visitors as a two-column card grid whose look and click targets depend on the isVip flag.
 * isVip starts from the route argument, and the view model's member data then overwrites it. The
 * adapter binding, item clicks, empty-state text and button visibilities each read the flag at the
 * moment they run. Pull-to-refresh and load-more call requestData with true or false. The first
 * page replaces the adapter contents through listLiveData, while later pages arrive through
 * listRefreshLiveData and are appended.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.VisitorViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.image.GlideBlurTransformer
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.ui.setOnClickListener2
import kotlinx.android.synthetic.main.activity_slide_card_visitor.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/YFFS/VisitorSlideCardActivity")
class VisitorSlideCardActivity : BaseVmActivity<VisitorViewModel>(R.layout.activity_slide_card_visitor),
    OnRefreshLoadMoreListener {

    /**
     * Route argument set by ARouter's Autowired injection; JvmField exposes it as a plain field
     * that injection can write.
     */
    @JvmField
    @Autowired
    var isVip = false

    var dataList: MutableList<HomeListBean.Data> = mutableListOf()
        private set

    /**
     * The adapter receives dataList as its initial backing list, so dataList has to be declared
     * above it.
     */
    val adapter: BaseQuickAdapter<HomeListBean.Data, BaseViewHolder> =
        object : BaseQuickAdapter<HomeListBean.Data, BaseViewHolder>(R.layout.item_rv_visitor_slide_card, dataList) {

            override fun convert(holder: BaseViewHolder, item: HomeListBean.Data) {
                // Members see the plain avatar, and everyone else sees it blurred through
                // GlideBlurTransformer.
                if (isVip) {
                    Glide.with(this@VisitorSlideCardActivity).load(item.head_portrait).centerCrop()
                        .into(holder.getView<ImageView>(R.id.img))
                } else {
                    val transformer = GlideBlurTransformer(this@VisitorSlideCardActivity, 100, 1)
                    Glide.with(this@VisitorSlideCardActivity).load(item.head_portrait)
                        .centerCrop().transform(transformer).into(holder.getView<ImageView>(R.id.img))
                }

                // The online badge shows only when is_online is exactly "1", and the contact block
                // shows only for members.
                holder.setGone(R.id.img_online_state, item.is_online != "1")
                holder.setGone(R.id.ll_con_info, !isVip)
                holder.setText(R.id.tv_name, item.nickname).setText(R.id.tv_describe, item.title_str)
            }

            init {
                // Members open the visitor's profile, built from this row's fields with from_uid
                // as the uid; non-members are sent to the membership page instead.
                setOnItemClickListener { baseAdapter, view, position ->
                    if (isVip) {
                        val itemData = dataList[position]
                        var userInfoBean = UserInfoBean()
                        userInfoBean.uid = itemData.from_uid
                        userInfoBean.nickname = itemData.nickname
                        userInfoBean.sex = itemData.sex
                        userInfoBean.head_portrait = itemData.head_portrait
                        RouterManager.openPersonalActivity2(userInfoBean)
                    } else {
                        RouterManager.openVipActivityWithParams(typeUps = "1")
                    }
                }
            }
        }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        // A value of "-6" marks a non-member
        mViewModel!!.memberLiveData?.observe(this) {
            isVip = "-6" != it
        }

        mViewModel!!.listLiveData?.observe(this) {
            // A null list is treated as empty, so it takes the empty-state branch below.
            adapter.setList(it ?: listOf())
            if (adapter.data.size > 0) {
                check_like_btn.visibility = if (isVip) View.GONE else View.VISIBLE
                tv_member_charge.visibility = if (!isVip) View.VISIBLE else View.GONE
            } else {
                // The empty-state message and button label differ by membership, but the button is
                // shown in both cases and the charge label is hidden.
                if (isVip) {
                    status_view?.showEmpty(true, R.mipmap.icon_empty_view, "还没有人看过你哦\n发布动态·获得更多曝光")
                    check_like_btn?.text = "去发布动态"
                } else {
                    status_view?.showEmpty(true, R.mipmap.icon_empty_view, "还没有人看过你哦\n升级至会员·获得更多曝光")
                    check_like_btn?.text = "查看我的访客"
                }
                tv_member_charge.visibility = View.GONE
                check_like_btn.visibility = View.VISIBLE
            }
        }

        // Handles later pages: a null or empty page ends paging with the no-more-data footer, and
        // anything else is appended after the existing rows.
        mViewModel!!.listRefreshLiveData?.observe(this) {
            if (it.isNullOrEmpty()) {
                srl_refresh.finishLoadMoreWithNoMoreData()
            } else {
                adapter.addData(it)
            }
        }
    }

    override fun initView() {
        // Two columns, scrolling vertically.
        val linearLayoutManager = GridLayoutManager(this, 2).apply {
            orientation = RecyclerView.VERTICAL
        }
        rv_list.apply {
            layoutManager = linearLayoutManager
            adapter = this@VisitorSlideCardActivity.adapter
            setHasFixedSize(true)
        }
        srl_refresh.setOnRefreshLoadMoreListener(this)

        // Initial state from the route argument; the list observer may change it once data
        // arrives.
        tv_member_charge.visibility = if (isVip) View.GONE else View.VISIBLE

        // Members go to post a dynamic with request code 305, and non-members go to the membership
        // page.
        check_like_btn.setOnClickListener2 {
            if (isVip) {
                RouterManager.openPiazzaDynamicSendActivity(this, 305)
            } else {
                RouterManager.openVipActivityWithParams(typeUps = "1")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh is skipped while one is already running, so a second request is not started on
        // top of it.
        if (resultCode == 315) {
            if (srl_refresh.isRefreshing()) {
                return
            }
            srl_refresh.autoRefresh()
        }
    }

    /**
     * False asks the view model for the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel?.requestData(false)
    }

    /**
     * True asks the view model for the first page again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel?.requestData(true)
    }

    override fun initData() {
        if (srl_refresh.isRefreshing()) {
            return
        }
        // The loading view is shown first, then autoRefresh triggers onRefresh, which requests the
        // first page.
        msv?.showLoading()
        srl_refresh.autoRefresh()
    }
}
