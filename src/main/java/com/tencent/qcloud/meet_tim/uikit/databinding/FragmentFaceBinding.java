/*
 * Binds fragment_face, whose LinearLayout root holds a FaceGroupIcon, an EmojiIndicatorView, a
 * nested LinearLayout and a ViewPager. inflate creates the tree, and bind resolves the four
 * children in the order face_first_set, face_indicator, face_view_group, face_viewPager. The
 * binding is built only once all four are found. The first id found missing is named in a
 * NullPointerException, and a root that is not a LinearLayout fails the cast in the return.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.component.face.EmojiIndicatorView;
import com.tencent.qcloud.meet_tim.uikit.component.face.FaceGroupIcon;

public final class FragmentFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceGroupIcon faceFirstSet;

  @NonNull
  public final EmojiIndicatorView faceIndicator;

  /**
   * This is a child found by id, not the root; getRoot returns rootView, a separate LinearLayout.
   */
  @NonNull
  public final LinearLayout faceViewGroup;

  @NonNull
  public final ViewPager faceViewPager;

  private FragmentFaceBinding(@NonNull LinearLayout rootView, @NonNull FaceGroupIcon faceFirstSet,
      @NonNull EmojiIndicatorView faceIndicator, @NonNull LinearLayout faceViewGroup,
      @NonNull ViewPager faceViewPager) {
    this.rootView = rootView;
    this.faceFirstSet = faceFirstSet;
    this.faceIndicator = faceIndicator;
    this.faceViewGroup = faceViewGroup;
    this.faceViewPager = faceViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.face_first_set;
      FaceGroupIcon faceFirstSet = ViewBindings.findChildViewById(rootView, id);
      if (faceFirstSet == null) {
        break missingId;
      }

      id = R.id.face_indicator;
      // If the view with this id is not an EmojiIndicatorView, the assignment's implicit cast
      // throws ClassCastException instead of the missing-view error.
      EmojiIndicatorView faceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faceIndicator == null) {
        break missingId;
      }

      id = R.id.face_view_group;
      LinearLayout faceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (faceViewGroup == null) {
        break missingId;
      }

      // The lookup matches R.id.face_viewPager exactly as spelled, capital P included.
      id = R.id.face_viewPager;
      ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (faceViewPager == null) {
        break missingId;
      }

      // The found views go to the constructor in field order. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentFaceBinding((LinearLayout) rootView, faceFirstSet, faceIndicator,
          faceViewGroup, faceViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
