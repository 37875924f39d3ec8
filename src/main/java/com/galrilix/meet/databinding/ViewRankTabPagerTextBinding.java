/*
 * Binds the rank tab text layout to typed fields: inflate builds the view tree, then bind locates
 * the required TextView child and wraps both it and the ConstraintLayout root in an immutable
 * binding. If the TextView is absent, bind fails with an exception naming the missing resource ID.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ViewRankTabPagerTextBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabText;

  private ViewRankTabPagerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankTabPagerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to generate layout params from and the
    // root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankTabPagerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so the parent still supplies layout
    // params while attachment stays under this method's control.
    View root = inflater.inflate(R.layout.view_rank_tab_pager_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankTabPagerTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below; the successful
    // path returns from inside the block.
    missingId: {
      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewRankTabPagerTextBinding((ConstraintLayout) rootView, tvTabText);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
