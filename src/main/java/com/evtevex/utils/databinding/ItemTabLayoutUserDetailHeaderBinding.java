/*
 * Wraps one inflated layout: it holds the LinearLayout root and a TextView found inside it by id.
 * inflate creates the view from the layout and hands it to bind. bind looks up the child and
 * either builds the holder or throws, naming the id it could not find. The root also serves as
 * rlContentView, so both fields point to the same object.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class ItemTabLayoutUserDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final TextView tvMenuItem;

  private ItemTabLayoutUserDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContentView, @NonNull TextView tvMenuItem) {
    this.rootView = rootView;
    this.rlContentView = rlContentView;
    this.tvMenuItem = tvMenuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutUserDetailHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
      // lookup runs.
      LinearLayout rlContentView = (LinearLayout) rootView;

      id = R.id.tv_menu_item;
      TextView tvMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItem == null) {
        break missingId;
      }

      return new ItemTabLayoutUserDetailHeaderBinding((LinearLayout) rootView, rlContentView,
          tvMenuItem);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTabLayoutUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach. parent, if given, only
    // supplies layout params, and the view is added by hand below, so bind receives the inflated
    // view rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tab_layout_user_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
