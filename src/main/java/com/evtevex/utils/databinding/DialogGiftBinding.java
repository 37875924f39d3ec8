/*
 * Wraps the root LinearLayout of the dialog_gift layout together with its two required
 * descendants, gv and v_bottom, so callers reach them as fields instead of repeated id lookups.
 * Both inflate overloads funnel into bind, which checks that each child exists before constructing
 * the holder, so a returned instance always has every field set.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;
import com.evtevex.utils.ui.GiftView;

public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftView gv;

  @NonNull
  public final View vBottom;

  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull GiftView gv,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.gv = gv;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters, and attaching
    // is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv;
      GiftView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new DialogGiftBinding((LinearLayout) rootView, gv, vBottom);
    }
    // id still holds the identifier whose lookup failed, because each step assigns it before
    // searching, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
