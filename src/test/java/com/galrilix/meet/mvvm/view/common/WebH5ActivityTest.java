/*
 * Opens WebH5Activity on a relative page and drives its JavaScript bridge directly, without
 * running any page script. The url extra gives the path, and the WebView is found inside the
 * ctl_h5 container. Robolectric's shadow then exposes the URL that was loaded and the object
 * registered under the name android.
 */
package com.galrilix.meet.mvvm.view.common;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.net.ApiURL;
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticateActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import web.bridge.WebJsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web page bridge: the page gets the signed-in user and its calls open the app's screens and close the page. */
@RunWith(RobolectricTestRunner.class)
public class WebH5ActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void bridgeAnswersThePageAndItsCallsReachTheApp() {
        String uid = AppSession.login(server.server, "13900006044", "1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebH5Activity.class).putExtra("url", "app/help/index.html");
        // setup takes the activity through create, start and resume, so the WebView has loaded its
        // page before the asserts run.
        WebH5Activity page = Robolectric.buildActivity(WebH5Activity.class, intent).setup().get();
        // The WebView is taken as child 0 of ctl_h5, so any other view placed first in that
        // container makes this cast throw.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.ctl_h5)).getChildAt(0);
        // The relative url extra is appended straight after getBaseH5Url(false), with nothing
        // added in between.
        assertEquals(ApiURL.Companion.getBaseH5Url(false) + "app/help/index.html", shadowOf(web).getLastLoadedUrl());
        WebJsBridge bridge = (WebJsBridge) shadowOf(web).getJavascriptInterface("android");
        // requestUid answers with the uid that the last login made current.
        assertEquals(uid, bridge.requestUid());
        // The bridge call starts the authentication screen, and AppSession.started must then find
        // a recorded intent for it.
        bridge.jsCall2Auth();
        assertNotNull(AppSession.started(PerAuthenticateActivity.class));
        // jsCall2Back finishes the activity, which isFinishing then reports as true.
        bridge.jsCall2Back();
        assertTrue(page.isFinishing());
    }
}
