/*
 * A radio button that shows one drawable above its text, sized from layout attributes. The
 * constructor reads the drawable, width and height, then sends the drawable through the overridden
 * setCompoundDrawablesWithIntrinsicBounds. That override sets explicit bounds before passing all
 * four drawables to setCompoundDrawables.
 */
package com.evtevex.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RadioButton
import com.evtevex.utils.R

@SuppressLint("AppCompatCustomView")
class MyRadioButton : RadioButton {

    private var drawableTop: Drawable? = null
    private var mTopHeight = 0
    private var mTopWith = 0

    constructor(context: Context) : this(context, null)
    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val array=context.obtainStyledAttributes(attrs,R.styleable.MyRadioButton)
        drawableTop=array.getDrawable(R.styleable.MyRadioButton_drawableTop)
        // Both sizes default to 10 px when the attribute is absent, so the drawable's own size is
        // used only when a layout sets zero or a negative value.
        mTopHeight=array.getDimensionPixelOffset(R.styleable.MyRadioButton_drawableTopHeight,10)
        mTopWith=array.getDimensionPixelOffset(R.styleable.MyRadioButton_drawableTopWith,10)
        array.recycle()
        // The fields must be assigned before this call, because the override reads mTopWith and
        // mTopHeight.
        setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
            left: Drawable?, top: Drawable?,
            right: Drawable?, bottom: Drawable?
    ) {
        if (top != null) {
            // Non-positive configured sizes fall back to the drawable's own size
            top.setBounds(
                    0,
                    0,
                    if (mTopWith <= 0) top.intrinsicWidth else mTopWith,
                    if (mTopHeight <= 0) top.minimumHeight else mTopHeight
            )
        }
        // setCompoundDrawables keeps the bounds just set instead of resetting them to intrinsic
        // size; left, right and bottom keep whatever bounds they already had.
        setCompoundDrawables(left, top, right, bottom)
    }
}
