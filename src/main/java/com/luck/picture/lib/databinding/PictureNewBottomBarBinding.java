/*
 * Binds a bottom bar layout: a RelativeLayout root with the view btnCheck, the CheckBox cbOriginal
 * and the text views check, pictureIdPreview, pictureTvOk, tvMediaNum and tvSelected. Both inflate
 * overloads end in bind, which looks up seven children in order and throws, naming the first that
 * is absent. The root is exposed twice, through getRoot and as selectBarLayout, and both refer to
 * one view.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureNewBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvMediaNum;

  @NonNull
  public final TextView tvSelected;

  private PictureNewBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull View btnCheck,
      @NonNull CheckBox cbOriginal, @NonNull TextView check,
      @NonNull TextView pictureIdPreview, @NonNull TextView pictureTvOk,
      @NonNull RelativeLayout selectBarLayout, @NonNull TextView tvMediaNum,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.cbOriginal = cbOriginal;
    this.check = check;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureTvOk = pictureTvOk;
    this.selectBarLayout = selectBarLayout;
    this.tvMediaNum = tvMediaNum;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the bar unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the result is the bar root even when attaching. With true the
    // inflater would hand back parent instead.
    View root = inflater.inflate(R.layout.picture_new_bottom_bar, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNewBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out reports exactly the child that
    // failed. For example, a missing picture_tv_ok yields its resource name, while tv_media_num
    // and tv_selected are never searched.
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cb_original;
      CheckBox cbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = ViewBindings.findChildViewById(rootView, id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvOk == null) {
        break missingId;
      }

      // selectBarLayout is the root itself rather than a found child. It needs no null check and
      // never triggers the missing-ID path, since findChildViewById searches beneath the root and
      // would not return it. A root that is not a RelativeLayout throws ClassCastException at this
      // cast.
      RelativeLayout selectBarLayout = (RelativeLayout) rootView;

      id = R.id.tv_media_num;
      TextView tvMediaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNum == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as selectBarLayout.
      return new PictureNewBottomBarBinding((RelativeLayout) rootView, btnCheck, cbOriginal, check,
          pictureIdPreview, pictureTvOk, selectBarLayout, tvMediaNum, tvSelected);
    }
    // Reached only through a break. getResourceName converts the last stored id into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
