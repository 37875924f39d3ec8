/*
 * Binds a layout that is inflated straight into a caller's parent, then looks up two TextViews and
 * one plain view inside that parent. Since the parent becomes the binding's root, the layout
 * cannot be inflated on its own. bind throws, naming the first of tv_click, tv_content or v_dot
 * that it cannot find.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LayoutTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vDot;

  private LayoutTextViewBinding(@NonNull View rootView, @NonNull TextView tvClick,
      @NonNull TextView tvContent, @NonNull View vDot) {
    this.rootView = rootView;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent; the annotation does not enforce non-null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent, so binding against parent finds them; the return
    // value is not needed.
    inflater.inflate(R.layout.layout_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so any View container works as a root.
      return new LayoutTextViewBinding(rootView, tvClick, tvContent, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
