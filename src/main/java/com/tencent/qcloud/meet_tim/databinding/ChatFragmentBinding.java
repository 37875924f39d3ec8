/*
 * View binding for the chat_fragment layout. It exposes the RelativeLayout root and the required
 * ChatLayout with id chat_layout. Both inflate overloads pass the new root to bind, which either
 * builds the binding or throws when chat_layout is not found under the root.
 */
package com.tencent.qcloud.meet_tim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.R;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.ChatLayout;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  private ChatFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ChatLayout chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When asked to attach, the view is added afterwards
    // so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id naming
    // the view that was not found.
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout.
      return new ChatFragmentBinding((RelativeLayout) rootView, chatLayout);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
