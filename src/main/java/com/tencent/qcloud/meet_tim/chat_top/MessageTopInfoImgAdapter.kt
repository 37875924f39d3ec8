/*
 * Shows up to five photo thumbnails in a RecyclerView and appends an upload tile while there are
 * fewer than five photos. Thumbnails load through Glide from a 100x100 prefixed URL. Tapping the
 * upload tile posts userId on the event_chat_message_update_photo LiveEventBus channel, and
 * tapping a photo calls itemClickListener.
 */
package com.tencent.qcloud.meet_tim.chat_top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tencent.qcloud.meet_tim.databinding.ItemMessageTopInfoImgBinding
import com.evtevex.utils.R
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.ui.setOnClickListener2
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *   照片少于5张时，末尾多显示一个上传按钮
 */
class MessageTopInfoImgAdapter(val photoBeans:ArrayList<PhotoBean>, val userId:String) : RecyclerView.Adapter<MessageTopInfoImgAdapter.ViewHolder>() {
    /**
     * Called with no arguments when a photo tile is tapped, so the receiver is not told which
     * photo; when null, taps on photos do nothing.
     */
    var itemClickListener:(()->Unit)?=null
    override fun getItemCount(): Int {
        // Example: 3 photos give 4 items with the upload tile at position 3; 5 or more photos give
        // exactly 5 items with no upload tile, and photos past index 4 are not shown.
        return if (photoBeans.size<5) photoBeans.size+1 else 5
    }
    class ViewHolder(viewBinding: ItemMessageTopInfoImgBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ItemMessageTopInfoImgBinding
        init {
            binding = viewBinding
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        // With no photos the only item is position 0, which is the upload tile.
        if(photoBeans.isEmpty()){
            holder.binding.imageFilterView2.setImageResource(R.mipmap.ic_message_top_info_upload)
        }else if(photoBeans.size>=5){
            photoBeans[position].apply {
                Glide.with(context).load(InitBean.imgAddPrefix(img, 100, 100)).centerCrop().into(holder.binding.imageFilterView2)
            }
        }else if(position==photoBeans.size){
            holder.binding.imageFilterView2.setImageResource(R.mipmap.ic_message_top_info_upload)
        }else{
            photoBeans[position].apply {
                Glide.with(context).load(InitBean.imgAddPrefix(img, 100, 100)).centerCrop().into(holder.binding.imageFilterView2)
            }
        }
        holder.binding.imageFilterView2.setOnClickListener2{
            // The position is captured at bind time; positions at or past the photo count belong
            // to the upload tile, which exists only when there are fewer than five photos.
            if(position>=photoBeans.size){
                LiveEventBus.get<Any>("event_chat_message_update_photo").post(userId)
                return@setOnClickListener2
            }
            itemClickListener?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemMessageTopInfoImgBinding.inflate(inflater, parent,false))
    }
}
