/*
 * Checks moment posting against the ServerRule backend. One test types text into
 * MomentSendActivity and clicks publish. It then checks that the screen finishes with the posted
 * moment in its result intent and that the server's moment list now starts with that post. The
 * other test calls submit with no content and checks that nothing is set or stored.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.MomentsBean;
import com.galrilix.meet.mvvm.view.main.moments.MomentSendActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a text moment from MomentSendActivity's publish button. */
@RunWith(RobolectricTestRunner.class)
public class MomentsSendViewModelTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void textMomentIsPostedFromThePublishButton() throws Exception {
        AppSession.login(server.server, "13300133001", "2");
        MomentSendActivity screen = Robolectric.buildActivity(MomentSendActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etContent)).setText("first post");
        // tv_title_ok is the publish button; clicking it runs the real submit path.
        screen.findViewById(R.id.tv_title_ok).performClick();
        // The screen finishes only after posting, so once it is finishing its result intent is
        // set.
        AppSession.await(screen::isFinishing);
        MomentsBean posted = shadowOf(screen).getResultIntent().getParcelableExtra("moment");
        assertEquals("first post", posted.title);
        // Reads the list straight from the API, confirming the post reached the server and not
        // just the result intent.
        assertEquals("first post", AppSession.api().momentsList("1", "", "", "0", "1", "").blockingFirst().body().data.list.get(0).title);
    }

    @Test
    public void emptyMomentIsNotSent() throws Exception {
        AppSession.login(server.server, "13300133002", "2");
        MomentsSendViewModel vm = new MomentsSendViewModel((Application) ApplicationProvider.getApplicationContext());
        vm.submit();
        // There is no event to wait for when nothing is sent, so a fixed pause gives any request
        // time to land before checking.
        Thread.sleep(500);
        assertNull(vm.getMomentsResult().getValue());
        assertTrue(AppSession.api().momentsList("1", "", "", "0", "1", "").blockingFirst().body().data.list.isEmpty());
    }
}
