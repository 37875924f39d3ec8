// Stand-in for GeneralRoundView's GeneralRoundLinearLayout (com.minminaya.widget, not served by the registry): a LinearLayout without the rounded clip.
package com.minminaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GeneralRoundLinearLayout extends LinearLayout {

    public GeneralRoundLinearLayout(Context context) {
        super(context);
    }

    public GeneralRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
