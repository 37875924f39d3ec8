package com.galrilix.meet.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.manager.UserManager;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** J48 invitations: entering an inviter's code, which then lists the new user as invited; an unknown code is refused. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void inviteCodeLinksTheNewUserToTheInviter() {
        AppSession.login(server.server, "13800000048", "2");
        String code = UserManager.INSTANCE.getUser().my_invite_code;
        String invited = AppSession.login(server.server, "13800000049", "1");
        InvitationCodeViewModel vm = new InvitationCodeViewModel(ApplicationProvider.getApplicationContext());
        vm.setCodeResult(new MutableLiveData<>());
        vm.submitInvitationCode(code);
        AppSession.await(() -> vm.getCodeResult().getValue() != null);
        assertEquals("1", vm.getCodeResult().getValue());

        AppSession.login(server.server, "13800000048", "2");
        BenifitViewModel benefit = new BenifitViewModel(ApplicationProvider.getApplicationContext());
        benefit.fetchInviteDetail();
        AppSession.await(() -> benefit.getInviteDetail().getValue() != null);
        assertEquals(invited, benefit.getInviteDetail().getValue().user_list.get(0).uid);
    }

    @Test
    public void unknownInviteCodeIsRefused() {
        AppSession.login(server.server, "13800000050", "1");
        InvitationCodeViewModel vm = new InvitationCodeViewModel(ApplicationProvider.getApplicationContext());
        vm.setCodeResult(new MutableLiveData<>());
        vm.submitInvitationCode("ZZZZZZ");
        AppSession.await(() -> vm.mNetObserver.getValue() != null && vm.mNetObserver.getValue().state == 1);
        assertNull(vm.getCodeResult().getValue());
        assertEquals("邀请码不存在", vm.mNetObserver.getValue().errorMessage);
    }
}
