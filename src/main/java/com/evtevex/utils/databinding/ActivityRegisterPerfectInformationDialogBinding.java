/*
 * Binds the activity_register_perfect_information_dialog layout: inflate creates the view tree and
 * passes its root to bind, which takes the root ConstraintLayout as clBg and then looks up eight
 * required children in a fixed order. Each lookup sets id first, so the first absent child stops
 * the sequence and is named in the thrown NullPointerException; otherwise all nine views are
 * stored in final fields.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class ActivityRegisterPerfectInformationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMonologue;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSkip;

  /**
   * vBg is typed as a plain View, so any view class with the v_bg id satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private ActivityRegisterPerfectInformationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvBirthday, @NonNull TextView tvCharacter,
      @NonNull TextView tvJob, @NonNull TextView tvMonologue, @NonNull TextView tvOk,
      @NonNull TextView tvPlace, @NonNull TextView tvSkip, @NonNull View vBg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvBirthday = tvBirthday;
    this.tvCharacter = tvCharacter;
    this.tvJob = tvJob;
    this.tvMonologue = tvMonologue;
    this.tvOk = tvOk;
    this.tvPlace = tvPlace;
    this.tvSkip = tvSkip;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPerfectInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPerfectInformationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind requires; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_perfect_information_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPerfectInformationDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists; clBg and rootView end up as the same
      // object.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_monologue;
      TextView tvMonologue = ViewBindings.findChildViewById(rootView, id);
      if (tvMonologue == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Last of the eight checks: if tv_birthday through tv_skip are found but v_bg is absent, id
      // still holds R.id.v_bg and that name is reported.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new ActivityRegisterPerfectInformationDialogBinding((ConstraintLayout) rootView,
          clBg, tvBirthday, tvCharacter, tvJob, tvMonologue, tvOk, tvPlace, tvSkip, vBg);
    }
    // Reached only via a break, with id set to the first missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
