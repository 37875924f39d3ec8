/*
 * Records the soft keyboard height for one activity at a time in static state, watching its decor
 * view's visible frame on every global layout. The first frame height after init, or any taller
 * one, becomes the closed baseline. A shorter height is saved through SPUtils as the keyboard
 * height for requestSoftKeyBoardHeight. init must run before any layout is read, and
 * removeOnGlobalLayout detaches the watcher.
 */
package com.evtevex.utils.util.softkeyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtevex.utils.inter.AnyListener;

public class SoftKeyBoardManger {
    private static final String SP_KEY_BOARD_HEIGHT = "sp_common_key_board_height";//软键的高度
    /**
     * Set by init and read by the layout listener, so the listener relies on init having run.
     */
    private static FragmentActivity context;
    private static int mWindowHeight = 0;//窗口的高度
    private static AnyListener listener ;
    private static ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int currentWindowHeight = rect.height();
            // The first layout's visible height after init is taken as the keyboard-closed
            // baseline, and a taller frame later replaces it.
            if (mWindowHeight == 0 || currentWindowHeight > mWindowHeight) {
                mWindowHeight = currentWindowHeight;
            } else {
                if (mWindowHeight != currentWindowHeight) {
                    // A shrink from the baseline is stored as keyboard height.
                    int keyBoardHeight = mWindowHeight - currentWindowHeight;
                    SPUtils.getInstance().put(SP_KEY_BOARD_HEIGHT, keyBoardHeight);
                    // The listener receives the shrunken window height, not the keyboard height:
                    // with a baseline of 2200 and a frame of 1400, 800 is saved and 1400 is
                    // passed.
                    if(listener!=null)listener.result(currentWindowHeight);
                }
            }
        }
    };


    public static void init(FragmentActivity context, AnyListener anyListener) {
        // A null activity returns early and leaves any earlier activity, listener and baseline in
        // place.
        if (context == null) {
            ToastUtils.showShort("SoftKeyBoardManger Activity is null");
            return;
        }
        SoftKeyBoardManger.context = context;
        SoftKeyBoardManger.listener = anyListener;
        // Resetting to 0 makes the next layout of the new activity the baseline.
        mWindowHeight = 0;

        context.getWindow().getDecorView()
                .getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    public static void removeOnGlobalLayout(){
        if(context!=null) context.getWindow().getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * @return 获取键盘高度
     */
    public static int requestSoftKeyBoardHeight() {
        // Returns the last saved height, which persists across inits, or 0 if none was ever saved.
        return SPUtils.getInstance().getInt(SP_KEY_BOARD_HEIGHT, 0);
    }


}
