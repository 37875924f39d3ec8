/*
 * Binds ranked rows whose score label depends on rankType and whose rank marker depends on
 * position. The rankType values 1 and 2 each pick their own label prefix, text color and left icon
 * for tvIntimate3. Positions 0 to 2 show a medal image in ivOrderNu and hide the text number,
 * while later positions do the reverse. Every row uses the same layout, and the list is read by
 * index on each bind.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.ItemRankingCharmForBinding
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.util.TVUtil

/**
 * rankType is fixed for the adapter's lifetime, so one instance renders one kind of ranking for
 * all of its rows.
 */
class RankingCharmListAdapter_For(private val usersList: MutableList<UsersListTo>, val rankType: Int) : RecyclerView.Adapter<RankingCharmListAdapter_For.ViewHolder>() {

    class ViewHolder(val binding: ItemRankingCharmForBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        val data = usersList[position]
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(data.head_portrait, holder.binding.ifvHeadMan3)
        holder.binding.tvWomenName3.text = data.nickname.toString()
        //标题
        when (rankType) {
            1 -> {
                //魅力
                holder.binding.tvIntimate3.text = "魅力值" + data.index_mark
                holder.binding.tvIntimate3.setTextColor(Color.parseColor("#08C757"))
                // The icon is passed with an 18dp size, converted to pixels for the current screen
                // density by SizeUtils.
                TVUtil.drawableLeft(holder.binding.tvIntimate3, R.mipmap.img_rank_for_meili, SizeUtils.dp2px(18f))
            }
            2 -> {
                //土豪
                holder.binding.tvIntimate3.text = "豪气值" + data.index_mark
                holder.binding.tvIntimate3.setTextColor(Color.parseColor("#FFB413"))
                TVUtil.drawableLeft(holder.binding.tvIntimate3, R.mipmap.img_rank_for_tuhao, SizeUtils.dp2px(18f))
            }
        }
        //前三名
        when (position) {
            0 -> {
                holder.binding.tvOrderNu.visibility = View.GONE
                holder.binding.ivOrderNu.visibility = View.VISIBLE
                holder.binding.ivOrderNu.setImageResource(R.mipmap.img_rank_for_1)
            }
            1 -> {
                holder.binding.tvOrderNu.visibility = View.GONE
                holder.binding.ivOrderNu.visibility = View.VISIBLE
                holder.binding.ivOrderNu.setImageResource(R.mipmap.img_rank_for_2)
            }
            2 -> {
                holder.binding.tvOrderNu.visibility = View.GONE
                holder.binding.ivOrderNu.visibility = View.VISIBLE
                holder.binding.ivOrderNu.setImageResource(R.mipmap.img_rank_for_3)
            }
            else -> {
                holder.binding.tvOrderNu.visibility = View.VISIBLE
                holder.binding.ivOrderNu.visibility = View.GONE
                // A plain one-based number with no offset: position 3 shows 4 and position 9 shows
                // 10.
                holder.binding.tvOrderNu.text = (position + 1).toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRankingCharmForBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }
}
