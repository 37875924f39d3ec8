/*
 * Binds the view_user_detail_header_title layout, rooted at a RelativeLayout, to typed references
 * for two ImageFilterViews, a plain View and a TextView. Inflating always ends in bind, which
 * checks each id in order and throws, naming the first one that is absent. contentContainerHeader
 * is the root itself, not a child.
 */
package com.evtevex.utils.databinding;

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

import com.evtevex.utils.R;

public final class ViewUserDetailHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView backLabel;

  @NonNull
  public final RelativeLayout contentContainerHeader;

  /**
   * Plain View type, so a widget of any class with this id is accepted.
   */
  @NonNull
  public final View emptyViewTitle;

  @NonNull
  public final ImageFilterView ifvMore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private ViewUserDetailHeaderTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView backLabel, @NonNull RelativeLayout contentContainerHeader,
      @NonNull View emptyViewTitle, @NonNull ImageFilterView ifvMore, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.backLabel = backLabel;
    this.contentContainerHeader = contentContainerHeader;
    this.emptyViewTitle = emptyViewTitle;
    this.ifvMore = ifvMore;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params before the explicit addView. A null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_user_detail_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeaderTitleBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view jumps out of the block and reports the missing id.
    int id;
    missingId: {
      id = R.id.back_label;
      ImageFilterView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because the lookup scans only the root's
      // descendants. It is the same object as rootView, and this cast fails before any remaining
      // lookup if the root is not a RelativeLayout.
      RelativeLayout contentContainerHeader = (RelativeLayout) rootView;

      id = R.id.empty_view_title;
      View emptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      id = R.id.ifv_more;
      ImageFilterView ifvMore = ViewBindings.findChildViewById(rootView, id);
      if (ifvMore == null) {
        break missingId;
      }

      // The search is confined to this root, so a view elsewhere with the same id, such as one in
      // a separately bound layout, is never picked up.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ViewUserDetailHeaderTitleBinding((RelativeLayout) rootView, backLabel,
          contentContainerHeader, emptyViewTitle, ifvMore, tvUserName);
    }
    // Reached only through a break; id names the first resource whose lookup returned null,
    // converted to package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
