/*
 * Binds a layout whose only bound view is its LinearLayout root; inflate creates the layout and
 * bind wraps that root without looking up any children.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gdyffs.wemiss.R;

public final class ActivityRankingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ActivityRankingInfoBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRankingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; addView attaches it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ranking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingInfoBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and end up stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRankingInfoBinding((LinearLayout) rootView);
  }
}
