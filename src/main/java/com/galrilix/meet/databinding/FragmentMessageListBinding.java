/*
 * Implements ViewBinding around one RecyclerView field, which getRoot returns as the root view of
 * this binding.
 */
package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootRecycler;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootRecycler;
  }
}
