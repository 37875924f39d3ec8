/*
 * Binds ranked rows in a single layout, each with a square avatar, a nickname, an intimacy label
 * and a rank number that starts at 4 rather than 1.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrilix.meet.databinding.ItemRankingCharmAsBinding
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.image.ImageLoaderUtils

class RankingCharmListAdapter_AS(private val usersList: MutableList<UsersListTo>, type: Int) : RecyclerView.Adapter<RankingCharmListAdapter_AS.ViewHolder>() {

    class ViewHolder(val binding: ItemRankingCharmAsBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        val data = usersList[position]
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(data.head_portrait, holder.binding.ifvHeadWoman3)
        holder.binding.tvName1.text = data.nickname.toString()
        /**
         * The fixed prefix is joined to index_mark with no separator, so a mark of 88 shows as
         * 亲密度88.
         */
        holder.binding.tvIntimate3.text = "亲密度" + data.index_mark
        /**
         * Adds 3 to the one-based position, so position 0 shows 4 and position 6 shows 10.
         */
        holder.binding.tvOrderNu.text = (position + 1 + 3).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRankingCharmAsBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }
}
