/*
 * An AppCompatEditText subclass that only forwards the two standard constructors, so InputLayout's
 * inflated binding can use it as its text field.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {

    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
