/*
 * Keeps a draggable floating bubble in an overlay window while a client is bound, and turns a tap
 * on it into a return to the screen named by FloatingWindowManager's current floating type.
 * onCreate prepares the window parameters and the inflated layout without showing them. onBind
 * then calls initWindow(true) to add the layout to the WindowManager, and onUnbind asks
 * FloatingWindowManager to destroy the floating view and may hang up the call. onTouch moves the
 * window by changing the shared wmParams, and its return value decides whether the bubble's click
 * listener fires. addActiveView lets a bound client replace the bubble's content through the
 * binder.
 */
package com.evtevex.utils.util.floating_window;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive;
import com.evtevex.utils.R;
import com.evtevex.utils.util.ClickUtil;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.L;

import java.lang.reflect.Method;

/**
 * 只维持悬浮窗的位置和点击事件
 */
public class FloatWindowService extends Service implements View.OnTouchListener {
    /**
     * Public, non-final names that callers can use as a broadcast flag and an extra key; nothing
     * in this class reads them.
     */
    public static String BROADCAST_FLAG_FLOAT_STATUS = "BROADCAST_FLAG_FLOAT_STATUS";
    public static String KEY_ACCEPT_STATUS = "KEY_ACCEPT_STATUS";
    /**
     * Last raw screen point seen during a drag. Each ACTION_MOVE moves the window by the change
     * since this point and then overwrites it, so no part of a drag is applied twice.
     */
    private int mTouchStartX;
    private int mTouchStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    private WindowManager mWindowManager;
    private LayoutInflater inflater;
    private View mFloatingLayout;
    private ViewGroup mMainView;
    private WindowManager.LayoutParams wmParams;
    private int mStartX;//按下位置x
    private int mStartY;//按下位置y
    /**
     * Raw point at ACTION_UP, compared with mStartX/mStartY against the touch slop.
     */
    private int mStopX;
    private int mStopY;
    /**
     * Reset on ACTION_DOWN and set only on ACTION_UP after a drag past the touch slop; onTouch
     * returns it.
     */
    private boolean isMove;
    /**
     * True from onBind until onDestroy; while it is false the click handler neither hides the
     * bubble nor opens any screen.
     */
    private boolean isServiceBind;
    /**
     * One-shot guard for the click handler. It is reset only when the layout is inflated, so
     * within one layout only the first click that passes the rapid-click check acts.
     */
    private boolean clicked = false;

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate has already run initWindow(false), so this call only makes the bubble visible
        // and adds it to the window manager; the returned binder gives clients the service
        // instance.
        isServiceBind = true;
        initWindow(true);
        return new FloatWindowBinder();
    }

    /**
     * 专用绑定 binder
     */
    public class FloatWindowBinder extends Binder {

        /**
         * Hands bound clients this service instance so they can call addActiveView.
         */
        public FloatWindowService getService() {
            return FloatWindowService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        L.INSTANCE.d("dev,悬浮_onUnbind");
        // The floating view is torn down first; whether the call is hung up depends on which
        // activity is on top when the client unbinds.
        FloatingWindowManager.Companion.getInstance().destroyFloatingView();

        if (FProcessUtil.INSTANCE.getTopActivity() != null) {
            String current_activity = FProcessUtil.INSTANCE.getTopActivity().getComponentName().getClassName();
            L.INSTANCE.d("悬浮：onUnbind , current_activity: " + current_activity + " ,  FloatingType: " + FloatingWindowManager.Companion.getInstance().floatingType().getPname());
            //这里得判断当前页面不是存着的页面的话再挂断通话
            if (!StringUtils.isEmpty(current_activity)) {
                ThreadUtils.runOnUiThread(() -> {
                    // Runs later on the UI thread with the class name captured above. If the top
                    // activity is not one of the manager's floating activities, hungupCall is
                    // invoked reflectively as a static method, and any failure, including a
                    // missing method, is swallowed.
                    if (!FloatingWindowManager.Companion.getInstance().getFloatingActivityList().contains(current_activity)) {
                        try {
                            Method method = TUIKitLive.class.getMethod("hungupCall");
                            method.invoke(null);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only builds the window parameters and the layout so they exist before onBind shows them;
        // nothing is added to the window manager here.
        initWindow(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The view is removed from the window manager only if it exists and was added; mWindowManager
        // is non-null here because initWindow always ran in onCreate.
        super.onDestroy();
        isServiceBind = false;
        if (mFloatingLayout != null) {
            if (mFloatingLayout.getParent() != null) {
                mWindowManager.removeView(mFloatingLayout);
            }
            mFloatingLayout = null;
        }
    }

    /**
     * 初始化组建
     */
    private void initWindow(boolean show) {
        L.INSTANCE.d("dev,悬浮_" + show);
        // Each piece is created lazily, so repeated calls reuse the same manager, parameters and
        // layout. The start position is therefore applied only once, and a dragged position
        // survives later shows.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        if (wmParams == null) {
            wmParams = getParamsData();
            wmParams.gravity = Gravity.TOP | Gravity.RIGHT;
            wmParams.format = PixelFormat.TRANSLUCENT;
            // With TOP|RIGHT gravity, x is the distance from the right edge and y the distance
            // from the top, so the bubble starts 40 px in from the right and 160 px down.
            wmParams.x = 40;
            wmParams.y = 160;
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(getApplicationContext());
        }
        if (mFloatingLayout == null) {
            mFloatingLayout = inflater.inflate(R.layout.layout_float_window, null);
            mMainView = mFloatingLayout.findViewById(R.id.layout_dial_float);
            mMainView.setOnTouchListener(this);
            clicked = false;
            mMainView.setOnClickListener(v -> {
                // Too-fast clicks are dropped before the one-shot flag is touched, so they do not
                // use it up.
                if (ClickUtil.INSTANCE.isTooFastClick()) {
                    return;
                }
                if (clicked) {
                    return;
                }
                clicked = true;
                if (!isServiceBind) {
                    return;
                }
                // The bubble is hidden before anything is launched, and the app is first brought
                // forward when it is in the background.
                mMainView.setVisibility(View.GONE);
                //打开界面
                if (!FProcessUtil.INSTANCE.isAppOnForeground()) {
                    FProcessUtil.INSTANCE.openApp(getBaseContext(), null);
                }
                try {
                    ENUM_FLOATING_WINDOW_TYPE type = FloatingWindowManager.Companion.getInstance().floatingType();
                    if (type == ENUM_FLOATING_WINDOW_TYPE.UNKNOWN) {
                        return;
                    }
                    // The target activity is found by the class name stored on the floating type.
                    // A bad name makes Class.forName throw, which is only printed, and UNKNOWN
                    // launches nothing. NEW_TASK is needed because the start comes from a service
                    // context.
                    Intent intent = new Intent(FloatWindowService.this, Class.forName(type.getPname()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        if (show) {
            mMainView.setVisibility(View.VISIBLE);
            // A parent that is a ViewGroup is detached first, because a view that still has a
            // parent cannot be added to another window.
            final ViewParent parent = mFloatingLayout.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mFloatingLayout);
            }
            mWindowManager.addView(mFloatingLayout, wmParams);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Both the drag origin and the click origin start at the down point. Returning
                // false here lets the view keep receiving the event stream, so a click can still
                // fire.
                isMove = false;
                mTouchStartX = (int) event.getRawX();
                mTouchStartY = (int) event.getRawY();

                mStartX = (int) event.getRawX();
                mStartY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchCurrentX = (int) event.getRawX();
                mTouchCurrentY = (int) event.getRawY();
                // x is measured from the right edge, so the finger's x delta is subtracted while y
                // simply follows the finger. For example, a move from raw x 500 to 520 changes
                // wmParams.x from 40 to 20, shifting the bubble 20 px to the right.
                wmParams.x -= mTouchCurrentX - mTouchStartX;
                wmParams.y += mTouchCurrentY - mTouchStartY;

                Log.i("Tim_FloatingListener", " Cx: " + mTouchCurrentX
                        + " Sx: " + mTouchStartX
                        + " Cy: " + mTouchCurrentY
                        + " Sy: " + mTouchStartY);

                if (mFloatingLayout != null) {
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);  //刷新显示
                }

                mTouchStartX = mTouchCurrentX;
                mTouchStartY = mTouchCurrentY;
                break;
            case MotionEvent.ACTION_UP:
                mStopX = (int) event.getRawX();
                mStopY = (int) event.getRawY();
                // A drift beyond the touch slop in screen coordinates counts as a drag; returning true
                // then consumes the up event so no click fires.
                int touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(mStartX - mStopX) > touchSlop || Math.abs(mStartY - mStopY) > touchSlop) {
                    isMove = true;
                }
                break;
        }

        // False for down, move and short taps; true only for an up event that ends a drag.
        return isMove;
    }

    /**
     * Also stores the new parameters in the field before returning them, so the caller's
     * assignment refers to the same object.
     */
    private WindowManager.LayoutParams getParamsData() {
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        this.wmParams = wmParams;
        //设置window type totast,吐司
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置window type
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The window never takes focus and lets touches outside it pass to the windows behind, so
        // the app underneath keeps its input while the bubble floats over it.
        wmParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // Wrap-content size limits the touchable area to the bubble itself.
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return wmParams;
    }

    /**
     * Requires initWindow to have run so that mMainView exists, which onCreate ensures. A null
     * view leaves the current content untouched.
     */
    public void addActiveView(View view) {
        if (null != view) {
            // Clears all current children, then detaches the new view from any old parent, since a
            // view that has a parent cannot be added again.
            mMainView.removeAllViews();   //remove FloatView
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }
            mMainView.addView(view);   //add ActiveView
        }
    }
}
