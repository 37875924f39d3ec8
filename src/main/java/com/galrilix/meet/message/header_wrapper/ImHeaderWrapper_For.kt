/*
 * Inflates the list header, hands its describe, unread and time views to the fragment, and sets
 * the header on the adapter. Clicking anywhere on the header calls
 * RouterManager.openLikeMeActivity. The banner is filled 500 ms later on the UI thread.
 */
package com.galrilix.meet.message.header_wrapper

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ThreadUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.message.MessageAdapter
import com.galrilix.meet.message.MessageFragment
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.ui.setOnClickListener2

class ImHeaderWrapper_For(private val hideLike: Boolean) : HeaderWrapper {
    override fun initHeader(adapter: MessageAdapter?, mFragment: MessageFragment?) {
        // If either argument is null, the method returns before inflating anything, so no header
        // is set.
        adapter ?: return
        mFragment ?: return
        val headerView = LayoutInflater.from(mFragment.context)
            .inflate(R.layout.layout_conversation_top_foregather, mFragment.headerParent, false)

        mFragment.describe = headerView.findViewById(R.id.tv_describe)
        mFragment.unread = headerView.findViewById(R.id.tv_unread)
        mFragment.likeTime = headerView.findViewById(com.evtevex.utils.R.id.tv_time)
        // hideLike only hides the like group; the fragment still gets the views.
        if (hideLike) headerView.findViewById<Group>(R.id.g_like).visibility = View.GONE

        headerView.setOnClickListener2 {
            RouterManager.openLikeMeActivity()
        }
        ThreadUtils.runOnUiThreadDelayed({ initBanner(headerView) }, 500)
        adapter.setHeaderView(headerView)
    }

    private fun initBanner(view: View) {
        BannerUtil.addBannerObtain(view.findViewById(R.id.banner), 3)
    }

}
