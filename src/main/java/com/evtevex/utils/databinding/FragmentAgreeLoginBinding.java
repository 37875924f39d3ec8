/*
 * Wraps the fragment_agree_login layout: three TextViews and one LinearLayout are looked up under
 * a ConstraintLayout root and exposed as public final fields. Both inflate overloads end in bind.
 * A binding made either way has every field non-null; otherwise bind throws, naming the first
 * absent child.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class FragmentAgreeLoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDissent;

  @NonNull
  public final TextView tvLoginAgreementContent;

  @NonNull
  public final LinearLayout vLoginAgreementBg;

  private FragmentAgreeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvDissent, @NonNull TextView tvLoginAgreementContent,
      @NonNull LinearLayout vLoginAgreementBg) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDissent = tvDissent;
    this.tvLoginAgreementContent = tvLoginAgreementContent;
    this.vLoginAgreementBg = vLoginAgreementBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching is requested, parent.addView does
    // it afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_agree_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of lookups decides which id is reported. With tvAgree present and tvDissent
    // absent, id stays R.id.tvDissent and the message names that resource, while
    // tvLoginAgreementContent and vLoginAgreementBg are never searched.
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDissent;
      TextView tvDissent = ViewBindings.findChildViewById(rootView, id);
      if (tvDissent == null) {
        break missingId;
      }

      id = R.id.tvLoginAgreementContent;
      TextView tvLoginAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreementContent == null) {
        break missingId;
      }

      id = R.id.vLoginAgreementBg;
      LinearLayout vLoginAgreementBg = ViewBindings.findChildViewById(rootView, id);
      if (vLoginAgreementBg == null) {
        break missingId;
      }

      return new FragmentAgreeLoginBinding((ConstraintLayout) rootView, tvAgree, tvDissent,
          tvLoginAgreementContent, vLoginAgreementBg);
    }
    // Reached only through a break, so id is the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
