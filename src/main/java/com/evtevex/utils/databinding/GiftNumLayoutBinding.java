/*
 * Wraps the gift_num_layout layout. bind finds a ConstraintLayout container, six TextViews and
 * five plain Views by id under the ConstraintLayout root, and keeps all twelve in final fields.
 * The TextView and View fields share the suffixes 21, 520, 66, 9 and 99, and only tv1 has no
 * matching View. Both inflate overloads pass through bind, so a binding is created complete or not
 * at all, and the first absent child in lookup order is named in the thrown exception.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class GiftNumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the cl_gift_num id, whereas the root is taken as given and bound without any id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clGiftNum;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv520;

  @NonNull
  public final TextView tv66;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tv99;

  @NonNull
  public final View vLine21;

  @NonNull
  public final View vLine520;

  @NonNull
  public final View vLine66;

  @NonNull
  public final View vLine9;

  @NonNull
  public final View vLine99;

  private GiftNumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiftNum, @NonNull TextView tv1, @NonNull TextView tv21,
      @NonNull TextView tv520, @NonNull TextView tv66, @NonNull TextView tv9,
      @NonNull TextView tv99, @NonNull View vLine21, @NonNull View vLine520,
      @NonNull View vLine66, @NonNull View vLine9, @NonNull View vLine99) {
    this.rootView = rootView;
    this.clGiftNum = clGiftNum;
    this.tv1 = tv1;
    this.tv21 = tv21;
    this.tv520 = tv520;
    this.tv66 = tv66;
    this.tv9 = tv9;
    this.tv99 = tv99;
    this.vLine21 = vLine21;
    this.vLine520 = vLine520;
    this.vLine66 = vLine66;
    this.vLine9 = vLine9;
    this.vLine99 = vLine99;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The tree is attached only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftNumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Twelve lookups run in the order of the constructor parameters, and id holds the one tried
    // last. For example, with every TextView present but v_line_520 absent, the break reports
    // R.id.v_line_520 and skips the last three View lookups.
    missingId: {
      id = R.id.cl_gift_num;
      ConstraintLayout clGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (clGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_520;
      TextView tv520 = ViewBindings.findChildViewById(rootView, id);
      if (tv520 == null) {
        break missingId;
      }

      id = R.id.tv_66;
      TextView tv66 = ViewBindings.findChildViewById(rootView, id);
      if (tv66 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_99;
      TextView tv99 = ViewBindings.findChildViewById(rootView, id);
      if (tv99 == null) {
        break missingId;
      }

      id = R.id.v_line_21;
      View vLine21 = ViewBindings.findChildViewById(rootView, id);
      if (vLine21 == null) {
        break missingId;
      }

      id = R.id.v_line_520;
      View vLine520 = ViewBindings.findChildViewById(rootView, id);
      if (vLine520 == null) {
        break missingId;
      }

      id = R.id.v_line_66;
      View vLine66 = ViewBindings.findChildViewById(rootView, id);
      if (vLine66 == null) {
        break missingId;
      }

      id = R.id.v_line_9;
      View vLine9 = ViewBindings.findChildViewById(rootView, id);
      if (vLine9 == null) {
        break missingId;
      }

      id = R.id.v_line_99;
      View vLine99 = ViewBindings.findChildViewById(rootView, id);
      if (vLine99 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast of the root to ConstraintLayout
      // is the last check, and a root of another type throws ClassCastException here.
      return new GiftNumLayoutBinding((ConstraintLayout) rootView, clGiftNum, tv1, tv21, tv520,
          tv66, tv9, tv99, vLine21, vLine520, vLine66, vLine9, vLine99);
    }
    // The resource name, not the integer, goes into the message, so the missing id can be matched
    // against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
