/*
 * Binds the views of the fragment_home_card layout: inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id beneath that root and, once all are found, builds the binding whose final
 * public fields give direct access to the tab layout, card container, images and status view. If
 * any lookup returns null, no binding is built and a NullPointerException names the missing view's
 * resource name. The root is cast to ConstraintLayout, so the layout's root element must be one.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;
import com.evtevex.tablayout.CommonTabLayout;

public final class FragmentHomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout ctlTab;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final ImageView imgExample;

  @NonNull
  public final ImageView ivMission;

  @NonNull
  public final View vvStatus;

  private FragmentHomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout ctlTab, @NonNull FrameLayout flCard,
      @NonNull FrameLayout flMsgContainer, @NonNull ImageView imgExample,
      @NonNull ImageView ivMission, @NonNull View vvStatus) {
    this.rootView = rootView;
    this.ctlTab = ctlTab;
    this.flCard = flCard;
    this.imgExample = imgExample;
    this.ivMission = ivMission;
    this.vvStatus = vvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated root as the
    // value passed to bind, whereas true would make inflate return the parent instead. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCardBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the failing id; for example, if fl_card is absent, id equals R.id.fl_card when control
    // reaches the error below.
    missingId: {
      id = R.id.ctl_tab;
      CommonTabLayout ctlTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab == null) {
        break missingId;
      }

      id = R.id.fl_card;
      FrameLayout flCard = ViewBindings.findChildViewById(rootView, id);
      if (flCard == null) {
        break missingId;
      }

      id = R.id.fl_msg_container;
      FrameLayout flMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContainer == null) {
        break missingId;
      }

      id = R.id.img_example;
      ImageView imgExample = ViewBindings.findChildViewById(rootView, id);
      if (imgExample == null) {
        break missingId;
      }

      id = R.id.iv_mission;
      ImageView ivMission = ViewBindings.findChildViewById(rootView, id);
      if (ivMission == null) {
        break missingId;
      }

      id = R.id.vv_status;
      View vvStatus = ViewBindings.findChildViewById(rootView, id);
      if (vvStatus == null) {
        break missingId;
      }

      return new FragmentHomeCardBinding((ConstraintLayout) rootView, ctlTab, flCard,
          flMsgContainer, imgExample, ivMission, vvStatus);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
