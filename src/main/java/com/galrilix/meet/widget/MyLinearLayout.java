/*
 * LinearLayout that keeps only the bottom system-window inset, such as the navigation bar or
 * keyboard. The left, top and right insets are recorded in systemInsets and set to zero before the
 * default handling runs. Both the older fitSystemWindows path and the onApplyWindowInsets path do
 * this, so the default handling only ever sees the bottom inset.
 */
package com.galrilix.meet.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

    /**
     * Holds left, top and right at indices 0 to 2; index 3 is never written.
     */
    private final int[] systemInsets = new int[4];

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            systemInsets[0] = insets.left;
            systemInsets[1] = insets.top;
            systemInsets[2] = insets.right;
            // 只清零左、上、右，保留底部
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            systemInsets[0] = insets.getSystemWindowInsetLeft();
            systemInsets[1] = insets.getSystemWindowInsetTop();
            systemInsets[2] = insets.getSystemWindowInsetRight();
            // Below API 20, the insets are returned unchanged and the superclass method is not
            // called.
            insets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(insets);
        }
        return insets;
    }
}
