/*
 * Binds the view_send_gift_with_chat layout, rooted at a ConstraintLayout, to typed references for
 * its title and content texts, a gift image, a close image and two more text views. Callers either
 * use an inflate overload or hand an existing root straight to bind, and both routes end in bind.
 * bind resolves every child id in a fixed order and fails on the first one missing. The finished
 * object exposes the views as final public fields and the root through getRoot.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class ViewSendGiftWithChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView containerContent;

  @NonNull
  public final TextView containerTitle;

  /**
   * Holds the same object as the root, not a separate child, so changes made through it also
   * change what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentContainerHeader;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView llGift;

  @NonNull
  public final TextView llHangup;

  /**
   * Private, so instances only come from bind, which passes a value for every parameter only after
   * each lookup has succeeded.
   */
  private ViewSendGiftWithChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView containerContent, @NonNull TextView containerTitle,
      @NonNull ConstraintLayout contentContainerHeader, @NonNull ImageView giftImg,
      @NonNull ImageView ivClose, @NonNull TextView llGift, @NonNull TextView llHangup) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerTitle = containerTitle;
    this.contentContainerHeader = contentContainerHeader;
    this.giftImg = giftImg;
    this.ivClose = ivClose;
    this.llGift = llGift;
    this.llHangup = llHangup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftWithChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftWithChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; the explicit addView follows. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_send_gift_with_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftWithChatBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view jumps out of the block and reports the missing id.
    int id;
    // Lookups search only the root's children. A root that is not a ViewGroup makes every lookup
    // return null, so container_content, the first id checked, is the one reported.
    missingId: {
      id = R.id.container_content;
      TextView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_title;
      TextView containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the child search never matches the
      // root's own id. A root of another class throws ClassCastException here instead of the
      // missing-id exception.
      ConstraintLayout contentContainerHeader = (ConstraintLayout) rootView;

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The result is assigned to a TextView, so a view with this id that is some other class
      // throws ClassCastException at this assignment.
      id = R.id.ll_gift;
      TextView llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      TextView llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      // The arguments must keep the constructor's order. Several share the TextView type, so
      // swapping two would still compile but would bind the wrong views.
      return new ViewSendGiftWithChatBinding((ConstraintLayout) rootView, containerContent,
          containerTitle, contentContainerHeader, giftImg, ivClose, llGift, llHangup);
    }
    // Reached only through a break, with id still set to the failing resource. getResourceName
    // turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
