/*
 * A plain View subclass with only the two standard constructors, for use from code or XML.
 */
package com.tencent.qcloud.meet_tim.uikit.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FoucsView extends View {

    public FoucsView(Context context) {
        super(context);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
