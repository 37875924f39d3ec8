/*
 * Covers the first-run consent flow of SplashActivity, with shared preferences cleared so no
 * stored agreement is carried over. openConsent grants the phone-state permission, builds the
 * splash, and expects it to have started ActivityDialogSplash for a result; that dialog is then
 * built from the same intent. answer clicks one of the dialog's buttons and hands the dialog's
 * result code and intent back to the splash by hand, because the two activities are built
 * separately. Agreeing must store key_agree and start LoginActivity; declining must leave it false
 * and finish the splash.
 */
package com.galrilix.meet.mvvm.view.splash;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.galrilix.meet.mvvm.view.login.LoginActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.widget.ActivityDialogSplash;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consent on first run, then the phone-state permission, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedOut() {
        // Clears the default SPUtils store, removing any key_agree left by an earlier test.
        SPUtils.getInstance().clear();
    }

    /**
     * Both fields are set by openConsent and read by answer, so answer must be called after
     * openConsent within the same test.
     */
    private SplashActivity splash;
    private ShadowActivity.IntentForResult consent;

    private ActivityDialogSplash openConsent() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main-thread work the splash posted, which is when it starts the consent dialog.
        ShadowLooper.idleMainLooper();
        consent = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull(consent);
        assertEquals(ActivityDialogSplash.class.getName(), consent.intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityDialogSplash.class, consent.intent).setup().get();
    }

    private void answer(ActivityDialogSplash dialog, int button) {
        dialog.findViewById(button).performClick();
        // The first idle lets the dialog set its result and finish, and the second lets the splash
        // act on the result it has just received.
        ShadowLooper.idleMainLooper();
        shadowOf(splash).receiveResult(consent.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreeingOpensLogin() throws Exception {
        answer(openConsent(), R.id.tvAgree);
        assertTrue(SPUtils.getInstance().getBoolean("key_agree", false));
        Intent next = AppSession.started(LoginActivity.class);
        assertNotNull(next);
    }

    @Test
    public void decliningClosesSplash() {
        answer(openConsent(), R.id.tvDissent);
        assertFalse(SPUtils.getInstance().getBoolean("key_agree", false));
        assertTrue(splash.isFinishing());
    }
}
