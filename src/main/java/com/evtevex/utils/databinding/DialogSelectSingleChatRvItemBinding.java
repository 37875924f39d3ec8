/*
 * Wraps the dialog_select_single_chat_rv_item layout, whose root is a single TextView, in a
 * ViewBinding. bind exposes that same TextView both as getRoot and as tv, with no child lookups.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.R;

public final class DialogSelectSingleChatRvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private DialogSelectSingleChatRvItemBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleChatRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleChatRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root comes back; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_select_single_chat_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleChatRvItemBinding bind(@NonNull View rootView) {
    // Checks null explicitly, because there is no child lookup to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root itself, so a layout whose root is not a TextView ends in ClassCastException
    // here.
    TextView tv = (TextView) rootView;

    return new DialogSelectSingleChatRvItemBinding((TextView) rootView, tv);
  }
}
