/*
 * GridView that measures itself at the full height of all its rows instead of a scrolling window.
 * Only onMeasure differs, and the three constructors just pass through to GridView.
 */
package com.tencent.qcloud.meet_tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewInScrollView extends GridView {

    public GridViewInScrollView(Context context) {
        super(context);
    }

    // Let the grid take its full content height so it can sit inside a scroll view
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 536870911 equals Integer.MAX_VALUE >> 2, which fits inside MeasureSpec's size bits, so
        // an AT_MOST spec built from it works as an almost unbounded height limit.
        int padding= 536870911;
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(padding,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
