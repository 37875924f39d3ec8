/*
 * Binds the views of the layout_im_1v1_custom_ask_gift layout into one holder with a
 * RelativeLayout root and nine public fields. inflate builds the tree, attaches it only on
 * request, and passes the root to bind. bind resolves eight children by id in a fixed order and
 * aborts at the first absent one with a NullPointerException naming it. messsageContentLayout is
 * not looked up: it is the root cast to RelativeLayout, so it and getRoot() return the same
 * object. A holder is only built once every field is non-null.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class LayoutIm1v1CustomAskGiftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final ConstraintLayout clSend;

    @NonNull
    public final ImageView iv;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout messsageContentLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final View vv;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private LayoutIm1v1CustomAskGiftBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ConstraintLayout clGift,
                                            @NonNull ConstraintLayout clSend, @NonNull ImageView iv,
                                            @NonNull RelativeLayout messsageContentLayout,
                                            @NonNull TextView tv1, @NonNull TextView tv2,
                                            @NonNull TextView tvOk, @NonNull TextView tvSend,
                                            @NonNull View vv) {
        this.rootView = rootView;
        this.clGift = clGift;
        this.clSend = clSend;
        this.iv = iv;
        this.messsageContentLayout = messsageContentLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvOk = tvOk;
        this.tvSend = tvSend;
        this.vv = vv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIm1v1CustomAskGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes are not resolved against a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIm1v1CustomAskGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the returned view is the layout root;
        // with attachToParent true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_im_1v1_custom_ask_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIm1v1CustomAskGiftBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so falling out of this block after a null result
        // leaves id pointing at the missing view; for example, if cl_gift and cl_send are found
        // but iv is not, the exception names iv and the later views are never searched.
        missingId:
        {
            id = R.id.cl_gift;
            ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
            if (clGift != null) {
                id = R.id.cl_send;
                ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
                if (clSend != null) {
                    id = R.id.iv;
                    ImageView iv = ViewBindings.findChildViewById(rootView, id);
                    if (iv != null) {
                        // Taken from the root by cast instead of by lookup, so it skips the null
                        // check; a root of any other type throws ClassCastException here, before
                        // tv1 is searched.
                        RelativeLayout messsageContentLayout = (RelativeLayout) rootView;

                        id = R.id.tv1;
                        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                        if (tv1 != null) {
                            id = R.id.tv2;
                            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                            if (tv2 != null) {
                                id = R.id.tv_ok;
                                TextView tvOk = ViewBindings.findChildViewById(rootView, id);
                                if (tvOk != null) {
                                    id = R.id.tv_send;
                                    TextView tvSend = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSend != null) {
                                        id = R.id.vv;
                                        // vv is looked up as a plain View, so a widget of any type
                                        // with that id is accepted.
                                        View vv = ViewBindings.findChildViewById(rootView, id);
                                        if (vv != null) {
                                            return new LayoutIm1v1CustomAskGiftBinding((RelativeLayout) rootView, clGift,
                                                    clSend, iv, messsageContentLayout, tv1, tv2, tvOk, tvSend, vv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
