/*
 * Builds an invitation poster bitmap from three images: a cached background, a rounded launcher
 * icon and a QR code for the share page URL. The code text is drawn on top. createH5PosterImage
 * drives the flow. createH5PosterQrCode writes the QR image to a cache path derived from
 * requestShareUrl(code), and createH5PosterImage reads it back from that same path, so both must
 * be given the same code. Failures show a short toast and return null.
 */
package com.evtevex.utils.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtevex.utils.R
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.manager.CacheManager
import com.evtevex.utils.net.ApiURL

object H5PosterUtil {

    /**
     * 组合相关图片处理
     *
     * @param background 背景图
     * @param logo       logo图
     * @param ewm        二维码
     * @param code       用户code
     */
    private fun combineBitmapInner(background: Bitmap?, logo: Bitmap?, ewm: Bitmap?,
                                   code: String?): Bitmap? {

        // Any missing image gives null. The output size always matches the background.
        if (background == null || logo == null || ewm == null) {
            return null
        }
        val bgWidth = background.width
        var bgHeight = background.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        val ewmWidth = ewm.width
        val ewmiHeight = ewm.height
        val paint = Paint()

        val bitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        //背景
        canvas.drawBitmap(background, 0f, 0f, null)
        //logo
        canvas.drawBitmap(logo, (bgWidth - 40 - logoWidth).toFloat(), 50f, null)

        //二维码背景
        paint.style = Paint.Style.FILL
        //设置画笔颜色
        paint.color = Color.WHITE
        paint.isAntiAlias = true

        val ewmBgWidth = 124
        val ewmBgHeight = 124
        // Draws a white 124 x 124 box with rounded corners, centred horizontally, whose bottom
        // sits 73 px above the bottom edge. For a 750 x 1334 background it spans 313 to 437 across
        // and 1137 to 1261 down.
        canvas.drawRoundRect(RectF((bgWidth - ewmBgWidth) / 2f, (bgHeight - 73 - ewmBgHeight).toFloat(), (bgWidth + ewmBgWidth) / 2f, (bgHeight - 73).toFloat()), 12f, 12f, paint)

        //二维码
        canvas.drawBitmap(ewm, (bgWidth - ewmWidth) / 2f, (bgHeight - 73 - 11 - ewmiHeight).toFloat(), null)
        //文字

        paint.color = Color.parseColor("#333333")
        paint.textSize = 26f
        val r = Rect()
        // Measures the text so it can be centred, then draws it with its baseline 29 px above the
        // bottom edge. A null code is drawn as an empty string.
        paint.getTextBounds(code ?: "", 0, (code ?: "").length, r)
        canvas.drawText(code ?: "", (bgWidth - r.width()) / 2f, (bgHeight - 29).toFloat(), paint)
        canvas.save()
        canvas.restore()
        return bitmap
    }


    //图标
    private fun requestLogoBitmap(): Bitmap {
        var bgWidth = 80
        var bgHeight = 80
        // The icon is loaded at 80 x 80 and then given rounded corners with radius 12 and a 4 px
        // white border.
        val bg = ImageUtils.getBitmap(R.mipmap.yffs_ic_launcher, bgWidth, bgHeight)
        return ImageUtils.toRoundCorner(bg, 12f, 4f, Color.WHITE, true)

    }

    fun createH5PosterImage(imgUrl: String, code: String): Bitmap? {
        // The URL is prefixed before the cache lookup. The background must already be cached;
        // otherwise the user gets a toast and null.
        val imgUrl = InitBean.imgAddPrefix(imgUrl)
        val requestFilePath = CacheManager.requestFilePath(imgUrl)
        val background = ImageUtils.getBitmap(requestFilePath)
        if (background == null) {
            ToastUtils.showShort("背景图生成中，请稍后再试")
            return null
        }
        val logo: Bitmap = requestLogoBitmap()

        // The share URL itself is the cache key. It is looked up again below once the QR image
        // exists.
        val filePath = requestShareUrl(code)
        if (!createH5PosterQrCode(code)) {
            ToastUtils.showShort("二维码生成失败")
            return null
        }
        val cacheBitmap = CacheManager.requestFilePath(filePath)
        val ewm = ImageUtils.getBitmap(cacheBitmap)

        return combineBitmapInner(background, logo, ewm, "我的邀请码：$code")

    }

    /**
     * 海报二维码生成
     * code 邀请码
     */
    fun createH5PosterQrCode(code: String): Boolean {
        val resultStr = requestShareUrl(code)
        val requestFilePath = CacheManager.requestFilePath(resultStr)
        var b = true
        // Generates the QR image only when CacheManager reports that the path needs it. Otherwise
        // the result stays true and the cached file is used.
        if (CacheManager.isNeedDownloadUrlMd5(requestFilePath)) {
            var logoSize = 100
            b = QRCodeUtil.createQRImage(resultStr, logoSize, null, requestFilePath)
        }
        return b
    }


    /**
     * 海报二维码分享地址
     */
    fun requestShareUrl(code: String? = ""): String {
        // Joins the H5 base URL, page path, invite code and package name. Kotlin string
        // concatenation renders a null code as "null", and the default "" leaves "code=" empty.
        return ApiURL.getBaseH5Url(false) + "app/inviteuser/sharepage.html?code=" +
                code + "&package=" + AppUtils.getAppPackageName()
    }
}
