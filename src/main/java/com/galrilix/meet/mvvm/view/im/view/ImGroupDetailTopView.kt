/*
 * Shows a group's avatar twice at the top of the group detail screen: once as an unbordered
 * background and once as a bordered avatar with a placeholder drawable and a "#f2f2f2" color
 * argument.
 */
package com.galrilix.meet.mvvm.view.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.image.ImageLoaderUtils

class ImGroupDetailTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    var ivBack: ImageView
    var ivAvatar: ImageView
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_im_group_top, this)
        // Both ids must exist in the inflated layout, because these fields are non-null and are
        // assigned right after inflation.
        ivBack = findViewById<ImageView>(R.id.iv_avatar_background)
        ivAvatar = findViewById<ImageView>(R.id.iv_avatar)
    }
    fun loadAvatar(bean: ImGroupBean?) {
        // A null bean returns early and leaves whatever images were loaded before.
        if (bean == null) {
            return
        }
        ImageLoaderUtils.displayImageBorder(this.context, InitBean.imgAddPrefix(bean.gAvatar), ivBack, 0, 0)
        ImageLoaderUtils.displayImageBorder(
            this.context,
            InitBean.imgAddPrefix(bean.gAvatar),
            ivAvatar,
            SizeUtils.dp2px(100f),
            1,
            R.drawable.default_avatar_circle_border_white,
            false,
            "#f2f2f2"
        )
    }
}
