/*
 * Wraps the gift_panel_whole_wheat_header layout: bind finds one required TextView under a
 * ConstraintLayout root and stores it, and both inflate overloads end in bind.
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

public final class GiftPanelWholeWheatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllSelect;

  private GiftPanelWholeWheatHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllSelect) {
    this.rootView = rootView;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelWholeWheatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPanelWholeWheatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching follows through addView when asked for, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_panel_whole_wheat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPanelWholeWheatHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    // With a single lookup, the labelled block only routes a null result to the throw, with id
    // still set to R.id.tv_all_select.
    missingId: {
      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the lookup, so a wrong root type fails here
      // with ClassCastException instead of the missing-view message.
      return new GiftPanelWholeWheatHeaderBinding((ConstraintLayout) rootView, tvAllSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
