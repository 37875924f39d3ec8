/*
 * Shows an incoming-call banner as an overlay window with the caller's avatar, name and call type,
 * and routes its reject, accept and open taps to a FloatingCallingListener. Binding only marks the
 * service as bound and hands out the binder. Nothing appears until a client calls initWindow
 * through getService, which inflates the layout once and adds it to the window manager. Each tap
 * calls the listener and then asks FloatingWindowCallingManager to destroy the floating service,
 * and onDestroy removes the banner window.
 */
package com.evtevex.utils.util.floating_window_calling;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.evtevex.utils.R;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.L;
import com.evtevex.utils.util.floating_window.ENUM_FLOATING_WINDOW_TYPE;
import com.evtevex.utils.util.floating_window.FloatingWindowManager;

/**
 * 呼叫界面的悬浮窗
 */
public class FloatWindowCallingService extends Service {
    private WindowManager mWindowManager;
    private LayoutInflater inflater;
    private View mFloatingLayout;
    private WindowManager.LayoutParams wmParams;
    /**
     * Set in onBind and cleared in onDestroy; hideAndOpenApp does nothing while it is false.
     */
    private boolean isServiceBind;
    /**
     * Supplies the caller data shown on the banner and receives the tap callbacks; it is replaced
     * on every initWindow call.
     */
    private FloatingCallingListener mCallListener;

    @Override
    public IBinder onBind(Intent intent) {
        // Neither this method nor onCreate adds a window; the banner appears only once a client
        // calls initWindow through the returned binder.
        isServiceBind = true;
        return new FloatWindowBinder();
    }

    /**
     * 专用绑定 binder
     */
    public class FloatWindowBinder extends Binder {

        public FloatWindowCallingService getService() {
            return FloatWindowCallingService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isServiceBind = false;
        // The banner exists only if initWindow ran, and only then is it removed from the window
        // manager.
        if (mFloatingLayout != null) {
            mWindowManager.removeView(mFloatingLayout);
            mFloatingLayout = null;
        }
    }

    /**
     * 初始化组建
     */
    public void initWindow(FloatingCallingListener listener) {
        // The listener is replaced on every call, but the banner's image and text are filled only
        // when the layout is first inflated. A later listener therefore changes what the taps call
        // without refreshing what is shown.
        mCallListener = listener;
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        if (wmParams == null) {
            wmParams = getParamsData();
            // This gravity replaces the CENTER_HORIZONTAL set in getParamsData, and y = 160 is
            // then measured from the top.
            wmParams.gravity = Gravity.TOP;
            wmParams.format = PixelFormat.TRANSLUCENT;
            wmParams.x = 0;
            wmParams.y = 160;
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(getApplicationContext());
        }
        if (mFloatingLayout == null) {
            mFloatingLayout = inflater.inflate(R.layout.view_calling, null);
            // Without a listener or bean the layout keeps its inflated defaults. Otherwise the
            // avatar is loaded circle-cropped from the prefixed url, and callType 2 selects the
            // video invitation text while any other value selects the voice text.
            if (mCallListener != null && mCallListener.getBean() != null) {
                ImageView cri = mFloatingLayout.findViewById(R.id.cri);
                Glide.with(mFloatingLayout.getContext()).load(InitBean.imgAddPrefix(mCallListener.getBean().url)).circleCrop().into(cri);
                ((TextView) mFloatingLayout.findViewById(R.id.tv_name)).setText(mCallListener.getBean().name);
                ((TextView) mFloatingLayout.findViewById(R.id.tv_call_type)).setText(mCallListener.getBean().callType == 2 ? "邀请你视频通话…" : "邀请你语音通话…");
            }
            // Each of the three taps runs its listener callback first and then has the manager
            // tear down the floating service.
            mFloatingLayout.findViewById(R.id.iv_hunge).setOnClickListener(v -> {
                L.INSTANCE.d("悬浮：service 拒绝");
                if (mCallListener != null) {
                    mCallListener.hunge();
                }
                FloatingWindowCallingManager.Companion.getInstance().destroyFloatingService();
            });
            mFloatingLayout.findViewById(R.id.iv_accept).setOnClickListener(v -> {
                L.INSTANCE.d("悬浮：service 接听");
                if (mCallListener != null) {
                    mCallListener.accept();
                }
                FloatingWindowCallingManager.Companion.getInstance().destroyFloatingService();
            });
            mFloatingLayout.findViewById(R.id.ll_root).setOnClickListener(v -> {
                L.INSTANCE.d("悬浮：service 唤起");
                if (mCallListener != null) {
                    mCallListener.openActivity();
                }
                FloatingWindowCallingManager.Companion.getInstance().destroyFloatingService();
            });
        }
        // Detaches the layout from any ViewGroup parent before adding it, since a view that has a
        // parent cannot be added to a window.
        final ViewParent parent = mFloatingLayout.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mFloatingLayout);
        }
        mWindowManager.addView(mFloatingLayout, wmParams);
    }

    /**
     * Assigns the field as well as returning it. The window type is picked by SDK level: 19 to 23
     * use TYPE_TOAST, 26 and up use TYPE_APPLICATION_OVERLAY, and all others use TYPE_PHONE.
     */
    private WindowManager.LayoutParams getParamsData() {
        wmParams = new WindowManager.LayoutParams();
        //设置window type totast,吐司
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置window type
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        wmParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // The banner spans the screen width minus 30 dp and is 70 dp tall. For example, on a 1080
        // px wide screen at density 3 the width is 1080 − 90 = 990 px and the height is 210 px.
        wmParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f);
        wmParams.height = SizeUtils.dp2px(70f);
        wmParams.gravity = Gravity.CENTER_HORIZONTAL;
        return wmParams;
    }


    /**
     * Hides the banner and brings the app forward if it is in the background, then launches the
     * activity named by FloatingWindowManager's floating type. UNKNOWN launches nothing, and any
     * failure is silently ignored.
     */
    private void hideAndOpenApp() {
        if (!isServiceBind) {
            return;
        }
        mFloatingLayout.setVisibility(View.GONE);
        //打开界面
        if (!FProcessUtil.INSTANCE.isAppOnForeground()) {
            FProcessUtil.INSTANCE.openApp(getBaseContext(), null);
        }
        try {
            ENUM_FLOATING_WINDOW_TYPE type = FloatingWindowManager.Companion.getInstance().floatingType();
            if (type == ENUM_FLOATING_WINDOW_TYPE.UNKNOWN) {
                return;
            }
            Intent intent = new Intent(this, Class.forName(type.getPname()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }
}
