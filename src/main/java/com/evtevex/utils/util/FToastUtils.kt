/*
 * Shows toasts built from the toast_common layout, with an icon and a line of text, and picks the
 * icon from a type code.
 */
package com.evtevex.utils.util

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.R

/**
 * 只有图标和文字的Toast
 */

object FToastUtils {
    fun toastIconText(iconRes: Int, text: String) {
        val inflate = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_common, null)
        inflate.findViewById<TextView>(R.id.tv).text = text
        inflate.findViewById<ImageView>(R.id.iv).setImageResource(iconRes)
        // A fresh view is inflated with no parent on each call and handed to ToastUtils.make().
        ToastUtils.make().show(inflate)
    }

    /**
     * 自动显示代金券或者郎钻
     */
    fun toastCoinOrCard(type: String?, text: String) {
        // Blank text shows nothing. Type "1" uses the coin icon and "2" the card icon; any other
        // type, null included, shows nothing.
        if (StringUtils.isTrimEmpty(text))
            return
        if (type == "1")
            toastIconText(R.mipmap.img_coin, text)
        else if (type == "2")
            toastIconText(R.mipmap.icon_salable_card, text)
    }
}
