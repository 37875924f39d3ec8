/*
 * Builds a holder for the dialog_share_layout layout. The inflate overloads create the view tree
 * and hand its root to bind. bind resolves eleven required descendants by ID, always in the same
 * order. The result is one immutable object whose public fields point into that tree. Three of the
 * fields are ConstraintLayout containers and the rest are ImageView or TextView. If any lookup
 * fails, bind throws, so a partially filled binding is never returned.
 */
package com.evtevex.utils.databinding;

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

import com.evtevex.utils.R;

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCopyUrl;

  @NonNull
  public final ImageView closeShare;

  @NonNull
  public final ImageView friendGroupImg;

  @NonNull
  public final TextView friendGroupTv;

  @NonNull
  public final ImageView qqGroupImg;

  @NonNull
  public final TextView qqGroupTv;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ConstraintLayout weFriendShare;

  @NonNull
  public final ImageView weImg;

  @NonNull
  public final ConstraintLayout weShare;

  @NonNull
  public final TextView weTv;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance; the fields
   * are then fixed and refer to views inside rootView.
   */
  private DialogShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCopyUrl, @NonNull ImageView closeShare,
      @NonNull ImageView friendGroupImg, @NonNull TextView friendGroupTv,
      @NonNull ImageView qqGroupImg, @NonNull TextView qqGroupTv, @NonNull TextView shareTitle,
      @NonNull ConstraintLayout weFriendShare, @NonNull ImageView weImg,
      @NonNull ConstraintLayout weShare, @NonNull TextView weTv) {
    this.rootView = rootView;
    this.clCopyUrl = clCopyUrl;
    this.closeShare = closeShare;
    this.friendGroupImg = friendGroupImg;
    this.friendGroupTv = friendGroupTv;
    this.qqGroupImg = qqGroupImg;
    this.qqGroupTv = qqGroupTv;
    this.shareTitle = shareTitle;
    this.weFriendShare = weFriendShare;
    this.weImg = weImg;
    this.weShare = weShare;
    this.weTv = weTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received and cast, so any change made through it shows up
    // in the live view tree.
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that no parent will hold at inflate time; it equals calling the
    // three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // requires; passing parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating with attachToRoot true, but
      // keeps root pointing at the layout's own root; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the code after the labeled block can name the
    // exact view that was missing.
    int id;
    missingId: {
      id = R.id.cl_copy_url;
      // findChildViewById searches the root's children and their subtrees; a null result breaks
      // out of the block at once, so later IDs are not looked up.
      ConstraintLayout clCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (clCopyUrl == null) {
        break missingId;
      }

      id = R.id.close_share;
      // The target type comes from the local variable, so a close_share view that is not an
      // ImageView throws ClassCastException here instead of being reported as missing.
      ImageView closeShare = ViewBindings.findChildViewById(rootView, id);
      if (closeShare == null) {
        break missingId;
      }

      id = R.id.friend_group_img;
      ImageView friendGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (friendGroupImg == null) {
        break missingId;
      }

      id = R.id.friend_group_tv;
      TextView friendGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (friendGroupTv == null) {
        break missingId;
      }

      id = R.id.qq_group_img;
      ImageView qqGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (qqGroupImg == null) {
        break missingId;
      }

      id = R.id.qq_group_tv;
      TextView qqGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (qqGroupTv == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.we_friend_share;
      ConstraintLayout weFriendShare = ViewBindings.findChildViewById(rootView, id);
      if (weFriendShare == null) {
        break missingId;
      }

      id = R.id.we_img;
      ImageView weImg = ViewBindings.findChildViewById(rootView, id);
      if (weImg == null) {
        break missingId;
      }

      id = R.id.we_share;
      ConstraintLayout weShare = ViewBindings.findChildViewById(rootView, id);
      if (weShare == null) {
        break missingId;
      }

      id = R.id.we_tv;
      TextView weTv = ViewBindings.findChildViewById(rootView, id);
      if (weTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the root cast is the last check,
      // and any root that is not a ConstraintLayout throws here.
      return new DialogShareLayoutBinding((ConstraintLayout) rootView, clCopyUrl, closeShare,
          friendGroupImg, friendGroupTv, qqGroupImg, qqGroupTv, shareTitle, weFriendShare, weImg,
          weShare, weTv);
    }
    // getResourceName gives a readable package:type/entry name for the failing ID, which is added
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
