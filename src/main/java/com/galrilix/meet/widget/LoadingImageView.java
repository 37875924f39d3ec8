/*
 * ImageView that shows a grey spinner and rotates it continuously about its centre. One static
 * bitmap is drawn on first use and shared by every instance; it is drawn again only if it was
 * recycled. The rotation is started or cancelled when the view is attached, detached, shown or
 * hidden.
 */
package com.galrilix.meet.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

public class LoadingImageView extends AppCompatImageView {
    private static Bitmap spinnerBitmap; //A bitmap to create once only.

    private boolean animating = false;
    private RotateAnimation rotateAnimation;

    public LoadingImageView(Context context) {
        super(context);
        init();
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Draws 12 spokes 30 degrees apart. Spoke i has alpha 20*i, so spoke 0 is invisible and spoke
     * 11 has alpha 220. Each spoke runs from the top edge toward the centre; at size 120 and
     * stroke 6, it runs from (60,3) to (60,30). Integer division makes the pivot and end points
     * whole pixels.
     */
    public static Bitmap createSpinnerBitmap(int size, int color, int strokeWidth) {
        Bitmap spinnerBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(spinnerBitmap);

        // Initialize the paint, set values
        Paint mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);

        for (int i = 0; i < 12; i++) {
            canvas.save();
            mPaint.setAlpha(20 * i); //creates the "trail" effect
            canvas.rotate(30 * i, size / 2, size / 2); //rotate each subsequent line by 30deg
            canvas.drawLine(size / 2, strokeWidth / 2, size / 2, size / 4, mPaint); //draw the line
            canvas.restore();
        }

        return spinnerBitmap;
    }

    private void init() {
        if (spinnerBitmap == null || spinnerBitmap.isRecycled()) {
            spinnerBitmap = createSpinnerBitmap(120, Color.GRAY, 6);
        }
        if (rotateAnimation == null) {
            // One full turn every 1400 ms, at constant speed, pivoting on the view's centre.
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(1400);
        }
        // This is reapplied on every init, so the spinner repeats 10000 times before stopping.
        rotateAnimation.setRepeatCount(10000);
        setImageBitmap(spinnerBitmap);
        setAnimation(rotateAnimation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The rotation restarts only if the view is visible when it is attached.
        if (rotateAnimation != null && isShown()) {
            setAnimation(rotateAnimation);
            rotateAnimation.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (rotateAnimation != null) {
            // VISIBLE starts the rotation only if it is not already running. GONE cancels it and
            // clears the flag. INVISIBLE changes nothing, so the rotation keeps running.
            if (!animating && visibility == View.VISIBLE) {
                animating = true;
                rotateAnimation.start();
            } else if (visibility == View.GONE) {
                animating = false;
                rotateAnimation.cancel();
            }
        }

        super.setVisibility(visibility);
    }
}
