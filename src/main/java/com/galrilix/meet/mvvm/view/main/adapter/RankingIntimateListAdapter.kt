/*
 * Binds ranked pair rows in which each entry carries two people. nickname and head_portrait fill
 * the views named Men, and to_nickname and to_head_portrait fill those named Women. The position
 * picks one of three layout blocks: rlNo1 for position 0, rlNo2 shared by positions 1 and 2, and
 * rlNo3 for every later position. Each branch sets the visibility of all three blocks, the NO.
 * label and tvIntimate2, so a reused holder shows only the block for its current position. In
 * every block the score is index_mark followed by a degree sign.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NumberUtils
import com.galrilix.meet.databinding.ItemRankingIntimateBinding
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.image.ImageLoaderUtils

class RankingIntimateListAdapter(private val usersList: MutableList<UsersListTo>) : RecyclerView.Adapter<RankingIntimateListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRankingIntimateBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        val data = usersList[position]
        //以下是公共
        holder.binding.tvOrderNum.text = "NO." + (position + 1)

        /**
         * The outer test and the inner when match the same three positions, so the when's two
         * branches cover every case that reaches it.
         */
        if (position == 0 || position == 1 || position == 2) {
            //第一二三名
            when (position) {
                0 -> {
                    holder.binding.rlNo1.visibility = View.VISIBLE
                    holder.binding.rlNo2.visibility = View.GONE
                    holder.binding.rlNo3.visibility = View.GONE
                    holder.binding.tvOrderNum.visibility = View.VISIBLE
                    // tvIntimate2 is hidden here and in the rlNo3 case, and shown only for
                    // positions 1 and 2, where it carries the score.
                    holder.binding.tvIntimate2.visibility = View.GONE
                    holder.binding.tvWomenName1.text = data.to_nickname
                    holder.binding.tvMenName1.text = data.nickname
                    ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(data.head_portrait, holder.binding.ifvHeadMan1)
                    ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(data.to_head_portrait, holder.binding.ifvHeadWoman1)
                    holder.binding.tvIntimate1.text = data.index_mark + "°"
                }
                // Positions 1 and 2 share rlNo2 and differ only in the NO. label set above, which
                // reads NO.2 or NO.3.
                1, 2 -> {
                    holder.binding.rlNo1.visibility = View.GONE
                    holder.binding.rlNo2.visibility = View.VISIBLE
                    holder.binding.rlNo3.visibility = View.GONE
                    holder.binding.tvOrderNum.visibility = View.VISIBLE
                    holder.binding.tvIntimate2.visibility = View.VISIBLE
                    holder.binding.tvWomenName2.text = data.to_nickname
                    holder.binding.tvMenName2.text = data.nickname
                    ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(data.head_portrait, holder.binding.ifvHeadMan2)
                    ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(data.to_head_portrait, holder.binding.ifvHeadWoman2)
                    holder.binding.tvIntimate2.text = data.index_mark + "°"
                }
            }
        } else {
            //其余名次
            holder.binding.tvOrderNu.text = NumberUtils.format((position + 1).toFloat(), 2, 0, false)
            holder.binding.rlNo1.visibility = View.GONE
            holder.binding.rlNo2.visibility = View.GONE
            holder.binding.rlNo3.visibility = View.VISIBLE
            holder.binding.tvOrderNum.visibility = View.GONE
            holder.binding.tvIntimate2.visibility = View.GONE
            holder.binding.tvWomenName3.text = data.to_nickname
            holder.binding.tvMenName3.text = data.nickname
            // Here head_portrait goes to the "man" image and to_head_portrait to the "woman"
            // image, the same as the top layouts.
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(data.head_portrait, holder.binding.ifvHeadMan3)
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(data.to_head_portrait, holder.binding.ifvHeadWoman3)
            // A mark of 75 shows as 75°, the same form as in the two upper blocks.
            holder.binding.tvIntimate3.text = data.index_mark + "°"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRankingIntimateBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }
}
