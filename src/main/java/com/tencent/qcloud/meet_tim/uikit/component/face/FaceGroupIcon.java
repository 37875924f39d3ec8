/*
 * A RelativeLayout subclass that adds nothing beyond the two standard constructors, so it can be
 * used from code or XML layouts.
 */
package com.tencent.qcloud.meet_tim.uikit.component.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FaceGroupIcon extends RelativeLayout {

    public FaceGroupIcon(Context context) {
        super(context);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
