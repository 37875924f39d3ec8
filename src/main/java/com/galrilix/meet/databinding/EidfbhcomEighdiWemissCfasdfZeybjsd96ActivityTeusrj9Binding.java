/*
 * View binding whose only state is a LinearLayout root view, returned unchanged by getRoot for the
 * ViewBinding interface.
 */
package com.galrilix.meet.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EidfbhcomEighdiWemissCfasdfZeybjsd96ActivityTeusrj9Binding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
