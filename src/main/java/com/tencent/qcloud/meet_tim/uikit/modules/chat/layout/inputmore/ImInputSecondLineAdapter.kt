/*
 * Shows a list of ActionDataBean items as RecyclerView rows and passes taps on them to
 * itemClickListener. onCreateViewHolder inflates each row, and onBindViewHolder fills it. Each row
 * has two image/label pairs, and the action type picks which pair is shown. A tap first passes a
 * UserManager check before it reaches the listener, which the caller sets after building the
 * adapter.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.inputmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.qcloud.meet_tim.uikit.databinding.ItemImInputSecondLineBinding
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2

class ImInputSecondLineAdapter(private var data: List<ActionDataBean>) : RecyclerView.Adapter<ImInputSecondLineAdapter.ViewHolder>() {
    class ViewHolder(viewBinding: ItemImInputSecondLineBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ItemImInputSecondLineBinding = viewBinding
    }

    /**
     * Stays null until the owner assigns it. While it is null, taps that pass the check do
     * nothing.
     */
    var itemClickListener: ((ActionDataBean) -> Unit)? = null

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val actionDataBean = data[position]
        val context = holder.itemView.context
        // Types 10 and up use the Normal pair, so type 12 lands here and type 8 goes to the else
        // branch. Both branches set all four visibilities because holders are recycled.
        if (actionDataBean.actionType >= 10) {
            Glide.with(context).load(actionDataBean.resourceImg).into(holder.binding.imageFilterViewNormal)
            holder.binding.tvActionNormal.text = actionDataBean.title
            holder.binding.imageFilterView.visibility = View.GONE
            holder.binding.tvAction.visibility = View.GONE
            holder.binding.imageFilterViewNormal.visibility = View.VISIBLE
            holder.binding.tvActionNormal.visibility = View.VISIBLE
        } else {
            holder.binding.imageFilterView.visibility = View.VISIBLE
            holder.binding.tvAction.visibility = View.VISIBLE
            holder.binding.imageFilterViewNormal.visibility = View.GONE
            holder.binding.tvActionNormal.visibility = View.GONE
            Glide.with(context).load(actionDataBean.resourceImg).into(holder.binding.imageFilterView)
            holder.binding.tvAction.text = actionDataBean.title
        }
        // The click handler is set again on every bind, so it captures this position's bean and
        // not the one from a previous bind.
        holder.itemView.setOnClickListener2 l@{
            // Action type 8 is allowed without the real-name check
            if (actionDataBean.actionType != 8 && !UserManager.isWomanRealName(
                    true
                )
            ) return@l
            if (itemClickListener != null) {
                itemClickListener?.invoke(actionDataBean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind =
            ItemImInputSecondLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

}
