/*
 * Shows the ranking explanation screen: it inflates its layout, paints the action bar white, and
 * adds a back button and the title 榜单说明.
 */
package com.galrilix.meet.mvvm.view.main.rank

import android.os.Bundle
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.ActivityRankingInfoBinding
import com.evtevex.utils.base.CoreActionBarActivity

class RankingInfoActivity : CoreActionBarActivity() {

    private val binding by lazy { ActivityRankingInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        comActivityActionBar.root.setBackgroundResource(R.color.white)

        setLeftBack()
        setTitle("榜单说明")
    }

}
