/*
 * Binds a list of UsersListTo entries into ranked rows, where only the row's position decides its
 * rank and styling. Positions 0 to 2 show the rlNo1 block. For these rows the badge background and
 * the NO. label color come from three fixed color resources. Every later position shows rlNo3
 * instead, with a number formatted into tvOrderNu. The adapter keeps the caller's list and reads
 * it by index on each bind, so the list order is the displayed rank order.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NumberUtils
import com.galrilix.meet.databinding.ItemRankingCharmBinding
import com.evtevex.utils.R
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.image.ImageLoaderUtils

class RankingCharmListAdapter(private val usersList: MutableList<UsersListTo>) : RecyclerView.Adapter<RankingCharmListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRankingCharmBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        val data = usersList[position]
        //以下是公共
        holder.binding.tvOrderNum.text = "NO." + (position + 1)

        if (position == 0 || position == 1 || position == 2) {
            //第一二三名
            when (position) {
                0 -> {
                    // The background takes the color resource id directly, while the text color
                    // has to be resolved to an int through ContextCompat with the row's context.
                    holder.binding.contentNoBg.setBackgroundResource(R.color.rank_head_view_list_no_1)
                    holder.binding.tvOrderNum.setTextColor(
                        ContextCompat.getColor(context, R.color.rank_head_view_list_text_no_1)
                    )
                }
                1 -> {
                    holder.binding.contentNoBg.setBackgroundResource(R.color.rank_head_view_list_no_2)
                    holder.binding.tvOrderNum.setTextColor(
                        ContextCompat.getColor(context, R.color.rank_head_view_list_text_no_2)
                    )
                }
                2 -> {
                    holder.binding.contentNoBg.setBackgroundResource(R.color.rank_head_view_list_no_3)
                    holder.binding.tvOrderNum.setTextColor(
                        ContextCompat.getColor(context, R.color.rank_head_view_list_text_no_3)
                    )
                }
            }
            // Both blocks and the NO. label are toggled on every bind because a holder last used
            // for a lower rank can arrive with rlNo3 still showing.
            holder.binding.rlNo1.visibility = View.VISIBLE
            holder.binding.rlNo3.visibility = View.GONE
            holder.binding.tvOrderNum.visibility = View.VISIBLE
            holder.binding.tvWomenName1.text = data.nickname
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
                data.head_portrait,
                holder.binding.ifvHeadWoman1
            )
            // index_mark is joined straight to a degree sign, so a mark of 520 shows as 520°.
            holder.binding.tvIntimate1.text = data.index_mark + "°"
        } else {
            //其余名次
            holder.binding.tvOrderNu.text = NumberUtils.format((position + 1).toFloat(), 2, 0, false)
            holder.binding.rlNo1.visibility = View.GONE
            holder.binding.rlNo3.visibility = View.VISIBLE
            holder.binding.tvOrderNum.visibility = View.GONE
            holder.binding.tvWomenName3.text = data.nickname
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
                data.head_portrait,
                holder.binding.ifvHeadWoman3
            )
            holder.binding.tvIntimate3.text = data.index_mark + "°"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with no parent, so the binding starts detached and RecyclerView attaches its
        // root when the row is laid out.
        val binding = ItemRankingCharmBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }
}
