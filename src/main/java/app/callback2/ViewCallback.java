/*
 * Callback handing over a View together with a Context for it.
 */
package app.callback2;

import android.content.Context;
import android.view.View;

public interface ViewCallback {
    void onViewReady(Context context, View view);
}
