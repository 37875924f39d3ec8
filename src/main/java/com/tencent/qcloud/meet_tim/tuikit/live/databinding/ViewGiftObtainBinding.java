/*
 * Binds the view_gift_obtain layout to typed final fields: inflate builds the tree and optionally
 * attaches it, bind resolves the five child views by id, and the private constructor stores them.
 * The top view must be a RelativeLayout and is exposed both as rootView and as contentContainer.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.tuikit.live.R;

public final class ViewGiftObtainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageFilterView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final ImageFilterView imgHead;

  /**
   * Called only from bind, once all five lookups have returned non-null views.
   */
  private ViewGiftObtainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextView giftCount,
      @NonNull ImageFilterView giftImg, @NonNull TextView giftName, @NonNull TextView giftTitle,
      @NonNull ImageFilterView imgHead) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.giftCount = giftCount;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.giftTitle = giftTitle;
    this.imgHead = imgHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftObtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView below, so
    // bind receives the layout's top view.
    View root = inflater.inflate(R.layout.view_gift_obtain, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftObtainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // This is the same object as rootView; a top view that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

      // Lookups run in this order, and id keeps the identifier of the first one that returns null.
      // For example, if gift_name is missing, gift_count and gift_img have already been found and
      // id is left as R.id.gift_name.
      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageFilterView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      return new ViewGiftObtainBinding((RelativeLayout) rootView, contentContainer, giftCount,
          giftImg, giftName, giftTitle, imgHead);
    }
    // Reached only through a break; the resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
