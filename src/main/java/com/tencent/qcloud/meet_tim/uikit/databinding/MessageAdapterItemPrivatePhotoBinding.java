/*
 * Gives typed references to the views of the message_adapter_item_private_photo layout, which has
 * a RelativeLayout root. Either inflate overload creates the detached root, attaches it to parent
 * when requested, and hands it to bind. bind resolves eight children by id in field order and uses
 * the root itself as messsageContentLayout. On the first missing child it throws a
 * NullPointerException with that child's resource name; otherwise every view goes to the private
 * constructor.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.evtevex.utils.widget.bitmaptransformation.CustomRoundAngleImageView;

public final class MessageAdapterItemPrivatePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivatePhoto;

  @NonNull
  public final ConstraintLayout clTv;

  /**
   * Its type comes from a separate utility package. bind requires the view under iv_private_photo
   * to be of this class, or the assignment fails.
   */
  @NonNull
  public final CustomRoundAngleImageView ivPrivatePhoto;

  /**
   * Taken from the root rather than looked up, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout messsageContentLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrivatePhotoDes;

  @NonNull
  public final TextView tvRqPhoto;

  private MessageAdapterItemPrivatePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPrivatePhoto, @NonNull ConstraintLayout clTv,
      @NonNull CustomRoundAngleImageView ivPrivatePhoto,
      @NonNull RelativeLayout messsageContentLayout, @NonNull TextView tv1,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvPrivatePhotoDes,
      @NonNull TextView tvRqPhoto) {
    this.rootView = rootView;
    this.clPrivatePhoto = clPrivatePhoto;
    this.clTv = clTv;
    this.ivPrivatePhoto = ivPrivatePhoto;
    this.messsageContentLayout = messsageContentLayout;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPrivatePhotoDes = tvPrivatePhotoDes;
    this.tvRqPhoto = tvRqPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot false ensures the returned
    // View is the layout root.
    View root = inflater.inflate(R.layout.message_adapter_item_private_photo, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemPrivatePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing. For
      // example, if cl_tv and tv_ok are both absent, cl_tv is named.
      id = R.id.cl_private_photo;
      ConstraintLayout clPrivatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPrivatePhoto == null) {
        break missingId;
      }

      id = R.id.cl_tv;
      ConstraintLayout clTv = ViewBindings.findChildViewById(rootView, id);
      if (clTv == null) {
        break missingId;
      }

      id = R.id.iv_private_photo;
      CustomRoundAngleImageView ivPrivatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivatePhoto == null) {
        break missingId;
      }

      // Carries no id and no null check. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first three lookups have already passed.
      RelativeLayout messsageContentLayout = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_private_photo_des;
      TextView tvPrivatePhotoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePhotoDes == null) {
        break missingId;
      }

      id = R.id.tv_rq_photo;
      TextView tvRqPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRqPhoto == null) {
        break missingId;
      }

      // Reached only after all eight id lookups return views, so every field of the new binding is
      // non-null.
      return new MessageAdapterItemPrivatePhotoBinding((RelativeLayout) rootView, clPrivatePhoto,
          clTv, ivPrivatePhoto, messsageContentLayout, tv1, tvCancel, tvOk, tvPrivatePhotoDes,
          tvRqPhoto);
    }
    // id still holds the value from the lookup that broke out, because the cast above never
    // changes it. getResourceName gives the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
