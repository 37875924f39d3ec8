/*
 * Gives typed access to the four required children of the message_adapter_item_dynamic layout,
 * whose root is a RelativeLayout. inflate builds the layout, optionally adds it to a parent, then
 * calls bind. bind resolves each child by id in field order. If one is missing it throws a
 * NullPointerException carrying that id's resource name; otherwise it constructs an immutable
 * binding.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class MessageAdapterItemDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDynamicContent;

  @NonNull
  public final ImageFilterView ifvDynaImageIv;

  @NonNull
  public final ImageFilterView leftUserIconView;

  @NonNull
  public final TextView tvDynaAlertText;

  private MessageAdapterItemDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDynamicContent, @NonNull ImageFilterView ifvDynaImageIv,
      @NonNull ImageFilterView leftUserIconView, @NonNull TextView tvDynaAlertText) {
    this.rootView = rootView;
    this.clDynamicContent = clDynamicContent;
    this.ifvDynaImageIv = ifvDynaImageIv;
    this.leftUserIconView = leftUserIconView;
    this.tvDynaAlertText = tvDynaAlertText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned even when a parent is given. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.message_adapter_item_dynamic, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemDynamicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If cl_dynamic_content and tv_dyna_alert_text are both absent, cl_dynamic_content is the
      // one reported, because it is checked first.
      id = R.id.cl_dynamic_content;
      ConstraintLayout clDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (clDynamicContent == null) {
        break missingId;
      }

      id = R.id.ifv_dyna_image_iv;
      ImageFilterView ifvDynaImageIv = ViewBindings.findChildViewById(rootView, id);
      if (ifvDynaImageIv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      // Matched under this layout's own root, so a view with the same id elsewhere in the window
      // is not picked up.
      ImageFilterView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.tv_dyna_alert_text;
      TextView tvDynaAlertText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynaAlertText == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException, even
      // when all four children were found.
      return new MessageAdapterItemDynamicBinding((RelativeLayout) rootView, clDynamicContent,
          ifvDynaImageIv, leftUserIconView, tvDynaAlertText);
    }
    // id names whichever lookup broke out, and getResourceName expands it into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
