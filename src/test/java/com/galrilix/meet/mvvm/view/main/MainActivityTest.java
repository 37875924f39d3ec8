package com.galrilix.meet.mvvm.view.main;

import androidx.fragment.app.Fragment;

import com.galrilix.meet.mvvm.view.main.fragment.HomeFragment;
import com.galrilix.meet.mvvm.view.main.fragment.MomentsFragment;
import com.galrilix.meet.mvvm.vm.SignedIn;
import com.galrilix.meet.widget.MainTabView;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J9: the main shell opens on the home tab and switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void opensOnHomeAndSwitchesToMoments() {
        SignedIn.user(server.server, "13900139001", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = find(activity, HomeFragment.class);
        MomentsFragment moments = find(activity, MomentsFragment.class);
        assertNotNull(home);
        assertNotNull(moments);
        assertFalse(home.isHidden());
        assertTrue(moments.isHidden());

        ((MainTabView) activity.findViewById(R.id.mtv_tab)).setChecked(1);
        ShadowLooper.idleMainLooper();
        assertTrue(home.isHidden());
        assertFalse(moments.isHidden());
    }
}
