/*
 * Shows one mission list whose "type" argument, set through newInstance, picks both the adapter
 * class and the list requested from the fragment's own MissionViewModel. initBaseView must read
 * the argument before the lazy adapter is first touched, because the adapter class is fixed at
 * that moment. After that, the host calls loadData, and each missionList value is copied into
 * items and redrawn.
 */
package com.galrilix.meet.mvvm.view.main.per.mission

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrilix.meet.databinding.FragmentMissionUserBinding
import com.galrilix.meet.mvvm.view.main.adapter.MissionListAdapterDay
import com.galrilix.meet.mvvm.view.main.adapter.MissionListAdapterNewUser
import com.galrilix.meet.mvvm.vm.MissionViewModel
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.MissionBean

class MissionUserFragment : CoreBaseFragment() {

    companion object {
        fun newInstance(type: Int): MissionUserFragment {
            val fragment = MissionUserFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private val bindingLazy = lazy {
        FragmentMissionUserBinding.inflate(layoutInflater)
    }
    private val binding: FragmentMissionUserBinding by bindingLazy

    private val viewModel: MissionViewModel by viewModels()

    private var type = 0

    private val items: MutableList<MissionBean.Data?> = mutableListOf()

    private val adapterLazy = lazy {
        // Type 1 gets MissionListAdapterNewUser; every other value, including the default 0, gets
        // MissionListAdapterDay.
        when (type) {
            1 -> MissionListAdapterNewUser(items)
            else -> MissionListAdapterDay(items)
        }
    }

    /**
     * The lazy is cast to the common base adapter type so that either adapter class can be held
     * here; the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter: BaseQuickAdapter<MissionBean.Data, BaseViewHolder> by adapterLazy as Lazy<BaseQuickAdapter<MissionBean.Data, BaseViewHolder>>

    override fun getBaseLayoutView(): RecyclerView = binding.root

    @SuppressLint("NotifyDataSetChanged")
    private fun updateItems(list: List<MissionBean.Data>) {
        items.clear()
        items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun initEvent() {
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.missionList.observe(this) {
            updateItems(it)
        }
    }

    fun loadData() {
        viewModel.requestList(type)
    }

    override fun initBaseView(rootView: View) {
        arguments?.let {
            // Arguments without a "type" key fall back to 1. With no arguments at all, type stays
            // 0, which selects the daily adapter.
            type = it.getInt("type", 1)
        }
        binding.recycler.adapter = adapter
        initEvent()
    }
}
