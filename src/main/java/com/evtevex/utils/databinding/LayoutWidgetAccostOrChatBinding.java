/*
 * Binds a RelativeLayout that contains three nested sections, each wrapped in its own binding
 * class rather than exposed as a bare view. bind finds each section by id under the root, returns
 * a NullPointerException naming the first id not found, and passes each found view to that
 * section's bind, which casts it to RelativeLayout. The nested bindings therefore require every
 * included section root to be a RelativeLayout.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LayoutWidgetAccostOrChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Nested binding whose getRoot is the view found under v_accost; it references no children of
   * its own.
   */
  @NonNull
  public final LayoutWidgetAccostOrChat0AccostBinding vAccost;

  @NonNull
  public final LayoutWidgetAccostOrChat1MsgBinding vMsg;

  @NonNull
  public final LayoutWidgetAccostOrChat2VideoBinding vVideo;

  private LayoutWidgetAccostOrChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull LayoutWidgetAccostOrChat0AccostBinding vAccost,
      @NonNull LayoutWidgetAccostOrChat1MsgBinding vMsg,
      @NonNull LayoutWidgetAccostOrChat2VideoBinding vVideo) {
    this.rootView = rootView;
    this.rl = rl;
    this.vAccost = vAccost;
    this.vMsg = vMsg;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetAccostOrChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetAccostOrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.layout_widget_accost_or_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetAccostOrChatBinding bind(@NonNull View rootView) {
    // Each required child records its id so a missing one can be reported by name.
    int id;
    missingId: {
      // rl and rootView are the same instance; the cast fails with ClassCastException before any
      // lookup if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.v_accost;
      View vAccost = ViewBindings.findChildViewById(rootView, id);
      if (vAccost == null) {
        break missingId;
      }
      // The nested bind casts the found view to RelativeLayout, so a section of another class
      // throws ClassCastException here instead of the missing-id error.
      LayoutWidgetAccostOrChat0AccostBinding bindingVAccost = LayoutWidgetAccostOrChat0AccostBinding.bind(vAccost);

      id = R.id.v_msg;
      // Reached only when v_accost was found and bound; a missing v_msg is reported even if
      // v_video is also missing.
      View vMsg = ViewBindings.findChildViewById(rootView, id);
      if (vMsg == null) {
        break missingId;
      }
      LayoutWidgetAccostOrChat1MsgBinding bindingVMsg = LayoutWidgetAccostOrChat1MsgBinding.bind(vMsg);

      id = R.id.v_video;
      View vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }
      LayoutWidgetAccostOrChat2VideoBinding bindingVVideo = LayoutWidgetAccostOrChat2VideoBinding.bind(vVideo);

      // Each section is bound before the outer binding is built, so a failure in any section
      // leaves no partial outer binding.
      return new LayoutWidgetAccostOrChatBinding((RelativeLayout) rootView, rl, bindingVAccost,
          bindingVMsg, bindingVVideo);
    }
    // id is the first missing section id; a missing v_video gives a message ending in
    // "id/v_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
