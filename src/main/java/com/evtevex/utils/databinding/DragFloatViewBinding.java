/*
 * Wraps the drag_float_view layout. Both inflate overloads build the view tree and pass it to
 * bind. bind finds six required children by id and stores them in public final fields beside the
 * ConstraintLayout root. The caller gets either a complete binding or an exception that names the
 * first child it could not find.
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
import com.evtevex.utils.widget.bitmaptransformation.CircleImageView;

public final class DragFloatViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  private DragFloatViewBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView img1,
      @NonNull CircleImageView img2, @NonNull CircleImageView img3, @NonNull ImageView imgDelete,
      @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgDelete = imgDelete;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view. Attaching is done separately below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.drag_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragFloatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are looked up in a fixed order, and id holds the one tried last. For example, if
    // img1 and img2 are found but img3 is not, the break leaves id at R.id.img3, and the lookups
    // for img_delete, tv_content and tv_num never run.
    missingId: {
      id = R.id.img1;
      CircleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      CircleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      CircleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast comes last, and each
      // call builds a new binding object.
      return new DragFloatViewBinding((ConstraintLayout) rootView, img1, img2, img3, imgDelete,
          tvContent, tvNum);
    }
    // getResourceName turns the integer id into its resource name, so the message names the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
