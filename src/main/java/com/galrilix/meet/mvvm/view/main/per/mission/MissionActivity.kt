/*
 * Hosts two MissionUserFragment instances, created with types 1 and 2, in two containers on one
 * screen under a white action bar. Both fragments reload their lists on every onResume and on
 * every pull-to-refresh. Load-more is accepted but finished at once, with nothing loaded.
 */
package com.galrilix.meet.mvvm.view.main.per.mission

import android.os.Bundle
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.ActivityMissionBinding
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.base.addFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 任务
 */
class MissionActivity : CoreActionBarActivity() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    private val bindingLazy = lazy {
        ActivityMissionBinding.inflate(layoutInflater)
    }
    private val binding: ActivityMissionBinding by bindingLazy

    /**
     * Each fragment is created on first access in onCreate and the same instance is reused by
     * every later loadData call.
     */
    private val newUserFragmentLazy = lazy {
        MissionUserFragment.newInstance(1)
    }
    private val newUserFragment: MissionUserFragment by newUserFragmentLazy

    private val dalyMissionFragmentLazy = lazy {
        MissionUserFragment.newInstance(2)
    }
    private val dalyMissionFragment: MissionUserFragment by dalyMissionFragmentLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLeftBack(R.mipmap.yf_arrow_left)
        setTitle("任务中心")

        comActivityActionBar.rlActionbar.setBackgroundResource(R.color.white)

        addFragment(newUserFragment, binding.flNewUserMission.id)
        addFragment(dalyMissionFragment, binding.flDalyMission.id)

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                newUserFragment.loadData()
                dalyMissionFragment.loadData()
                // The refresh indicator closes right after the requests are sent, not when their
                // results arrive.
                binding.srlRefresh.finishRefresh()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.srlRefresh.finishLoadMore()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        newUserFragment.loadData()
        dalyMissionFragment.loadData()
    }
}
