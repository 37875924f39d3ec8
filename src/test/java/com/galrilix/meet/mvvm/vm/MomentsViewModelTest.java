/*
 * Checks the moments feed against the ServerRule backend. In setup an author and a reader each
 * post one moment, and the view model acts as the reader. loadAuthorMoment reloads the feed and
 * returns the author's moment. The tests cover likes that persist, hiding the author after
 * followUser, the author's like notification, and a list by one user.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.MomentsBean;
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

/** The moments feed (square) as MomentsFragmentRecommend loads it, with like and hide. */
@RunWith(RobolectricTestRunner.class)
public class MomentsViewModelTest {
    @Rule
    public ServerRule server = new ServerRule();

    private String author;
    private MomentsViewModel vm;

    @Before
    public void setUp() {
        // The uid from login identifies the author's moment in the feed.
        author = AppSession.login(server.server, "13700137001", "2");
        AppSession.api().meMomentsSend("hello moments", "", "", "", "", 1).blockingFirst();
        AppSession.login(server.server, "13700137002", "1");
        // The reader posts too, so the per-user list must really filter by uid.
        AppSession.api().meMomentsSend("reader's own", "", "", "", "", 1).blockingFirst();
        vm = new MomentsViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    /**
     * Gives the refresh LiveData a new instance each call, so the wait sees only this load.
     * Returns null when the author's moment is absent.
     */
    private MomentsBean loadAuthorMoment() throws InterruptedException {
        vm.setRefreshMoments(new MutableLiveData<>());
        vm.loadRecommendList(true);
        AppSession.await(() -> vm.getRefreshMoments().getValue() != null);
        List<MomentsBean> list = vm.getRefreshMoments().getValue();
        for (MomentsBean m : list) {
            if (author.equals(m.uid)) {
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
        // The like result holds the liked moment's id, so the wait checks for that exact id.
        AppSession.await(() -> moment.id.equals(vm.getLikeResult().getValue()));
        // A fresh load must show the like as set, proving the server stored it.
        assertEquals("1", loadAuthorMoment().is_fabulous);
    }

    @Test
    public void hiddenUserLeavesFeed() throws Exception {
        vm.followUser(author);
        AppSession.await(() -> vm.getFollowResult().getValue() != null);
        // After followUser on the author, the reloaded feed has no moment with the author's uid.
        assertNull(loadAuthorMoment());
    }

    @Test
    public void authorIsNotifiedOfLike() throws Exception {
        vm.likeMoment(loadAuthorMoment().id);
        AppSession.await(() -> vm.getLikeResult().getValue() != null);
        // Switches to the author, since the notifications belong to the owner of the liked moment.
        AppSession.login(server.server, "13700137001", "2");
        vm.setNotifications(new MutableLiveData<>());
        vm.loadNotifications();
        AppSession.await(() -> vm.getNotifications().getValue() != null);
        // One like gives exactly one notification.
        assertEquals(1, vm.getNotifications().getValue().size());
    }

    @Test
    public void userMomentsHoldOnlyThatUser() throws Exception {
        vm.setRefreshMoments(new MutableLiveData<>());
        vm.loadMomentsByUser(author, true);
        AppSession.await(() -> vm.getRefreshMoments().getValue() != null);
        List<MomentsBean> list = vm.getRefreshMoments().getValue();
        // Both users posted, but only the author's moment comes back.
        assertEquals(1, list.size());
        assertEquals(author, list.get(0).uid);
    }
}
