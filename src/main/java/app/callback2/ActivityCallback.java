/*
 * Callback notified when an Activity is created and when destroyed.
 */
package app.callback2;

import android.app.Activity;

public interface ActivityCallback {
    void onActivityCreated(Activity activity);
    void onActivityDestroyed(Activity activity);
}
