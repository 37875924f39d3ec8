/*
 * Binds the message_adapter_content_tips layout, whose root is itself a TextView. The binding's
 * single field and the root are therefore the same view, and no child lookup is done.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class MessageAdapterContentTipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final TextView chatTipsTv;

  private MessageAdapterContentTipsBinding(@NonNull TextView rootView,
      @NonNull TextView chatTipsTv) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding bind(@NonNull View rootView) {
    // With no child lookup, this null check is the only reported failure. A root that is not a
    // TextView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView chatTipsTv = (TextView) rootView;

    return new MessageAdapterContentTipsBinding((TextView) rootView, chatTipsTv);
  }
}
