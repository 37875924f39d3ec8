/*
 * Checks that a like reaches the liked user's list, using the server the rule runs. While he is
 * the signed-in user, a like is sent to her uid. The session then switches back to her and her
 * list is read. Both calls answer through callbacks, so each result is put into a list, and
 * AppSession.await polls that list before the next step runs.
 */
package com.evtevex.utils.model;

import com.evtevex.utils.bean.LikeMeBean;
import com.evtevex.utils.bean.LikeResultBean;
import com.evtevex.utils.listener.ModelListenerImpl;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Who likes me: a like given on the slide cards shows in the liked user's list. */
@RunWith(RobolectricTestRunner.class)
public class LikeMeTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void likeShowsInTheLikedUsersList() {
        String her = AppSession.login(server.server, "13900006038", "2");
        // Because he logs in last, he is the current session that sends the like.
        String him = AppSession.login(server.server, "13900006039", "1");
        List<Object> liked = new ArrayList<>();
        // The callback runs later, so its bean is collected in liked and the test waits on that
        // list rather than on the call returning.
        CardModel.INSTANCE.likeOrNo(her, 1, new ModelListenerImpl<LikeResultBean>() {
            @Override
            public void onSuccess(LikeResultBean bean) {
                liked.add(bean);
            }
        });
        AppSession.await(() -> !liked.isEmpty());

        // likeMeList takes no uid, so it reads the signed-in user's list. Logging her in again
        // makes her that user.
        AppSession.login(server.server, "13900006038", "2");
        List<List<LikeMeBean>> pages = new ArrayList<>();
        CardModel.INSTANCE.likeMeList(1, new ModelListenerImpl<List<LikeMeBean>>() {
            @Override
            public void onSuccess(List<LikeMeBean> list) {
                pages.add(list);
            }
        });
        AppSession.await(() -> !pages.isEmpty());
        // Page 1 holds exactly one entry, his like, and no other.
        assertEquals(1, pages.get(0).size());
        // The entry's to_uid carries his uid, the sender of the like.
        assertEquals(him, pages.get(0).get(0).to_uid);
        // The nickname is 用户 followed by the last four digits of his phone, so 13900006039 gives
        // 用户6039.
        assertEquals("用户6039", pages.get(0).get(0).to_nickname);
    }
}
