/*
 * Binds the activity_edit_multi layout: inflate turns the layout resource into a view tree and
 * hands its root to bind, which fetches seven required children by id in a fixed order and stores
 * them, with the root, in final fields. A holder is returned only when every child is present;
 * otherwise the first missing id is reported and nothing is built.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;
import com.evtevex.utils.widget.TitleMeetView;

public final class ActivityEditMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageFilterView iv;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TitleMeetView tmvTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecord1;

  private ActivityEditMultiBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull ImageFilterView iv, @NonNull ImageView ivRemove, @NonNull TitleMeetView tmvTitle,
      @NonNull TextView tvDes, @NonNull TextView tvRecord, @NonNull TextView tvRecord1) {
    this.rootView = rootView;
    this.et = et;
    this.iv = iv;
    this.ivRemove = ivRemove;
    this.tmvTitle = tmvTitle;
    this.tvDes = tvDes;
    this.tvRecord = tvRecord;
    this.tvRecord1 = tvRecord1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation so that the returned view is the layout root,
    // not the parent; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_edit_multi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMultiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed; for
      // example, if et and iv are found but iv_remove is not, the error reports iv_remove.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageFilterView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tmv_title;
      TitleMeetView tmvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tmvTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_1;
      TextView tvRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type would raise
      // ClassCastException after all lookups succeed.
      return new ActivityEditMultiBinding((ConstraintLayout) rootView, et, iv, ivRemove, tmvTitle,
          tvDes, tvRecord, tvRecord1);
    }
    // getResourceName yields a qualified name ending in id/ and the entry, such as id/tv_record_1
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
