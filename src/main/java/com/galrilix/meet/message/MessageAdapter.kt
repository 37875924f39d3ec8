/*
 * Shows a list of message summaries in a RecyclerView, with an optional single header at adapter
 * position 0. Item rows are built entirely in code, so no layout resource is involved, and each
 * ItemHolder keeps four TextViews. Data lookups subtract getHeaderLayoutCount from the adapter
 * position. Click callbacks receive the live bindingAdapterPosition, which still includes the
 * header offset.
 */
package com.galrilix.meet.message

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtevex.utils.bean.MessageInfoBean

/**
 * The list is read on every count and bind, so after changing it the caller must notify the
 * adapter.
 */
class MessageAdapter(private val data: List<MessageInfoBean.ListDTO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no header. Only one header is supported, because getHeaderLayoutCount returns 0
     * or 1.
     */
    private var headerView: View? = null
    var onItemClick: ((position: Int, info: MessageInfoBean.ListDTO) -> Unit)? = null
    var onItemLongClick: ((view: View, position: Int, info: MessageInfoBean.ListDTO) -> Unit)? = null

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Builds a horizontal row. Name above content sits in a left column with width 0 and weight 1,
     * so it takes all remaining width; time above the unread count sits in a right column aligned
     * to the end.
     */
    class ItemHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val name = TextView(view.context)
        val content = TextView(view.context)
        val time = TextView(view.context)
        val unread = TextView(view.context)

        init {
            val texts = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
            texts.addView(name)
            texts.addView(content)
            view.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val side = LinearLayout(view.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.END
            }
            side.addView(time)
            side.addView(unread)
            view.addView(side)
        }
    }

    fun setHeaderView(view: View) {
        headerView = view
        // A full refresh is needed because adding a header shifts every item position by one.
        notifyDataSetChanged()
    }

    fun getHeaderLayoutCount(): Int = if (headerView == null) 0 else 1

    override fun getItemCount(): Int = data.size + getHeaderLayoutCount()

    /**
     * Example: with a header, position 0 is TYPE_HEADER and position 3 binds data[2]; without one,
     * position 3 binds data[3].
     */
    override fun getItemViewType(position: Int): Int =
        if (position < getHeaderLayoutCount()) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val container = FrameLayout(parent.context)
            container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return HeaderHolder(container)
        }
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            val padding = SizeUtils.dp2px(12f)
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ItemHolder(row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            val container = holder.itemView as FrameLayout
            val header = headerView ?: return
            // A View can have only one parent, so the header is detached from any earlier
            // container first. Skipping this when the header is already in this container avoids
            // re-adding it on every rebind.
            if (header.parent !== container) {
                (header.parent as? ViewGroup)?.removeView(header)
                container.removeAllViews()
                container.addView(header)
            }
            return
        }
        holder as ItemHolder
        val info = data[position - getHeaderLayoutCount()]
        holder.name.text = info.nickname
        holder.content.text = info.msg_content
        // uptime is in seconds and is multiplied by 1000 for milliseconds (90 becomes 90000). Zero
        // or a negative value shows no time.
        holder.time.text = if (info.uptime > 0) TimeUtils.millis2String(info.uptime * 1000L, "MM-dd HH:mm") else ""
        // A count of zero or less leaves the badge text empty.
        holder.unread.text = if (info.unread_num > 0) info.unread_num.toString() else ""
        // The position is read at click time and includes the header offset, while info is the
        // item captured at bind time.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition, info) }
        holder.itemView.setOnLongClickListener {
            // Returning true consumes the long press, so the plain click listener does not fire as
            // well.
            onItemLongClick?.invoke(it, holder.bindingAdapterPosition, info)
            true
        }
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }
}
