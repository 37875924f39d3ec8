/*
 * Shows toasts through one CenterToast instance created lazily, but only while AppContext reports
 * the app enabled. Calls on the main thread show the toast at once. Other threads post a message
 * to a main-looper handler, which picks the matching immediate method by message code. init must
 * supply a context before the first toast is created, because the constructor throws otherwise.
 */
package ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.AppContext;
import report.ErrorReporter;

public class ToastCompat {
    /**
     * Created on the first show, on the main thread, and shared by every later call.
     */
    private static ToastCompat instance = null;
    private static Context appContext = null;
    /**
     * The message code selects the method, obj carries the text and arg1 carries the duration.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1365) {
                ToastCompat.showImmediate((CharSequence) msg.obj, msg.arg1);
            } else if (msg.what == 1366) {
                ToastCompat.showImmediateDefault((CharSequence) msg.obj);
            } else if (msg.what == 1367) {
                ToastCompat.showImmediateWithDuration((CharSequence) msg.obj, msg.arg1);
            }
        }
    };
    protected Toast toast = null;

    protected ToastCompat() {
        if (appContext == null) {
            // Enforces the init precondition, since no Toast can be made without a context.
            throw new RuntimeException("Showner not been activated. You must call 'doEnable(Context c)' method before");
        }
        createToast();
    }

    public static void init(Context context) {
        appContext = context;
    }

    private static void showImmediate(CharSequence message, int forDuration) {
        // Empty or null text is ignored, and any error while creating or showing is handed to
        // ErrorReporter instead of reaching the caller.
        if (!TextUtils.isEmpty(message)) {
            try {
                if (instance == null) {
                    instance = CenterToast.create();
                }
                // Saves the toast's duration and restores it after the show, so a per-call
                // duration does not stay on the shared instance.
                int saveDuration = instance.getDuration();
                instance.showToast(message, false, forDuration);
                instance.setDuration(saveDuration);
            } catch (Throwable error) {
                ErrorReporter.getInstance().report(error);
            }
        }
    }

    private static void showImmediateDefault(CharSequence message) {
        if (instance == null) {
            instance = CenterToast.create();
        }
        instance.showDefault(message);
    }

    private static void showImmediateWithDuration(CharSequence message, int forDuration) {
        if (instance == null) {
            instance = CenterToast.create();
        }
        int saveDuration = instance.getDuration();
        instance.showToast(message, false, forDuration);
        instance.setDuration(saveDuration);
    }

    public static void show(CharSequence message) {
        // Duration 0 is Toast.LENGTH_SHORT.
        showWithDuration(message, 0);
    }

    public static void showWithDuration(CharSequence message, int forDuration) {
        if (!AppContext.isEnabled()) {
            return;
        }
        if (AppContext.isMainThread()) {
            showImmediate(message, forDuration);
            return;
        }
        // Off the main thread, the text and duration travel in a pooled Message and are shown
        // later on the UI thread.
        Message msg = Message.obtain();
        msg.what = 1365;
        msg.obj = message;
        msg.arg1 = forDuration;
        handler.sendMessage(msg);
    }


    public int getDuration() {
        return this.toast.getDuration();
    }


    protected void createToast() {
        // Built with empty text and the short duration; showToast sets the real text and duration
        // before each show.
        this.toast = Toast.makeText(appContext, "", Toast.LENGTH_SHORT);
    }

    public void setDuration(int forDuration) {
        this.toast.setDuration(forDuration);
    }

    public void showDefault(CharSequence text) {
        showWithFlag(text, false);
    }

    public void showWithFlag(CharSequence text, boolean alert) {
        showToast(text, false, Toast.LENGTH_SHORT);
    }

    public void showToast(CharSequence text, boolean alert, int forDuration) {
        throw null;
    }
}
