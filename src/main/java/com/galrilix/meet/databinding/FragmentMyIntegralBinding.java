/*
 * Binds the fragment_my_integral layout to typed view references. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up twenty-four required children in a fixed
 * order and either builds the binding or throws naming the first absent id. The resulting instance
 * keeps the ConstraintLayout root plus seven TextViews as public final fields for callers to read
 * or fill. Calls run inflate then bind, or bind alone on a tree that is already inflated.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

/**
 * Instances come only from bind, through the private constructor, so every exposed field is
 * non-null once the object exists.
 */
public final class FragmentMyIntegralBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so a root of
   * another type fails there with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvVip;

  /**
   * Receives all twenty-five views in bind's lookup order, root first; fields are assigned for the
   * root and the seven TextViews declared above.
   */
  private FragmentMyIntegralBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv3, @NonNull TextView tv31, @NonNull TextView tv32,
      @NonNull TextView tv4, @NonNull TextView tv41, @NonNull TextView tv42, @NonNull TextView tv5,
      @NonNull TextView tv51, @NonNull TextView tv52, @NonNull TextView tvEarning,
      @NonNull TextView tvMyEarning, @NonNull TextView tvTx, @NonNull TextView tvVip,
      @NonNull ConstraintLayout v1, @NonNull ConstraintLayout v2, @NonNull ConstraintLayout v3,
      @NonNull ConstraintLayout v4, @NonNull ConstraintLayout v5) {
    this.rootLayout = rootLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEarning = tvEarning;
    this.tvTx = tvTx;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params; attaching,
   * when asked, is done by addView afterwards, which needs a non-null parent or it throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding all required ids;
   * the lookups search the views below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentMyIntegralBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block; its id is reported below.
    int id;
    missingId: {
      // Order matters for the message: if both tv_1_2 and tv_vip were absent, the lookups stop at
      // tv_1_2 and only that id is reported.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_1;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_3_2;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_4_1;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_4_2;
      TextView tv42 = ViewBindings.findChildViewById(rootView, id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_5_1;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv_5_2;
      TextView tv52 = ViewBindings.findChildViewById(rootView, id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv_earning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tv_my_earning;
      TextView tvMyEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEarning == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ConstraintLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // This id comes from the com.evtevex.utils resource class, not the app's own R, so the child
      // must carry that library's id.
      id = com.evtevex.utils.R.id.v4;
      ConstraintLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      ConstraintLayout v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast is the one check made on the
      // root's own type.
      return new FragmentMyIntegralBinding((ConstraintLayout) rootView, tv1, tv11, tv12, tv2, tv21,
          tv22, tv3, tv31, tv32, tv4, tv41, tv42, tv5, tv51, tv52, tvEarning, tvMyEarning, tvTx,
          tvVip, v1, v2, v3, v4, v5);
    }
    // getResourceName yields the full resource name, in the form package:id/tv_vip when tv_vip was
    // the first missing child, and it is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
