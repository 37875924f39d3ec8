/*
 * Checks incoming greetings on the home screen. She logs in only to obtain a token. He then logs
 * in, opens main, and the test waits for IM sign-in. Greetings are posted to the server as her
 * through post, and the test polls first the floating banner in fl_msg and then the notification
 * manager for the name and text shown.
 */
package com.galrilix.meet.mvvm.view.main.fragment;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.manager.UserManager;
import com.galrilix.meet.mvvm.view.main.MainActivity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.widget.autoscroll.floatingmsg.FloatingMsgItemView;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.tencent.qcloud.meet_tim.TIMHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Greetings another user sends reach the home screen's floating banner and a notification, under her name. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewMessageTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** A request from her own phone. */
    private static void post(String token, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8100/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the body makes the call finish before post returns. An HTTP error status throws
        // an IOException here and fails the test.
        c.getInputStream().readAllBytes();
    }

    @Test
    public void herGreetingsReachTheBannerAndANotificationUnderHerName() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppSession.login(server.server, "13900001704", "2");
        // Her token must be read while she is the session, because logging him in next replaces
        // the user that UserManager holds.
        String herToken = UserManager.INSTANCE.getUser().token;
        String him = AppSession.login(server.server, "13900001705", "1");
        // Main is opened as him before any greeting is sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSession.await(TIMHelper.INSTANCE::imIsLogin);

        // The form carries type 2, a message id and his uid. The banner shows this greeting as
        // 收到[搭讪].
        post(herToken, "api/chat/send_message", "type=2&xj_msg_id=1&to_uid=" + him);
        ViewGroup banner = main.findViewById(R.id.fl_msg);
        // The card appears only after the message is delivered, so the test polls for a child in
        // the banner.
        AppSession.await(() -> banner.getChildCount() > 0);
        FloatingMsgItemView card = (FloatingMsgItemView) banner.getChildAt(0);
        // The sender's name is 用户 plus the last four digits of her phone, 1704.
        assertEquals("用户1704", card.getTvName().getText().toString());
        assertEquals("收到[搭讪]", card.getTvDes().getText().toString());

        // the first message only rings; one within 20 s of it is posted
        post(herToken, "api/chat/send_message", "type=2&xj_msg_id=2&to_uid=" + him);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the second greeting posts a notification, so this waits for the list to become
        // non-empty.
        AppSession.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // android.title is the notification's title extra, and it carries her name rather than the
        // message text.
        assertEquals("用户1704", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
    }
}
