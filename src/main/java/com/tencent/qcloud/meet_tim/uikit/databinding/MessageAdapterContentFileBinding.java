/*
 * Binds the message_adapter_content_file layout, holding its icon and three text views as final
 * fields. Both inflate overloads end in bind, which resolves the four children in the declared
 * order. bind returns a binding only when each child is present; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout.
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

public final class MessageAdapterContentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileStatusTv;

  /**
   * Reached only from bind after all four lookups succeed, so no field is null.
   */
  private MessageAdapterContentFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fileIconIv, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull TextView fileStatusTv) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileStatusTv = fileStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. Attaching is done by addView afterwards, which needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentFileBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.file_icon_iv;
      // Each lookup stores its id first. On null, the break leaves the block with id pointing at
      // the missing view.
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_status_tv;
      TextView fileStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though every child was
      // found.
      return new MessageAdapterContentFileBinding((LinearLayout) rootView, fileIconIv, fileNameTv,
          fileSizeTv, fileStatusTv);
    }
    // Reached only through a break. It resolves the stored id to its package:type/entry name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
