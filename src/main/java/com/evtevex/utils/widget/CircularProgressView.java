/*
 * Ring progress view: a faint full circle as the track and a round-capped arc that starts at 12
 * o'clock and sweeps clockwise in proportion to progress. Both are 4dp strokes inset by the
 * padding. setProgress clamps the value to 0..100 and redraws.
 */
package com.evtevex.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 环形进度（0..100）
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * 4dp in pixels, used for both paints and to inset the arc bounds.
     */
    private final float strokeWidth;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.parseColor("#FFC544"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are centred on the arc's path, so insetting by half the stroke keeps the whole
        // stroke inside the padded area.
        float half = strokeWidth / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, 0f, 360f, false, backPaint);
        // Starts at -90°, the top. Multiplying by 360f makes this float math, so progress 25
        // sweeps exactly 90° and ends at 3 o'clock.
        canvas.drawArc(rect, -90f, 360f * progress / 100, false, progressPaint);
    }
}
