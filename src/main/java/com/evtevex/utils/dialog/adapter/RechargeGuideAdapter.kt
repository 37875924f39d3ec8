/*
 * Shows RechargeBean purchase options for a recharge guide, with the row layout picked from the
 * app's package name and the RechargeGuide type. Each bind reflects the bean's isSelected flag on
 * the background and check icon. It plays the selected animator on selected rows and the normal
 * animator when a row leaves selection. Taps go to onClick with the row position. The adapter
 * never changes isSelected itself, so a new selection shows only after the caller updates the list
 * and notifies the adapter.
 */
package com.evtevex.utils.dialog.adapter

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evtevex.utils.R
import com.evtevex.utils.bean.RechargeBean
import com.evtevex.utils.bean.RechargeGuide
import com.evtevex.utils.constant.AppConstants

class RechargeGuideAdapter(
    private val mContext: Context,
    private val list: ArrayList<RechargeBean>,
    private val rechargeGuide: RechargeGuide
) : RecyclerView.Adapter<RechargeGuideAdapter.ViewHolder>() {
    /**
     * Receives the position of the tapped row; while null, taps do nothing.
     */
    var onClick: ((Int) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemBg = itemView.findViewById<ConstraintLayout>(R.id.item_bg)
        val clBg: ConstraintLayout = itemView.findViewById(R.id.cl_bg)
        val tvDescribe: TextView = itemView.findViewById(R.id.tv_describe)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val imgSelect: ImageView = itemView.findViewById(R.id.img_select)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.clBg.isSelected = bean.isSelected
        holder.imgSelect.isSelected = bean.isSelected
        // TextUtils.isEmpty treats null and "" alike, so either hides the describe label.
        holder.tvDescribe.visibility = if (TextUtils.isEmpty(bean.label)) View.GONE else View.VISIBLE
        if (holder.tvDescribe.visibility == View.VISIBLE) {
            holder.tvDescribe.text = bean.label
        }
        holder.tvTitle.text = bean.title ?: ""
        holder.tvPrice.text = "¥" + bean.price1
        if (bean.isSelected) {
            val animator = AnimatorInflater.loadAnimator(mContext, R.animator.recharge_item_seletcted)
            animator.setTarget(holder.itemBg)
            animator.start()
            // The tag records that this view last played the selected animation. That way the
            // normal animation runs only when a view leaves selection, not on every unselected
            // bind. Because holders are recycled, the tag belongs to the view rather than to the
            // position.
            holder.itemBg.tag = position
        } else if (holder.itemBg.tag != null) {
            val animator = AnimatorInflater.loadAnimator(mContext, R.animator.recharge_item_normal)
            animator.setTarget(holder.itemBg)
            animator.start()
            holder.itemBg.tag = null
        }

        holder.itemBg.setOnClickListener {
            onClick?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val type = rechargeGuide.type
        // Only the MEET, HUXI and FOREGATHER variants use the typed layouts 1 to 3; any other
        // package or type falls back to dialog_recharge_guide_item. For example, MEET with type 2
        // inflates item_2, but with type 4 it inflates the default. viewType is ignored, so all
        // rows share one layout.
        if (AppConstants.pName() == AppConstants.MAJIA.MEET || AppConstants.pName() == AppConstants.MAJIA.HUXI
            || AppConstants.pName() == AppConstants.MAJIA.FOREGATHER) {
            if (type == 1) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recharge_guide_item_1, parent, false)
                return ViewHolder(view)
            } else if (type == 2) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recharge_guide_item_2, parent, false)
                return ViewHolder(view)
            } else if (type == 3) {
                val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recharge_guide_item_3, parent, false)
                return ViewHolder(view)
            }
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recharge_guide_item, parent, false)
        return ViewHolder(view)
    }
}
