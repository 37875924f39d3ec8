/*
 * Posts a moment through the API as one account, then signs in as another and drives
 * DynamicDetailViewModel against that post. The detail load must return the posted title. A
 * comment the second account adds must then appear when the comment list is reloaded. Each step is
 * asynchronous and is awaited by polling the view model's LiveData for a value.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.CommentBean;
import com.evtevex.utils.bean.MomentsBean;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A moment's detail, then a comment that shows in its comment list. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailViewModelTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void detailThenCommentShowsInList() throws Exception {
        String author = AppSession.login(server.server, "13200132001", "2");
        // blockingFirst makes the post synchronous, so its id is known before the account switch.
        MomentsBean posted = AppSession.api().meMomentsSend("detail me", "", "", "", "", 1).blockingFirst().data;
        AppSession.login(server.server, "13200132002", "1");
        DynamicDetailViewModel vm = new DynamicDetailViewModel((Application) ApplicationProvider.getApplicationContext());

        vm.detail(posted.id);
        AppSession.await(() -> vm.getMomentDetail().getValue() != null);
        assertEquals("detail me", vm.getMomentDetail().getValue().title);

        // The author's uid is passed along with the text as the comment's target.
        vm.addComment(posted.id, author, "nice");
        AppSession.await(() -> vm.getCommentList().getValue() != null && !vm.getCommentList().getValue().isEmpty());
        // The list is cleared so the await waits for the reloaded comments, not the list the add
        // already produced.
        vm.getCommentList().setValue(null);
        vm.reloadComments(posted.id);
        AppSession.await(() -> vm.getCommentList().getValue() != null);
        List<CommentBean> comments = vm.getCommentList().getValue();
        // Exactly one comment must exist, and its center field holds the text that was sent.
        assertEquals(1, comments.size());
        assertEquals("nice", comments.get(0).center);
    }
}
