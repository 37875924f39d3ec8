/*
 * Opens AwardActivity on a relative page as a signed-in user, then reads its web_view through
 * Robolectric's shadow: the URL loaded and the object registered as android. The bridge's methods
 * are called by reflection, so only their names, requestUid and requestToken, are needed, not the
 * bridge's type.
 */
package com.galrilix.meet.mvvm.view.main.per;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.ApiURL;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Award page: a relative page opens on the app's host and its bridge answers with the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AwardActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void pageOpensOnTheHostAndItsBridgeKnowsTheUser() throws Exception {
        String uid = AppSession.login(server.server, "13900006050", "1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AwardActivity.class).putExtra("url", "award/index.html");
        WebView web = Robolectric.buildActivity(AwardActivity.class, intent).setup().get().findViewById(R.id.web_view);
        // This page joins the path to getBaseFmUrl(false), not to the H5 base that WebH5Activity
        // uses.
        assertEquals(ApiURL.Companion.getBaseFmUrl(false) + "award/index.html", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // getMethod finds only public methods, so requestUid and requestToken must be public and
        // take no parameters. Each answers from the current session.
        assertEquals(uid, bridge.getClass().getMethod("requestUid").invoke(bridge));
        // The expected token is the one UserManager holds after the login above.
        assertEquals(UserManager.INSTANCE.getUser().token, bridge.getClass().getMethod("requestToken").invoke(bridge));
    }
}
