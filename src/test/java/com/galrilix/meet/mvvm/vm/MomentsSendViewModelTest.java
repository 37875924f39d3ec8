package com.galrilix.meet.mvvm.vm;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J20: posting a text moment as MomentSendActivity does. */
@RunWith(RobolectricTestRunner.class)
public class MomentsSendViewModelTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void textMomentIsPosted() throws Exception {
        AppSession.login(server.server, "13300133001", "2");
        MomentsSendViewModel vm = new MomentsSendViewModel((Application) ApplicationProvider.getApplicationContext());
        vm.setTextContent("first post");
        vm.submit();
        AppSession.await(() -> vm.getMomentsResult().getValue() != null);
        assertEquals("first post", vm.getMomentsResult().getValue().title);
    }

    @Test
    public void emptyMomentIsNotSent() throws Exception {
        AppSession.login(server.server, "13300133002", "2");
        MomentsSendViewModel vm = new MomentsSendViewModel((Application) ApplicationProvider.getApplicationContext());
        vm.submit();
        Thread.sleep(500);
        assertNull(vm.getMomentsResult().getValue());
        assertTrue(AppSession.api().momentsList("1", "", "", "0", "1", "").blockingFirst().body().data.list.isEmpty());
    }
}
