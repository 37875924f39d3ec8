/*
 * A RecyclerView adapter that shows a list of membership price options and highlights the one the
 * user taps. onBindViewHolder draws each row from its MemberPriceBean and from the shared fields
 * memberType and selectedPosition. A tap stores the row's position in selectedPosition and redraws
 * every row, so the old highlight is cleared and the new one is drawn. memberType 1 picks one set
 * of colours and backgrounds, and any other value picks the second set.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.ItemVipChargeOptionBinding
import com.evtevex.utils.bean.MemberInfoNewBean

class VipChargeOptionAdapter(
    private val list: MutableList<MemberInfoNewBean.MemberPriceBean> = mutableListOf()
) : RecyclerView.Adapter<VipChargeOptionAdapter.ViewHolder>() {

    /**
     * Only the value 1 selects the first resource set. Assigning this field does not redraw the
     * rows, so a caller that changes it must notify the adapter itself.
     */
    var memberType = 1
    /**
     * -1 matches no position, so no row is highlighted until the first tap or until a caller sets
     * a value.
     */
    var selectedPosition = -1


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every styled property is set on each bind, whether the row is selected or not, because
        // recycled holders still carry the previous row's look.
        val item = list[position]
        val context = holder.binding.root.context
        // The lambda captures the position at bind time. That is enough here because each click
        // calls notifyDataSetChanged, which rebinds every row.
        holder.binding.root.setOnClickListener { view: View -> onOptionClick(position, view) }
        val price = "¥${item.dis_price}"
        val spannableString = SpannableString(price)
        // The second argument true makes 16 a dip size. The span covers only index 0 to 1, the
        // currency sign; for example, dis_price 68 becomes "¥68" and only "¥" is resized, while
        // the digits keep the layout's size.
        val span = AbsoluteSizeSpan(16, true)
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.chargePrice.text = spannableString
        holder.binding.vCheckLabel.setBackgroundResource(
            if (
                memberType == 1
            ) {
                R.mipmap.icon_vip_check_label
            } else {
                R.mipmap.icon_svip_check_label
            }
        )
        holder.binding.chargePrice.setTextColor(
            ContextCompat.getColor(
                context,
                if (selectedPosition == position) {
                    if (memberType == 1) {
                        com.evtevex.utils.R.color.c_E4A962
                    } else {
                        com.evtevex.utils.R.color.c_F84F2B
                    }
                } else {
                    com.evtevex.utils.R.color.c_333333
                }
            )
        )
        holder.binding.vCheckLabel.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        holder.binding.chargeTitle.text = item.member_name
        holder.binding.chargeOptionLayout.setBackgroundResource(
            if (selectedPosition == position) {
                if (memberType == 1) {
                    com.evtevex.utils.R.drawable.shape_8_white_1_e4a962
                } else {
                    com.evtevex.utils.R.drawable.shape_8_white_1_f84f2b
                }
            } else {
                com.evtevex.utils.R.drawable.shape_8_white
            }
        )
    }

    private fun onOptionClick(position: Int, view: View) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val chargeBinding = ItemVipChargeOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(chargeBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(@NonNull viewBinding: ItemVipChargeOptionBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ItemVipChargeOptionBinding = viewBinding
    }
}
