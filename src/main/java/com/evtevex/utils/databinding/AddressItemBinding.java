/*
 * Binds the address_item layout, whose ConstraintLayout root carries an ImageView and a TextView;
 * inflate builds the tree and bind checks both children, iv_isselect before tv_content, before
 * returning the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsselect;

  @NonNull
  public final TextView tvContent;

  private AddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsselect,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIsselect = ivIsselect;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; the optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for the error: if both children are missing, iv_isselect is the one
      // reported, because the first failed lookup breaks out at once.
      id = R.id.iv_isselect;
      ImageView ivIsselect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsselect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new AddressItemBinding((ConstraintLayout) rootView, ivIsselect, tvContent);
    }
    // id holds whichever lookup failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
