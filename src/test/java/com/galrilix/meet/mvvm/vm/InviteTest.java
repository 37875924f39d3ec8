/*
 * Checks invite codes against the ServerRule backend. A second user enters the first user's code,
 * which must answer "1". The inviter then opens InviteDetailActivity, sees the new user listed
 * first, and opens the detail list through a dialog. An unknown code leaves the result empty and
 * reports an error through mNetObserver.
 */
package com.galrilix.meet.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.manager.UserManager;
import com.galrilix.meet.mvvm.view.main.per.InviteDetailActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Invitations: entering an inviter's code, which then lists the new user as invited on the invite screen, whose detail list for that user loads; an unknown code is refused. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void inviteCodeLinksTheNewUserToTheInviter() {
        AppSession.login(server.server, "13800000048", "2");
        // The code is read from the inviter's own profile while the inviter is still signed in,
        // before the account switch.
        String code = UserManager.INSTANCE.getUser().my_invite_code;
        String invited = AppSession.login(server.server, "13800000049", "1");
        InvitationCodeViewModel vm = new InvitationCodeViewModel(ApplicationProvider.getApplicationContext());
        vm.setCodeResult(new MutableLiveData<>());
        // Submitted while signed in as the new user, so the server links the new user to the
        // code's owner.
        vm.submitInvitationCode(code);
        AppSession.await(() -> vm.getCodeResult().getValue() != null);
        assertEquals("1", vm.getCodeResult().getValue());

        // Signs the inviter back in, so the invite screen loads the inviter's list.
        AppSession.login(server.server, "13800000048", "2");
        InviteDetailActivity screen = Robolectric.buildActivity(InviteDetailActivity.class).setup().get();
        // The screen's ViewModelProvider gives the activity-scoped instance, so the wait watches
        // the data the screen loads on setup.
        BenifitViewModel benefit = new ViewModelProvider(screen).get(BenifitViewModel.class);
        AppSession.await(() -> benefit.getInviteDetail().getValue() != null);
        assertEquals(invited, benefit.getInviteDetail().getValue().user_list.get(0).uid);
        // The click opens a dialog, and submitting it puts the detail list into fl_container. That
        // fragment keeps its own BenifitViewModel, so it is fetched from the fragment.
        screen.findViewById(R.id.tv_044).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        BenifitViewModel list = new ViewModelProvider(screen.getSupportFragmentManager().findFragmentById(R.id.fl_container)).get(BenifitViewModel.class);
        // The test passes once that fragment's full list has loaded.
        AppSession.await(() -> list.getInviteListAll().getValue() != null);
    }

    @Test
    public void unknownInviteCodeIsRefused() {
        AppSession.login(server.server, "13800000050", "1");
        InvitationCodeViewModel vm = new InvitationCodeViewModel(ApplicationProvider.getApplicationContext());
        vm.setCodeResult(new MutableLiveData<>());
        vm.submitInvitationCode("ZZZZZZ");
        // Waits for state 1, the state that carries the error message checked below.
        AppSession.await(() -> vm.mNetObserver.getValue() != null && vm.mNetObserver.getValue().state == 1);
        // A refused code never sets the result, so it stays null.
        assertNull(vm.getCodeResult().getValue());
        assertEquals("邀请码不存在", vm.mNetObserver.getValue().errorMessage);
    }
}
