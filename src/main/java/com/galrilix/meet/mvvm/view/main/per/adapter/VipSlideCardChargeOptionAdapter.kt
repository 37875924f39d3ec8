/*
 * A RecyclerView adapter that shows membership price options as slide cards and highlights the
 * tapped one. Selection works as in VipChargeOptionAdapter: a tap stores the position in
 * selectedPosition and calls notifyDataSetChanged, and memberType 1 or any other value picks the
 * highlighted card background. Each card also shows an optional label above the price and an
 * optional description below it, taken from the bean.
 */
package com.galrilix.meet.mvvm.view.main.per.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.galrilix.meet.databinding.ItemVipSlideCardChargeOptionBinding
import com.evtevex.utils.R
import com.evtevex.utils.bean.MemberInfoNewBean

class VipSlideCardChargeOptionAdapter(
    private val list: MutableList<MemberInfoNewBean.MemberPriceBean> = mutableListOf()
) : RecyclerView.Adapter<VipSlideCardChargeOptionAdapter.ViewHolder>() {

    var memberType = 1
    /**
     * -1 matches no row, so every card starts with the unselected background.
     */
    var selectedPosition = -1


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.root.setOnClickListener { view: View -> onOptionClick(position, view) }
        val price = "¥${item.dis_price}"
        val spannableString = SpannableString(price)
        // The 16 is in dip, and the span covers only the leading "¥"; for example, dis_price 30
        // shows "¥30" with only the sign resized.
        val span = AbsoluteSizeSpan(16, true)
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.chargePrice.text = spannableString
        holder.binding.chargeTitle.text = item.member_name
        holder.binding.chargeOptionLayout.setBackgroundResource(
            if (selectedPosition == position) {
                if (memberType == 1) {
                    R.drawable.shape_charge_slide_card_select_vip
                } else {
                    R.drawable.shape_charge_slide_card_select_svip
                }
            } else {
                R.drawable.shape_8_f5f5f5
            }
        )
        // The visibility is decided by null or empty, so both hide the label.
        holder.binding.tvTopLabel.visibility =
            if (item.label_up_msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Text is reset on every bind, with an empty string when the message is missing, so a
        // recycled card never shows another option's label.
        holder.binding.tvTopLabel.text = item.label_up_msg.orEmpty()
        holder.binding.tvPriceDes.visibility =
            if (item.label_dow_msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvPriceDes.text = item.label_dow_msg.orEmpty()
    }

    /**
     * Redrawing every row clears the previous selection's background. This works only because
     * onBindViewHolder derives the selected look from selectedPosition.
     */
    private fun onOptionClick(position: Int, view: View) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val chargeBinding = ItemVipSlideCardChargeOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(chargeBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(@NonNull viewBinding: ItemVipSlideCardChargeOptionBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ItemVipSlideCardChargeOptionBinding = viewBinding
    }
}
