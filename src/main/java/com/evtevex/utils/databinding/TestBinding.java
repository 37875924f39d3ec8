package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtevex.utils.R;

/**
 * Data binding of layout test (variable vm).
 */
public abstract class TestBinding extends ViewDataBinding {
  @Bindable
  protected Object mVm;

  protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.test, root, attachToRoot);
  }

  public static TestBinding bind(@NonNull View view) {
    return (TestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.test);
  }
}
