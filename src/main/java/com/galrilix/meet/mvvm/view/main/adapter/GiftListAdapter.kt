/*
 * Plain RecyclerView adapter for a gift list with a single view type. onCreateViewHolder inflates
 * item_gift_received_new into a GiftViewHolder that caches the name, count and icon views.
 * onBindViewHolder then fills those views from the GiftEntity at that position. The list is held
 * by reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.image.ImageLoaderUtils

class GiftListAdapter(private val context: Context, private val giftList: ArrayList<GiftCategoryEntity.GiftEntity>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    override fun getItemCount(): Int {
        return giftList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            if (giftList.size > 0) {
                val giftEntity = giftList[position]
                if (holder is GiftViewHolder) {
                    ImageLoaderUtils.setNormalImage2(context, giftEntity.icon , holder.getIcon(), 0, 0, R.drawable.default_avatar)
                    holder.getTvName().text = giftEntity.title
                    // The count is shown with an x prefix, so a num of 3 reads "x3".
                    holder.getTvCount().text = "x" + giftEntity.num
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_gift_received_new, parent, false)
        return GiftViewHolder(itemView)
    }

    /**
     * Looks up the three child views once per holder, so binding does not repeat findViewById.
     */
    inner class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvCount: TextView = itemView.findViewById(R.id.tv_count)
        private val icon: ImageView = itemView.findViewById(R.id.iv)

        fun getTvName():TextView{ return tvName }
        fun getTvCount():TextView{ return tvCount }
        fun getIcon():ImageView{ return icon }
    }

}
