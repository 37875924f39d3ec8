/*
 * Shows a full-screen video overlay on top of the current activity and removes it again.
 * showVideoOverlay builds a black FrameLayout that holds a FullTextureView with a cover ImageView
 * above it. It then adds the layout to the activity's content view under a fixed id. A tap on the
 * overlay removes it directly, and removeVideoOverlay finds it again by that same id.
 */
package com.galrilix.meet.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.gdyffs.wemiss.R
import com.galrilix.meet.widget.FullTextureView
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.util.FProcessUtil

object VideoOverlayUtils {

    /**
     * 显示视频浮窗
     */
    fun showVideoOverlay(context: Context?, videoUrl: String?, coverUrl: String?) {
        // 创建一个FrameLayout作为覆盖视图
        val overlayLayout = FrameLayout(FProcessUtil.topActivity)
        // removeVideoOverlay searches for this exact id, so the two constants must stay equal.
        overlayLayout.id = 0x00FFFFFF
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        overlayLayout.layoutParams = layoutParams
        overlayLayout.setBackgroundColor(ContextCompat.getColor(Utils.getApp(), R.color.black))

        // 创建视频播放视图
        val glTextureView = FullTextureView(FProcessUtil.topActivity)

        glTextureView.setUrl(videoUrl)

        val coverView = ImageView(FProcessUtil.topActivity)
        // The cover hides when FullTextureView invokes its status callback, so the video shows
        // through.
        glTextureView.setVideoStatus { hideImageView(coverView) }

        // 将视图添加到布局中
        overlayLayout.addView(glTextureView)
        // The cover is added after the video view, so it is drawn on top until it is hidden.
        overlayLayout.addView(coverView)

        // 加载封面
        ImageLoaderUtils.setNormalImage2(context, coverUrl, coverView, 0)

        // 获取Activity的根视图
        val decorView =
            (FProcessUtil.topActivity.window.decorView as ViewGroup).findViewById<FrameLayout>(android.R.id.content)

        // 将覆盖视图添加到根视图中
        decorView.addView(overlayLayout)
        // The listener is set on the full-size layout, so a tap anywhere on the overlay closes it.
        overlayLayout.setOnClickListener { view: View ->
            removeOverlayView(
                decorView,
                overlayLayout,
                view
            )
        }
    }


    private fun hideImageView(coverView: ImageView){
        coverView.visibility = View.GONE
    }

    private fun removeOverlayView(decorView: FrameLayout, overlayLayout: FrameLayout, view: View) {
        // 移除覆盖视图
        decorView.removeView(overlayLayout)
    }

    /**
     * 关闭视频浮窗
     */
    fun removeVideoOverlay(): Boolean {
        // 获取Activity的根视图
        val decorView = (FProcessUtil.topActivity.window.decorView as ViewGroup)
            .findViewById<FrameLayout>(android.R.id.content)
        // 查找并移除覆盖视图
        val overlayLayout = decorView.findViewById<FrameLayout>(0x00FFFFFF)
        // A false result means no view with that id was found in the top activity's content view.
        if (null != overlayLayout) {
            decorView.removeView(overlayLayout)
            return true
        }
        return false
    }
}
