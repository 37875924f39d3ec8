// Stand-in for the in-house dialog library (a DialogPlus fork, repackaged as w4; not in the registry): the holder's view in a full-screen platform Dialog, placed by gravity, every child with an id reporting clicks.
package w4;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;

public class DialogController {
    private final Dialog dialog;
    private final View holderView;
    private final DialogClickListener onClickListener;

    DialogController(DialogControllerBuilder builder) {
        Context context = builder.context;
        onClickListener = builder.onClickListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout outMost = new FrameLayout(context);
        if (builder.overlayBackgroundResource != 0) outMost.setBackgroundResource(builder.overlayBackgroundResource);
        outMost.setPadding(builder.outMostMargin[0], builder.outMostMargin[1], builder.outMostMargin[2], builder.outMostMargin[3]);
        FrameLayout contentContainer = new FrameLayout(context);
        if (builder.contentBackgroundResource != 0) contentContainer.setBackgroundResource(builder.contentBackgroundResource);
        contentContainer.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3]);
        holderView = builder.holder.getView(LayoutInflater.from(context), contentContainer);
        contentContainer.addView(holderView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.gravity);
        params.setMargins(builder.margin[0], builder.margin[1], builder.margin[2], builder.margin[3]);
        outMost.addView(contentContainer, params);
        contentContainer.setClickable(true);
        if (builder.cancelable) outMost.setOnClickListener(v -> dismiss());
        assignClickListenerRecursively(holderView);

        dialog.setContentView(outMost);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(builder.cancelable);
        if (builder.onDismissListener != null) {
            dialog.setOnDismissListener(d -> builder.onDismissListener.onDismiss(this));
        }
        if (builder.onBackPressListener != null) {
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP) builder.onBackPressListener.onBackPressed(this);
                return true;
            });
        }
    }

    public static DialogControllerBuilder newDialog(Context context) {
        return new DialogControllerBuilder(context);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public View getHolderView() {
        return holderView;
    }

    private void assignClickListenerRecursively(View parent) {
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                assignClickListenerRecursively(viewGroup.getChildAt(i));
            }
        }
        if (parent.getId() == View.NO_ID || parent instanceof AdapterView) return;
        parent.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onClick(this, v);
        });
    }
}
