/*
 * Binds the fragment_user_gift_list layout, whose root is a SmartRefreshLayout that must contain a
 * RecyclerView with id data_recycler_view. inflate creates the tree and passes it to bind, which
 * confirms that child exists before building the holder. getRoot is the only accessor.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserGiftListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * The recycler view and the refresh layout are passed in, but only the root is kept, so
     * callers reach the list through getRoot.
     */
    private FragmentUserGiftListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView dataRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_gift_list, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserGiftListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // If the list is absent, break skips the return, and the id's resource name goes into the
        // thrown NullPointerException.
        missingId: {
            id = R.id.data_recycler_view;
            RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dataRecyclerView == null) {
                break missingId;
            }

            // The root doubles as the refresh layout; a root of any other type throws
            // ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentUserGiftListBinding(refreshLayout, dataRecyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
