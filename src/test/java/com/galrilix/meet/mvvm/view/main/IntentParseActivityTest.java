/*
 * Checks deep links end to end. open builds a browsable VIEW intent, asserts that the package
 * manager resolves it to IntentParseActivity, and runs that activity with it. The shadow
 * registered in @Config makes multi-activity starts visible to AppSession.started. Preferences are
 * cleared before each test, so the first test runs signed out, while the second logs in first and
 * looks for the link's liveId on the splash intent.
 */
package com.galrilix.meet.mvvm.view.main;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPUtils;
import com.evtevex.utils.bean.ShareDataEntity;
import com.galrilix.meet.mvvm.view.login.LoginActivity;
import com.galrilix.meet.mvvm.view.splash.SplashActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Deep links resolve to IntentParseActivity; signed out they go to login, signed in on a cold start through splash with the link's data. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IntentParseActivityTest.ShadowStartActivities.class)
public class IntentParseActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Robolectric records execStartActivities but not execStartActivitiesAsUser, where TaskStackBuilder.startActivities goes. */
    @Implements(Instrumentation.class)
    public static class ShadowStartActivities extends ShadowInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder thread, IBinder token, Activity target, Intent[] intents, Bundle options, int userId) {
            // Forwarding to execStartActivities lets Robolectric record each intent as an ordinary
            // start. The user id is dropped.
            realObject.execStartActivities(who, thread, token, target, intents, options);
            return 0;
        }
    }

    @Before
    public void signedOut() {
        SPUtils.getInstance().clear();
    }

    /** The link goes where the package manager resolves it, as a browser's VIEW intent would. */
    private static void open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY matches only activities whose filter lists the DEFAULT category, as a
        // browser's launch would need.
        ResolveInfo target = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        // A failure here means the manifest does not route this link to IntentParseActivity,
        // whatever that activity would do.
        assertEquals(IntentParseActivity.class.getName(), target.activityInfo.name);
        // The activity runs with the link intent directly, and whatever it starts next is recorded
        // for the asserts.
        Robolectric.buildActivity(IntentParseActivity.class, view).setup();
    }

    @Test
    public void signedOutLinkOpensLogin() {
        // Signed out, this link to MainActivity leads to login instead of its target.
        open("yffs://meet.com/YFFS/MainActivity?p=11");
        assertNotNull(AppSession.started(LoginActivity.class));
    }

    @Test
    public void signedInColdStartCarriesLiveId() {
        AppSession.login(server.server, "13900003004", "1");
        // liveId arrives as text in the query and must come through as the long 42.
        open("yffs://radio?liveId=42");
        Intent splash = AppSession.started(SplashActivity.class);
        assertNotNull(splash);
        // The link's data travels on the splash intent as a bundle extra named data, with a
        // ShareDataEntity stored under shareData.
        ShareDataEntity data = (ShareDataEntity) splash.getBundleExtra("data").getSerializable("shareData");
        assertEquals(42L, data.liveId);
    }
}
