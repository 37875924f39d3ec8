/*
 * Keeps the title transparency of a user detail screen in step with how far its collapsing app bar
 * has scrolled.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.info;

import com.google.android.material.appbar.AppBarLayout;
import com.galrilix.meet.mvvm.view.main.user_detail.aishang.UserDetailFragment;

public class IAppBarLayout1 implements  AppBarLayout.OnOffsetChangedListener{

    UserDetailFragment fragment;
    public IAppBarLayout1(UserDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Passes the part of the bar still on screen, for example height 600 at offset -200 gives
        // 400.
        fragment.updateTitleAlpha(appBarLayout.getHeight() - Math.abs(verticalOffset));
    }
}
