/*
 * Displays a list of integral records in a RecyclerView. Rows whose typeconnect is 1 get a layout
 * with an extra title line, and every other row gets a plain content layout. getItemViewType maps
 * each record to one of two view-type codes, onCreateViewHolder inflates the layout for that code,
 * and onBindViewHolder fills the views according to the holder class it receives. Both row kinds
 * show the content, the second field as time, and a signed integral amount whose colour depends on
 * add_sub.
 */
package com.galrilix.meet.mvvm.view.main.per.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.utils.R
import com.evtevex.utils.bean.InviteIntegralBean

/**
 * A null items list counts as zero rows, so no item method runs for it.
 */
class InviteAdapter(private val context: Context, private val items: List<InviteIntegralBean.DataBean>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The two codes only need to differ: onCreateViewHolder checks for titleViewType and sends
     * every other code to the content layout.
     */
    private val titleViewType = -1 // 标题项的视图类型
    private val contentViewType = 1 // 内容项的视图类型

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * For example, typeconnect 1 yields -1 and a title row, while typeconnect 0 or 2 yields 1. The
     * empty check keeps items[position] from running on a null or empty list.
     */
    override fun getItemViewType(position: Int): Int {
        // 根据条件判断是标题还是内容项
        return if (items.isNullOrEmpty()) contentViewType else if (items[position].typeconnect == 1) titleViewType else contentViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items?.let {
            if (it.isNotEmpty()) {
                val item = it[position]
                // The branch is chosen by holder class, so a title holder also sets tvTitle from
                // createtime, on top of the fields both branches share.
                if (holder is TitleViewHolder) {
                    holder.tvTitle.text = item.createtime
                    holder.tvContent.text = item.content
                    holder.tvTime.text = item.second
                    // For example, add_sub 1 with integral 20 gives "+20积分", and add_sub 0 with
                    // the same integral gives "-20积分".
                    if (item.add_sub == 1) { //1为加号，其余为减号
                        holder.tvDescribe.text = "+" + item.integral + "积分"
                    } else {
                        holder.tvDescribe.text = "-" + item.integral + "积分"
                    }
                    // The colour follows the same add_sub test: c_ffc544 for 1 and c_1c182e
                    // otherwise. It is set on every bind, so a recycled row never keeps the
                    // previous record's colour.
                    holder.tvDescribe.setTextColor(
                        ContextCompat.getColor(
                            context, if (item.add_sub == 1) {
                                R.color.c_ffc544
                            } else {
                                R.color.c_1c182e
                            }
                        )
                    )
                } else if (holder is ContentViewHolder) {
                    holder.tvContent.text = item.content
                    holder.tvTime.text = item.second
                    if (item.add_sub == 1) { //1为加号，其余为减号
                        holder.tvDescribe.text = "+" + item.integral + "积分"
                    } else {
                        holder.tvDescribe.text = "-" + item.integral + "积分"
                    }
                    holder.tvDescribe.setTextColor(
                        ContextCompat.getColor(
                            context, if (item.add_sub == 1) {
                                R.color.c_ffc544
                            } else {
                                R.color.c_1c182e
                            }
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder // 创建不同类型的 ViewHolder
        // The view is inflated against parent without being attached, so it gets the parent's
        // layout params and RecyclerView adds it itself.
        if (viewType == titleViewType) {
            val view = LayoutInflater.from(context)
                .inflate(com.gdyffs.wemiss.R.layout.item_invite_title, parent, false)
            viewHolder = TitleViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(com.gdyffs.wemiss.R.layout.item_invite_content, parent, false)
            viewHolder = ContentViewHolder(view)
        }
        return viewHolder
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(com.gdyffs.wemiss.R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(com.gdyffs.wemiss.R.id.tv_content)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvDescribe: TextView = itemView.findViewById(com.gdyffs.wemiss.R.id.tv_describe)
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(com.gdyffs.wemiss.R.id.tv_content)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvDescribe: TextView = itemView.findViewById(com.gdyffs.wemiss.R.id.tv_describe)
    }
}
