/*
 * Binds the item_like_me layout. inflate builds the tree from that resource, and bind collects
 * five required children plus the root into final fields. The ConstraintLayout root also serves as
 * item, so item and getRoot return the same view. Lookups run in declaration order, and the first
 * one that returns null ends binding with a NullPointerException naming that id.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class ItemLikeMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final TextView imgOnlineState;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final LinearLayout llConInfo;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  private ItemLikeMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView img,
      @NonNull TextView imgOnlineState, @NonNull ConstraintLayout item,
      @NonNull LinearLayout llConInfo, @NonNull TextView tvDescribe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.imgOnlineState = imgOnlineState;
    this.item = item;
    this.llConInfo = llConInfo;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, while attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeMeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the view that was
    // missing.
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_online_state;
      // Although named like an image, this view is bound as a TextView, so the layout must declare
      // a TextView or subclass under img_online_state.
      TextView imgOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineState == null) {
        break missingId;
      }

      // The root carries the item id, so it is cast directly rather than searched for among its
      // children.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.ll_con_info;
      LinearLayout llConInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConInfo == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The lookup uses tv_Name with a capital N; because resource names are case-sensitive, a
      // layout that declares tv_name instead would fail here.
      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed both as rootView and as item; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemLikeMeBinding((ConstraintLayout) rootView, img, imgOnlineState, item,
          llConInfo, tvDescribe, tvName);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
