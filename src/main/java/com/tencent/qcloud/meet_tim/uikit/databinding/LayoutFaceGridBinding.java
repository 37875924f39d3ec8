/*
 * Wraps the layout_face_grid layout, whose root is itself the grid, so bind performs no child
 * lookups: it checks the root for null and casts it once for each of the two fields. inflate
 * builds the tree and passes its root to bind, and a root that is not a GridView fails with
 * ClassCastException.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.meet_tim.uikit.R;

/**
 * IM的表情网格
 * <p>
 * ```java
 * LayoutFaceGridBinding.inflate(getLayoutInflater());
 * <p>
 * LayoutFaceGridBinding.inflate(getLayoutInflater(), parent, false);
 * <p>
 * LayoutFaceGridBinding.inflate(LayoutInflater.from(context));
 * <p>
 * LayoutFaceGridBinding.inflate(LayoutInflater.from(context), parent, false);
 * <p>
 * ```
 * <p>
 * GridView - rootView
 * <p>
 * GridView - chartFaceGv
 */
public final class LayoutFaceGridBinding implements ViewBinding {
    @NonNull
    private final GridView rootView;

    @NonNull
    public final GridView chartFaceGv;

    private LayoutFaceGridBinding(@NonNull GridView rootView,
                                  @NonNull GridView chartFaceGv) {
        this.rootView = rootView;
        this.chartFaceGv = chartFaceGv;
    }

    @Override
    @NonNull
    public GridView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null; the root is added with addView
        // rather than by the inflater, so inflate always returns the grid itself.
        View root = inflater.inflate(R.layout.layout_face_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFaceGridBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is the text rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // chartFaceGv and getRoot() refer to the same GridView object.
        GridView chartFaceGv = (GridView) rootView;

        return new LayoutFaceGridBinding((GridView) rootView, chartFaceGv);
    }
}
