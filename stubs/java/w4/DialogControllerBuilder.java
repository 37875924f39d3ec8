// Stand-in for the in-house dialog library (a DialogPlus fork, repackaged as w4; not in the registry): the builder.
package w4;

import android.content.Context;
import android.view.Gravity;

public class DialogControllerBuilder {
    final Context context;
    DialogViewHolder holder;
    int contentBackgroundResource;
    int overlayBackgroundResource;
    int gravity = Gravity.BOTTOM;
    boolean cancelable = true;
    int outAnimation;
    final int[] margin = new int[4];
    final int[] outMostMargin = new int[4];
    final int[] padding = new int[4];
    DialogClickListener onClickListener;
    DialogDismissListener onDismissListener;
    DialogBackPressListener onBackPressListener;

    DialogControllerBuilder(Context context) {
        this.context = context;
    }

    public DialogControllerBuilder setContentHolder(DialogViewHolder holder) {
        this.holder = holder;
        return this;
    }

    public DialogControllerBuilder setContentBackgroundResource(int resourceId) {
        contentBackgroundResource = resourceId;
        return this;
    }

    public DialogControllerBuilder setOverlayBackgroundResource(int resourceId) {
        overlayBackgroundResource = resourceId;
        return this;
    }

    public DialogControllerBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogControllerBuilder setCancelable(boolean isCancelable) {
        cancelable = isCancelable;
        return this;
    }

    public DialogControllerBuilder setOutAnimation(int outAnimResource) {
        outAnimation = outAnimResource;
        return this;
    }

    public DialogControllerBuilder setMargin(int left, int top, int right, int bottom) {
        set(margin, left, top, right, bottom);
        return this;
    }

    public DialogControllerBuilder setOutMostMargin(int left, int top, int right, int bottom) {
        set(outMostMargin, left, top, right, bottom);
        return this;
    }

    public DialogControllerBuilder setPadding(int left, int top, int right, int bottom) {
        set(padding, left, top, right, bottom);
        return this;
    }

    public DialogControllerBuilder setOnClickListener(DialogClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public DialogControllerBuilder setOnDismissListener(DialogDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public DialogControllerBuilder setOnBackPressListener(DialogBackPressListener listener) {
        onBackPressListener = listener;
        return this;
    }

    public DialogController create() {
        return new DialogController(this);
    }

    private static void set(int[] target, int left, int top, int right, int bottom) {
        target[0] = left;
        target[1] = top;
        target[2] = right;
        target[3] = bottom;
    }
}
