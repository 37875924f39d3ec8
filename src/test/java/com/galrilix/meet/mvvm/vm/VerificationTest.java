package com.galrilix.meet.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** J60 identity verification: real name needs both ID card images, then the state reads back as verified. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void realNameIsSentOnlyWithBothImagesAndThenVerified() {
        AppSession.login(server.server, "13800000060", "2");
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        AuthenticateViewModel vm = new AuthenticateViewModel(ApplicationProvider.getApplicationContext());
        vm.setResultState(new MutableLiveData<>());
        vm.setAuthBean(new MutableLiveData<>());
        vm.setFrontIdPath("upload/front.jpg");
        vm.submitAuth("张三", "110101199001011234");
        AppSession.await(() -> true);
        assertNull(vm.getResultState().getValue());

        vm.setBackIdPath("upload/back.jpg");
        vm.submitAuth("张三", "110101199001011234");
        AppSession.await(() -> vm.getResultState().getValue() != null);
        assertEquals("1", vm.getResultState().getValue());
        vm.fetchAuthInfo();
        AppSession.await(() -> vm.getAuthBean().getValue() != null);
        assertEquals("1", vm.getAuthBean().getValue().idcard_auth_state);
        assertEquals("0", vm.getAuthBean().getValue().realperson_auth_state);
    }
}
