package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.gdyffs.wemiss.R;

/**
 * A view binding for the {@code fragment_user_dynamic_image.xml} layout.
 */
public final class FragmentUserDynamicImageBinding implements ViewBinding {

    /**
     * The image view, which is the root view itself.
     */
    @NonNull
    public final ImageFilterView ifvCover;

    /**
     * The root view of the view binding class.
     */
    @NonNull
    private final ImageFilterView rootView;

    /**
     * Both arguments are the same ImageFilterView, since the layout's root is the image.
     */
    private FragmentUserDynamicImageBinding(@NonNull ImageFilterView rootView,
            @NonNull ImageFilterView imageView) {
        this.rootView = rootView;
        this.ifvCover = imageView;
    }

    /**
     * The root view of the view binding class.
     */
    @Override
    @NonNull
    public ImageFilterView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout defined by {@code fragment_user_dynamic_image.xml} for this view 
     * binding class. The binding class instance is returned based on the view hierarchy of the inflated layout.
     * <p>
     * Equivalent to {@code inflate(inflater, null, false)}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout for this view binding class.
     * @return the inflated layout defined by {@code fragment_user_dynamic_image.xml} for this view binding class.
     */
    @NonNull
    public static FragmentUserDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout defined by {@code fragment_user_dynamic_image.xml} for this view binding class. 
     * The binding class instance is returned based on the view hierarchy of the inflated layout.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout for this view binding class.
     * @param parent If {@code attachToParent} is {@code true}, the inflated layout will be attached as a child of {@code parent}.
     * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}; {@code false} otherwise.
     * @return the inflated layout defined by {@code fragment_user_dynamic_image.xml} for this view binding class.
     */
    @NonNull
    public static FragmentUserDynamicImageBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root, then added to parent only if
        // asked.
        View root = inflater.inflate(R.layout.fragment_user_dynamic_image, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified {@code rootView} to a new instance of the binding class.
     *
     * @param rootView the root view for the binding class.
     * @return the corresponding binding class instance for the given view.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static FragmentUserDynamicImageBinding bind(@NonNull View rootView) {
        // The explicit null check gives a named exception instead of a cast or later failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

         // A root that is not an ImageFilterView throws ClassCastException here.
         return new FragmentUserDynamicImageBinding((ImageFilterView) rootView,
               (ImageFilterView) rootView);
     }

}
