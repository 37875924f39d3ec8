/*
 * Drives the chat kit under Robolectric against ServerRule's server: private chat opened from a
 * profile, gifts, intimacy, VIP badges, notifications, group sending and the unlocking of a
 * private photo. herAndHim signs both accounts in, credits him coins and leaves him signed in to
 * IM, and chatFromProfile opens her profile and taps its message button to get the ChatActivity.
 * Helpers send text through the input and send button, tap gifts through the action row and gift
 * panel, and read the visible text of the laid-out message rows. The qualifier in @Config fixes a
 * phone screen, so enough rows are laid out to be read.
 */
package com.tencent.qcloud.meet_tim;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.evtevex.utils.dialog.DialogMaker;
import com.evtevex.utils.manager.RouterManager;
import com.galrilix.meet.application.ImInitializer;
import com.galrilix.meet.mvvm.view.main.user_detail.UserInfoDetailActivity;
import com.galrilix.meet.mvvm.view.main.user_detail.info.UserInfoDetailBottomBtnView;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.meet_tim.chat.ChatActivity;
import com.tencent.qcloud.meet_tim.chat.ChatFragment;
import com.tencent.qcloud.meet_tim.chat.PrivatePhotoBigActivity;
import com.tencent.qcloud.meet_tim.chat_template.ChatTemplateActivity;
import com.tencent.qcloud.meet_tim.chat_template.ChatTemplateViewModel;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat opened from a profile sends texts, a gift and a template, calls, shows what she sends, their intimacy and her member badge; her message outside the chat is notified; a group chat sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the rows the list lays out are read
public class ImChatKitTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Utils is pointed at this test's Application before any screen is built.
        Utils.init(app); // Robolectric makes an Application per test, a device one per process
    }

    /** The IM sign-in MainActivity makes, from a signed-out SDK. */
    private static void imLogin(Application app) {
        // Logging out first means each sign-in starts from a signed-out SDK, even after a previous
        // test or step.
        TIMHelper.INSTANCE.logout();
        ImInitializer.INSTANCE.init(app, null);
        TIMHelper.INSTANCE.login(null);
        AppSession.await(TIMHelper.INSTANCE::imIsLogin);
    }

    /** She and he signed up, he with 100 coins and signed in to IM as MainActivity signs him in: {her uid, his uid}. */
    private String[] herAndHim(String herPhone, String hisPhone) {
        // He logs in second, so he is the session that imLogin signs in and the one that acts
        // afterwards.
        String[] pair = {AppSession.login(server.server, herPhone, "2"), AppSession.login(server.server, hisPhone, "1")};
        // The 100 coins credited to him pay for the gifts sent in the tests.
        server.server.credit(pair[1], 100);
        imLogin(app);
        return pair;
    }

    /** The text of each message row the list lays out on screen, after a frame. */
    private static List<String> rows(RecyclerView list) {
        // A frame is idled so rows added since the last layout are laid out before the children
        // are counted.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> out = new ArrayList<>();
        // A text row shows msg_body_tv and a gift row shows tv_gift_num_text, and whichever is
        // visible is read.
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), R.id.msg_body_tv, R.id.tv_gift_num_text));
        return out;
    }

    /** The newest row, at the bottom. */
    private static String newest(RecyclerView list) {
        List<String> shown = rows(list);
        // This throws if no row is laid out.
        return shown.get(shown.size() - 1);
    }

    private static String text(View row, int... ids) {
        for (int id : ids) {
            View v = row.findViewById(id);
            // Hidden views are skipped, so a row returns the text of the first visible TextView
            // among the ids, in the order given.
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) return ((TextView) v).getText().toString();
        }
        // A row with none of the ids visible reads as an empty string.
        return "";
    }

    private static RecyclerView send(ChatActivity chat, String... texts) {
        for (String text : texts) {
            ((EditText) chat.findViewById(R.id.chat_message_input)).setText(text);
            chat.findViewById(R.id.send_btn).performClick();
        }
        // The message list is returned so callers can read the rows the sends produced.
        return chat.findViewById(R.id.chat_message_layout);
    }

    /** Her profile, then its 私信: the chat that opens. */
    private ActivityController<ChatActivity> chatFromProfile(String her) throws Exception {
        // Loading the injector class that ARouter generates lets the profile screen receive its
        // uid extra.
        Class.forName(UserInfoDetailActivity.class.getName() + "$$ARouter$$Autowired");
        ARouter.getInstance().build("/YFFS/PersonalActivity2").withString("uid", her).navigation(app);
        ActivityController<UserInfoDetailActivity> profile = Robolectric.buildActivity(UserInfoDetailActivity.class, AppSession.started(UserInfoDetailActivity.class)).setup();
        UserInfoDetailBottomBtnView bottom = profile.get().findViewById(R.id.uid_cus_bottom);
        // The bottom bar's user is filled in once the profile has loaded, and the message button
        // needs it.
        AppSession.await(() -> bottom.getU() != null);
        Thread.sleep(1000); // the app drops a tap less than a second after the last one
        bottom.findViewById(R.id.v_msg).performClick();
        // The intent for the chat is taken before the profile is paused, so that the chat becomes
        // the foreground screen.
        Intent open = AppSession.started(ChatActivity.class);
        profile.pause().stop();
        // The controller is returned so a test can destroy this chat and open another.
        return Robolectric.buildActivity(ChatActivity.class, open).setup();
    }

    /** Taps 礼物 in the chat's action row, picks the panel's gift at the index and sends it. */
    private static void giveGift(ChatActivity chat, int index) throws InterruptedException {
        RecyclerView actions = chat.findViewById(R.id.tfl);
        // The action row holds four actions once loaded, and the third of them is the gift button.
        AppSession.await(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() == 4);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(actions.isShown());
        View gift = actions.getChildAt(2);
        assertEquals("礼物", text(gift, R.id.tv_actionNormal));
        Thread.sleep(1000); // the row drops a tap less than a second after the last one
        gift.performClick();
        ChatFragment fragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        // The gift popup is made asynchronously after the tap, so the wait is for it before
        // reading its holder view.
        AppSession.await(() -> fragment.getChatLayout().getInputLayout().getGiftPopupWindow() != null);
        View panel = fragment.getChatLayout().getInputLayout().getGiftPopupWindow().getHolderView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The gift grid is the first child of gp_gift, and index picks a position in it.
        GridView grid = (GridView) ((ViewGroup) panel.findViewById(R.id.gp_gift)).getChildAt(0);
        grid.performItemClick(grid.getChildAt(index), index, 0);
        // Sending the picked gift adds a gift row to the chat's message list.
        panel.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void chatFromAProfileSendsTextsAGiftAndATemplateAndShowsHerMessage() throws Exception {
        String[] pair = herAndHim("13900001701", "13900001702");
        String her = pair[0], him = pair[1];

        ChatActivity chat = chatFromProfile(her).get();
        assertEquals("用户1701", ((TextView) chat.findViewById(R.id.tv_user_name)).getText().toString());
        RecyclerView messages = send(chat, "你好", "在吗");
        // Both texts appear in the order sent.
        assertEquals("[你好, 在吗]", rows(messages).toString());

        // The permissions are granted so the call attempt gets past the permission check to the
        // intimacy rule.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TIMHelper.INSTANCE.toC2CCall(true, her, "用户1701", "");
        AppSession.await(() -> ShadowToast.getLatestToast() != null);
        // Before any gift, the call is refused with a toast saying intimacy is too low.
        assertEquals("亲密度不足，暂时无法通话", text(ShadowToast.getLatestToast().getView(), android.R.id.message));

        giveGift(chat, 0);
        AppSession.await(() -> messages.getAdapter().getItemCount() == 3);
        // Gift 0, 玫瑰, shows as a gift row addressed to her with a count of one.
        assertEquals("送给 用户1701\n玫瑰 x1", newest(messages));
        TIMHelper.INSTANCE.toC2CCall(true, her, "用户1701", "");
        // After the gift, the same call starts the video call activity.
        assertNotNull(AppSession.started(TRTCVideoCallActivity.class));

        V2TIMCloud.sendC2CTextMessage(her, him, "你也好");
        // Her message arrives as the fourth row, after the two texts and the gift.
        AppSession.await(() -> messages.getAdapter().getItemCount() == 4);
        assertEquals("你也好", newest(messages));

        ChatTemplateViewModel saved = new ChatTemplateViewModel(app);
        // A template "晚上好" is saved first, so the template screen lists exactly one entry.
        saved.setCoinList("晚上好", "");
        AppSession.await(() -> saved.getAddData().getValue() != null);
        ChatTemplateActivity templates = Robolectric.buildActivity(ChatTemplateActivity.class,
                new Intent(app, ChatTemplateActivity.class).putExtra("isChat", 1)).setup().get();
        RecyclerView list = templates.findViewById(R.id.rv);
        AppSession.await(() -> list.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Tapping the template in a screen opened with isChat 1 sends it into the chat as the
        // fifth row.
        list.getChildAt(0).performClick();
        AppSession.await(() -> messages.getAdapter().getItemCount() == 5);
        assertEquals("晚上好", newest(messages));
    }

    @Test
    public void chatShowsTheIntimacyOfTheirGiftsAndItsDialog() throws Exception {
        String her = herAndHim("13900001704", "13900001705")[0];
        ActivityController<ChatActivity> first = chatFromProfile(her);
        TextView before = first.get().findViewById(R.id.tv_qmd);
        // Before any gift the intimacy badge reads 0.
        AppSession.await(() -> "0".contentEquals(before.getText()));
        RecyclerView messages = first.get().findViewById(R.id.chat_message_layout);
        for (int i = 0; i < 2; i++) { // 玫瑰 (10 coins), then 爱心 (52)
            giveGift(first.get(), i);
            int sent = i + 1;
            // sent is copied into a final local so the lambda can capture it, since i changes.
            AppSession.await(() -> messages.getAdapter().getItemCount() == sent);
        }
        // The first chat is destroyed so the reopened chat loads the intimacy from the server
        // again.
        first.pause().stop().destroy();

        ChatActivity chat = chatFromProfile(her).get();
        TextView badge = chat.findViewById(R.id.tv_qmd);
        // The two gifts add 10 + 52 = 62, and she has no VIP badge.
        AppSession.await(() -> "62".contentEquals(badge.getText()) && chat.findViewById(R.id.iv_vip_br).getVisibility() == View.GONE);
        assertTrue(badge.isShown());
        // Tapping the floating view opens a dialog that shows the intimacy.
        AppSession.tap(chat, chat.findViewById(R.id.float_view));
        ShadowLooper.idleMainLooper();
        assertEquals("亲密度：62℃", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_intimacy));
    }

    @Test
    public void vipAndSvipWomenShowTheirBadgeInTheChat() throws Exception {
        String[] phones = {"13900001706", "13900001707"}, women = new String[2];
        // Both women are signed up before he gives gifts, and their uids are kept for the sends.
        for (int i = 0; i < 2; i++) women[i] = AppSession.login(server.server, phones[i], "2");
        // He is credited 10000 coins to pay for both rounds of gifts.
        server.server.credit(AppSession.login(server.server, "13900001708", "1"), 10000);
        for (int i = 0; i < 2; i++) // 蛋糕 (99 coins each) gives her the points VIP (3000) or SVIP (6000) costs
            AppSession.api().imSendChatC2C("", women[i], "3", "", "", "3", i == 0 ? "31" : "61", "", "", "", "", 0).blockingFirst();
        for (int i = 0; i < 2; i++) {
            // Each woman signs in again to make her own integerPay call.
            AppSession.login(server.server, phones[i], "2");
            AppSession.api().integerPay(i == 0 ? "41" : "51").blockingFirst();
        }
        // He becomes the viewer again, and opens each woman's chat.
        AppSession.login(server.server, "13900001708", "1");
        imLogin(app);
        // The first woman is expected to show the VIP icon and the second the SVIP icon.
        int[] icons = {R.mipmap.icon_new_vip, R.mipmap.icon_new_svip};
        for (int i = 0; i < 2; i++) {
            ImageView vip = chatFromProfile(women[i]).get().findViewById(R.id.iv_vip_br);
            AppSession.await(() -> vip.getDrawable() != null);
            // The expected icon is compared by the resource id the drawable was created from.
            assertEquals(icons[i], shadowOf(vip.getDrawable()).getCreatedFromResId());
        }
    }

    /** Her first message, with no chat of hers open, shows in the status bar with her words. */
    @Test
    public void herMessageOutsideTheChatIsNotified() {
        String[] pair = herAndHim("13900001709", "13900001710");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No chat with her is open, so the incoming message is shown as a notification.
        V2TIMCloud.sendC2CTextMessage(pair[0], pair[1], "在忙吗");
        AppSession.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // The notification's body text is her message.
        assertEquals("在忙吗", shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void groupChatSends() {
        AppSession.login(server.server, "13900001703", "2");
        imLogin(app);
        ChatInfo group = new ChatInfo();
        // The chat is opened for group id "9001" without any group being created in this test.
        group.setId("9001");
        group.setType(V2TIMConversation.V2TIM_GROUP);
        group.setChatName("星光家族");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("chatInfo", group)).setup().get();
        // The single sent text appears as the only row.
        assertEquals("[大家好]", rows(send(chat, "大家好")).toString());
    }

    /** He unlocks her private photo: the progress closes and the photo shows with its countdown. */
    @Test
    public void unlockingAPrivatePhotoClosesTheProgressAndShowsIt() throws Exception {
        AppSession.login(server.server, "13900001711", "1");
        // ARouter is pointed at this test's Application before navigation.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app); // ARouter keeps the first test's Application
        Class.forName(PrivatePhotoBigActivity.class.getName() + "$$ARouter$$Autowired");
        RouterManager.Companion.openPrivatePhotoActivity("5", false, "upload/photo.jpg", "20", 10, 0L, "m1", "解锁私照", "阅后即焚");
        PrivatePhotoBigActivity photo = Robolectric.buildActivity(PrivatePhotoBigActivity.class, AppSession.started(PrivatePhotoBigActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Tapping tv2 starts the unlock.
        AppSession.tap(photo, photo.findViewById(R.id.tv2));
        // The countdown view tv_time is shown only after the unlock succeeds.
        AppSession.await(() -> photo.findViewById(R.id.tv_time).isShown());
        assertFalse(DialogMaker.isShowing());
        // After unlocking, the progress dialog is closed and the cl overlay is hidden.
        assertEquals(View.GONE, photo.findViewById(R.id.cl).getVisibility());
    }
}
