/*
 * Shows and hides views with short alpha, translate and scale animations, and puts two kinds of
 * overlay into the top activity's fl_svga_container frame. Each show method returns early when the
 * view is already VISIBLE, and each hide method returns early when it is not, so a repeated call
 * does not restart an animation. showAccostAnimation inflates a greeting card into the container,
 * then fades it in and out from a coroutine. showGiftAnimation hands the container to GiftManager,
 * which hides it again through a listener. Both overlay methods are @Synchronized and do nothing
 * while the container is visible.
 */
package com.evtevex.utils.util

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.R
import com.evtevex.utils.gift.GiftListener
import com.evtevex.utils.gift.GiftManager
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.UserManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @describe 动画效果类
 *
 */
object AnimUtils {

    var b = 0

    /**
     * 时间动画显示
     */
    fun fadeIn(view: View,fromAlpha:Float,toAlpha:Float,duration:Long){
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        val animation = AlphaAnimation(fromAlpha, toAlpha)
        animation.duration = duration
        view.startAnimation(animation)
    }

    /**
     * Runs 0→1 alpha over 200 ms and re-enables the view. It is the only method here that sets
     * isEnabled back to true after fadeOut or the translation methods disable it.
     */
    fun fadeIn(view: View) {
        fadeIn( view,0f,1f,200)
        view.isEnabled = true
    }

    /**
     * 时间动画显示
     */
    fun fadeInTranslation(view: View, translateRect: Rect) {
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        // The view stays disabled after this animation; only fadeIn(view) turns it back on.
        view.isEnabled = false
        // The deltas are the view's own offset, shifted by the Rect's width and height. With
        // view.x = 100, view.y = 40 and Rect(0, 0, 50, 30), x runs from 50 to 100 and y from 70 to
        // 40 over 3000 ms.
        val translateAnimation = TranslateAnimation(view.x-translateRect.right+translateRect.left,view.x,view.y-translateRect.top+translateRect.bottom,view.y)
        translateAnimation.duration = 3000
        view.startAnimation(translateAnimation)
    }


    /**
     * 时间动画显示
     */
    fun fadeOut(view: View) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        view.isEnabled = false
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 200
        view.startAnimation(animation)
        view.visibility = View.GONE
    }

    /**
     * 时间动画显示
     */
    fun fadeOutTranslation(view: View, translateRect: Rect) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        view.isEnabled = false
        // Runs the same path as fadeInTranslation in reverse. With the example values there, x
        // goes from 100 to 50 and y from 40 to 70.
        val translateAnimation = TranslateAnimation(view.x,view.x-translateRect.right+translateRect.left,view.y,view.y-translateRect.top+translateRect.bottom)
        translateAnimation.duration = 3000
        view.startAnimation(translateAnimation)
        view.visibility = View.GONE
    }

    /**
     * 缩放
     */
    fun scaleIn(view: View, time: Long) {
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        // Grows from 10% to full size on both axes.
        val scaleAnimation = ScaleAnimation(0.1f, 1f, 0.1f, 1f, 0.5f, 0.5f)
        scaleAnimation.duration = time
        // fillAfter keeps the final scale applied once the animation ends.
        scaleAnimation.fillAfter = true
        view.startAnimation(scaleAnimation)
    }

    /**
     * 打招呼动画
     */
    @Synchronized
    fun showAccostAnimation(
        targetUserId: String?,
        userName: String?,
        avatarUrl: String?
    ) {
        // An avatar and a target id are both required; userName is not checked.
        if (StringUtils.isEmpty(avatarUrl) || StringUtils.isEmpty(targetUserId)) {
            return
        }
        val mContext = FProcessUtil.topActivity

        //SVGA容器
        val vContainer = mContext.findViewById<FrameLayout>(R.id.fl_svga_container) ?: return
        // A visible container means another overlay is still on screen, so this request is dropped
        // rather than queued.
        if (vContainer.visibility == View.VISIBLE) {
            return
        }

        // A tap hides the container with INVISIBLE. This lets the visibility guards here accept
        // the next overlay.
        vContainer.setOnClickListener { view: View ->
            view.visibility = View.INVISIBLE
        }

        //通用的View
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_accost, null, false)

        val dialogView = view as ConstraintLayout

        val iv = dialogView.findViewById<ImageView>(R.id.iv)
        val tv = dialogView.findViewById<TextView>(R.id.tv)

        ImageLoaderUtils.setNormalImage(mContext, avatarUrl, iv)
        // Chooses the message by comparing the logged-in user's id with targetUserId.
        if (UserManager.getUserId() == targetUserId) {
            tv.text = "你已向TA打招呼"
        } else {
            tv.text = "${userName}向你打招呼"
        }

        // Clears whatever an earlier overlay left in the container, so only this card is shown.
        vContainer.removeAllViews()
        vContainer.addView(dialogView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // The container is known to be hidden at this point, so fadeIn's guard lets it through.
        // The card appears at about 500 ms and is removed at about 1000 ms.
        GlobalScope.launch {
            delay(500)
            // GlobalScope.launch with no dispatcher runs on a background pool, so view changes are
            // posted to the UI thread.
            ThreadUtils.runOnUiThread {
                fadeIn(vContainer)
            }

            delay(500)
            ThreadUtils.runOnUiThread {
                fadeOut(vContainer)
            }
        }
    }

    /**
     * 超级礼物
     */
    @Synchronized
    fun showGiftAnimation(
        giftId: String?,
        url: String?
    ) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        val mContext = FProcessUtil.topActivity
        val vContainer = mContext.findViewById<FrameLayout>(R.id.fl_svga_container) ?: return
        if (vContainer.visibility == View.VISIBLE) {
            return
        }
        vContainer.setOnClickListener { view: View ->
            view.visibility = View.INVISIBLE
        }
        // Only the finish callback acts. It hides the container and unregisters itself, so the
        // next gift can pass the visibility check.
        GiftManager.getInstance().setListener(object : GiftListener{
            override fun onStartSuperGiftBannerListener(id: String) {
            }

            override fun onFinishSuperGiftBannerListener() {
            }

            override fun onStartSuperGiftListener(id: String) {
            }

            override fun onFinishSuperGiftListener() {
                vContainer.visibility = View.INVISIBLE
                GiftManager.getInstance().setListener(null)
            }

        })
        GiftManager.getInstance().showGift(giftId,vContainer, null)
        // The container is marked visible after showGift starts. Later overlays are then skipped
        // until the finish callback or a tap hides it.
        vContainer.visibility = View.VISIBLE
    }

}
