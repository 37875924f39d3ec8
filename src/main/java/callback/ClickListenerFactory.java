package callback;

import android.view.View;

/**
 * The click listener the data-binding compiler makes for a binding: it reports each click with the
 * source id it was created with.
 */
public final class ClickListenerFactory implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickListenerFactory(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The source id tells one callback which bound view was clicked; the listener must be
        // non-null by click time.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
