/*
 * A LinearLayout subclass that only forwards the two standard constructors, so it can be created
 * in code or from XML layouts.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.inputmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InputMoreLayout extends LinearLayout {

    public InputMoreLayout(Context context) {
        super(context);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
