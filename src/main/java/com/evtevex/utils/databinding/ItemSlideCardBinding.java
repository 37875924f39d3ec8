/*
 * Collects the views of the item_slide_card layout into typed final fields, so callers reach each
 * view without looking it up again. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a root that was inflated elsewhere. bind resolves twenty
 * child ids in a fixed order and calls the constructor only after every lookup succeeds, so each
 * public field of a built instance is non-null. An instance holds no other state, and every field
 * is final.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;
import com.evtevex.utils.widget.banner.Banner;
import com.evtevex.utils.widget.bitmaptransformation.CircleImageView;

public final class ItemSlideCardBinding implements ViewBinding {
  /**
   * The layout root, which stays private and is exposed only through getRoot; bind receives it as
   * a plain View and casts it to ConstraintLayout when it builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clLine;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgRealName;

  @NonNull
  public final ImageView imgRealPeople;

  @NonNull
  public final ImageView imgUnLike;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvHw;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * The constructor is private, so bind is the only way to build an instance; it just stores views
   * that bind has already resolved and checked.
   */
  private ItemSlideCardBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clLine, @NonNull Guideline guideline,
      @NonNull CircleImageView imgHead, @NonNull ImageView imgLike, @NonNull ImageView imgLine,
      @NonNull ImageView imgRealName, @NonNull ImageView imgRealPeople,
      @NonNull ImageView imgUnLike, @NonNull ImageView imgVip, @NonNull TextView tvAge,
      @NonNull TextView tvDescribe, @NonNull TextView tvHomePage, @NonNull TextView tvHw,
      @NonNull TextView tvJob, @NonNull TextView tvLine, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.banner = banner;
    this.clLine = clLine;
    this.guideline = guideline;
    this.imgHead = imgHead;
    this.imgLike = imgLike;
    this.imgLine = imgLine;
    this.imgRealName = imgRealName;
    this.imgRealPeople = imgRealPeople;
    this.imgUnLike = imgUnLike;
    this.imgVip = imgVip;
    this.tvAge = tvAge;
    this.tvDescribe = tvDescribe;
    this.tvHomePage = tvHomePage;
    this.tvHw = tvHw;
    this.tvJob = tvJob;
    this.tvLine = tvLine;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A parent, when given, only supplies LayoutParams
    // for the root, so the returned view is always the layout root and never the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_slide_card, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException instead of the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_line;
      ConstraintLayout clLine = ViewBindings.findChildViewById(rootView, id);
      if (clLine == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_real_name;
      ImageView imgRealName = ViewBindings.findChildViewById(rootView, id);
      if (imgRealName == null) {
        break missingId;
      }

      id = R.id.img_real_people;
      ImageView imgRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgRealPeople == null) {
        break missingId;
      }

      id = R.id.img_un_like;
      ImageView imgUnLike = ViewBindings.findChildViewById(rootView, id);
      if (imgUnLike == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_home_page;
      TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_hw;
      TextView tvHw = ViewBindings.findChildViewById(rootView, id);
      if (tvHw == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_left;
      // Declared as a plain View, so any view class with the id v_left is accepted; vRight below
      // works the same way.
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ItemSlideCardBinding((ConstraintLayout) rootView, banner, clLine, guideline,
          imgHead, imgLike, imgLine, imgRealName, imgRealPeople, imgUnLike, imgVip, tvAge,
          tvDescribe, tvHomePage, tvHw, tvJob, tvLine, tvLocation, tvName, vLeft, vRight);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into
    // package:type/entry form, for example ending in id/tv_age, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Here NullPointerException means the layout lacks a required view, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
