/*
 * Sets every non-null view passed in to GONE or VISIBLE and skips null entries, so callers can
 * pass optional views directly.
 */
package app.ui;

import android.view.View;

public class ViewUtils {
    public static void hide(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void show(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
