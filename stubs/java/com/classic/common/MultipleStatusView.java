// Stand-in for MultipleStatusView (com.classic.common, not served by the registry): a RelativeLayout showing its content child.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MultipleStatusView extends RelativeLayout {

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
