/*
 * Inflates or wraps a mission layout whose root is a NestedScrollView and keeps typed references
 * to its child views. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id and builds the binding only when all of them are found; otherwise it throws
 * a NullPointerException naming the first id that is missing.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMissionBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout flDalyMission;

    @NonNull
    public final FrameLayout flNewUserMission;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    private ActivityMissionBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout flDalyMission, @NonNull FrameLayout flNewUserMission,
            @NonNull LinearLayout llMissionLayout, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.flDalyMission = flDalyMission;
        this.flNewUserMission = flNewUserMission;
        this.srlRefresh = srlRefresh;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params. Adding the
        // view is a separate step below. If attachToParent is true and parent is null, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast on a layout that lacks any of the ids below. The order of the lookups decides
     * which id is reported when several are missing.
     */
    @NonNull
    public static ActivityMissionBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block while id still holds the id that
        // failed. The code after the block can then report that exact view.
        missingId: {
            id = R.id.fl_daly_mission;
            FrameLayout flDalyMission = ViewBindings.findChildViewById(rootView, id);
            if (flDalyMission == null) {
                break missingId;
            }

            id = R.id.fl_new_user_mission;
            FrameLayout flNewUserMission = ViewBindings.findChildViewById(rootView, id);
            if (flNewUserMission == null) {
                break missingId;
            }

            id = R.id.ll_mission_layout;
            LinearLayout llMissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMissionLayout == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The cast expects the root to be a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new ActivityMissionBinding((NestedScrollView) rootView, flDalyMission,
                    flNewUserMission, llMissionLayout, srlRefresh, view3, view4);
        }
        // getResourceName gives the full resource name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
