/*
 * Horizontal title bar built in code: a back icon on the left, a centered title taking the
 * remaining width, and a more icon on the right. Click handlers and title text are set through the
 * setters; getRightIcon lets callers restyle the right icon.
 */
package com.tencent.qcloud.meet_tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.meet_tim.uikit.R;

public class TitleBarLayout extends LinearLayout {

    private final ImageView mLeftIcon;
    private final TextView mTitle;
    private final ImageView mRightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Vertical centering keeps the icons and title aligned when the icons and the text differ
        // in height.
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftIcon = new ImageView(context);
        mLeftIcon.setImageResource(R.drawable.abc_ic_ab_back_material);
        addView(mLeftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        // Zero width with weight 1 makes the title fill the space left between the icons, so its
        // centered text sits between them.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRightIcon = new ImageView(context);
        mRightIcon.setImageResource(R.drawable.ic_im_action_more);
        addView(mRightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        mLeftIcon.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Returns the live view, so callers can change its image or visibility directly.
     */
    public ImageView getRightIcon() {
        return mRightIcon;
    }
}
