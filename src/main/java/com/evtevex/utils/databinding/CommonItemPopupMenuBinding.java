/*
 * Gives typed access to the five text items of the common_item_popup_menu layout. An instance is
 * built either by inflate, which creates the layout and passes its root to bind, or by bind on an
 * existing view. bind checks the items in field order and throws on the first one that is absent,
 * so a returned instance has all five fields set. getRoot returns the enclosing ConstraintLayout.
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

public final class CommonItemPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvTop;

  /**
   * Reached only from bind, after all five lookups have returned views.
   */
  private CommonItemPopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClear,
      @NonNull TextView tvClearAll, @NonNull TextView tvDelete, @NonNull TextView tvReadAll,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvClearAll = tvClearAll;
    this.tvDelete = tvDelete;
    this.tvReadAll = tvReadAll;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent must be false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the menu's root and not parent; if
    // attachment is asked for, addView below does it.
    View root = inflater.inflate(R.layout.common_item_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemPopupMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Leaving the block early skips the constructor and falls through to the throw with the
    // failing id.
    missingId: {
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is another view type, even when all five items
      // were found.
      return new CommonItemPopupMenuBinding((ConstraintLayout) rootView, tvClear, tvClearAll,
          tvDelete, tvReadAll, tvTop);
    }
    // Example: if tv_clear and tv_clear_all exist but tv_delete does not, the message names
    // tv_delete, and tv_read_all and tv_top are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
