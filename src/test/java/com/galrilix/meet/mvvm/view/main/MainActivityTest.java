package com.galrilix.meet.mvvm.view.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtevex.utils.bean.HomeListBean;
import com.galrilix.meet.mvvm.view.main.fragment.HomeFragment;
import com.galrilix.meet.mvvm.view.main.fragment.HomeFragmentRecommend;
import com.galrilix.meet.mvvm.view.main.fragment.MomentsFragment;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.widget.MainTabView;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J9/J10: signed in, the main shell opens on the home tab with the recommended users and their ages, and switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void opensOnHomeWithRecommendedUsersAndSwitchesTabs() {
        AppSession.login(server.server, "13900003001", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = find(activity.getSupportFragmentManager().getFragments(), HomeFragment.class);
        MomentsFragment moments = find(activity.getSupportFragmentManager().getFragments(), MomentsFragment.class);
        assertNotNull(home);
        assertNotNull(moments);
        assertFalse(home.isHidden());
        assertTrue(moments.isHidden());

        HomeFragmentRecommend recommend = find(activity.getSupportFragmentManager().getFragments(), HomeFragmentRecommend.class);
        RecyclerView list = recommend.requireView().findViewById(R.id.rv_list);
        AppSession.await(() -> list.getAdapter().getItemCount() > 0);
        List<?> users = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertTrue(users.stream().allMatch(d -> "2".equals(((HomeListBean.Data) d).sex)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        TextView age = null;
        for (int i = 0; i < list.getChildCount() && age == null; i++) age = list.getChildAt(i).findViewById(R.id.tv_age);
        assertTrue(age.getText().toString(), age.getText().toString().matches("\\d{1,2}岁"));

        ((MainTabView) activity.findViewById(R.id.mtv_tab)).setChecked(1);
        ShadowLooper.idleMainLooper();
        assertTrue(home.isHidden());
        assertFalse(moments.isHidden());
    }
}
