/*
 * Shows a user's photos as a paging banner above a horizontal strip of thumbnails, with a
 * "current/total" counter. Both adapters read the same mutable list, so setPhotos replaces its
 * contents in place and then notifies each adapter. The banner is addressed one slot ahead of the
 * list: banner item n+1 shows photo n, so currentItem - 1 is the list index used to highlight the
 * matching thumbnail and to jump to a tapped one. Page changes reported by the banner re-bind the
 * thumbnails and refresh the counter.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.info

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.R as MeetR
import com.galrilix.meet.mvvm.view.main.adapter.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.image.ImageLoaderUtils

/**
 * 用户详情 - 头部图片 Banner + 缩略图列表
 */
class UserInfoDetailImageBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnPageChangeListener {

    /**
     * Shared backing list for both the banner adapter and the thumbnail adapter; change it through
     * setPhotos so both adapters get notified.
     */
    val list = mutableListOf<PhotoBean>()
    var imageAdapter: ImageAdapter? = null
    var rvAdapter: BaseQuickAdapter<*, *>? = null

    companion object {
        /**
         * Alpha for thumbnails whose index differs from the banner's current page; the current one
         * is drawn at 1.
         */
        private const val unselectedAlpha = 0.6f
    }
    
    init {
        setBackgroundColor(Color.TRANSPARENT)

        LayoutInflater.from(context).inflate(R.layout.view_userinfo_detail_photos, this)

        // setup Banner
        imageAdapter = ImageAdapter(list)
        val topBanner = findViewById<Banner<PhotoBean, ImageAdapter>>(MeetR.id.banner)
        // The enclosing context must be a LifecycleOwner, or the cast below fails when the view is
        // built.
        topBanner.setStartPosition(1)
            .setAdapter(imageAdapter)
            .setCurrentItem(0, false)
            .addBannerLifecycleObserver(context as LifecycleOwner)
            .addOnPageChangeListener(this)

        // The list is still empty here, so this hides the counter.
        selectPage(0)

        // setup RecyclerView
        findViewById<RecyclerView>(MeetR.id.rv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvAdapter = object : BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.item_rv_thumbnail, list) {
            override fun convert(holder: BaseViewHolder, item: PhotoBean) {
                val iv = holder.getView<ImageView>(R.id.iv)

                val url = item.imgUrl()
                // The tag holds the last url loaded into this ImageView, so a rebind with the same
                // url skips both the image load and the listener setup, while a recycled view with
                // a different url reloads.
                if (iv.tag != url) {
                    iv.tag = url

                    // The two numeric arguments depend on AppConstants.pName(): 10dp and 0 when it
                    // equals MAJIA.ASJY, otherwise 7dp and 2.
                    ImageLoaderUtils.displayImageBorder(
                        iv.context,
                        url,
                        iv,
                        SizeUtils.dp2px(if (AppConstants.pName() == AppConstants.MAJIA.ASJY) 10f else 7f),
                        if (AppConstants.pName() == AppConstants.MAJIA.ASJY) 0 else 2
                    )

                    iv.setOnClickListener {
                        val position = holder.adapterPosition
                        // adapterPosition is -1 when the holder is no longer bound, so the range
                        // check drops such taps.
                        if (position >= 0 && position < list.size) {
                            // Jump only when the tapped thumbnail isn't already shown; tapping
                            // index 2 sets the banner to item 3. Autoplay is stopped around the
                            // jump and then restarted.
                            if (findViewById<Banner<*,*>>(MeetR.id.banner).currentItem - 1 != position) {
                                findViewById<Banner<*,*>>(MeetR.id.banner).stop()
                                findViewById<Banner<*,*>>(MeetR.id.banner).setCurrentItem(position + 1, false)
                                findViewById<Banner<*,*>>(MeetR.id.banner).start()
                            }

                            selectPage(position)
                        }
                    }
                }

                // Runs on every bind, so notifyDataSetChanged from onPageSelected gives full alpha
                // to the thumbnail at currentItem - 1 and dims the rest.
                if (findViewById<Banner<*,*>>(MeetR.id.banner).currentItem - 1 == holder.adapterPosition) {
                    iv.alpha = 1f
                } else {
                    iv.alpha = unselectedAlpha
                }
            }
        }
        findViewById<RecyclerView>(MeetR.id.rv).adapter = rvAdapter
    }

    fun setPhotos(photos: List<PhotoBean>?, isSelf: Boolean = false) {
        list.clear()
        list.addAll(photos ?: emptyList())

        // Thumbnails are hidden for the user's own profile or when there is at most one photo,
        // with null counting as zero; the thumbnail adapter is only notified when the strip is
        // shown.
        if (isSelf || (photos?.size ?: 0) <= 1) {
            findViewById<RecyclerView>(MeetR.id.rv).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(MeetR.id.rv).visibility = View.VISIBLE
            rvAdapter?.notifyDataSetChanged()
        }

        // The banner is stopped first; with photos it returns to item 1, the first photo, and
        // restarts, while an empty list leaves it stopped.
        findViewById<Banner<PhotoBean, ImageAdapter>>(MeetR.id.banner).stop()
        if (list.size > 0) {
            findViewById<Banner<PhotoBean, ImageAdapter>>(MeetR.id.banner).setCurrentItem(1, false)
            findViewById<Banner<PhotoBean, ImageAdapter>>(MeetR.id.banner).start()
        }
        imageAdapter?.notifyDataSetChanged()

        // Resets the counter to the first photo, or hides it when there are fewer than two.
        selectPage(0)
    }

    @SuppressLint("SetTextI18n")
    private fun selectPage(position: Int) {
        // The counter shows only for two or more photos, as a 1-based index: position 2 of 5 gives
        // "3/5".
        when (list.size) {
            0 -> {
                findViewById<TextView>(MeetR.id.tv_moments_thumbnail_counts).visibility = View.GONE
            }
            1 -> {
                findViewById<TextView>(MeetR.id.tv_moments_thumbnail_counts).visibility = View.GONE
            }
            else -> {
                findViewById<TextView>(MeetR.id.tv_moments_thumbnail_counts).visibility = View.VISIBLE
                findViewById<TextView>(MeetR.id.tv_moments_thumbnail_counts).text = "${position+1}/${list.size}"
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Re-binds every thumbnail so the highlight follows the new page.
        rvAdapter?.notifyDataSetChanged()
        selectPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
