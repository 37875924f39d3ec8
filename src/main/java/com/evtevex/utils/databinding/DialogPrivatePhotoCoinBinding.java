/*
 * Binds the ConstraintLayout root of the dialog_private_photo_coin layout to seven typed child
 * references: two buttons, an inner ConstraintLayout, two text views, an edit field and an image.
 * The inflate overloads create the tree and hand its root to bind. bind resolves the ids one after
 * another and builds the binding through the private constructor, or throws on the first id it
 * cannot find. Every field is final and set once from lookups under a single root, so all of a
 * binding's views belong to one inflated tree.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogPrivatePhotoCoinBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. bind casts the supplied view to ConstraintLayout, so a different
   * root type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDown;

  @NonNull
  public final Button btUp;

  /**
   * Found by searching the root's children and their descendants, so it is a view separate from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView diaTvSure;

  @NonNull
  public final TextView diaTvTitle;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClose;

  private DialogPrivatePhotoCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDown, @NonNull Button btUp, @NonNull ConstraintLayout cl,
      @NonNull TextView diaTvSure, @NonNull TextView diaTvTitle, @NonNull EditText et,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btDown = btDown;
    this.btUp = btUp;
    this.cl = cl;
    this.diaTvSure = diaTvSure;
    this.diaTvTitle = diaTvTitle;
    this.et = et;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivatePhotoCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivatePhotoCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. parent only supplies layout params, and the root is
    // added separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_private_photo_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivatePhotoCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Works on any root already inflated from this layout, not only one from inflate. A view of
    // the wrong class under one of these ids throws ClassCastException at its assignment instead
    // of being reported as missing.
    missingId: {
      // Lookups run in constructor order. If both bt_down and et are absent, the block is left at
      // bt_down, so only that name reaches the message.
      id = R.id.bt_down;
      Button btDown = ViewBindings.findChildViewById(rootView, id);
      if (btDown == null) {
        break missingId;
      }

      id = R.id.bt_up;
      Button btUp = ViewBindings.findChildViewById(rootView, id);
      if (btUp == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.dia_tv_sure;
      TextView diaTvSure = ViewBindings.findChildViewById(rootView, id);
      if (diaTvSure == null) {
        break missingId;
      }

      id = R.id.dia_tv_title;
      TextView diaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaTvTitle == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogPrivatePhotoCoinBinding((ConstraintLayout) rootView, btDown, btUp, cl,
          diaTvSure, diaTvTitle, et, ivClose);
    }
    // getResourceName gives a name of the form package:type/entry, and it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
