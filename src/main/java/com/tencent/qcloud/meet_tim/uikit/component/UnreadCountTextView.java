/*
 * An AppCompatTextView subclass that only forwards the two standard constructors, so it can be
 * built in code or inflated from XML.
 */
package com.tencent.qcloud.meet_tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnreadCountTextView extends AppCompatTextView {

    public UnreadCountTextView(Context context) {
        super(context);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
