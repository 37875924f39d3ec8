/*
 * Bottom-anchored comment input dialog with a text field, a send button and an optional voice
 * button, reporting user actions to an OnSendClickListener. onCreate finds the views, wires the
 * clicks and fills the field with any text set through setEspeciallyUserText. A send click passes
 * the trimmed text to the listener, or shows a toast when it is empty, then hides the keyboard,
 * dismisses and clears the field. requestMyFocus must be called after onCreate to focus the field
 * and open the keyboard.
 */
package com.evtevex.utils.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.evtevex.utils.R;

public class EditDialog extends MBaseDialog implements View.OnClickListener, View.OnLongClickListener {

    private final boolean isShowSpeek;
    public EditText etByDialog;
    private TextView tv_send;
    public ImageView speakByDialog;
    private OnSendClickListener onSendClickListener;
    public Context context;
    private InputMethodManager inputManager;
    /**
     * Text put into the field when the dialog is created, or at once if the field already exists.
     */
    private String mEspeciallyUserText;

    public EditDialog(@NonNull Context context, boolean isShowSpeek) {
        super(context);
        this.context = context;
        this.isShowSpeek = isShowSpeek;
    }

    @Override
    public void dismiss() {
        // A listener that also implements OnSendClickListenerExt is told before the dialog closes,
        // on every dismiss path including send clicks.
        if (onSendClickListener != null && onSendClickListener instanceof OnSendClickListenerExt) {
            ((OnSendClickListenerExt) onSendClickListener).onDismiss();
        }
        super.dismiss();
    }

    @Override
    public int getContentView() {
        return R.layout.layout_input_comment_dialog;
    }

    public String getEspeciallyUserText() {
        return mEspeciallyUserText;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            // Whitespace-only input counts as empty and shows the toast; non-empty input requires
            // onSendClickListener to be set, because it is called without a null check.
            if (!TextUtils.isEmpty(etByDialog.getText().toString().trim())) {
                onSendClickListener.onTvSendClick(etByDialog.getText().toString().trim());
            } else {
                ToastUtils.showShort("请先输入内容！");
            }
            // inputManager is set by requestMyFocus's delayed task; it is fetched here if that
            // task has not run before a send click.
            if (inputManager == null) {
                inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            dismiss();
            // Cleared after dismiss, so the next showing starts empty unless setEspeciallyUserText
            // fills it again.
            etByDialog.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Places the dialog at the bottom of the screen; taps outside it dismiss it.
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        etByDialog = findViewById(R.id.et);
        tv_send = findViewById(R.id.tv_send);
        speakByDialog = findViewById(R.id.speak_by_dialog);
        tv_send.setOnClickListener(this);
        speakByDialog.setOnLongClickListener(this);
        // The voice button is only made visible here; when isShowSpeek is false it keeps the
        // visibility defined in the layout.
        if (isShowSpeek) {
            speakByDialog.setVisibility(View.VISIBLE);
        }
        if (etByDialog != null) {
            // Null or empty preset text becomes "", and the cursor is placed after the last
            // character.
            String text = TextUtils.isEmpty(getEspeciallyUserText()) ? "" : getEspeciallyUserText();
            etByDialog.setText(text);
            etByDialog.setSelection(text.length());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.speak_by_dialog) {
            onSendClickListener.onImgSpeekClick();
        }
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // can still run afterwards.
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void requestMyFocus() {
        // etByDialog is assigned only in onCreate, so calling this before the dialog is created
        // throws a NullPointerException.
        etByDialog.setFocusable(true);
        etByDialog.setFocusableInTouchMode(true);
        etByDialog.requestFocus();
        // The Handler is bound to the calling thread's looper, so the keyboard request runs on
        // that thread 300 ms after focus is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etByDialog, 0);
            }
        }, 300);
    }

    public void setEspeciallyUserText(String mEspeciallyUserText) {
        this.mEspeciallyUserText = mEspeciallyUserText;
        // Before onCreate the field is null and only the stored value changes; onCreate applies it
        // later.
        if (etByDialog != null) {
            String text = TextUtils.isEmpty(getEspeciallyUserText()) ? "" : getEspeciallyUserText();
            etByDialog.setText(text);
            etByDialog.setSelection(text.length());
        }
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public interface OnSendClickListener {
        void onEditTextBack(TextView v, int actionId, KeyEvent event);

        void onImgSpeekClick();

        void onTvSendClick(String inputContentString);
    }

    /**
     * Listeners implementing this extended interface also receive onDismiss from dismiss().
     */
    public interface OnSendClickListenerExt extends OnSendClickListener {
        void onDismiss();
    }

}
