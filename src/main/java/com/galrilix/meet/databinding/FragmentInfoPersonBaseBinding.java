/*
 * Connects the fragment_info_person_base layout to code: the inflate overloads build the view tree
 * and pass its root to bind, which must find seven MyTextViewTwo children before a binding exists.
 * Callers then reach the tree through getRoot.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;
import com.evtevex.utils.widget.MyTextViewTwo;

public final class FragmentInfoPersonBaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentInfoPersonBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull MyTextViewTwo tvAddress, @NonNull MyTextViewTwo tvAnnual,
      @NonNull MyTextViewTwo tvEmotion, @NonNull MyTextViewTwo tvHeight,
      @NonNull MyTextViewTwo tvLive, @NonNull MyTextViewTwo tvOccupation,
      @NonNull MyTextViewTwo tvWeight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoPersonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent to derive its layout params from and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPersonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, when given, only supplies layout params, and
    // the step below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_info_person_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPersonBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order, and a null result breaks out with id still holding the failing id, so
    // only a full set of seven views reaches the constructor. Example: if tv_address and tv_annual
    // exist but tv_emotion does not, id is left at R.id.tv_emotion, the message names tv_emotion,
    // and later ids are never looked up.
    missingId: {
      id = R.id.tv_address;
      MyTextViewTwo tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_annual;
      MyTextViewTwo tvAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnual == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      MyTextViewTwo tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_height;
      MyTextViewTwo tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_live;
      MyTextViewTwo tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      MyTextViewTwo tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      MyTextViewTwo tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentInfoPersonBaseBinding((NestedScrollView) rootView, tvAddress, tvAnnual,
          tvEmotion, tvHeight, tvLive, tvOccupation, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
