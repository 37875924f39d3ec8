package com.galrilix.meet.mvvm.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.MomentsBean;
import com.evtevex.utils.bean.UserLogin;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J19: the moments feed (square) as MomentsFragmentRecommend loads it, with like and hide. */
@RunWith(RobolectricTestRunner.class)
public class MomentsViewModelTest {
    @Rule
    public ServerRule server = new ServerRule();

    private UserLogin author;
    private MomentsViewModel vm;

    @Before
    public void setUp() {
        author = SignedIn.user(server.server, "13700137001", "2");
        SignedIn.api().meMomentsSend("hello moments", "", "", "", "", 1).blockingFirst();
        SignedIn.user(server.server, "13700137002", "1");
        SignedIn.api().meMomentsSend("reader's own", "", "", "", "", 1).blockingFirst();
        vm = new MomentsViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    private MomentsBean loadAuthorMoment() throws InterruptedException {
        vm.setRefreshMoments(new MutableLiveData<>());
        vm.loadRecommendList(true);
        assertTrue(Await.until(() -> vm.getRefreshMoments().getValue() != null));
        List<MomentsBean> list = vm.getRefreshMoments().getValue();
        for (MomentsBean m : list) {
            if (author.uid.equals(m.uid)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void feedShowsMomentAndLikeSticks() throws Exception {
        MomentsBean moment = loadAuthorMoment();
        assertNotNull(moment);
        assertEquals("hello moments", moment.title);
        vm.likeMoment(moment.id);
        assertTrue(Await.until(() -> moment.id.equals(vm.getLikeResult().getValue())));
        assertEquals("1", loadAuthorMoment().is_fabulous);
    }

    @Test
    public void hiddenUserLeavesFeed() throws Exception {
        vm.followUser(author.uid);
        assertTrue(Await.until(() -> vm.getFollowResult().getValue() != null));
        assertNull(loadAuthorMoment());
    }

    @Test
    public void authorIsNotifiedOfLike() throws Exception {
        vm.likeMoment(loadAuthorMoment().id);
        assertTrue(Await.until(() -> vm.getLikeResult().getValue() != null));
        SignedIn.user(server.server, "13700137001", "2");
        vm.setNotifications(new MutableLiveData<>());
        vm.loadNotifications();
        assertTrue(Await.until(() -> vm.getNotifications().getValue() != null));
        assertEquals(1, vm.getNotifications().getValue().size());
    }

    @Test
    public void userMomentsHoldOnlyThatUser() throws Exception {
        vm.setRefreshMoments(new MutableLiveData<>());
        vm.loadMomentsByUser(author.uid, true);
        assertTrue(Await.until(() -> vm.getRefreshMoments().getValue() != null));
        List<MomentsBean> list = vm.getRefreshMoments().getValue();
        assertEquals(1, list.size());
        assertEquals(author.uid, list.get(0).uid);
    }
}
