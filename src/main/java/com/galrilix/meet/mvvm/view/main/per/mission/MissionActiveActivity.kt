/*
 * Shows a pull-to-refresh list of missions, each row with a name, a text line, a start time, an
 * image and a status badge. Every refresh lands in onRefresh, whether the user pulls the list down
 * or initData calls autoRefresh(). onRefresh asks MissionViewModel for list 3, and initObserver
 * must already have attached an observer to a fresh missionList LiveData. Each value that LiveData
 * emits goes through updateList into the adapter. A tap on a row looks the item up in mList by
 * position and passes its android_action to RouterManager.
 */
package com.galrilix.meet.mvvm.view.main.per.mission

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.R as MeetR
import com.galrilix.meet.mvvm.vm.MissionViewModel
import com.evtevex.utils.R as UtilsR
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.MissionBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil
import com.evtevex.utils.base.BaseVmActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MissionActiveActivity :
    BaseVmActivity<MissionViewModel>(R.layout.activity_mission_active), OnRefreshListener {

    /**
     * List handed to the adapter at construction; the click handler looks rows up in it by adapter
     * position.
     */
    val mList = mutableListOf<MissionBean.Data?>()

    // region adapters
    private val missionAdapter =
        object : BaseQuickAdapter<MissionBean.Data?, BaseViewHolder>(
            R.layout.item_mission_active,
            mList
        ) {
            init {
                // Any exception from the lookup or the routing call, such as a position outside
                // mList, is caught, and the tap then does nothing.
                setOnItemClickListener { _, _, position ->
                    try {
                        val currentData = mList[position]
                        val action = currentData?.android_action
                        RouterManager.openUrlActivity(action)
                    } catch (e: Exception) {

                    }
                }
            }

            override fun convert(helper: BaseViewHolder, item: MissionBean.Data?) {

                val stateText: String
                // The badge tv_4 depends on tasktype: "1", "2" and "3" each show it with their own
                // background, text colour and label. Any other value, including a null item, hides
                // the badge and leaves its label empty, because a recycled row must not keep the
                // previous item's badge.
                when (item?.tasktype) {
                    "1" -> {
                        helper.setVisible(R.id.tv_4, true)
                        helper.setBackgroundResource(
                            R.id.tv_4,
                            UtilsR.drawable.shape_c8c6cd_corners_100
                        )
                        helper.setTextColor(R.id.tv_4, Color.WHITE)
                        stateText = "已结束"
                    }

                    "2" -> {
                        helper.setVisible(R.id.tv_4, true)
                        helper.setBackgroundResource(
                            R.id.tv_4,
                            UtilsR.drawable.shape_ff5635_ffab3d_corners_100
                        )
                        helper.setTextColor(R.id.tv_4, Color.WHITE)
                        stateText = "进行中"
                    }

                    "3" -> {
                        helper.setVisible(R.id.tv_4, true)
                        helper.setBackgroundResource(
                            R.id.tv_4,
                            R.drawable.shape_mission_active_0_100_100_0_corners
                        )
                        helper.setTextColor(
                            R.id.tv_4,
                            getColor(UtilsR.color.c_yf_btn_text_gradient)
                        )
                        stateText = "预热中"
                    }

                    else -> {
                        helper.setVisible(R.id.tv_4, false)
                        stateText = ""
                    }
                }

                // Null fields fall back to empty strings, so a recycled row never keeps the text
                // of the item it showed before.
                helper
                    .setText(R.id.tv1, item?.name ?: "")
                    .setText(R.id.tv2, item?.center ?: "")
                    .setText(UtilsR.id.tv_time, item?.begintime ?: "")
                    .setText(R.id.tv_4, stateText)

                // The image style depends on the build's package name. In the SHEMISS build, the
                // per-state background set above on tv_4 is replaced by one fixed shape, while the
                // label and text colour from the tasktype branch stay.
                when (AppConstants.pName()) {
                    AppConstants.MAJIA.SHEMISS -> {
                        helper.setBackgroundResource(R.id.tv_4, UtilsR.drawable.shape_100_000)
                        GlideUtil.loadCornersIms(
                            this@MissionActiveActivity,
                            1,
                            InitBean.imgAddPrefix(item?.imgage),
                            helper.getView(R.id.iv),
                            UtilsR.mipmap.icon_default_invitation,
                            true,
                            true,
                            true,
                            true
                        )
                    }

                    else -> {
                        // Differs from the SHEMISS call only in the second argument (12 instead of
                        // 1) and in the last two flags (false instead of true).
                        GlideUtil.loadCornersIms(
                            this@MissionActiveActivity,
                            12,
                            InitBean.imgAddPrefix(item?.imgage),
                            helper.getView(R.id.iv),
                            UtilsR.mipmap.icon_default_invitation,
                            true,
                            true,
                            false,
                            false
                        )
                    }
                }
            }
        }

    private fun updateList(list: List<MissionBean.Data>?) {
        missionAdapter.setList(list)
    }

    /**
     * initData's autoRefresh() reaches onRefresh only through the listener registered here, so
     * initData needs this setup to have run first.
     */
    private fun initRecyclerView() {
        // 刷新组件
        findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).setOnRefreshListener(this)

        // 主布局
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@MissionActiveActivity)
            adapter = missionAdapter
        }

        setActivityBackgroundColor(UtilsR.color.c_yf_line_bg)
    }

    // endregion
    override fun initData() {
        // Skips a second start while a refresh is already running, so repeated initData calls do
        // not send extra requests.
        if (findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).isRefreshing()) return
        // msv comes from the base class; the safe call skips the loading state when msv is null.
        msv?.showLoading()
        findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).autoRefresh()
    }

    override fun initObserver() {
        // Replaces the view model's LiveData before observing it. The observer below is therefore
        // attached to this new instance, and no value held by the earlier instance is delivered to
        // it.
        mViewModel!!.missionList = MutableLiveData()
        mViewModel!!.missionList.observe(this) {
            updateList(it)
        }
    }

    override fun initView() {
        // 初始化 recyclerView
        initRecyclerView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel!!.requestList(3)
    }
}
