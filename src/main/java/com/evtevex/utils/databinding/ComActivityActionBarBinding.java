/*
 * Holds direct references to the views of the com_activity_action_bar layout, so callers can reach
 * its buttons, icons, text views and content frame without their own lookups. An instance comes
 * from inflate, which builds the layout and hands its root to bind, or from bind called on a view
 * tree that already exists. bind resolves all ten child views in field order and either returns a
 * complete instance or throws, so a returned binding never holds a missing view. getRoot gives the
 * top-level ConstraintLayout, for example to set as a content view.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class ComActivityActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLeft;

  @NonNull
  public final Button btRight;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterLeft;

  @NonNull
  public final TextView tvCenterRight;

  @NonNull
  public final TextView tvLeftLabel;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed a
   * null check there and is stored once in a final field.
   */
  private ComActivityActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLeft,
      @NonNull Button btRight, @NonNull FrameLayout flContent, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlActionbar, @NonNull TextView tvCenter,
      @NonNull TextView tvCenterLeft, @NonNull TextView tvCenterRight,
      @NonNull TextView tvLeftLabel) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.flContent = flContent;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlActionbar = rlActionbar;
    this.tvCenter = tvCenter;
    this.tvCenterLeft = tvCenterLeft;
    this.tvCenterRight = tvCenterRight;
    this.tvLeftLabel = tvLeftLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComActivityActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into LayoutParams until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so that LayoutInflater returns
   * the layout's own root rather than the parent, while the parent still supplies LayoutParams for
   * it. When attachToParent is true the root is added here afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static ComActivityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_activity_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id it cannot find, and ClassCastException at
   * construction if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ComActivityActionBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id that was not found; only a full pass
    // over all ten lookups reaches the return.
    missingId: {
      id = R.id.bt_left;
      Button btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      Button btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_center_left;
      TextView tvCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLeft == null) {
        break missingId;
      }

      id = R.id.tv_center_right;
      TextView tvCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterRight == null) {
        break missingId;
      }

      id = R.id.tv_left_label;
      TextView tvLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded.
      return new ComActivityActionBarBinding((ConstraintLayout) rootView, btLeft, btRight, flContent,
          ivLeft, ivRight, rlActionbar, tvCenter, tvCenterLeft, tvCenterRight, tvLeftLabel);
    }
    // Example: if bt_left is found but bt_right is not, id still holds R.id.bt_right, and the name
    // has the form package:id/bt_right, which ends the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
