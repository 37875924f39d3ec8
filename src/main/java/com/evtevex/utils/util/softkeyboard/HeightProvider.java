/*
 * Measures the soft keyboard's height with an invisible popup: a zero-width, full-height window
 * set to resize for the input method shrinks when the keyboard opens. On each layout of the
 * popup's view, the bottom of its visible frame is compared with the tallest bottom seen so far,
 * and the difference goes to the listener. Call init after construction to show the popup, and
 * unregister to stop the callbacks.
 */
package com.evtevex.utils.util.softkeyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.SoftReference;

public class HeightProvider extends PopupWindow implements
        ViewTreeObserver.OnGlobalLayoutListener {
    private HeightListener listener;
    private View rootView;
    /**
     * Tallest visible-frame bottom seen so far. It starts at 0, so the first layout sets it, and
     * it never drops, which makes it the keyboard-closed reference.
     */
    private int heightMax;
    private SoftReference<Activity> mActivity;

    public HeightProvider(Activity activity) {
        super(activity);
        mActivity = new SoftReference<>(activity);
        rootView = new View(activity);
        setContentView(rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Resize mode together with INPUT_METHOD_NEEDED lets the popup's window shrink above the
        // keyboard, which moves the visible frame's bottom.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public HeightProvider init() {
        if (!isShowing()) {
            final View view = mActivity.get().getWindow().getDecorView();
            // Showing is posted to the decor view's queue instead of done here; the isShowing
            // check only covers calls made after the popup is already up.
            view.post(new Runnable() {
                @Override
                public void run() {
                    showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = (rect.bottom);

        if (visibleHeight > heightMax) {
            heightMax = visibleHeight;
        }
        // With heightMax 2000 and the keyboard lifting the bottom to 1200, 800 is reported; once
        // it closes, 0 is reported. The listener runs on every layout, even when the value is
        // unchanged.
        int keyboardHeight = heightMax - visibleHeight;
        if (listener != null) {
            listener.onHeightChanged(this, keyboardHeight);
        }
    }

    public HeightProvider setHeightListener(HeightListener listener) {
        this.listener = listener;
        return this;
    }

    public void unregister() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public interface HeightListener {
        void onHeightChanged(HeightProvider provider, int height);
    }
}
