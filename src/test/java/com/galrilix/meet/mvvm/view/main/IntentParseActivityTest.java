package com.galrilix.meet.mvvm.view.main;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.galrilix.meet.mvvm.view.login.LoginActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/** J2: a deep link opened signed out goes to login. */
@RunWith(RobolectricTestRunner.class)
public class IntentParseActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedOut() {
        SPUtils.getInstance().clear();
    }

    private static void open(String link) {
        Robolectric.buildActivity(IntentParseActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    }

    @Test
    public void signedOutLinkOpensLogin() throws Exception {
        open("yffs://meet.com/YFFS/MainActivity?p=11");
        assertNotNull(AppSession.started(LoginActivity.class));
    }
}
