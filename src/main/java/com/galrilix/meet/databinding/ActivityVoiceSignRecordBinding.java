/*
 * Abstract data binding base for a recording layout; its constructor takes seven views, including
 * a CircularProgressView, and forwards only the component, root and observable field count to
 * ViewDataBinding.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoiceSignRecordBinding extends ViewDataBinding {

    protected ActivityVoiceSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evtevex.utils.widget.CircularProgressView cpvRecord
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivRecord
        , android.widget.TextView scriptText
        , android.widget.TextView soundText
        , android.widget.TextView tvRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
