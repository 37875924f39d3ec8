/*
 * inflate adds the layout's children to a required parent and binds against that parent, which
 * getRoot then returns. bind finds tv_click and then tv_content, throwing with the resource name
 * of the first one absent.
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

public final class LayoutTextViewTwoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvContent;

  private LayoutTextViewTwoBinding(@NonNull View rootView, @NonNull TextView tvClick,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since a null parent would otherwise reach inflate; it throws with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached directly to parent, so the binding's root is parent and not a new
    // view.
    inflater.inflate(R.layout.layout_text_view_two, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextViewTwoBinding bind(@NonNull View rootView) {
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

      return new LayoutTextViewTwoBinding(rootView, tvClick, tvContent);
    }
    // getResourceName gives the full name of the id held at the break, for example the tv_content
    // id when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
