/*
 * Notice-bar contract: an always-show flag, a click listener, and main and extra text views.
 */
package com.tencent.qcloud.meet_tim.uikit.base;

import android.view.View;
import android.widget.TextView;

public interface INoticeLayout {
    void alwaysShow(boolean alwaysShow);

    void setOnNoticeClickListener(View.OnClickListener onNoticeClickListener);

    TextView getContent();

    TextView getContentExtra();
}
