/*
 * Builds a task center screen: the title text is formatted with the app's simple name, and two
 * vertical lists, one for new tasks and one for daily tasks, are bound to their own string lists.
 * Both lists start empty, and initData and initObserver do nothing.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.constant.AppConstants

class TaskCenterActivity : BaseVmActivity<CommonViewModel>(R.layout.activity_per_task_center) {
    /**
     * This list is given to the first adapter directly, so rows appear only after items are added
     * here and the adapter is notified.
     */
    val newTaskList: MutableList<String> = ArrayList<String>()
    val dayTaskList: MutableList<String> = ArrayList<String>()

    private fun initRecyclerViews() {
        // View ids come from com.galrilix.meet.R, while the layouts are taken from
        // com.gdyffs.wemiss.R.
        findViewById<RecyclerView>(com.galrilix.meet.R.id.rv_new).apply {
            layoutManager = LinearLayoutManager(this@TaskCenterActivity, LinearLayoutManager.VERTICAL, false)
            // Both lists use the same row layout; convert is empty, so each row shows the layout
            // with no item data bound.
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_tack_chenter, newTaskList) {
                override fun convert(holder: BaseViewHolder, item: String) {
                }

            }
        }
        findViewById<RecyclerView>(com.galrilix.meet.R.id.rv_day).apply {
            layoutManager = LinearLayoutManager(this@TaskCenterActivity, LinearLayoutManager.VERTICAL, false)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_tack_chenter, dayTaskList) {
                override fun convert(holder: BaseViewHolder, item: String) {
                }

            }
        }
    }

    override fun initView() {
        // The title resource is used as a format pattern, with AppConstants.simpleName() as its
        // argument.
        findViewById<TextView>(R.id.tv_title_notify).text = getString(R.string.activity_per_task_center_top).format(AppConstants.simpleName())


        initRecyclerViews()
    }

    override fun initData() {
    }

    override fun initObserver() {
    }


}
