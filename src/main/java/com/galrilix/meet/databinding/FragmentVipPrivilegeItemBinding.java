/*
 * Binds the fragment_vip_privilege_item layout. inflate builds the tree from that layout, and bind
 * finds an ImageView and two TextViews beneath the root, storing them as icon, title and
 * description alongside the ConstraintLayout root. The lookups run in a fixed order, and the first
 * absent ID stops binding with a NullPointerException that carries that ID's resource name.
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

public final class FragmentVipPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private FragmentVipPrivilegeItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and stays
    // detached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentVipPrivilegeItemBinding.bind(root);
  }

  @NonNull
  public static FragmentVipPrivilegeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Because id is updated before every lookup, the message built after a break names exactly the
    // missing view; for example, it names tv_privilege_title when only the icon was found.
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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new FragmentVipPrivilegeItemBinding((ConstraintLayout) rootView, ifvPrivilege,
          tvPrivilegeTitle, tvPrivilegeTitleDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
