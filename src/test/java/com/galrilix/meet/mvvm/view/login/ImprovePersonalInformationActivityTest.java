/*
 * Drives the profile step of registration. A new user is created on the server, and the activity
 * starts with a default-image extra. The test waits until the nickname box is filled, replaces the
 * text and confirms. It then checks that home was started and that UserManager holds a signed-in
 * user with the typed nickname.
 */
package com.galrilix.meet.mvvm.view.login;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.manager.UserManager;
import com.galrilix.meet.mvvm.view.main.MainActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Registration step 2; the stand-in's random nickname shows in the input, the user types another, confirms, and home opens with it. */
@RunWith(RobolectricTestRunner.class)
public class ImprovePersonalInformationActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void typedNicknameIsRegisteredAndHomeOpens() throws Exception {
        AppSession.newUser(server.server, "13500135002");
        // manDefaultImg is the extra the sex step passes on. Here it carries 1, while a woman's
        // choice sends 2.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImprovePersonalInformationActivity.class)
                .putExtra("manDefaultImg", "1");
        ImprovePersonalInformationActivity activity =
                Robolectric.buildActivity(ImprovePersonalInformationActivity.class, intent).setup().get();
        EditText nickname = activity.findViewById(R.id.et_nick);
        // The nickname box fills asynchronously. Typing before it fills risks the fetched name
        // replacing the typed one, so the test waits for non-empty text.
        AppSession.await(() -> nickname.length() > 0);
        nickname.setText("晚风");
        // No wait follows this click, so registration, sign-in and the start of MainActivity must
        // all be done by the time the asserts run.
        activity.findViewById(R.id.tv_btn).performClick();
        assertNotNull(AppSession.started(MainActivity.class));
        assertTrue(UserManager.INSTANCE.isLogin());
        // The stored user carries the typed nickname, not the one that was filled in first.
        assertEquals("晚风", UserManager.INSTANCE.getUser().nickname);
    }
}
