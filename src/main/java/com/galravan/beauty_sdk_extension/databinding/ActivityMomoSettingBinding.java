/*
 * Inflates activity_momo_setting and keeps direct references to its root, loading view,
 * camera-switch view and SurfaceView, found once by id in bind. Both inflate overloads end in
 * bind, so the fields hold the same views whichever path is used.
 */
package com.galravan.beauty_sdk_extension.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.gdyffs.wemiss.R;

public final class ActivityMomoSettingBinding {
    private final View rootView;

    public final View loadingView;

    public final View switchCamera;

    public final SurfaceView surfaceView;

    private ActivityMomoSettingBinding(View rootView, View loadingView, View switchCamera, SurfaceView surfaceView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.switchCamera = switchCamera;
        this.surfaceView = surfaceView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityMomoSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMomoSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attachToParent
        // then adds the root itself and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_momo_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMomoSettingBinding bind(View rootView) {
        // A view whose id is missing from the layout leaves its field null.
        return new ActivityMomoSettingBinding(rootView, rootView.findViewById(R.id.loading_view),
                rootView.findViewById(R.id.switch_camera), rootView.findViewById(R.id.surface_view));
    }
}
