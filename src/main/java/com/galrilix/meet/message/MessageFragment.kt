package com.galrilix.meet.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.evtevex.utils.bean.MessageInfoBean
import com.evtevex.utils.bean.SystemMsgBean
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.net.NetCommon
import com.galrilix.meet.message.header_wrapper.HeaderWrapper
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Message list tab. listType picks which list loadMessageList fetches, and an optional
 * HeaderWrapper adds the top header.
 */
class MessageFragment : Fragment(), View.OnClickListener {

    var headerParent: ViewGroup? = null
    var describe: TextView? = null
    var unread: TextView? = null
    var likeTime: TextView? = null
    var msgUnreadCount: TextView? = null
    var content: TextView? = null
    var time: TextView? = null
    var msgUnreadCount1: TextView? = null
    var content1: TextView? = null
    var time1: TextView? = null
    var momentsUnreadCount: TextView? = null
    var momentsContent: TextView? = null
    var momentsTime: TextView? = null
    var authorUnreadCount: TextView? = null

    /**
     * The adapter reads this exact instance, so refresh clears and refills it rather than
     * replacing it. Iteration sees a snapshot while it is being rebuilt.
     */
    private val list = CopyOnWriteArrayList<MessageInfoBean.ListDTO>()
    val adapter = MessageAdapter(list)
    private var listType = 1
    private var headerWrapper: HeaderWrapper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(requireContext())
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        headerParent = recycler
        // With no wrapper, this fragment sets no header.
        headerWrapper?.initHeader(adapter, this)
        adapter.onItemClick = { _, info -> MessageModel.openChat(requireActivity(), info) }
        adapter.onItemLongClick = { view, position, info ->
            MessageModel.showItemPopupMenu(
                listType, adapter.getHeaderLayoutCount() > 0, true, requireActivity(), position, info, list, adapter, view,
                object : AnyListener {
                    override fun result(o: Any?) {
                    }
                }) { refresh() }
        }
        // Registered here and unregistered in onDestroyView, so events are only received while the
        // view exists.
        RxBus.get().register(this)
        return recycler
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so unread counts are current after coming back from a
        // chat.
        refresh()
    }

    /**
     * This makes two independent requests: the list replaces the adapter data, and the unread
     * summary fills the three notice rows. Neither request waits for the other.
     */
    fun refresh() {
        MessageModel.loadMessageList(listType, object : MessageModel.ListLoadCallback {
            override fun onLoaded(unreadNum: Int, list: ArrayList<MessageInfoBean.ListDTO>?) {
                // A null result leaves the list empty.
                this@MessageFragment.list.clear()
                list?.let { this@MessageFragment.list.addAll(it) }
                adapter.notifyDataSetChanged()
            }
        })
        NetCommon.requestSystemUnread { data ->
            data ?: return@requestSystemUnread
            showNotice(data.secretaryMsg, msgUnreadCount, content, time)
            showNotice(data.systemMsg, msgUnreadCount1, content1, time1)
            showNotice(data.momentMsg, momentsUnreadCount, momentsContent, momentsTime)
        }
    }

    private fun showNotice(msg: SystemMsgBean?, count: TextView?, text: TextView?, at: TextView?) {
        // Counts and times arrive as strings. A missing or unparsable count is treated as 0 and
        // hides the badge. An unparsable time clears the time text. createtime is in seconds, so
        // 90 becomes 90000 ms.
        val unread = msg?.unread_num?.toIntOrNull() ?: 0
        count?.text = if (unread > 0) unread.toString() else ""
        text?.text = msg?.content
        at?.text = msg?.createtime?.toLongOrNull()?.let { TimeUtils.millis2String(it * 1000L, "MM-dd HH:mm") }
    }

    @Subscribe(tags = [Tag(RxBusTags.TAG_PAGE_SYSTEM_MSG)], thread = EventThread.MAIN_THREAD)
    fun onSystemMsg(bean: SystemMsgBean) {
        // Any event on this tag causes a full reload; the bean is not read.
        refresh()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Page types 1, 2 and 3 map to the assistant, system and moments rows.
            R.id.cl_top_assistant -> RouterManager.openSystemMsgActivity(1)
            R.id.cl_top_system -> RouterManager.openSystemMsgActivity(2)
            R.id.cl_top_moments -> RouterManager.openSystemMsgActivity(3)
        }
    }

    companion object {
        /**
         * listType stays 1 when the fragment is created without this factory.
         */
        fun newInstance(listType: Int, headerWrapper: HeaderWrapper?): MessageFragment {
            return MessageFragment().apply {
                this.listType = listType
                this.headerWrapper = headerWrapper
            }
        }

        /**
         * A null or empty list rebinds everything. Otherwise only data rows are redrawn. For
         * example, headerCount 1 and 5 items refresh positions 1 to 5.
         */
        fun updateListState(list: List<MessageInfoBean.ListDTO>?, adapter: MessageAdapter?, headerCount: Int) {
            if (list.isNullOrEmpty()) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeChanged(headerCount, list.size)
            }
        }
    }
}
