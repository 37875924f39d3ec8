/*
 * Binds im_chat_inputsecondline_fragment: a ConstraintLayout root holding one RecyclerView whose
 * id is tfl. inflate builds the tree and passes it to bind. bind throws NullPointerException
 * naming tfl when that view is absent, and otherwise returns the binding.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class ImChatInputsecondlineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.tfl under the root. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tfl;

  private ImChatInputsecondlineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tfl) {
    this.rootView = rootView;
    this.tfl = tfl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatInputsecondlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatInputsecondlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.im_chat_inputsecondline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatInputsecondlineFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tfl;
      RecyclerView tfl = ViewBindings.findChildViewById(rootView, id);
      if (tfl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; only then is the binding
      // returned.
      return new ImChatInputsecondlineFragmentBinding((ConstraintLayout) rootView, tfl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
