/*
 * Banner page holder: initView looks up the iv_banner ImageView once, and each updateUI call loads
 * that Int item with Glide into it, showing default_avatar while loading and on failure.
 */
package com.evtevex.utils.common.banner

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.evtevex.utils.R

class NetworkImageHolder// 使用一个私有属性保存上下文环境，而holder的view也是由外部传入的
    (itemView: View) : Holder<Int>(itemView) {
    // 在数据绑定时才由外部传入数据，并使用该上下文加载图片
    private var imageView: ImageView? = null
    private val mContext: Context = itemView.context

    protected override fun initView(itemView: View?) {
        imageView = itemView?.findViewById(R.id.iv_banner)
    }

    override fun updateUI(item: Int?) {
        // If initView has not run yet, or the layout has no iv_banner, imageView stays null and
        // the call does nothing.
        if (imageView != null) {
            // 使用传入的具体图片类型来为该ImageView赋值
            Glide.with(mContext).load(item)
                    .error(R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar).into(imageView!!)
        }
    }
}
