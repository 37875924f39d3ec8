/*
 * Abstract data-binding base for a title bar made of a FrameLayout, two ImageViews and a TextView,
 * plus the BindingViewModel they display. The Impl subclass passes the views in through the
 * constructor. It also sets model via setModel and reads it when rebinding and handling clicks.
 */
package com.galrilix.meet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrilix.meet.utils.BindingAdapters.BindingViewModel;

public abstract class LayoutBindTitleBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
   @Bindable
   protected BindingViewModel model;
    protected LayoutBindTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout titleBar, ImageView backIcon, ImageView rightIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.backIcon = backIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }




}
