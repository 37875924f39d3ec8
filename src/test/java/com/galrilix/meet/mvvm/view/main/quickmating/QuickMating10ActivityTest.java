/*
 * Exercises the audio speed-match page end to end. start() opens the page with speedType 1, waits
 * for the idle start label, taps it, and waits until the label reads cancel, meaning a search is
 * running. The first test puts a woman into the match pool through the API, then signs in as a
 * man, grants audio and camera permissions, and brings up MainActivity so the socket is bound
 * before matching begins; the page is then expected to close and a recharge dialog to appear. The
 * second test runs with nobody waiting and moves the main looper past the countdown to get the
 * no-match toast.
 */
package com.galrilix.meet.mvvm.view.main.quickmating;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrilix.meet.mvvm.view.main.MainActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Audio speed match: a man is matched with a waiting woman and is offered a recharge without coins; alone, the countdown ends in "no match". */
@RunWith(RobolectricTestRunner.class)
public class QuickMating10ActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The application context serves both the intent that opens the page and the shadow that
     * grants permissions.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Opens the audio speed match page as the home header does and taps start once it can. */
    private QuickMating10Activity start() {
        Intent intent = new Intent(app, QuickMating10Activity.class).putExtra("speedType", 1);
        QuickMating10Activity page = Robolectric.buildActivity(QuickMating10Activity.class, intent).setup().get();
        TextView button = page.findViewById(R.id.tv_speed_btn);
        // The button is tapped only after it shows the idle start text, and its change to the
        // cancel text confirms that the search really began.
        AppSession.await(() -> "点击开始".contentEquals(button.getText()));
        button.performClick();
        AppSession.await(() -> "取消".contentEquals(button.getText()));
        return page;
    }

    @Test
    public void manWithoutCoinsIsMatchedWithAWaitingWomanAndOfferedARecharge() {
        AppSession.login(server.server, "13900007002", "2");
        // blockingFirst makes the woman's entry synchronous, so a waiting partner exists before
        // the account switches to the man.
        AppSession.api().qucikMatingEnter(1).blockingFirst();
        AppSession.login(server.server, "13900007003", "1");
        // Permissions are granted on the application shadow before any screen is built, so both
        // the main screen and the match page see them.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Robolectric.buildActivity(MainActivity.class).setup();
        AppSession.await(() -> ShadowDialog.getLatestDialog() != null); // the socket is bound: the one-key greeting came
        QuickMating10Activity page = start();
        // A successful match shows up as the page finishing; the recharge prompt is looked for
        // only after that.
        AppSession.await(page::isFinishing);
        AppSession.await(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the prompt is asked for 300 ms after the coins come short
            return ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement) != null; // the recharge dialog
        });
    }

    @Test
    public void manAloneGetsNoMatchWhenTheCountdownEnds() {
        AppSession.login(server.server, "13900007001", "1");
        TextView button = start().findViewById(R.id.tv_speed_btn);
        // Moving the main looper forward by 60 seconds runs the match countdown to its end without
        // real waiting.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        AppSession.await(() -> "点击开始".contentEquals(button.getText()));
        assertEquals("未匹配到对的人", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
