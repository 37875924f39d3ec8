/*
 * Shows a two-tab screen whose highlight follows TvViewModel. Taps on the unselected tab go to
 * setTv, and only tvLiveData emissions redraw the tabs through refreshTabIcons. The first tab is
 * drawn selected before getTv loads data.
 */
package com.galrilix.meet.mvvm.view.main

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrilix.meet.databinding.ActivityTvBinding
import com.galrilix.meet.mvvm.vm.TvViewModel
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.ui.setOnClickListener2

@Route(path = "/YFFS/TvActivity")
class TvActivity : CoreActionBarActivity() {

    /**
     * Inflated on first use, which is the setContentView call.
     */
    private val binding by lazy { ActivityTvBinding.inflate(layoutInflater) }
    private val viewModel: TvViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setLeftBack()
        setBackgroundColor()
        setTitle("如何上电视")
        observeViewModel()
        binding.firstView.setOnClickListener2 {
            // A tap on the tab that is already selected sends nothing to the view model.
            if (binding.firstView.isSelected) {
                return@setOnClickListener2
            }
            updateTab(false)
        }
        binding.secondView.setOnClickListener2 {
            if (binding.secondView.isSelected) {
                return@setOnClickListener2
            }
            updateTab(true)
        }
        refreshTabIcons(false)
        loadData()
    }

    private fun observeViewModel() {
        viewModel.tvLiveData.observe(this) {
            refreshTabIcons(it)
        }
    }

    private fun updateTab(tv: Boolean) {
        viewModel.setTv(tv)
    }

    private fun refreshTabIcons(tv: Boolean) {
        // Each tab's view and text share one state, and the two tabs are always opposite: false
        // selects the first tab, true the second.
        binding.firstView.isSelected = !tv
        binding.firstText.isSelected = !tv
        binding.secondView.isSelected = tv
        binding.secondText.isSelected = tv
    }

    private fun loadData() {
        viewModel.getTv()
    }
}
