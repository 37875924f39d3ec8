/*
 * A FrameLayout subclass with only the two standard constructors, so it can be built in code or
 * XML.
 */
package com.tencent.qcloud.meet_tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {

    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
