/*
 * A VideoView subclass that only forwards the two standard constructors, so it can be created in
 * code or from XML.
 */
package com.tencent.qcloud.meet_tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UIKitVideoView extends VideoView {

    public UIKitVideoView(Context context) {
        super(context);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
