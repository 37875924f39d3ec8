/*
 * Binds the message_adapter_item_empty layout, a RelativeLayout root with two required children.
 * inflate always builds the layout detached, adds it to parent only on request, and calls bind.
 * bind finds each child by id and throws a NullPointerException naming the first one missing.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class MessageAdapterItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final FrameLayout msgContentFl;

  private MessageAdapterItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTimeTv, @NonNull FrameLayout msgContentFl) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.msgContentFl = msgContentFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root. The manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.message_adapter_item_empty, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new MessageAdapterItemEmptyBinding((RelativeLayout) rootView, chatTimeTv, msgContentFl);
    }
    // For example, if chat_time_tv is present but msg_content_fl is not, id holds msg_content_fl
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
