/*
 * Holds typed references to the LinearLayout root of the dialog_pickerview layout and to its frame
 * and wheel children. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each child by id and either returns a new binding or throws.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.evtevex.utils.R;

public final class DialogPickerviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to LinearLayout, so a tree with any
   * other root type throws ClassCastException once both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPicker;

  @NonNull
  public final WheelView wv;

  private DialogPickerviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPicker,
      @NonNull WheelView wv) {
    this.rootView = rootView;
    this.flPicker = flPicker;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params without adding the
    // root. The root is added just below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_picker;
      FrameLayout flPicker = ViewBindings.findChildViewById(rootView, id);
      if (flPicker == null) {
        break missingId;
      }

      // If fl_picker is found but wv is not, id still holds R.id.wv when the block is left, so the
      // message names wv.
      id = R.id.wv;
      WheelView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new DialogPickerviewBinding((LinearLayout) rootView, flPicker, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
