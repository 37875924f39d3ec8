/*
 * Declares the data-binding base for the login layout, holding a LoginViewModel in mViewModel. Its
 * constructor takes every view of the layout but keeps only the two EditTexts, exposed as
 * phoneInput and passwordInput.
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
import com.galrilix.meet.mvvm.vm.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Subclasses must pass the views in this order; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSendH, GeneralRoundLinearLayout clSend, EditText edtEmail,
      EditText edtPassword, ImageView ivClick, ImageView imageView2, ImageView imageView22,
      ImageView imageView23, TextView textView4, ImageView ivPwd, TextView tvSwitch,
      TextView tvForgetPwd, TextView tvLogin, TextView imageView21, TextView textView7,
      TextView textView9, TextView lastText) {
    super(_bindingComponent, _root, _localFieldCount);
    // phoneInput receives the view passed as edtEmail and passwordInput the one passed as
    // edtPassword, so field and parameter names differ.
    this.phoneInput = edtEmail;
    this.passwordInput = edtPassword;
  }
}
