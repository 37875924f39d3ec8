/*
 * Connects the dialog_intimacy_explain layout to code: a ConstraintLayout root with seven required
 * descendants, among them two CircleImageViews, a close ImageView, a RecyclerView and two
 * TextViews. inflate creates the view tree and hands its root to bind, and bind may also be called
 * directly on a root inflated elsewhere. bind checks the children one at a time and returns a
 * holder only when every lookup succeeds; otherwise it throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;
import com.evtevex.utils.widget.bitmaptransformation.CircleImageView;

public final class DialogIntimacyExplainBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, while the children are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CircleImageView imgBoy;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgGirl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvIntimacy;

  private DialogIntimacyExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull CircleImageView imgBoy, @NonNull ImageView imgClose,
      @NonNull CircleImageView imgGirl, @NonNull RecyclerView rv, @NonNull TextView tvDescribe,
      @NonNull TextView tvIntimacy) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgBoy = imgBoy;
    this.imgClose = imgClose;
    this.imgGirl = imgGirl;
    this.rv = rv;
    this.tvDescribe = tvDescribe;
    this.tvIntimacy = tvIntimacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the returned view is the layout's own root rather than the
    // parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.dialog_intimacy_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyExplainBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the
    // identifier that was being looked up when a break happened.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.img_boy;
      CircleImageView imgBoy = ViewBindings.findChildViewById(rootView, id);
      if (imgBoy == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_girl;
      CircleImageView imgGirl = ViewBindings.findChildViewById(rootView, id);
      if (imgGirl == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is set by this class.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      // All seven children were found by this point, so every value passed to the constructor is
      // non-null as the annotations promise.
      return new DialogIntimacyExplainBinding((ConstraintLayout) rootView, cl, imgBoy, imgClose,
          imgGirl, rv, tvDescribe, tvIntimacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
