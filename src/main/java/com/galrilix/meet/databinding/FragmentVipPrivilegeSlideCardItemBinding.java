/*
 * Binds the fragment_vip_privilege_slide_card_item layout, which looks up the same three child IDs
 * as the privilege item binding: an ImageView and two TextViews exposed as icon, title and
 * description. inflate builds the tree and defers to bind, which checks the IDs one after another
 * and throws a NullPointerException with the resource name of the first one absent.
 */
package com.galrilix.meet.databinding;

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

import com.gdyffs.wemiss.R;

public final class FragmentVipPrivilegeSlideCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private FragmentVipPrivilegeSlideCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ifvPrivilege, @NonNull TextView tvPrivilegeTitle,
      @NonNull TextView tvPrivilegeTitleDis) {
    this.rootView = rootView;
    this.icon = ifvPrivilege;
    this.title = tvPrivilegeTitle;
    this.description = tvPrivilegeTitleDis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPrivilegeSlideCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPrivilegeSlideCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is done separately by addView, so the
    // returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_vip_privilege_slide_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPrivilegeSlideCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Each lookup searches the descendants of rootView, not rootView itself, and id tracks the
    // current lookup so the error path can report it.
    missingId: {
      id = R.id.ifv_privilege;
      ImageView ifvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ifvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_privilege_title;
      TextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tv_privilege_title_dis;
      TextView tvPrivilegeTitleDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitleDis == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed; the root cast throws
      // ClassCastException if the layout's top view is another type.
      return new FragmentVipPrivilegeSlideCardItemBinding((ConstraintLayout) rootView, ifvPrivilege,
          tvPrivilegeTitle, tvPrivilegeTitleDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
