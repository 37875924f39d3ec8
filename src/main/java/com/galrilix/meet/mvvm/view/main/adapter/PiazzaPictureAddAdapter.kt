/*
 * Shows the thumbnails chosen for a new post. An item with a nonzero type is a fixed picture, such
 * as an add tile, loaded through Glide by that type value, with its delete and video marks hidden.
 * An item with type 0 shows its picked image or file, has a delete button, and gets a video badge
 * when its path is a video file. Delete taps reach the owner through the child click listener.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.bean.UploadPictureEntity
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.util.MediaFileUtil

class PiazzaPictureAddAdapter :
    BaseQuickAdapter<UploadPictureEntity, BaseViewHolder>(R.layout.item_piazza_picture_add) {

    init {
        // Registers the delete icon so taps on it go to the owner's child click listener instead
        // of the item click listener.
        addChildClickViewIds(R.id.delete_img)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: UploadPictureEntity) {
        val cerImg = holder.getView<ImageView>(R.id.cer_img)
        // A nonzero type is passed to Glide as the model, so it is loaded as an Int value.
        if (item.type != 0) {
            Glide.with(context).load(item.type).into(cerImg)
            holder.setVisible(R.id.delete_img, false)
            holder.setVisible(R.id.iv_isVideo, false)
        } else {
            // The picker's image item is used only when no file is set, and its path decides the
            // video badge.
            if (item.file == null) {
                val imageItem = item.imageItem
                ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
                    imageItem?.path,
                    cerImg
                )
                if (MediaFileUtil.isVideoFileType(item.imageItem!!.path)) {
                    holder.setVisible(R.id.iv_isVideo, true)
                } else {
                    holder.setVisible(R.id.iv_isVideo, false)
                }
            } else {
                Glide.with(context).load(item.file).into(cerImg)
                if (MediaFileUtil.isVideoFileType(item.file!!.path)) {
                    holder.setVisible(R.id.iv_isVideo, true)
                } else {
                    holder.setVisible(R.id.iv_isVideo, false)
                }
            }
            // Only user-picked items, those with type 0, can be deleted.
            holder.setVisible(R.id.delete_img, true)
        }
    }

}
