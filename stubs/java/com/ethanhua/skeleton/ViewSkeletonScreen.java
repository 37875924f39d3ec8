// Stand-in for Skeleton's ViewSkeletonScreen (com.ethanhua:skeleton, not served by the registry): puts the skeleton layout in the view's place until hide, without shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps the view for the inflated skeleton in place until hide swaps it back; repeat calls do
 * nothing.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int skeletonResID;
    private View skeletonView;

    ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        skeletonResID = builder.skeletonLayoutResID;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) return;
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(skeletonResID, parent, false);
        int index = parent.indexOfChild(actualView);
        parent.removeView(actualView);
        parent.addView(skeletonView, index, actualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeletonView == null) return;
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeView(skeletonView);
            parent.addView(actualView, index, actualView.getLayoutParams());
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int skeletonLayoutResID;
        /**
         * The flag is stored but never read, so no shimmer plays, unlike the library, which
         * shimmers by default.
         */
        private boolean shimmer = true;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            this.skeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
