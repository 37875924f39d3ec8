// Stand-in for Skeleton's SkeletonScreen (com.ethanhua:skeleton, not served by the registry).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
