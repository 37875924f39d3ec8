/*
 * Binds the item_intmacy_dialog layout. inflate builds the tree from that resource, and bind
 * gathers six required children plus the root into final fields. The root must be a
 * ConstraintLayout and is also exposed as item, so item and getRoot refer to the same view.
 * Lookups run in declaration order, and the first null result aborts with a NullPointerException
 * naming that id.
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

public final class ItemIntmacyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView imgLock;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemIntmacyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView img, @NonNull ImageFilterView imgLock,
      @NonNull ConstraintLayout item, @NonNull TextView tvDescribe, @NonNull TextView tvIntimacy,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.img = img;
    this.imgLock = imgLock;
    this.item = item;
    this.tvDescribe = tvDescribe;
    this.tvIntimacy = tvIntimacy;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntmacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntmacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater; a true
    // attachToParent calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intmacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntmacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block reports the id of the view not
    // found.
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageFilterView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // The root itself has this id, so it is cast instead of being looked up among its children.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      // The id is spelled tv_Name with a capital N; resource names are case-sensitive, so the
      // layout must use exactly that spelling or binding throws.
      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as View, so any widget declared under v_line is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as item; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemIntmacyDialogBinding((ConstraintLayout) rootView, img, imgLock, item,
          tvDescribe, tvIntimacy, tvName, vLine);
    }
    // getResourceName expands the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
