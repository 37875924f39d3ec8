/*
 * Binds fragment_recoment_header_view, whose root is a single View_HomeFragmengRecommendHeader and
 * which needs no child lookups. bind rejects a null root, casts it and returns a binding whose
 * getRoot and vHeader both give that same view.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gdyffs.wemiss.R;
import com.galrilix.meet.mvvm.view.main.fragment.View_HomeFragmengRecommendHeader;

public final class FragmentRecomentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View_HomeFragmengRecommendHeader rootView;

  @NonNull
  public final View_HomeFragmengRecommendHeader vHeader;

  private FragmentRecomentHeaderViewBinding(@NonNull View_HomeFragmengRecommendHeader rootView,
      @NonNull View_HomeFragmengRecommendHeader header) {
    this.rootView = rootView;
    this.vHeader = header;
  }

  @Override
  @NonNull
  public View_HomeFragmengRecommendHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecomentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecomentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recoment_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecomentHeaderViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null. Here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. For that reason the layout root
    // must stay this header type.
    View_HomeFragmengRecommendHeader header = (View_HomeFragmengRecommendHeader) rootView;

    return new FragmentRecomentHeaderViewBinding((View_HomeFragmengRecommendHeader) rootView,
         header);
  }
}
