/*
 * Wraps the item_slide_card_photo layout, whose root ImageFilterView is itself the only bound
 * view, so no child lookup happens.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.R;

public final class ItemSlideCardPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ImageFilterView img;

  private ItemSlideCardPhotoBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so bind receives the ImageFilterView itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slide_card_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideCardPhotoBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this explicit check is what stops a null root from being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageFilterView throws ClassCastException here.
    ImageFilterView img = (ImageFilterView) rootView;

    return new ItemSlideCardPhotoBinding((ImageFilterView) rootView, img);
  }
}
