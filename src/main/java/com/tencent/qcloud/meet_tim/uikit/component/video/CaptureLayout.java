/*
 * A FrameLayout subclass that only forwards the two standard constructors, so it can be used in
 * code or in XML layouts.
 */
package com.tencent.qcloud.meet_tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
