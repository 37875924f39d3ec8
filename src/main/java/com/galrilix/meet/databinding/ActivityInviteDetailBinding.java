/*
 * Declares the data-binding base for the invite detail layout. It holds a BenifitViewModel in
 * mViewModel and exposes two section layouts and two status labels as public fields, which
 * ActivityInviteDetailBindingImpl fills from its bindings array. The constructor takes every view
 * of the layout but keeps only those four.
 */
package com.galrilix.meet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrilix.meet.mvvm.vm.BenifitViewModel;
import com.evtevex.utils.widget.TitleMeetView;

public abstract class ActivityInviteDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSection03;

  @NonNull
  public final ConstraintLayout layoutSection04;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusLabelAlt;

  @Bindable
  protected BenifitViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this order. _localFieldCount goes to ViewDataBinding
   * as the number of observed fields, and only the four exposed views are stored.
   */
  protected ActivityInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutSection03, ConstraintLayout layoutSection04,
      ConstraintLayout layoutSection031, ConstraintLayout layoutSection041, FrameLayout flContainer,
      TitleMeetView tmvTitle, TextView tv01, TextView tv011, TextView tv02, TextView tv022,
      TextView tv03, TextView statusLabel, TextView statusLabelAlt, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSection03 = layoutSection03;
    this.layoutSection04 = layoutSection04;
    this.statusLabel = statusLabel;
    this.statusLabelAlt = statusLabelAlt;
  }
}
