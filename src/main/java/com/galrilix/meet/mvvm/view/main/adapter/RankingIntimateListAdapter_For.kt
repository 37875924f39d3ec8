/*
 * Binds a list of paired-user entries into ranking rows. Each row shows two round avatars, the two
 * nicknames joined by "&", a fixed label followed by index_mark, and a rank marker. The adapter
 * reads the list passed to its constructor directly, so row count and item lookup follow that
 * list's current contents. The rank marker comes only from the row position, never from a field of
 * the entry.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.ItemRankingIntimateForBinding
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.image.ImageLoaderUtils

class RankingIntimateListAdapter_For(
    private val usersListTo: MutableList<UsersListTo>
) :
    RecyclerView.Adapter<RankingIntimateListAdapter_For.ViewHolder>() {

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    class ViewHolder(@NonNull viewBinding: ItemRankingIntimateForBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: ItemRankingIntimateForBinding = viewBinding
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The entry at this position gives both avatars: to_head_portrait goes to the "woman" view
        // and head_portrait to the "man" view, and the nickname text puts to_nickname first.
        val bean = usersListTo[position]
        ImageLoaderUtils.displayImageByRoundCheckViewWhOnPost(
            bean.to_head_portrait,
            holder.binding.ifvHeadWoman3
        )
        ImageLoaderUtils.displayImageByRoundCheckViewWhOnPost(
            bean.head_portrait,
            holder.binding.ifvHeadMan3
        )
        holder.binding.tvWomenName3.text = bean.to_nickname +"&"+ bean.nickname
        holder.binding.tvIntimate3.text = "亲密度" + bean.index_mark
        // Positions 0 to 2 show an image badge and hide the number text, and every other row does
        // the reverse. Every branch sets both views because holders are recycled, so a holder that
        // once showed a badge must hide it when it is rebound lower in the list.
        when(position){
            0 ->{
                holder.binding.tvOrderNu.visibility = View.GONE
                holder.binding.ivOrderNu.visibility = View.VISIBLE
                holder.binding.ivOrderNu.setImageResource(R.mipmap.img_rank_for_1)
            }
            1 ->{
                holder.binding.tvOrderNu.visibility = View.GONE
                holder.binding.ivOrderNu.visibility = View.VISIBLE
                holder.binding.ivOrderNu.setImageResource(R.mipmap.img_rank_for_2)
            }
            2 ->{
                holder.binding.tvOrderNu.visibility = View.GONE
                holder.binding.ivOrderNu.visibility = View.VISIBLE
                holder.binding.ivOrderNu.setImageResource(R.mipmap.img_rank_for_3)
            }
            else ->{
                holder.binding.tvOrderNu.visibility = View.VISIBLE
                holder.binding.ivOrderNu.visibility = View.GONE
                // The shown rank is one-based: position 3 displays "4", since the first three
                // ranks use images.
                holder.binding.tvOrderNu.text = (position+1).toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRankingIntimateForBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersListTo.size
    }

}
