/*
 * Inflates the view_loading_data_common layout straight into a caller-supplied parent and then
 * binds that parent. Because of this, the parent, not a view from the layout, becomes the root.
 * The five views, including a ConstraintLayout Barrier, are then found by id among the parent's
 * descendants and stored in final fields. bind throws at the first id it cannot find. There is no
 * overload without a parent, so inflate cannot run before a parent exists.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

import java.util.Objects;

/**
 * Root view: {@link View} (View)
 */
public final class ViewLoadingDataCommonBinding implements ViewBinding {
    /**
     * After inflate this is the parent passed in. It may contain views besides those from this
     * layout.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Barrier from the layout, bound like the other views and typed as Barrier.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvLoad;

    private ViewLoadingDataCommonBinding(@NonNull View rootView, @NonNull Barrier barrier,
            @NonNull ImageView img, @NonNull ImageView imgLoading, @NonNull TextView tvDescribe,
            @NonNull TextView tvLoad) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.img = img;
        this.imgLoading = imgLoading;
        this.tvDescribe = tvDescribe;
        this.tvLoad = tvLoad;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingDataCommonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws NullPointerException with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root adds the inflated views to parent. Its
        // return value is not used because bind works on parent directly.
        inflater.inflate(R.layout.view_loading_data_common, parent);
        // Lookups run over all of parent's descendants, so views the parent already held with the
        // same ids are searched too.
        return bind(parent);
    }

    @NonNull
    public static ViewLoadingDataCommonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A break leaves this block with id set to the lookup that failed; the order is barrier,
        // img, img_loading, tv_describe, tv_load.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_loading;
            ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_load;
            TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvLoad == null) {
                break missingId;
            }

            // rootView is stored as-is, with no cast, since the root is typed as View and any view
            // passed to bind is accepted.
            return new ViewLoadingDataCommonBinding(rootView, barrier, img, imgLoading, tvDescribe,
                    tvLoad);
        }
        // Reached only through a break. The id is expanded to package:id/name, for example ending
        // in id/img_loading when imgLoading is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
