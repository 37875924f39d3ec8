/*
 * Binds the line_controller_view layout, a LinearLayout row, by resolving its six required
 * children once and exposing them as final fields. inflate builds the tree and delegates to bind.
 * bind checks each id in turn and either constructs the binding with all six views or throws,
 * naming the first one it could not find.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class LineControllerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  private LineControllerViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull Switch btnSwitch, @NonNull TextView content, @NonNull RelativeLayout contentText,
      @NonNull TextView name, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.name = name;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root manually when attachToParent is true. A null
   * parent is allowed only when that flag is false.
   */
  @NonNull
  public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineControllerViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Lookups run in declaration order. The first null result skips the rest and jumps to the
      // error path below.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      RelativeLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. Any other root type throws
      // ClassCastException even after all lookups have passed.
      return new LineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch, content,
          contentText, name, rightArrow);
    }
    // Converts the numeric id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
