/*
 * Binds chat_inputmore_layout, a LinearLayout root with one ViewPager. Both inflate forms build
 * the tree and pass it to bind, which finds the ViewPager by id. bind returns the binding, or
 * throws a NullPointerException naming the id when it is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class ChatInputmoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private ChatInputmoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_inputmore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputmoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup; a null result sends control to the throw after the block.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      // rootView must be a LinearLayout for this cast.
      return new ChatInputmoreLayoutBinding((LinearLayout) rootView, viewPager);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
