/*
 * Builds a holder for the dialog_set_chat_price_max layout. Either inflate overload inflates the
 * layout and passes its root to bind, and bind is the only caller of the private constructor. bind
 * looks up seven required descendant views by ID in a fixed order. The holder is therefore created
 * only when every lookup succeeds and the root is a ConstraintLayout, so its public fields are
 * never null.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class DialogSetChatPriceMaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout editText;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResetDefault;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTop;

  /**
   * Each argument has already passed a null check in bind, so every public field stays non-null
   * for the life of the binding.
   */
  private DialogSetChatPriceMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editText, @NonNull TextView tvBottom,
      @NonNull TextView tvLabelContent, @NonNull TextView tvOk, @NonNull TextView tvResetDefault,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvBottom = tvBottom;
    this.tvLabelContent = tvLabelContent;
    this.tvOk = tvOk;
    this.tvResetDefault = tvResetDefault;
    this.tvTitleContent = tvTitleContent;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetChatPriceMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and passing false
    // means nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetChatPriceMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and never the parent;
    // the parent, if given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_set_chat_price_max, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetChatPriceMaxBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID of the first view that
    // was not found, in the order checked below.
    int id;
    missingId: {
      id = R.id.editText;
      // The generic result is cast when it is assigned, so a view with this ID but a different
      // class throws ClassCastException here instead of breaking out.
      ConstraintLayout editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_label_content;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset_default;
      TextView tvResetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDefault == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DialogSetChatPriceMaxBinding((ConstraintLayout) rootView, editText, tvBottom,
          tvLabelContent, tvOk, tvResetDefault, tvTitleContent, tvTop);
    }
    // Turns the numeric ID into its resource name, so a missing tv_ok produces a message ending in
    // a name of the form package:id/tv_ok instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
