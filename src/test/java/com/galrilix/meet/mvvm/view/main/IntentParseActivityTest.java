package com.galrilix.meet.mvvm.view.main;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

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

/** J2: deep links; signed out they go to login, signed in on a cold start through splash with the link's data. */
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
            realObject.execStartActivities(who, thread, token, target, intents, options);
            return 0;
        }
    }

    @Before
    public void signedOut() {
        SPUtils.getInstance().clear();
    }

    private static void open(String link) {
        Robolectric.buildActivity(IntentParseActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    }

    @Test
    public void signedOutLinkOpensLogin() {
        open("yffs://meet.com/YFFS/MainActivity?p=11");
        assertNotNull(AppSession.started(LoginActivity.class));
    }

    @Test
    public void signedInColdStartCarriesLiveId() {
        AppSession.login(server.server, "13900003004", "1");
        open("yffs://radio?liveId=42");
        Intent splash = AppSession.started(SplashActivity.class);
        assertNotNull(splash);
        ShareDataEntity data = (ShareDataEntity) splash.getBundleExtra("data").getSerializable("shareData");
        assertEquals(42L, data.liveId);
    }
}
