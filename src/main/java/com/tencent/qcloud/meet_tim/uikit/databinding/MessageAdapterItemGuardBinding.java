/*
 * Binds the message_adapter_item_guard layout, whose root is a ConstraintLayout. inflate builds
 * the root detached, adds it to parent when asked, and passes it to bind. bind takes
 * messsageContentLayout from the root itself and then looks up the two text children by id. It
 * throws a NullPointerException naming the first one missing.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class MessageAdapterItemGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as getRoot(), because bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout messsageContentLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOk;

  private MessageAdapterItemGuardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messsageContentLayout, @NonNull TextView tv1,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.messsageContentLayout = messsageContentLayout;
    this.tv1 = tv1;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemGuardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast comes before any id is assigned. It cannot break out of the block, and a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout messsageContentLayout = (ConstraintLayout) rootView;

      // tv1 is checked before tv_ok, so if both are missing, tv1 is the one named.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as messsageContentLayout, and both fields end up
      // pointing at it.
      return new MessageAdapterItemGuardBinding((ConstraintLayout) rootView,
          messsageContentLayout, tv1, tvOk);
    }
    // id is always assigned before any break, so it holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
