/*
 * Wraps the dialog_ask_gift layout: a nested ConstraintLayout, two text views, a close image and a
 * RecyclerView, all reachable as fields. inflate creates the layout and passes its root to bind,
 * which resolves the five ids in field order and throws on the first absent one. A returned
 * instance therefore holds every view, and getRoot gives the outer ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogAskGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView diaTvSure;

  @NonNull
  public final TextView diaTvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; bind calls it only once every lookup has produced a view.
   */
  private DialogAskGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView diaTvSure, @NonNull TextView diaTvTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cl = cl;
    this.diaTvSure = diaTvSure;
    this.diaTvTitle = diaTvTitle;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from a container until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog root; a true attachToParent then
    // calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ask_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskGiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl;
      // The search runs beneath rootView, so the field filled here is a separate view from the
      // root returned by getRoot, even though both are ConstraintLayouts.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast adds a ClassCastException if the
      // root has another type.
      return new DialogAskGiftBinding((ConstraintLayout) rootView, cl, diaTvSure, diaTvTitle,
          ivClose, rv);
    }
    // Example: if cl, dia_tv_sure and dia_tv_title are found but iv_close is not, id holds
    // R.id.iv_close, and rv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
