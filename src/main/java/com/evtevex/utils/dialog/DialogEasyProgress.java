/*
 * Shows a full-screen progress dialog with an optional message and a rotating image, and counts
 * how many callers are showing it. shows() and shows(int) raise or set the count, and dismiss()
 * lowers it and closes the window only when it reaches zero. The text and image are looked up by
 * id in the layout, so setMessage, startAnim and stopAnim do nothing until onCreate has set the
 * layout.
 */
package com.evtevex.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtevex.utils.R;

public class DialogEasyProgress extends Dialog {
    private final int mLayoutId;
    private String msgString = "";
    /**
     * Number of outstanding shows; changed only inside the synchronized shows and dismiss methods.
     */
    private int showCount = 0;

    /**
     * @param mLayoutId 使用自定义视图
     */
    public DialogEasyProgress(Context context, int theme, int mLayoutId) {
        super(context, theme);
        // Sizes the window to match its parent in both directions before any content is set.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        this.mLayoutId = mLayoutId;
    }

    /**
     * @param mLayoutId 使用自定义视图
     */
    public DialogEasyProgress(Context context, int theme, int mLayoutId, String msg) {
        super(context, theme);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        this.mLayoutId = mLayoutId;
        this.msgString = msg;
    }

    /**
     * The setMessage call here usually finds no text view, because the layout is set only in
     * onCreate; onCreate applies msgString again once the views exist.
     */
    public DialogEasyProgress(Context context, String msg) {
        this(context, R.style.easy_dialog_style, R.layout.dialog_easy_progress, msg);
        setMessage(msg);
    }

    @Override
    public synchronized void dismiss() {
        // For example, after two shows() the count is 2; the first dismiss() leaves 1 and the
        // dialog stays up, and the second brings it to 0 and closes it. Extra calls clamp it back
        // to 0.
        showCount--;
        if (showCount <= 0) {
            showCount = 0;
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        // An empty or null message leaves the text view as the layout defines it.
        if (!TextUtils.isEmpty(msgString)) {
            setMessage(msgString);
        }
    }

    public void setMessage(String msg) {
        TextView textView = findViewById(R.id.tv);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(msg);
        }
    }

    /**
     * Calls show() only when the dialog is not already visible, but it always counts the call, so
     * every shows() needs its own dismiss().
     */
    public synchronized void shows() {
        if (!isShowing()) {
            super.show();
        }
        showCount++;
    }

    public void startAnim() {
        ImageView imageView = (ImageView) findViewById(R.id.iv);
        if (imageView == null) {
            return;
        }
        // The rotation animation is loaded once and kept on the view, so repeated calls restart
        // the same animation object.
        if (imageView.getAnimation() == null) {
            Animation operatingAnim = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.anim_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            imageView.setAnimation(operatingAnim);
        }
        imageView.getAnimation().start();
    }

    public void stopAnim() {
        ImageView imagview = (ImageView) findViewById(R.id.iv);
        if (imagview != null) {
            imagview.clearAnimation();
        }
    }

    public void updateLoadingMessage(String msg) {
        TextView textView = findViewById(R.id.tv);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            // Formats the value as a percentage, so "45" is shown as "上传中 45%".
            textView.setText("上传中 " + msg + "%");
        }
    }

    /**
     * Replaces the count instead of adding to it; shows(3) on a dialog counted at 1 leaves 3, so
     * three dismiss() calls are then needed.
     */
    public synchronized void shows(int showCounts) {
        if (!isShowing()) {
            super.show();
        }
        showCount = showCounts;
    }
}
