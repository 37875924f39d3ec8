/*
 * Binds the item_home_me_service layout and offers only the three-argument inflate, which builds
 * the tree and passes its root to bind. bind looks up four child views in order and throws a
 * NullPointerException naming the first absent ID. Otherwise it stores an ImageFilterView, two
 * TextViews and a plain View beside the ConstraintLayout root.
 */
package com.galrilix.meet.databinding;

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

import com.gdyffs.wemiss.R;

public final class ItemHomeMeServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is declared as View, so any view class may sit under v_icon in the layout.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final ImageFilterView ifvPoint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView title;

  private ItemHomeMeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ifvPoint, @NonNull TextView tvTitle, @NonNull TextView tvNum,
      @NonNull View vIcon) {
    this.rootView = rootView;
    this.icon = vIcon;
    this.ifvPoint = ifvPoint;
    this.tvNum = tvNum;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while it still takes layout params from parent; addView
    // attaches it only if requested.
    View root = inflater.inflate(R.layout.item_home_me_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMeServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.ifv_point;
      ImageFilterView ifvPoint = ViewBindings.findChildViewById(rootView, id);
      if (ifvPoint == null) {
        break missingId;
      }

      // Unlike the other IDs here, title is resolved through a different R class, so this TextView
      // is found only if the layout uses that ID.
      id = com.momocv.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_icon;
      View vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the order of the field
      // declarations. The cast fails with ClassCastException unless the root is a
      // ConstraintLayout.
      return new ItemHomeMeServiceBinding((ConstraintLayout) rootView, ifvPoint, title, tvNum,
          vIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
