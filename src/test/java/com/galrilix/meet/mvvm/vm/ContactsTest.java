package com.galrilix.meet.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.net.NetCommon;
import com.galrilix.meet.mvvm.model.UserDetailInfoModel;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** J24 view a profile, J25 follow and unfollow, J31 the follow list, J37 visitors. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void followedUserIsListedUntilUnfollowed() {
        AppSession.login(server.server, "13800000025", "1");
        List<Object> results = new ArrayList<>();
        NetCommon.INSTANCE.follow("100001", results::add);
        AppSession.await(() -> results.size() == 1);
        ImViewModelFollow vm = new ImViewModelFollow(ApplicationProvider.getApplicationContext());
        vm.setFollowRefresh(new MutableLiveData<>());
        vm.loadFollows(true);
        AppSession.await(() -> vm.getFollowRefresh().getValue() != null);
        assertEquals("100001", vm.getFollowRefresh().getValue().get(0).uid);

        NetCommon.INSTANCE.unfollow("100001", results::add);
        AppSession.await(() -> results.size() == 2);
        assertEquals("[1, 1]", results.toString());
        vm.getFollowRefresh().setValue(null);
        vm.loadFollows(true);
        AppSession.await(() -> vm.getFollowRefresh().getValue() != null);
        assertEquals(0, vm.getFollowRefresh().getValue().size());
        assertEquals(4, vm.mNetObserver.getValue().state);
    }

    @Test
    public void unverifiedWomanCannotFollowAndFollowingNobodyFails() {
        AppSession.login(server.server, "13800000026", "2");
        List<Object> results = new ArrayList<>();
        NetCommon.INSTANCE.follow("100004", results::add);
        AppSession.login(server.server, "13800000027", "1");
        NetCommon.INSTANCE.follow("999999", results::add);
        AppSession.await(() -> results.size() == 2);
        assertEquals("[, -1]", results.toString());
    }

    @Test
    public void viewingAProfileLeavesAVisit() {
        String her = AppSession.login(server.server, "13800000037", "2");
        String me = AppSession.login(server.server, "13800000038", "1");
        UserDetailInfoModel profile = new UserDetailInfoModel(ApplicationProvider.getApplicationContext());
        profile.loadUserInfo(her);
        AppSession.await(() -> profile.getUserInfoLiveData().getValue() != null);
        assertEquals("用户0037", profile.getUserInfoLiveData().getValue().data.nickname);

        AppSession.login(server.server, "13800000037", "2");
        VisitorViewModel vm = new VisitorViewModel(ApplicationProvider.getApplicationContext());
        vm.requestData(false);
        AppSession.await(() -> vm.getListLiveData().getValue() != null);
        assertEquals("1", vm.getCountLiveData().getValue());
        assertEquals(me, vm.getListLiveData().getValue().get(0).uid);
    }
}
