/*
 * Abstract data-binding base for the personal-information form. Its constructor receives the root
 * and ten views but keeps only five as public fields: the input field, the sex, age and region
 * rows, and the confirm text.
 */
package com.galrilix.meet.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minminaya.widget.GeneralRoundLinearLayout;
import com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel;
import com.evtevex.utils.widget.bitmaptransformation.CircleImageView;

// Android 数据绑定，根据Activity的界面布局生成
public abstract class ActivityImprovePersonalInformationBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputField; // 输入框

  @NonNull
  public final GeneralRoundLinearLayout sexLayout;

  @NonNull
  public final GeneralRoundLinearLayout ageLayout;

  @NonNull
  public final GeneralRoundLinearLayout regionLayout;

  @NonNull
  public final TextView confirmText;

  @Bindable
  protected ImprovePersonalInformationViewModel mViewModel;

  /**
   * contentView, backView, userAvatar, nameLayout and hintText are accepted but not stored, so
   * callers reach those views only through the root.
   */
  protected ActivityImprovePersonalInformationBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull ConstraintLayout contentView,
      @NonNull EditText inputField,
      @NonNull ImageView backView,
      @NonNull CircleImageView userAvatar,
      @NonNull GeneralRoundLinearLayout nameLayout,
      @NonNull GeneralRoundLinearLayout sexLayout,
      @NonNull GeneralRoundLinearLayout ageLayout,
      @NonNull GeneralRoundLinearLayout regionLayout,
      @NonNull TextView confirmText,
      @NonNull TextView hintText) {
    // Java requires the super call first; the remaining assignments only copy references.
    super(bindingComponent, root, localFieldCount);
    this.inputField = inputField;
    this.sexLayout = sexLayout;
    this.ageLayout = ageLayout;
    this.regionLayout = regionLayout;
    this.confirmText = confirmText;
  }
}
