/*
 * Wraps the dialog_select_sex_without_save layout in a ViewBinding with typed fields for five
 * required children. inflate produces the view tree, and bind checks each child by ID before
 * building the instance through the private constructor. The first missing child aborts bind with
 * a NullPointerException naming that ID. The root must be a ConstraintLayout.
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

public final class DialogSelectSexWithoutSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleUploading;

  @NonNull
  public final TextView selectMen;

  @NonNull
  public final TextView selectWomen;

  /**
   * Found by ID among the root's children, so it is a nested ConstraintLayout and a different
   * object from getRoot().
   */
  @NonNull
  public final ConstraintLayout trueMore;

  @NonNull
  public final View viewOne;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private DialogSelectSexWithoutSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleUploading, @NonNull TextView selectMen, @NonNull TextView selectWomen,
      @NonNull ConstraintLayout trueMore, @NonNull View viewOne) {
    this.rootView = rootView;
    this.cancleUploading = cancleUploading;
    this.selectMen = selectMen;
    this.selectWomen = selectWomen;
    this.trueMore = trueMore;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexWithoutSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexWithoutSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root; the optional parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_sex_without_save, parent, false);
    // A true attachToParent with a null parent fails here, at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexWithoutSaveBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's ID.
    int id;
    missingId: {
      // The order of these lookups fixes which ID is reported when several children are missing.
      id = R.id.cancle_uploading;
      TextView cancleUploading = ViewBindings.findChildViewById(rootView, id);
      if (cancleUploading == null) {
        break missingId;
      }

      id = R.id.select_men;
      TextView selectMen = ViewBindings.findChildViewById(rootView, id);
      if (selectMen == null) {
        break missingId;
      }

      id = R.id.select_women;
      TextView selectWomen = ViewBindings.findChildViewById(rootView, id);
      if (selectWomen == null) {
        break missingId;
      }

      id = R.id.true_more;
      ConstraintLayout trueMore = ViewBindings.findChildViewById(rootView, id);
      if (trueMore == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of returning.
      return new DialogSelectSexWithoutSaveBinding((ConstraintLayout) rootView, cancleUploading,
          selectMen, selectWomen, trueMore, viewOne);
    }
    // id is left holding the ID of the child that failed, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
