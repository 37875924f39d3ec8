/*
 * Exposes the four text views of the dialog_canel_ok_vertical_with_content layout as final fields,
 * together with its ConstraintLayout root. inflate builds the layout and sends its root to bind,
 * which looks up dia_tv_cancel, dia_tv_sure, dia_tv_title and tv_title in that order. The first id
 * not found ends the lookup with an exception naming it, so a returned binding has all four views.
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

public final class DialogCanelOkVerticalWithContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diaTvCancel;

  @NonNull
  public final TextView diaTvSure;

  @NonNull
  public final TextView diaTvTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, and every field is fixed at construction.
   */
  private DialogCanelOkVerticalWithContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diaTvCancel, @NonNull TextView diaTvSure, @NonNull TextView diaTvTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.diaTvCancel = diaTvCancel;
    this.diaTvSure = diaTvSure;
    this.diaTvTitle = diaTvTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCanelOkVerticalWithContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination that
    // does not need a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCanelOkVerticalWithContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root; attaching to parent, when
    // asked, happens next through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_canel_ok_vertical_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCanelOkVerticalWithContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // diaTvTitle and tvTitle come from two different ids, dia_tv_title and tv_title, and the
    // layout must contain both.
    missingId: {
      id = R.id.dia_tv_cancel;
      TextView diaTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaTvCancel == null) {
        break missingId;
      }

      id = R.id.dia_tv_sure;
      TextView diaTvSure = ViewBindings.findChildViewById(rootView, id);
      if (diaTvSure == null) {
        break missingId;
      }

      id = R.id.dia_tv_title;
      TextView diaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is some other type.
      return new DialogCanelOkVerticalWithContentBinding((ConstraintLayout) rootView, diaTvCancel,
          diaTvSure, diaTvTitle, tvTitle);
    }
    // Example: with only dia_tv_cancel present, the lookup stops at dia_tv_sure, so the message
    // names dia_tv_sure even though the two title ids are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
