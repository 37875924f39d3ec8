package com.galrilix.meet.mvvm.view.login;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.manager.UserManager;
import com.galrilix.meet.mvvm.view.main.MainActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.mvvm.vm.ImprovePersonalInformationViewModel;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J8: registration step 2; a random nickname from the stand-in, then submit, then home. */
@RunWith(RobolectricTestRunner.class)
public class ImprovePersonalInformationActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void randomNicknameThenSubmitOpensHome() throws Exception {
        AppSession.newUser(server.server, "13500135002");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImprovePersonalInformationActivity.class)
                .putExtra("manDefaultImg", "1");
        ImprovePersonalInformationActivity activity =
                Robolectric.buildActivity(ImprovePersonalInformationActivity.class, intent).setup().get();
        ImprovePersonalInformationViewModel vm = new ViewModelProvider(activity).get(ImprovePersonalInformationViewModel.class);
        AppSession.await(() -> vm.getName().getValue() != null && !vm.getName().getValue().isEmpty());
        vm.submitProfile();
        assertNotNull(AppSession.started(MainActivity.class));
        assertTrue(UserManager.INSTANCE.isLogin());
    }
}
