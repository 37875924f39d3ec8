/*
 * Binds chat_inputmore_fragment, a LinearLayout root holding one InputMoreLayout. bind resolves
 * that child by id and returns the binding, or throws a NullPointerException with the id's
 * resource name. inflate builds the tree first and delegates to bind.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.inputmore.InputMoreLayout;

public final class ChatInputmoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputMoreLayout inputExtraArea;

  private ChatInputmoreFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputMoreLayout inputExtraArea) {
    this.rootView = rootView;
    this.inputExtraArea = inputExtraArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root reaches bind; addView attaches it when requested.
    View root = inflater.inflate(R.layout.chat_inputmore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputmoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, the break skips the constructor.
      InputMoreLayout inputExtraArea = ViewBindings.findChildViewById(rootView, R.id.input_extra_area);
      if (inputExtraArea == null) {
        id = R.id.input_extra_area;
        break missingId;
      }
      // rootView must be a LinearLayout for this cast.
      return new ChatInputmoreFragmentBinding((LinearLayout) rootView, inputExtraArea);
    }
    // Reached only through the break, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
