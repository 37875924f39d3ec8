/*
 * Binds the dialog_update_versions layout, exposing thirteen child views: four TextViews with btn
 * ids, two ConstraintLayout groups, a RelativeLayout, an ImageView, a ScrollView, three more
 * TextViews and a WaveBallProgress view. Both inflate overloads produce the tree from the same
 * layout and defer to bind. bind resolves each required id in the order the fields are declared
 * and stops at the first that is absent. Only when all thirteen are found does it construct the
 * binding, so every field on a returned instance is non-null and points into the same tree as
 * getRoot().
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;
import com.evtevex.utils.util.update.WaveBallProgress;

public final class DialogUpdateVersionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnHide;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView btnUpdateVersions;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout cslBtn;

  /**
   * Held as a RelativeLayout, unlike cslBtn. The view with this id must be a RelativeLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout cslUpdateVersions;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ScrollView sclVersionDescription;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateLabel;

  /**
   * Its type is the WaveBallProgress class imported from the update package. The view with this id
   * must be an instance of that class for bind to succeed.
   */
  @NonNull
  public final WaveBallProgress waveBallProgressActView;

  private DialogUpdateVersionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnHide, @NonNull TextView btnUpdate,
      @NonNull TextView btnUpdateVersions, @NonNull ConstraintLayout clProgress,
      @NonNull ConstraintLayout cslBtn, @NonNull RelativeLayout cslUpdateVersions,
      @NonNull ImageView imgBg, @NonNull ScrollView sclVersionDescription,
      @NonNull TextView tvDesc, @NonNull TextView tvProgress, @NonNull TextView tvUpdateLabel,
      @NonNull WaveBallProgress waveBallProgressActView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHide = btnHide;
    this.btnUpdate = btnUpdate;
    this.btnUpdateVersions = btnUpdateVersions;
    this.clProgress = clProgress;
    this.cslBtn = cslBtn;
    this.cslUpdateVersions = cslUpdateVersions;
    this.imgBg = imgBg;
    this.sclVersionDescription = sclVersionDescription;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvUpdateLabel = tvUpdateLabel;
    this.waveBallProgressActView = waveBallProgressActView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit its type. The binding's root is always
    // the inflated layout, whether or not addView attaches it below.
    View root = inflater.inflate(R.layout.dialog_update_versions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionsBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share this labeled block, and whichever fails first sets the reported id.
    // For example, if btn_cancel through csl_btn exist but csl_update_versions does not, the
    // exception names csl_update_versions and the remaining six ids are not searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      TextView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_versions;
      TextView btnUpdateVersions = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateVersions == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.csl_btn;
      ConstraintLayout cslBtn = ViewBindings.findChildViewById(rootView, id);
      if (cslBtn == null) {
        break missingId;
      }

      id = R.id.csl_update_versions;
      RelativeLayout cslUpdateVersions = ViewBindings.findChildViewById(rootView, id);
      if (cslUpdateVersions == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.scl_version_description;
      ScrollView sclVersionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sclVersionDescription == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_label;
      TextView tvUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLabel == null) {
        break missingId;
      }

      id = R.id.wave_ball_progress_act_view;
      // The generic lookup returns whatever type the assignment expects. A view with this id that
      // is not a WaveBallProgress throws ClassCastException here, not the missing-view exception.
      WaveBallProgress waveBallProgressActView = ViewBindings.findChildViewById(rootView, id);
      if (waveBallProgressActView == null) {
        break missingId;
      }

      return new DialogUpdateVersionsBinding((ConstraintLayout) rootView, btnCancel, btnHide,
          btnUpdate, btnUpdateVersions, clProgress, cslBtn, cslUpdateVersions, imgBg,
          sclVersionDescription, tvDesc, tvProgress, tvUpdateLabel, waveBallProgressActView);
    }
    // Reached only through a break, since the block's sole normal exit is the return above.
    // getResourceName gives the id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
