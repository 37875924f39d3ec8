/*
 * Shows the user's blacklist as a vertical list of avatars and nicknames and lets a long press ask
 * before taking someone off it. initData auto-refreshes the refresh layout, whose onRefresh asks
 * the view model to load the list; it comes back through dataList and replaces the adapter's rows.
 * A confirmed long press sends that row's uid to the view model, and a uid coming back through
 * resultData removes the matching row.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.mvvm.vm.BlackListViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.ImageLoaderUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 「设置」-「黑名单」页面
 */
class SettingBlackActivity : BaseVmActivity<BlackListViewModel>(
    R.layout.activity_setting_black
), OnRefreshListener {
    /**
     * Declared before adapter because Kotlin runs property initializers in order, so this list
     * already exists when the adapter below is built with it.
     */
    var dataList: MutableList<HomeListBean.Data> = mutableListOf()
    val adapter: BaseQuickAdapter<HomeListBean.Data, BaseViewHolder> =
        object : BaseQuickAdapter<HomeListBean.Data, BaseViewHolder>(
            R.layout.item_rv_setting_black,
            dataList
        ) {
            init {
                // A long press on any row opens a yes/no dialog; the position is captured now and
                // used to read the user only if the user confirms.
                setOnItemLongClickListener { adapter, view, position ->
                    DialogUtils.showChoseDialog(
                        this@SettingBlackActivity, "解除拉黑？", "",
                        "否", "是", true,
                        { dialogController, view ->
                            when (view.id) {
                                R.id.dia_tv_sure -> {
                                    // Sends the uid of the pressed row; the row leaves the list
                                    // only later, when resultData delivers that uid to
                                    // removeBlackedUser.
                                    mViewModel
                                        ?.addToBlackList(this@SettingBlackActivity.dataList[position]?.uid)
                                    dialogController?.dismiss()
                                }
                                else -> {
                                    dialogController?.dismiss()
                                }
                            }
                        },
                        null
                    )
                    // Returning true consumes the long press.
                    return@setOnItemLongClickListener true
                }
            }

            override fun convert(holder: BaseViewHolder, item: HomeListBean.Data) {
                //头像
                ImageLoaderUtils.setImAvatar(
                    this@SettingBlackActivity,
                    item.head_portrait,
                    holder.getView(R.id.iv_avatar),
                    R.drawable.default_avatar
                )
                //昵称
                holder.setText(R.id.tv_name, item.nickname)
            }
        }

    override fun initView() {
        //adapter
        findViewById<RecyclerView>(com.galrilix.meet.R.id.rv_list).run {
            layoutManager = LinearLayoutManager(
                this@SettingBlackActivity,
                RecyclerView.VERTICAL, false
            )
            adapter = this@SettingBlackActivity.adapter
            setHasFixedSize(true)
        }
        //refresh
        findViewById<SmartRefreshLayout>(com.galrilix.meet.R.id.srl_refresh).setOnRefreshListener(this)
        // Hides the tip text 2000 ms after the views are set up.
        window.decorView.postDelayed({
            findViewById<TextView>(com.galrilix.meet.R.id.tv_tip).visibility = View.GONE
        }, 2000)
    }

    override fun initData() {
        // Skips starting a second load while a refresh is already running.
        if (findViewById<SmartRefreshLayout>(com.galrilix.meet.R.id.srl_refresh).isRefreshing()) return
        msv?.showLoading()
        findViewById<SmartRefreshLayout>(com.galrilix.meet.R.id.srl_refresh).autoRefresh()
    }

    override fun initObserver() {
        // A fresh LiveData is installed before each observe, so any value held by a previous
        // instance is dropped.
        mViewModel!!.dataList = MutableLiveData()
        mViewModel!!.dataList?.observe(this@SettingBlackActivity) {
            updateList(it)
        }
        mViewModel!!.resultData = MutableLiveData()
        mViewModel!!.resultData?.observe(this@SettingBlackActivity) {
            removeBlackedUser(it)
        }
    }

    //更新黑名单列表
    private fun updateList(list: List<HomeListBean.Data>?) {
        adapter.setList(list ?: listOf())
    }

    //解除
    private fun removeBlackedUser(uid: String?) {
        // Removes the first row whose uid matches; if none matches, it returns and leaves the list
        // unchanged.
        adapter.remove(dataList.firstOrNull { it.uid == uid } ?: return)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel?.loadBlackList()
    }
}
