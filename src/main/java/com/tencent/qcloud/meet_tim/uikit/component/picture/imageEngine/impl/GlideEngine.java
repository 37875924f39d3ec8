/*
 * Loads an avatar into an ImageView with Glide, showing the default avatar while loading and after
 * a failure, and cropping it to a circle when asked.
 */
package com.tencent.qcloud.meet_tim.uikit.component.picture.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.meet_tim.uikit.R;

public class GlideEngine {

    public static void loadHeader(ImageView imageView, String url, boolean circle) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar);
        if (circle) {
            options = options.circleCrop();
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
