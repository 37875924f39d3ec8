/*
 * Binds the message_adapter_content_text layout, a LinearLayout holding an icon and a body text
 * view. inflate delegates to bind, which looks up both children. It either returns a binding with
 * both set or throws a NullPointerException naming the missing id.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class MessageAdapterContentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView msgBodyTv;

  /**
   * Private so that instances only come from bind, after both lookups have succeeded.
   */
  private MessageAdapterContentTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCall, @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root afterwards. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTextBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_call;
      // iv_call is checked first, so if both views are missing the error names iv_call.
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      return new MessageAdapterContentTextBinding((LinearLayout) rootView, ivCall, msgBodyTv);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
