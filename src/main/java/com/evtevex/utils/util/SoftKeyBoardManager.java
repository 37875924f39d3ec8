/*
 * Detects the soft keyboard showing or hiding by watching the height of the window's visible
 * display frame on each global layout of the decor view. The first layout records a baseline
 * height. Later layouts compare against it, and only a change of more than 200 pixels fires the
 * listener and moves the baseline. setKeyBoardListener is the entry point: it builds a manager,
 * whose constructor registers the layout listener, then sets the callback, so any layout before
 * that sees no listener.
 */
package com.evtevex.utils.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardManager {

    public interface OnSoftKeyBoardChangeListener
    {
        /**
         * height is how much the visible height shrank, in pixels.
         */
        void keyBoardShow(int height);
        /**
         * height is how much the visible height grew, in pixels.
         */
        void keyBoardHide(int height);
    }
    /**
     * Set after construction; the layout callback checks it for null before each use.
     */
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    /**
     * 设置键盘显示隐藏监听
     * @param onSoftKeyBoardChangeListener
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener)
    {
        this.onSoftKeyBoardChangeListener=onSoftKeyBoardChangeListener;
    }

    /**
     * The caller keeps no reference to the manager; the layout listener registered on the decor
     * view's observer captures it, so it stays in use while that listener remains registered.
     */
    public static void setKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener)
    {
        SoftKeyBoardManager softKeyBoardManager = new SoftKeyBoardManager(activity);
        softKeyBoardManager.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public SoftKeyBoardManager(Activity activity)
    {
      rootView=  activity.
                getWindow().
                getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
               int visiableHeight=rect.height();
                System.out.println(visiableHeight+"");
                // Zero means there is no baseline yet, so the first layout only records the
                // height.
                if (rootViewVisibleHeight==0)
                {
                    rootViewVisibleHeight=visiableHeight;
                    return;
                }
                //根视图显示高度没有变化，可以不用处理了
                if (rootViewVisibleHeight==visiableHeight)
                {
                    return;
                }
                //根视图显示高度变小超过200，可以看至伟软键盘显示了，做上键盘显示处理
                if (rootViewVisibleHeight-visiableHeight>200)
                {
                    if (onSoftKeyBoardChangeListener!=null)
                    {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight-visiableHeight);
                    }
                    rootViewVisibleHeight=visiableHeight;
                    return;
                }
                // Growing back from 1100 to 1920 fires keyBoardHide(820) and restores the
                // baseline.
                if (visiableHeight-rootViewVisibleHeight>200)
                {
                    if (onSoftKeyBoardChangeListener!=null)
                    {
                        onSoftKeyBoardChangeListener.keyBoardHide(visiableHeight-rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight=visiableHeight;
                }
            }
        });
    }
  private final View rootView;
    /**
     * Last visible height accepted as the baseline; only the layout callback changes it.
     */
    int rootViewVisibleHeight =0;
}
