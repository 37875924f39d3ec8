/*
 * Answers whether the app may draw overlay windows, choosing the check by SDK level and, when
 * asked, prompting the user if the permission is missing. On 23 and up it calls
 * Settings.canDrawOverlays reflectively. Below 19 it assumes the permission is granted, and in
 * between it calls AppOpsManager.checkOp reflectively.
 */
package com.evtevex.utils.util.floating_window;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.evtevex.utils.R;
import com.evtevex.utils.dialog.DialogUtils;
import com.evtevex.utils.util.FProcessUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import w4.DialogController;

public class TimPermissionUtil {

    private static final String TAG = "TIM_PERMISSION_UTIL";

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean canDrawOverlays(Context context, boolean openDialog) {
        Method method = null;
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                boolean allowed = (Boolean) Settings.class.getDeclaredMethod("canDrawOverlays", Context.class).invoke(null, context);
                // The dialog is shown only when requested and only while the app is in the
                // foreground; in the background the method returns false without prompting.
                if (!allowed && openDialog) {
                    List<String> actions = new ArrayList<>();
                    actions.add("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                    if (!FProcessUtil.INSTANCE.isAppOnForeground()) {
                        return false;
                    }
                    DialogUtils.showChoseDialog(context, context.getString(R.string.tim_float_window_not_allowed), "", "取消",
                            "确认", true,
                            (DialogController dialog, View clickedView) -> {
                                if (clickedView.getId() == R.id.dia_tv_sure) {
                                    // Opens the overlay settings page for this package. This path
                                    // needs context to be an Activity, because it is cast to call
                                    // startActivityForResult with request code 3002; cancel only
                                    // shows a toast.
                                    Intent goSys = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                                    ((Activity) context).startActivityForResult(goSys, 3002);
                                } else {
                                    ToastUtils.showShort("抱歉，您已拒绝获得您的悬浮窗权限，将影响您接听对方发起的通话。");
                                }
                                dialog.dismiss();
                            }, null);
                }
                Log.i(TAG, "isFloatWindowOpAllowed allowed: " + allowed);
                return allowed;
            } catch (Exception ex) {
                Log.e(TAG, String.format("getDeclaredMethod:canDrawOverlays! Error:%s, etype:%s", ex.getMessage(), ex.getClass().getCanonicalName()));
                return false;
            }
        }
        // Below 19 nothing is checked and overlays are treated as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        Object object = context.getSystemService(Context.APP_OPS_SERVICE);

        try {
            Class c = Class.forName("android.app.AppOpsManager");
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            method = c.getMethod("checkOp", arrayOfClass);
        } catch (NoSuchMethodException nsme) {
            Log.e(TAG, String.format("NoSuchMethodException method:checkOp! Error:%s", nsme.getMessage()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // result starts as true, so if checkOp cannot be found or the call throws, the method
        // still reports allowed; only a returned mode other than 0 gives false.
        if (method != null) {
            try {
                int mode = (Integer) method.invoke(object,
                        new Object[]{24, context.getApplicationInfo().uid, context.getPackageName()});
                if (mode == 0)
                    result = true;
                else
                    result = false;
            } catch (Exception ex) {
                Log.e(TAG, String.format("call checkOp failed: %s etype:%s", ex.getMessage(), ex.getClass().getCanonicalName()));
            }
        }
        Log.i(TAG, "isFloatWindowOpAllowed allowed: " + result);
        return result;
    }
}
