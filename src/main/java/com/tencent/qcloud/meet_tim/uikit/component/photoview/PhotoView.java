/*
 * An AppCompatImageView subclass that only forwards the two standard constructors, so it can be
 * created in code or from XML.
 */
package com.tencent.qcloud.meet_tim.uikit.component.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
