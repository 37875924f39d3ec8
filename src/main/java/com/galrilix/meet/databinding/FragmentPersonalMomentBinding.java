package com.galrilix.meet.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evtevex.utils.widget.MultipleStatusView;

/**
 * The root is a MultipleStatusView; nothing shown assigns it.
 */
public final class FragmentPersonalMomentBinding implements ViewBinding {
  @NonNull
  private MultipleStatusView rootView;

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }
}
