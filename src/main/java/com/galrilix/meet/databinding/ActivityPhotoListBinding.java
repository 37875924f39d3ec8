/*
 * Wraps the photo list screen's inflated layout and gives typed references to its loading view,
 * list and upload text. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. Callers then reach the views through the public fields and getRoot.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;
import com.evtevex.utils.widget.bitmaptransformation.LoadingDataView;

public final class ActivityPhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LoadingDataView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUpload;

  /**
   * Receives every view that bind found, but keeps only the root, loading view, list and upload
   * text in fields.
   */
  private ActivityPhotoListBinding(@NonNull ConstraintLayout root,
      @NonNull LoadingDataView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull TextView uploadTextView) {
    this.root = root;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvUpload = uploadTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root, which bind
   * needs, while parent still supplies layout params; attaching is done afterwards by addView, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.gdyffs.wemiss.R.layout.activity_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and breaks out of the block the
    // exception names that view; for example, if rv is missing, the message ends with the full
    // resource name of rv.
    int id;
    missingId: {
      // The loading view's id comes from the utils library's R class, while the other three come
      // from the app's R class.
      id = R.id.loading_view;
      LoadingDataView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.gdyffs.wemiss.R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.gdyffs.wemiss.R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.gdyffs.wemiss.R.id.tv_upload;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      return new ActivityPhotoListBinding((ConstraintLayout) rootView, loadingView, recyclerView,
          titleView, uploadTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
