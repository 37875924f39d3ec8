/*
 * Binds the dialog_img layout: a ConstraintLayout root holding a cancel TextView, an ok TextView
 * and an ImageFilterView. bind resolves the three children by id and stores them with the root in
 * final fields. Both inflate methods delegate to it after inflating, so all creation paths share
 * the same checks.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diaTvCancel;

  @NonNull
  public final TextView diaTvOk;

  @NonNull
  public final ImageFilterView iv;

  private DialogImgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView diaTvCancel,
      @NonNull TextView diaTvOk, @NonNull ImageFilterView iv) {
    this.rootView = rootView;
    this.diaTvCancel = diaTvCancel;
    this.diaTvOk = diaTvOk;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps attaching in this method's hands; the
    // parent, when given, still lets the XML layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.dialog_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dia_tv_cancel;
      TextView diaTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaTvCancel == null) {
        break missingId;
      }

      id = R.id.dia_tv_ok;
      TextView diaTvOk = ViewBindings.findChildViewById(rootView, id);
      if (diaTvOk == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageFilterView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new DialogImgBinding((ConstraintLayout) rootView, diaTvCancel, diaTvOk, iv);
    }
    // Worked case: if dia_tv_ok is absent, id was last set to R.id.dia_tv_ok, so the message ends
    // with that id's resource name, one ending in id/dia_tv_ok; a missing dia_tv_cancel would stop
    // earlier and be named instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
