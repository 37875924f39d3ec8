/*
 * Binds the views of the item_im_input_second_line layout into one holder. inflate turns the
 * layout into a view tree and hands its root to bind, which looks up four required child views by
 * id and wraps them, with the root, in a holder whose fields are final. Callers either inflate a
 * fresh tree or call bind on a tree they already have. Either way every field is non-null
 * afterwards, because bind throws rather than return a partial holder, and the root must be a
 * ConstraintLayout.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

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

import com.tencent.qcloud.meet_tim.uikit.R;

/**
 * IM第二行
 */
public final class ItemImInputSecondLineBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView imageFilterView;

    @NonNull
    public final ImageFilterView imageFilterViewNormal;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvActionNormal;

    private ItemImInputSecondLineBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageFilterView imageFilterView,
                                         @NonNull ImageFilterView imageFilterViewNormal,
                                         @NonNull TextView tvAction, @NonNull TextView tvActionNormal) {
        this.rootView = rootView;
        this.imageFilterView = imageFilterView;
        this.imageFilterViewNormal = imageFilterViewNormal;
        this.tvAction = tvAction;
        this.tvActionNormal = tvActionNormal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImInputSecondLineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout attributes are not resolved against any
        // container and nothing is attached, so the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImInputSecondLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies the root's layout
        // params and the returned view is the layout root, not the parent; attachToParent true
        // requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_im_input_second_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImInputSecondLineBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so when any lookup returns null
        // control falls out of this labeled block and the exception names that view; for example,
        // if imageFilterView is found but imageFilterViewNormal is not, the message names
        // imageFilterViewNormal and later views are never searched.
        missingId:
        {
            id = R.id.imageFilterView;
            ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
            if (imageFilterView != null) {
                id = R.id.imageFilterViewNormal;
                ImageFilterView imageFilterViewNormal = ViewBindings.findChildViewById(rootView, id);
                if (imageFilterViewNormal != null) {
                    id = R.id.tv_action;
                    TextView tvAction = ViewBindings.findChildViewById(rootView, id);
                    if (tvAction != null) {
                        id = R.id.tv_actionNormal;
                        TextView tvActionNormal = ViewBindings.findChildViewById(rootView, id);
                        if (tvActionNormal != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout, and it runs only after all four children are
                            // found.
                            return new ItemImInputSecondLineBinding((ConstraintLayout) rootView, imageFilterView, imageFilterViewNormal, tvAction, tvActionNormal);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
