/*
 * Binds the item_base_empty layout, whose ConstraintLayout root must contain one TextView,
 * tvEmptyView. Both inflate overloads end in bind, which finds that child or throws a
 * NullPointerException naming its resource id.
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

public final class ItemBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyView;

  private ItemBaseEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so its layout params come from
    // parent; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBaseEmptyBinding((ConstraintLayout) rootView, tvEmptyView);
    }
    // Reached only when the lookup failed; the failed id is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
