/*
 * Gives typed access to a view tree inflated from item_user_info_value: its ConstraintLayout root
 * and four required children. Both inflate overloads end in bind, which looks up each child by id
 * and then builds the binding through the private constructor. Every public field is final and set
 * only there, so it stays fixed for the life of the binding. A missing child stops construction
 * with a NullPointerException that names that child's id.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ItemUserInfoValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View contentBg;
    @NonNull
    public final ImageFilterView imgLabel;
    @NonNull
    public final TextView infoValue;
    @NonNull
    public final TextView titleText;

    private ItemUserInfoValueBinding(@NonNull ConstraintLayout rootView, @NonNull View contentbg,
                                                    @NonNull ImageFilterView imgLabel, @NonNull TextView infoValue,
                                                     @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.contentBg = contentbg;
        this.imgLabel = imgLabel;
        this.infoValue = infoValue;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, LayoutInflater cannot build layout params for the root, so the container it
     * is later added to supplies them.
     */
    @NonNull
    public static ItemUserInfoValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand, so the parent still shapes
     * the layout params. parent must be non-null whenever attachToParent is true, because addView
     * is called on it.
     */
    @NonNull
    public static ItemUserInfoValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_info_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order: content_bg, img_label, info_value, tv_info_title.
     * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ItemUserInfoValueBinding bind(@NonNull View rootView) {

            // Holds the id of the latest lookup, so after a break it names the child that was
            // missing. For example, if info_value is absent, id is still R.id.info_value when
            // control leaves the block.
            int id;
            // A break out of this labeled block skips the return and falls through to the
            // exception below.
            missingId:
            {
                id = R.id.content_bg;
                View contentBg = ViewBindings.findChildViewById(rootView, id);
                if (contentBg == null) {
                    break missingId;
                }

                id = R.id.img_label;
                ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
                if (imageFilterView == null) {
                    break missingId;
                }

                id = R.id.info_value;
                TextView infoValue = ViewBindings.findChildViewById(rootView, id);
                if (infoValue == null) {
                    break missingId;
                }

                id = R.id.tv_info_title;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }
                return new ItemUserInfoValueBinding((ConstraintLayout) rootView, contentBg,imageFilterView,infoValue,titleText);
            }
            // Only the first missing id is reported, because the lookups stop at the first null.
            String missingId2 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId2);

    }

}
