/*
 * Keeps one process-wide progress dialog in a static field and gives static methods to show it,
 * update its text and dismiss it. showProgressDialog first checks that the context can still host
 * a dialog, and it drops the held dialog when that dialog belongs to another context. A new dialog
 * is created only when none is held, and it is given a dismiss listener that clears the static
 * field. Every overload ends in the five-argument method, where a showCount of -1 adds one to the
 * dialog's count and any other value replaces it.
 */
package com.evtevex.utils.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtevex.utils.util.L;

public class DialogMaker {
    /**
     * The single shared dialog; it is set back to null once it has really closed, so the next show
     * call builds a fresh one.
     */
    private static DialogEasyProgress progressDialog;

    /**
     * 销毁dialog
     */
    public static void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        try {
            if (progressDialog.isShowing()) {
                progressDialog.stopAnim();
                // This dismiss lowers the dialog's show count by one, so the dialog may stay open
                // when other callers still hold it.
                progressDialog.dismiss();
            }
            // The reference is dropped only when the window actually closed; a dialog still held
            // by other callers is kept.
            if (!progressDialog.isShowing()) {
                progressDialog = null;
            }
        } catch (Exception e) {
            // Exceptions thrown while stopping the animation or dismissing are printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Accepts an Activity only while it is not finishing, and an Application always; any other
     * Context type, such as a Service, returns false.
     */
    public static boolean isContextExisted(Context context) {
        if (context != null) {
            L.INSTANCE.d("DDD:31");
            if (context instanceof Activity) {
                L.INSTANCE.d("DDD:32");
                return !((Activity) context).isFinishing();
            } else {
                L.INSTANCE.d("DDD:33");
                return context instanceof Application;
            }
        }
        L.INSTANCE.d("DDD:34");
        return false;
    }

    private static boolean isSameContext(Context dialogContext, Context context) {
        // Unwraps the dialog's context until it equals the given one or is no longer a wrapper; a
        // themed dialog built on an Activity holds a ContextThemeWrapper, whose base context is
        // that Activity, so the two still match.
        while (dialogContext != context && dialogContext instanceof ContextWrapper) {
            dialogContext = ((ContextWrapper) dialogContext).getBaseContext();
        }
        return dialogContext == context;
    }

    /**
     * 是否在展示dialog
     *
     * @return
     */
    public static boolean isShowing() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 更新dialog的message内容
     *
     * @param message
     */
    public static void setMessage(String message) {
        // Only changes the text of a dialog that is visible, and ignores null or empty messages.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                progressDialog.setMessage(message);
            }
        }
    }

    /**
     * 显示默认message
     */
    public static DialogEasyProgress showProgressDialog(@NonNull Context context, boolean cancelable) {
        // Passes -1 so the shown dialog adds one to its count rather than having it replaced.
        return showProgressDialog(context, "", cancelable, null, -1);
    }
    public static void updateLoadingMessage(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!TextUtils.isEmpty(message)) {
                progressDialog.updateLoadingMessage(message);
            }
        }
    }

    /**
     * 显示默认message
     */
    public static DialogEasyProgress showProgressDialog(@NonNull Context context) {
        return showProgressDialog(context, "", true, null, -1);
    }

    /**
     * 显示默认message,展示次数
     * @param context
     * @param showCount
     */
    public static DialogEasyProgress showProgressDialog(@NonNull Context context, int showCount) {
        return showProgressDialog(context, "", true, null, showCount);
    }

    /**
     * 自定义message
     *
     * @param context
     * @param message
     * @return
     */
    public static DialogEasyProgress showProgressDialog(@NonNull Context context, String message) {
        // Unlike the other short overloads this passes 1, so the dialog's count is set to exactly
        // 1 instead of being increased.
        return showProgressDialog(context, message, true, null, 1);
    }

    /**
     * 自定义message，cancelable
     *
     * @param context
     * @param message
     * @param cancelable
     * @return
     */
    public static DialogEasyProgress showProgressDialog(@NonNull Context context, String message, boolean cancelable) {
        return showProgressDialog(context, message, cancelable, null, -1);
    }

    /**
     * 自定义message，cancelable，cancelListener
     *
     * @param context
     * @param message
     * @param cancelable
     * @param cancelListener
     * @return
     */
    public static DialogEasyProgress showProgressDialog(@NonNull Context context,
                                                        String message, boolean cancelable,
                                                        DialogInterface.OnCancelListener cancelListener) {
        return showProgressDialog(context, message, cancelable, cancelListener, -1);
    }

    /**
     * 自定义message，cancelable，cancelListener
     *
     * @param context
     * @param message
     * @param cancelable
     * @param cancelListener
     * @return
     */
    public static DialogEasyProgress showProgressDialog(@NonNull Context context,
                                                        String message, boolean cancelable,
                                                        DialogInterface.OnCancelListener cancelListener, int showCount) {
        // Returns null without showing anything when the context fails isContextExisted, so
        // callers must allow a null result.
        if (!isContextExisted(context)) {
            return null;
        }
        if (progressDialog != null) {
            //如果当前的context和以前的context不一致，重新创建一个dialog
            if (!isSameContext(progressDialog.getContext(), context)) {
                try {
                    // Dismisses repeatedly because each dismiss only lowers the show count; the
                    // loop ends once the count reaches zero and the window closes.
                    while (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                progressDialog = null;
            } else if (progressDialog.isShowing()) {
                return progressDialog;
            }
        }
        // Message, cancelable flag and cancel listener are applied only here, when a new dialog is
        // built; a held dialog that is reused keeps its earlier settings.
        if (progressDialog == null) {
            progressDialog = new DialogEasyProgress(context, message);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(cancelListener);
            // Comparing with the static field keeps a dialog that was already replaced from
            // clearing the reference to its successor.
            progressDialog.setOnDismissListener(dialog -> {
                if (dialog == progressDialog) {
                    dismissProgressDialog();
                }
            });
        }
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        // -1 means add one to the count through shows(); any other value is written through
        // shows(int).
        if (showCount == -1) {
            progressDialog.shows();
        } else {
            progressDialog.shows(showCount);
        }
        progressDialog.startAnim();
        return progressDialog;
    }
}
