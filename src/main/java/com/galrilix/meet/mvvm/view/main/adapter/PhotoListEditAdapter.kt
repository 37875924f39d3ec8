/*
 * Shows editable photo tiles: each row loads its picture with Glide, marks photos still under
 * review, opens a full-screen gallery of every photo on tap, and reports delete taps through
 * deleteListener. The adapter never removes anything itself; whoever sets deleteListener has to
 * change the list and notify the adapter.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.previewlibrary.GPreviewBuilder
import com.galrilix.meet.databinding.ItemPhotoListEditBinding
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.bean.UserViewInfo
import com.evtevex.utils.ui.setOnClickListener2

class PhotoListEditAdapter(list: List<PhotoBean>) : RecyclerView.Adapter<PhotoListEditAdapter.ViewHolder>() {

    /**
     * Keeps the given list itself, not a copy, so later changes to it appear on the next bind.
     */
    val photos = list

    var deleteListener: ((PhotoBean) -> Unit)? = null

    class ViewHolder(viewBinding: ItemPhotoListEditBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPhotoListEditBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = photos[position]
        Glide.with(holder.binding.root.context).load(item.imgUrl()).error(R.mipmap.yffs_ic_launcher_round).placeholder(R.mipmap.yffs_ic_launcher_round).into(holder.binding.imgArticle)

        holder.binding.ivIsVideo.visibility = View.GONE

        // Any examine value but "0", null included, hides the label; both branches set visibility
        // because holders are reused.
        if (item.examine == "0") {
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvStatus.text = "审核中"
        } else {
            holder.binding.tvStatus.visibility = View.GONE
        }

        holder.binding.root.setOnClickListener2 {
            if (photos.isEmpty()) return@setOnClickListener2
            val list = mutableListOf<UserViewInfo>()
            photos.forEach {
                val userViewInfo = UserViewInfo()
                // The gallery gets URLs run through imgAddPrefix, while the tile loads imgUrl() as
                // it is.
                userViewInfo.url = InitBean.imgAddPrefix(it.imgUrl())
                list.add(userViewInfo)
            }
            // indexOf uses equality, so the gallery opens at the first photo equal to the tapped
            // one; tapping the third of five opens index 2.
            GPreviewBuilder.from(it.context as Activity)
                .setData(list)
                .setCurrentIndex(photos.indexOf(item))
                .setDuration(120)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()
        }


        holder.binding.imgDelete.setOnClickListener2 {
            deleteListener?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return photos.size
    }
}
