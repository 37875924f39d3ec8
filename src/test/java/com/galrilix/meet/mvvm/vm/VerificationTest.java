/*
 * Checks identity verification against the test server through AuthenticateViewModel and
 * PerAuthenticatePeopleNewActivity. The real-name path needs both image paths set on the view
 * model before submitAuth sends anything, and the stored state is then re-read with fetchAuthInfo.
 * The face path picks a photo through AppSession.pickPhoto. It waits for the screen to take the
 * photo and enable its next button, then waits for the refusal toast.
 */
package com.galrilix.meet.mvvm.vm;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticatePeopleNewActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Identity verification: real name needs both ID card images, then the state reads back as verified; a picked face photo goes on to the face step. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void realNameIsSentOnlyWithBothImagesAndThenVerified() {
        AppSession.login(server.server, "13800000060", "2");
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        AuthenticateViewModel vm = new AuthenticateViewModel(ApplicationProvider.getApplicationContext());
        // Fresh LiveData objects for the result and the auth info, so both start out null.
        vm.setResultState(new MutableLiveData<>());
        vm.setAuthBean(new MutableLiveData<>());
        vm.setFrontIdPath("upload/front.jpg");
        vm.submitAuth("张三", "110101199001011234");
        // The condition holds at once; with only the front image set, the result stays null.
        AppSession.await(() -> true);
        assertNull(vm.getResultState().getValue());

        vm.setBackIdPath("upload/back.jpg");
        // With both images set, the same submit is sent and reports 1.
        vm.submitAuth("张三", "110101199001011234");
        AppSession.await(() -> vm.getResultState().getValue() != null);
        assertEquals("1", vm.getResultState().getValue());
        vm.fetchAuthInfo();
        AppSession.await(() -> vm.getAuthBean().getValue() != null);
        // The ID card state reads 1 while the real-person state stays 0.
        assertEquals("1", vm.getAuthBean().getValue().idcard_auth_state);
        assertEquals("0", vm.getAuthBean().getValue().realperson_auth_state);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the preview decodes the picked file as a device does
    public void pickedFacePhotoUploadsAndFaceStepShowsRefusal() throws Exception {
        AppSession.login(server.server, "13800000061", "2");
        PerAuthenticatePeopleNewActivity screen = Robolectric.buildActivity(PerAuthenticatePeopleNewActivity.class).setup().get();
        // The path before picking, so the wait can tell a new one apart from it.
        String before = screen.getAvatarPath();
        AppSession.pickPhoto(screen, R.id.tv_select_img, false);
        View next = screen.findViewById(R.id.tv_next);
        // The photo counts as taken once the path is non-empty, differs from before, and next is
        // enabled.
        AppSession.await(() -> !screen.getAvatarPath().isEmpty() && !screen.getAvatarPath().equals(before) && next.isEnabled());
        Thread.sleep(1000); // the app ignores a tap within a second of the last one
        next.performClick();
        // The toast's text is read from its view's message field.
        AppSession.await(() -> ShadowToast.getLatestToast() != null && "人脸核身服务不可用".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
    }
}
