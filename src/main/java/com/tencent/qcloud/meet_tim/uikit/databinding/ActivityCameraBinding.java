/*
 * Wraps the activity_camera layout, a LinearLayout root holding one JCameraView, and exposes that
 * view as a final field. Both inflate overloads end in bind. bind finds the child by id, then
 * either builds the binding or throws with the missing id's resource name, so a binding never
 * holds a null view.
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

import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.component.video.JCameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCameraView jcameraview;

  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull JCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false still lets parent supply layout params. Attaching is done
    // separately by addView, so the inflated layout itself, not parent, always reaches bind.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      JCameraView jcameraview = ViewBindings.findChildViewById(rootView, R.id.jcameraview);
      if (jcameraview == null) {
        id = R.id.jcameraview;
        break missingId;
      }
      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityCameraBinding((LinearLayout) rootView, jcameraview);
    }
    // Reached only through the break, with id set to the lookup that failed; its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
