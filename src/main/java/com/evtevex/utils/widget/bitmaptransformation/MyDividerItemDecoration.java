/*
 * Adds gap offsets and paints solid divider strips between RecyclerView items. The constructors
 * fix the orientation, gap size and color; the Context variants resolve dimension and color
 * resource IDs instead of taking raw values. getItemOffsets reserves the gap around each item, and
 * onDraw fills it through drawHorizontal or drawVertical using one shared Paint. HORIZONTAL draws
 * a strip below each child, and VERTICAL draws a strip to the right of each child. An optional
 * skip position, set with setSkipPosition, gets neither an offset nor a strip.
 */
package com.evtevex.utils.widget.bitmaptransformation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * -1 matches no adapter position, since positions start at 0, so by default every item is
     * decorated.
     */
    private int skipPosition = -1;
    private Paint mPaint;
    private int mEdgeMargin;
    private int mInserts;
    private int mColor;
    /**
     * Only the boolean constructor sets this. When it is false, the last item gets no bottom gap
     * in HORIZONTAL mode and gets the end margin in VERTICAL mode.
     */
    private boolean isBottomLine;
    private int mOrientation;


    public MyDividerItemDecoration(Context context, int insertsRes, int colorRes) {
        setOrientation(HORIZONTAL);
        this.mInserts = context.getResources().getDimensionPixelSize(insertsRes);
        this.mColor = context.getResources().getColor(colorRes);
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
    }

    public MyDividerItemDecoration(int mInserts, int mColor, boolean isBottomLine) {
        setOrientation(HORIZONTAL);
        this.mInserts = mInserts;
        this.mColor = mColor;
        this.isBottomLine = isBottomLine;
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
    }

    /**
     * This differs from the boolean overload only in the type of the third parameter, so passing
     * an int as the third argument selects this VERTICAL constructor.
     */
    public MyDividerItemDecoration(int edgeMargin, int inserts, int color) {
        setOrientation(VERTICAL);
        this.mEdgeMargin = edgeMargin;
        this.mInserts = inserts;
        this.mColor = color;
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
    }

    public MyDividerItemDecoration(Context context, int edgeMarginRes, int insertsRes, int colorRes) {
        setOrientation(VERTICAL);
        this.mEdgeMargin = context.getResources().getDimensionPixelSize(edgeMarginRes);
        this.mInserts = context.getResources().getDimensionPixelSize(insertsRes);
        this.mColor = context.getResources().getColor(colorRes);
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {

        canvas.save();
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            int position = parent.getChildViewHolder(child).getPosition();
            if (position != skipPosition) {
                // The strip spans the padded width of the list and sits in the bottom gap that
                // getItemOffsets reserved for this child.
                canvas.drawRect(left, child.getBottom(), right, child.getBottom() + mInserts, mPaint);
            }
        }
        canvas.restore();
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {

        canvas.save();
        final int childCount = parent.getChildCount();
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            int position = parent.getChildViewHolder(child).getPosition();
            if (position != skipPosition) {
                // A strip at a child's right edge fills the next item's left gap, which
                // getItemOffsets sized to mInserts.
                canvas.drawRect(child.getRight(), top, child.getRight() + mInserts, bottom, mPaint);
            }
        }
        canvas.restore();
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getPosition();
        if (position == skipPosition) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        // Example with mEdgeMargin 16, mInserts 8 and five items: position 0 gets left 16,
        // positions 1 to 3 get left 8, and position 4 gets left 8 with right 16 unless
        // isBottomLine is set.
        if (mOrientation == VERTICAL) {
            int left = mInserts, right = 0;
            if (position == 0)
                left = mEdgeMargin;
            else if (position == itemCount - 1 && !isBottomLine) {
                right = mEdgeMargin;
            }
            outRect.set(left, 0, right, 0);
        } else {

            int bottom = mInserts;
            if (position == itemCount - 1) {
                if (!isBottomLine) {
                    bottom = 0;
                }
            }
            outRect.set(0, 0, 0, bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager no children are laid out, so nothing is drawn.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (mOrientation == HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * The constructors call this first, so any value other than 0 or 1 throws before any other
     * field is set.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }


    public void setSkipPosition(int position) {
        skipPosition = position;
    }


}
