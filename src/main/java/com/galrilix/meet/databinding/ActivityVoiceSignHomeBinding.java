/*
 * Abstract data binding base for a layout with six views, including an ImageFilterView; its
 * constructor accepts those views but forwards only the component, root and observable field count
 * to ViewDataBinding.
 */
package com.galrilix.meet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoiceSignHomeBinding extends ViewDataBinding {

    protected ActivityVoiceSignHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBg
        , androidx.constraintlayout.utils.widget.ImageFilterView ivRecord
        , android.widget.TextView soundText
        , android.widget.TextView tvScripRandom
        , android.widget.TextView tvScript
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
