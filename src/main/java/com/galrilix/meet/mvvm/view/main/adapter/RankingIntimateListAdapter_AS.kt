/*
 * Binds pair rows in a single layout, each with round avatars, two names, an intimacy label and a
 * rank number offset by 3. The view names do not follow the fields. head_portrait goes to
 * ifvHeadWoman3 and to_head_portrait to ifvHeadMan3. nickname lands in tvIntimate3 and to_nickname
 * in tvName1, while the rank is written to tvName2.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrilix.meet.databinding.ItemRankingIntimateAsBinding
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.image.ImageLoaderUtils

class RankingIntimateListAdapter_AS(private val usersList: MutableList<UsersListTo>) : RecyclerView.Adapter<RankingIntimateListAdapter_AS.ViewHolder>() {

    class ViewHolder(val binding: ItemRankingIntimateAsBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        val data = usersList[position]
        /**
         * Uses the round variant of the image loader, unlike the square avatars loaded by the
         * other ranking adapters here.
         */
        ImageLoaderUtils.displayImageByRoundCheckViewWhOnPost(data.head_portrait, holder.binding.ifvHeadWoman3)
        ImageLoaderUtils.displayImageByRoundCheckViewWhOnPost(data.to_head_portrait, holder.binding.ifvHeadMan3)
        holder.binding.tvIntimate3.text = data.nickname.toString()
        holder.binding.tvName1.text = data.to_nickname.toString()
        /**
         * ivRankCp is written through .text, so it receives the label prefix joined directly to
         * index_mark, for example 亲密度88.
         */
        holder.binding.ivRankCp.text = "亲密度" + data.index_mark
        /**
         * The rank is the zero-based position plus 4, so the first row reads 4 and the fifth reads
         * 8.
         */
        holder.binding.tvName2.text = (position + 1 + 3).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRankingIntimateAsBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }
}
