/*
 * A thin subclass that forwards only the XML constructor to its parent circle image view, exposing
 * that view under this package.
 */
package com.evtevex.utils.widget.bitmaptransformation;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像，绘制沿用 com.galrilix.meet.widget.CircleImageView
 */
public class CircleImageView extends com.galrilix.meet.widget.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
