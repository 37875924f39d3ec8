package com.galrilix.meet.mvvm.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.UserLogin;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J10: the home recommend feed as HomeFragmentRecommend loads it, page by page. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void recommendShowsOtherSexThenPagesOn() throws Exception {
        UserLogin woman = SignedIn.user(server.server, "13600136001", "2");
        SignedIn.user(server.server, "13600136002", "1");
        HomeViewModel vm = new HomeViewModel((Application) ApplicationProvider.getApplicationContext());
        vm.setRecommendLiveData(new MutableLiveData<>());
        vm.setRecommendMoreLiveData(new MutableLiveData<>());

        vm.loadRecommend(true);
        assertTrue(Await.until(() -> vm.getRecommendLiveData().getValue() != null));
        var first = vm.getRecommendLiveData().getValue();
        assertEquals(1, first.size());
        assertEquals(woman.uid, first.get(0).uid);

        vm.loadRecommend(false);
        assertTrue(Await.until(() -> vm.getRecommendMoreLiveData().getValue() != null));
        assertTrue(vm.getRecommendMoreLiveData().getValue().isEmpty());
    }
}
