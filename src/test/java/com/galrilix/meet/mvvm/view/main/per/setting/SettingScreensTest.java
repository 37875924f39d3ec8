/*
 * Drives the settings screens that have no view model of their own with Robolectric, against the
 * rule's local server, signing in before every test. Each test builds a real activity and clicks
 * its views. It then checks one of three things: the persisted local settings, an intent the
 * screen started (read back through AppSession.started), or a result that arrives asynchronously
 * and is polled for with AppSession.await. The reminder test relies on the switch state surviving
 * into a second activity instance. The service test relies on the unread mark being raised before
 * its screen is built.
 */
package com.galrilix.meet.mvvm.view.main.per.setting;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.utils.bean.CommonResourceBean;
import com.evtevex.utils.bean.LocalSettingSp;
import com.evtevex.utils.constant.RxBusTags;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.ApiURL;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.util.update.UpdateDialog;
import com.galrilix.meet.mvvm.view.common.WebH5Activity;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.tencent.qcloud.meet_tim.chat.ChatActivity;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Message reminders, about (version check, crash report), help centre, customer service: the settings screens without a view model of their own. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Every test starts signed in as the same fixed account, so each screen opens with a
        // logged-in user and that user's settings.
        AppSession.login(server.server, "13900007053", "1");
    }

    @Test
    public void reminderSwitchIsKeptAndResetRestoresIt() {
        SettingMsgActivity screen = Robolectric.buildActivity(SettingMsgActivity.class).setup().get();
        // Clicking iv_02 must turn the new-message detail flag off in the shared local settings
        // bean.
        screen.findViewById(R.id.iv_02).performClick();
        assertFalse(LocalSettingSp.getLocalSpBean().msgDetailNewMessage);
        // A second, separate instance has to read the stored flag back: iv_02 stays unselected
        // while iv_01, never touched, is still selected.
        SettingMsgActivity again = Robolectric.buildActivity(SettingMsgActivity.class).setup().get();
        assertFalse(again.findViewById(R.id.iv_02).isSelected());
        assertTrue(again.findViewById(R.id.iv_01).isSelected());
        // cl_05 is expected to put the defaults back, reselecting iv_02 and writing true to the
        // same flag again.
        again.findViewById(R.id.cl_05).performClick();
        assertTrue(again.findViewById(R.id.iv_02).isSelected());
        assertTrue(LocalSettingSp.getLocalSpBean().msgDetailNewMessage);
    }

    @Test
    public void helpTopicOpensItsPage() {
        FeedbackAndHelpCenterActivity screen = Robolectric.buildActivity(FeedbackAndHelpCenterActivity.class).setup().get();
        RecyclerView topics = screen.findViewById(R.id.rv);
        // A RecyclerView held only in a view tree has no child rows until it is measured and laid
        // out, so a 1080x1920 pass creates the first row for the click.
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        topics.layout(0, 0, 1080, 1920);
        topics.getChildAt(0).performClick();
        // The first topic has to start WebH5Activity, with the relative page path carried in its
        // url extra.
        Intent page = AppSession.started(WebH5Activity.class);
        assertNotNull(page);
        assertEquals("fankui/fangpianzhinan.html", page.getStringExtra("url"));
    }

    @Test
    public void versionIsLatestAndACrashReportIsAccepted() {
        // The version check is started only once the common resources are present after sign-in.
        AppSession.await(() -> CommonResourceBean.getCommonResource() != null);
        Activity screen = Robolectric.buildActivity(SettingAboutActivity.class).setup().get();
        AtomicBoolean latest = new AtomicBoolean();
        // Only isLatestVersion sets the flag and the other two callbacks do nothing, so the await
        // below passes only if the check reports the current version as the latest.
        UpdateDialog.INSTANCE.checkVersion(screen, new UpdateDialog.CheckVersionResult() {
            @Override
            public void isLatestVersion() {
                latest.set(true);
            }

            @Override
            public void onCheckVersion(int type, boolean isForceUpdate) {
            }

            @Override
            public void checkResult() {
            }
        });
        AppSession.await(latest::get);
        // Held as a Boolean reference so that null means no answer yet, while true or false
        // records what the callback delivered.
        AtomicReference<Boolean> sent = new AtomicReference<>();
        NetCommon.INSTANCE.feedbackErrorInfo("2", "java.lang.NullPointerException at Main.java:1", sent::set);
        AppSession.await(() -> sent.get() != null);
        assertTrue(sent.get());
    }

    @Test
    public void onlineServiceOpensTheServiceChatAndClearsItsMark() {
        // Raising the service-message mark before the screen exists makes the screen show its
        // unread dot as soon as it is created.
        RxBusTags.INSTANCE.imNewServiceMsg();
        ServicesActivity screen = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_service_unread).getVisibility());
        // The shown contact text comes from the signed-in user, and tv_copy must then place the
        // literal contact value on the clipboard.
        assertEquals(UserManager.INSTANCE.getUser().service_wechat, ((TextView) screen.findViewById(R.id.tv_2)).getText().toString());
        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("meet_kefu01", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // cl_02 opens ChatActivity, whose ChatInfo id must be the IM service account that ApiURL
        // gives.
        screen.findViewById(R.id.cl_02).performClick();
        Intent chat = AppSession.started(ChatActivity.class);
        assertNotNull(chat);
        assertEquals(ApiURL.Companion.tenImServiceIM(), ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // Opening the service chat should clear the unread mark; that can happen later, so the
        // test polls instead of asserting at once.
        AppSession.await(() -> screen.findViewById(R.id.v_service_unread).getVisibility() != View.VISIBLE);
    }
}
