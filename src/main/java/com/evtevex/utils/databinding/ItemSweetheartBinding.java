/*
 * Collects the views of the item_sweetheart layout into typed final fields. inflate builds the
 * layout and hands its root to bind. bind resolves nine child ids in order and throws on the first
 * one absent, while the item field is the root itself rather than a looked-up child. The
 * constructor is private, so every instance comes from bind with all fields non-null.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class ItemSweetheartBinding implements ViewBinding {
  /**
   * Same object as the item field; both come from the single root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgVipSign;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLift;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a plain View, so any view class carrying the tv_online id is accepted.
   */
  @NonNull
  public final View tvOnline;

  @NonNull
  public final TextView tvOnlineDes;

  @NonNull
  public final TextView tvQmd;

  @NonNull
  public final TextView tvTuhao;

  private ItemSweetheartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView img,
      @NonNull ImageView imgVipSign, @NonNull ConstraintLayout item, @NonNull TextView tvAge,
      @NonNull TextView tvLift, @NonNull TextView tvName, @NonNull View tvOnline,
      @NonNull TextView tvOnlineDes, @NonNull TextView tvQmd, @NonNull TextView tvTuhao) {
    this.rootView = rootView;
    this.img = img;
    this.imgVipSign = imgVipSign;
    this.item = item;
    this.tvAge = tvAge;
    this.tvLift = tvLift;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvOnlineDes = tvOnlineDes;
    this.tvQmd = tvQmd;
    this.tvTuhao = tvTuhao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSweetheartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSweetheartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind always gets the layout root. The parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.item_sweetheart, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSweetheartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      // findChildViewById returns null when no view below rootView has the id. The assignment
      // casts the result, so a view of the wrong class throws ClassCastException.
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_vip_sign;
      ImageView imgVipSign = ViewBindings.findChildViewById(rootView, id);
      if (imgVipSign == null) {
        break missingId;
      }

      // The root is cast to item directly, with no lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, before tv_age and the later ids are checked, so
      // missing views after this point are only reported for a ConstraintLayout root.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_lift;
      TextView tvLift = ViewBindings.findChildViewById(rootView, id);
      if (tvLift == null) {
        break missingId;
      }

      // The id is tv_Name with a capital N, while the field is tvName, so the layout's id must
      // keep exactly this spelling for the lookup to succeed.
      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      View tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_online_des;
      TextView tvOnlineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDes == null) {
        break missingId;
      }

      id = R.id.tv_qmd;
      TextView tvQmd = ViewBindings.findChildViewById(rootView, id);
      if (tvQmd == null) {
        break missingId;
      }

      id = R.id.tv_tuhao;
      TextView tvTuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvTuhao == null) {
        break missingId;
      }

      // rootView and item are the same view, passed in two positions.
      return new ItemSweetheartBinding((ConstraintLayout) rootView, img, imgVipSign, item, tvAge,
          tvLift, tvName, tvOnline, tvOnlineDes, tvQmd, tvTuhao);
    }
    // id holds the last value assigned before the break, which is the failed lookup. For example,
    // a missing tv_qmd after all earlier ids resolved gives a message ending in id/tv_qmd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
