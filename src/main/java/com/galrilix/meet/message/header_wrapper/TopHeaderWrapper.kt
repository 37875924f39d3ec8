/*
 * Inflates the conversation top header and stores its unread-count, content and time views on the
 * fragment. It then sets that header on the adapter. The fragment is the click listener for the
 * four top rows. The banner is added 500 ms later on the UI thread.
 */
package com.galrilix.meet.message.header_wrapper

import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.message.MessageAdapter
import com.galrilix.meet.message.MessageFragment
import com.evtevex.utils.common.banner.BannerUtil

class TopHeaderWrapper : HeaderWrapper {

    override fun initHeader(adapter: MessageAdapter?, mFragment: MessageFragment?) {
        // A null adapter or fragment makes this a no-op, and no header view is created.
        adapter ?: return
        mFragment ?: return
        // headerParent only supplies layout params here; attachToRoot is false, so the adapter
        // adds the view.
        val headerView = LayoutInflater.from(mFragment.context)
            .inflate(R.layout.layout_conversation_top, mFragment.headerParent, false)

        // Three rows follow this unread/content/time pattern; the author row gives only an unread
        // count.
        mFragment.msgUnreadCount = headerView.findViewById(com.evtevex.utils.R.id.tv_msg_unread_count)
        mFragment.content = headerView.findViewById(R.id.tv_content)
        mFragment.time = headerView.findViewById(com.evtevex.utils.R.id.tv_time)

        mFragment.msgUnreadCount1 = headerView.findViewById(com.evtevex.utils.R.id.tv_msg_unread_count1)
        mFragment.content1 = headerView.findViewById(R.id.tv_content1)
        mFragment.time1 = headerView.findViewById(com.evtevex.utils.R.id.tv_time1)

        mFragment.momentsUnreadCount = headerView.findViewById(R.id.tv_moments_unread_count)
        mFragment.momentsContent = headerView.findViewById(com.evtevex.utils.R.id.tv_content_moments)
        mFragment.momentsTime = headerView.findViewById(com.evtevex.utils.R.id.tv_time_moments)

        mFragment.authorUnreadCount = headerView.findViewById(com.evtevex.utils.R.id.tv_author_unread_count)

        // The safe calls skip rows missing from the layout rather than throwing. Passing mFragment
        // here compiles only if MessageFragment implements View.OnClickListener.
        headerView.findViewById<View>(R.id.cl_top_assistant)?.setOnClickListener(mFragment)
        headerView.findViewById<View>(R.id.cl_top_system)?.setOnClickListener(mFragment)
        headerView.findViewById<View>(R.id.cl_top_moments)?.setOnClickListener(mFragment)
        headerView.findViewById<View>(R.id.cl_top_author)?.setOnClickListener(mFragment)

        ThreadUtils.runOnUiThreadDelayed({ initBanner(headerView) }, 500)
        adapter.setHeaderView(headerView)
    }

    private fun initBanner(view: View) {
        BannerUtil.addBannerObtain(view.findViewById(R.id.banner), 3)
    }
}
