/*
 * Renders one moment post's expandable text and its media, choosing a layout by the number of
 * entries: nothing, a single image, a single video with a cover and inline player, a two-image
 * row, or a three-column grid. bind stores the post and its position, then sets the text and
 * rebuilds the shared list of UserViewInfo. The grid adapter, the click handlers and the preview
 * all read that list. Tapping an image records on-screen bounds for each entry and then opens the
 * preview at the tapped index.
 */
package com.galrilix.meet.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.gdyffs.wemiss.R
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.previewlibrary.enitity.IThumbViewInfo
import com.galrilix.meet.mvvm.view.main.adapter.ArticleImageAdapter
import com.galrilix.meet.mvvm.view.main.adapter.pool
import com.galrilix.meet.utils.ImageUtilJava
import com.galrilix.meet.utils.VideoOverlayUtils
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.UserViewInfo
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.util.MediaFileUtil
import com.evtevex.utils.util.ViewUtil
import com.evtevex.widget.ExpandableTextView

class MomentPicListView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var moment: MomentsBean? = null
    val tvContent: ExpandableTextView by lazy { findViewById(R.id.tvContent) }
    val rv: RecyclerView by lazy { findViewById(R.id.rvImage) }
    /**
     * Holds the full media URLs of the current post and is refilled in place by bindImages. The
     * grid adapter is constructed with this same list object, and the click handlers index into
     * it.
     */
    val list: MutableList<UserViewInfo> = mutableListOf()

    /**
     * Updated only on the first single-video bind, when it records the position given to bind and
     * marks it as playing.
     */
    var playStatus: PlayStatus = PlayStatus(0, false, null)
    /**
     * Stays true until the first single-video post is bound. Only that bind turns on autoplay and
     * shows the player.
     */
    var firstIn = true//初次进入

    val video_layout: FrameLayout by lazy {
        findViewById(R.id.video_layout)
    }
    val video_picture: ImageView by lazy {
        findViewById(R.id.video_first_view)
    }
    val video_button: ImageView by lazy {
        findViewById(R.id.iv_video_play)
    }
    val videoView: VTextureView by lazy {
        findViewById(R.id.item_video_view)
    }

    val ivSingle: ImageView by lazy { findViewById(R.id.iv_single) }

    val clMoments2: View by lazy { findViewById(R.id.cl_moments_2) }
    val ivMoments21: ImageView by lazy { findViewById(R.id.iv_moments_21) }
    val ivMoments22: ImageView by lazy { findViewById(R.id.iv_moments_22) }

    /**
     * The lazy properties are declared above this block, so their delegates already exist when
     * initViews touches them.
     */
    init {
        //绑定XML布局
        initViews(attrs)
    }

    private var position: Int = -1

    private fun initViews(attrs: AttributeSet?) {
        // Inflation has to come first, because each lazy view property looks up its view in the
        // inflated layout on first use.
        LayoutInflater.from(context).inflate(R.layout.item_moment_pic_comment, this, true)

        ivSingle.setOnClickListener {
            showPreview(rv, list, 0)
        }

        video_layout.setOnClickListener {
            // The layout is visible only for a single video, so list[0] is that video. The second
            // URL is the same URL with the fixed suffix that is also loaded into video_picture.
            VideoOverlayUtils.showVideoOverlay(context, list[0].url,list[0].url+"?vframe/jpg/offset/1")
        }

        // Uses the imported shared pool, so grid item views can be reused across instances of this
        // view.
        rv.setRecycledViewPool(pool)
        rv.isFocusableInTouchMode = false
        // The span count of 3 must match the GridLayoutManager below.
        rv.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(6f), false))
        rv.requestFocus()
        rv.run {
            val manager = GridLayoutManager(context, 3)
            manager.orientation = GridLayoutManager.VERTICAL
            layoutManager = manager

            val adapter = ArticleImageAdapter(list)
            adapter.setOnItemClickListener { _, _, position ->
                showPreview(rv, list, position)
            }
            this.adapter = adapter
        }
    }

    private fun bindContent() {
        tvContent.findViewById<TextView>(com.evtevex.utils.R.id.expandable_text).movementMethod = LinkMovementMethod.getInstance()
        tvContent.setText(moment?.title)
    }

    private fun bindImages() {
        (moment?.image?.map { InitBean.resourcePrefix() + it } ?: listOf<String>()).run {
            list.clear()
            list.addAll(this.map { UserViewInfo(it) })
        }

        // Every branch sets all four containers, so a recycled view keeps nothing of its previous
        // layout; for example, two paths show only clMoments2.
        when (list.size) {
            0 -> {
                rv.visibility = View.GONE
                ivSingle.visibility = View.GONE
                clMoments2.visibility = View.GONE
                video_layout.visibility = View.GONE
            }
            1 -> {
                // A single entry is treated as a video or an image according to the file type
                // checked from its URL.
                if (MediaFileUtil.isVideoFileType(list[0].url)) {
                    rv.visibility = View.GONE
                    ivSingle.visibility = View.GONE
                    clMoments2.visibility = View.GONE
                    video_layout.visibility = View.VISIBLE


                    videoView.tag = list[0].url
                    videoView.setUrl(list[0].url)
                    // Inline autoplay is set up once per instance; every later video bind starts
                    // with the cover and play button until the player callbacks switch them.
                    if (firstIn) {
                        playStatus.position = position
                        playStatus.isPlay = true
                        firstIn = false
                        videoView.setIsCanAutoplay(1)
                        video_picture.visibility = View.VISIBLE
                        video_button.visibility = View.VISIBLE
                        videoView.visibility = View.VISIBLE
                    } else {
                        video_picture.visibility = View.VISIBLE
                        video_button.visibility = View.VISIBLE
                        videoView.visibility = View.GONE
                    }


                    // The callbacks keep the cover and button opposite to the player: start hides
                    // the cover, stop restores it, and release2 re-enables autoplay and shows the
                    // player.
                    videoView.setVideoStatus(object : VTextureView.PlaybackControl {
                        override fun release2() {
                            videoView.setIsCanAutoplay(1)
                            videoView.visibility = View.VISIBLE
                        }

                        override fun start() {
                            video_picture.visibility = View.GONE
                            video_button.visibility = View.GONE
                            videoView.visibility = View.VISIBLE
                        }

                        override fun stop() {
                            video_picture.visibility = View.VISIBLE
                            video_button.visibility = View.VISIBLE
                            videoView.visibility = View.GONE
                        }
                    })


                    // Loads the video cover from the video URL plus the same fixed suffix that the
                    // overlay click passes.
                    ImageLoaderUtils.setNormalImage2(
                        context,
                        list[0].url+"?vframe/jpg/offset/1",
                        video_picture,
                        0
                    )

                } else {
                    video_layout.visibility = View.GONE
                    rv.visibility = View.GONE
                    ivSingle.visibility = View.VISIBLE
                    clMoments2.visibility = View.GONE
                    ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(list[0].url, ivSingle)
                }
            }
            // These two image views get no click listener here, so a two-image post opens no
            // preview.
            2 -> {
                rv.visibility = View.GONE
                ivSingle.visibility = View.GONE
                clMoments2.visibility = View.VISIBLE
                video_layout.visibility = View.GONE
                ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(list[0].url, ivMoments21)
                ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(list[1].url, ivMoments22)
            }
            else -> {
                rv.visibility = View.VISIBLE
                ivSingle.visibility = View.GONE
                clMoments2.visibility = View.GONE
                video_layout.visibility = View.GONE
            }
        }
        // Runs for every count, so the grid adapter is refreshed even while the grid is hidden.
        rv.adapter?.notifyDataSetChanged()
    }

    private fun showPreview(view: RecyclerView, list: MutableList<UserViewInfo>, position: Int) {
        if (list.size < 1) return
        // position must lie in 0 until list.size; for example, with 3 entries, position 3 gives 3
        // + 1 > 3 and returns without opening anything.
        if (position + 1 > list.size) {
            return
        }

        // 单张的位置信息在Imageview中
        if (list.size == 1) {
            list[0].bounds = ViewUtil.getViewRectOnScreen(ivSingle)
        } else {
            // Entry i takes the bounds of grid child i, which assumes the children are laid out in
            // list order.
            val childCount: Int = list.size
            var i = 0
            if (childCount > 0) {
                do {
                    list[i].bounds = ViewUtil.getViewRectOnScreen(view.getChildAt(i))
                    i++
                } while (i < childCount)
            }
        }

        // Passes a copy of the list, now carrying bounds, to the preview, starting at the tapped
        // index.
        ImageUtilJava.showImageView(
            ArrayList<IThumbViewInfo>(list), position
        )
    }

    /**
     * Binds the text before the media; p is what playStatus records on the first video bind.
     */
    fun bind(u: MomentsBean, p: Int) {
        moment = u
        position = p
        bindContent()
        bindImages()
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }
}
