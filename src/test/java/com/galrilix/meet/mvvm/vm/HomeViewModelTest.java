/*
 * Checks the home recommend feed against the ServerRule backend. A user signed in with "2" is
 * created first, then a user signed in with "1" loads the feed. Its first page must include the
 * first user and hold only entries with sex "2", and the next page must be empty. The test
 * supplies both LiveData objects, so each wait watches only its own load.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.HomeListBean;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The home recommend feed as HomeFragmentRecommend loads it: the other sex, then the next page. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void recommendShowsOtherSexThenPagesOn() {
        String woman = AppSession.login(server.server, "13900003002", "2");
        // The second login replaces the first, so the feed belongs to the user signed in with "1".
        AppSession.login(server.server, "13900003003", "1");
        HomeViewModel vm = new HomeViewModel((Application) ApplicationProvider.getApplicationContext());
        vm.setRecommendLiveData(new MutableLiveData<>());
        vm.setRecommendMoreLiveData(new MutableLiveData<>());

        // true loads the first page into the recommend LiveData; false below loads the next page
        // into the separate "more" LiveData.
        vm.loadRecommend(true);
        AppSession.await(() -> vm.getRecommendLiveData().getValue() != null);
        List<HomeListBean.Data> first = vm.getRecommendLiveData().getValue();
        assertTrue(first.stream().anyMatch(d -> woman.equals(d.uid)));
        assertTrue(first.stream().allMatch(d -> "2".equals(d.sex)));

        vm.loadRecommend(false);
        AppSession.await(() -> vm.getRecommendMoreLiveData().getValue() != null);
        // The only match was on the first page, so the next page comes back empty rather than
        // null.
        assertTrue(vm.getRecommendMoreLiveData().getValue().isEmpty());
    }
}
