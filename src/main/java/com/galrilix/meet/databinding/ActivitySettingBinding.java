/*
 * Declares the data-binding base for the settings screen. It holds three ConstraintLayout
 * sections, a content view and the SettingViewModel bound to the layout, and passes construction
 * up to ViewDataBinding.
 */
package com.galrilix.meet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrilix.meet.mvvm.vm.SettingViewModel;
import com.evtevex.utils.widget.TitleMeetView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final View contentView;

  @Bindable
  protected SettingViewModel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      LayoutIvArrowRightBinding layoutIvArrowRight1, ImageView ivArrowRight,
      LayoutLineBinding layoutLine, TitleMeetView titleMeetView2, TextView tvItemName,
      TextView tvItemTitle2, View contentView) {
    // Hands the binding component, root and local field count to ViewDataBinding before the view
    // fields are assigned; of the views received, only the three sections and the content view are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.contentView = contentView;
  }
}
