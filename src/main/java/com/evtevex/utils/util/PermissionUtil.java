/*
 * Checks and requests Android runtime permissions and reports the outcome through callbacks.
 * checkAndRequestPermissions2, 3 and 4 delegate to checkAndRequestPermissions5. That method falls
 * back to FProcessUtil's top activity and returns true at once when every permission is already
 * held. Otherwise it starts an asynchronous request through requestPermission and returns false,
 * and the real result arrives later through the listener. request and requestPermission both use
 * RxPermissions and report granted without asking below API 23. request also separates out
 * refusals whose rationale can no longer be shown.
 */
package com.evtevex.utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.AppOpsManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evtevex.utils.inter.AnyListener2;

/**
 * 动态权限申请
 */

public class PermissionUtil {

    /**
     * Passes no activity, so the top activity is used, and turns on the default failure toast.
     */
    public static boolean checkAndRequestPermissions2(AnyListener2<Boolean> listener, String... permissions) {
        return checkAndRequestPermissions5(null, listener, true, "", permissions);
    }

    public static boolean checkAndRequestPermissions3(FragmentActivity activity, AnyListener2<Boolean> listener, String... permissions) {
        return checkAndRequestPermissions5(activity, listener, true, "", permissions);
    }

    public static boolean checkAndRequestPermissions4(FragmentActivity activity, AnyListener2<Boolean> listener, boolean isShowToast, String... permissions) {
        return checkAndRequestPermissions5(activity, listener, isShowToast, "", permissions);
    }

    /**
     * True means all permissions are already granted. False means either no activity was found or
     * a request was launched, so callers must wait for the listener rather than treat false as a
     * denial. A null listener is allowed.
     */
    public static boolean checkAndRequestPermissions5(FragmentActivity activity, AnyListener2<Boolean> listener, boolean isShowToast, String toastContent, String... permissions) {
        if (activity == null) {
            try {
                // The cast throws if the top activity is not a FragmentActivity. That, or any
                // other exception here, returns false without requesting anything or calling the
                // listener.
                activity = (FragmentActivity) FProcessUtil.INSTANCE.getTopActivity();
            } catch (Exception e) {
                return false;
            }

        }
        // Reached when the top-activity lookup yields null; the listener is not called in this
        // case either.
        if (activity == null) return false;
        if (!checkPermission(activity, permissions)) {
            // The request targets the activity passed in, or the top activity when none was given.
            requestPermission(activity, new IPermissionListener() {
                @Override
                public void permissionGranted() {
                    if (listener != null) {
                        listener.result(true);
                    }
                }

                @Override
                public void permissionDenied() {
                    // requestPermission is given an empty toast text, so this is the only toast
                    // shown on denial. A blank toastContent falls back to the generic text.
                    if (isShowToast) {
                        if (StringUtils.isTrimEmpty(toastContent)) {
                            ToastUtils.showShort("授权失败");
                        } else {
                            ToastUtils.showShort(toastContent);
                        }
                    }
                    if (listener != null) {
                        listener.result(false);
                    }
                }
            }, "", permissions);
            return false;
        }
        return true;
    }

    /**
     * 是否有权限
     */
    public static boolean checkPermission(Context context, String... permissions) {
        //版本小于23 默认有权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // An empty permissions list yields true. Checking stops at the first permission not
        // granted: for example, CAMERA granted and RECORD_AUDIO denied returns false at
        // RECORD_AUDIO.
        for (String permission : permissions) {
            int result = context.checkSelfPermission(permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasOpsPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            // Unlike checkPermission, this returns true as soon as any one permission's app-op is
            // allowed. Mixed results such as allowed then ignored give true, and an empty list
            // gives false.
            int result = AppOpsManagerCompat.noteProxyOp(context, AppOpsManagerCompat.permissionToOp(permission), context.getPackageName());
            if (result == AppOpsManagerCompat.MODE_ALLOWED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限相关是否已禁止提醒
     */
    public static boolean isPermissionNeverReminder(Activity activity, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        // Returns true as soon as any permission has no rationale to show. The platform also
        // reports no rationale for a permission that was never requested, so this is meaningful
        // only after a denial, which is where request calls it.
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 申请权限
     */
    public static void request(final FragmentActivity activity, final IPermissionCallback callback, String... permissions) {
        //版本小于23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Here the callback runs synchronously, before request returns; on newer versions it
            // arrives later from the subscription.
            callback.permissionGranted();
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits one combined Boolean for the whole set, which is true only if every
        // permission was granted.
        rxPermissions.request(permissions).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                // Success is re-checked with checkPermission. Any failure is then reported as
                // never-remind if some permission can no longer show a rationale, and otherwise as
                // a plain denial.
                if (granted && checkPermission(activity, permissions)) {
                    callback.permissionGranted();
                } else {
                    if (isPermissionNeverReminder(activity, permissions)) {
                        callback.permissionNeverReminder();
                    } else {
                        callback.permissionDenied();
                    }
                }
            }
        });
    }

    /**
     * 权限的监听,或者有没有权限的toast的提示
     */
    public static void requestPermission(final Context context, final IPermissionListener listener, final String toastContent, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.permissionGranted();
        } else {
            // The context is cast to FragmentActivity, so callers must pass one;
            // checkAndRequestPermissions5 always does.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions.request(permissions).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) {
                    if (granted) {
                        // Even a granted emission is checked again. Both failure paths call
                        // permissionDenied before the toast, and a blank toastContent shows no
                        // toast.
                        if (checkPermission(context, permissions)) {
                            listener.permissionGranted();
                        } else {
                            listener.permissionDenied();
                            if (!StringUtils.isTrimEmpty(toastContent)) {
                                ToastUtils.showShort(toastContent);
                            }
                        }
                    } else {
                        listener.permissionDenied();
                        if (!StringUtils.isTrimEmpty(toastContent)) {
                            ToastUtils.showShort(toastContent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Two-outcome callback used by requestPermission and checkAndRequestPermissions5.
     */
    public interface IPermissionListener {
        void permissionGranted();

        void permissionDenied();
    }

    /**
     * Adds the third outcome reported by request: denied, with the rationale no longer shown for
     * some permission.
     */
    public interface IPermissionCallback extends IPermissionListener {
        void permissionNeverReminder();
    }
}
