// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served by the registry): a plain view holding the items, drawing the current one and its neighbours; a tap above or below the middle moves by one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Draws up to five adapter items around a clamped selected index, the selected one in black;
 * cyclic mode wraps indices, so with 5 items index -1 shows item 4.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private boolean isLoop;
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().density * 18);
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public final void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return count == 0 ? 0 : Math.max(0, Math.min(selectedItem, count - 1));
    }

    /**
     * Each finger lift moves exactly one item; the library's WheelView scrolls by drag and fling
     * instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && adapter != null && adapter.getItemsCount() > 0) {
            int count = adapter.getItemsCount();
            int next = getCurrentItem() + (event.getY() < getHeight() / 2f ? -1 : 1);
            selectedItem = isLoop ? (next + count) % count : Math.max(0, Math.min(next, count - 1));
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        int count = adapter.getItemsCount();
        float lineHeight = paint.getTextSize() * 2;
        float centerY = getHeight() / 2f;
        for (int offset = -2; offset <= 2; offset++) {
            int index = getCurrentItem() + offset;
            if (isLoop) index = ((index % count) + count) % count;
            if (index < 0 || index >= count) continue;
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    centerY + offset * lineHeight + paint.getTextSize() / 3, paint);
        }
    }
}
