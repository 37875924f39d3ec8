/*
 * Follows a group end to end, from creation through a join and the group's ranked detail page,
 * then group chat delivered by notification, and the group page's link to its member list. The
 * view models are driven directly with LiveData reset to null before each reload, while screens
 * are reached through ARouter and built from the recorded start intent. IM sign-in goes through
 * imLogin, which logs out and then initializes and logs in again, because the backend login
 * changes the account between steps. The owner's session and the member's session alternate, so
 * the order of the steps decides who sends and who receives.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.evtevex.utils.bean.ImGroupBean;
import com.galrilix.meet.application.ImInitializer;
import com.galrilix.meet.mvvm.view.im.ImGroupApplyListActivity;
import com.galrilix.meet.mvvm.view.im.ImGroupDetailActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.meet_tim.TIMHelper;
import com.tencent.qcloud.meet_tim.chat.ChatActivity;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.meet_tim.utils.ClickMessageNotificationBroadcastReceiver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Group chat ("家族"): a created group is recommended to another user, who joins, sees its ranks, and gets its messages through a notification. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the rows the chat lays out are read
public class ImGroupTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * A new Application is read for each test instance, and Utils and ARouter are pointed at it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        Utils.init(app); // Robolectric makes an Application per test, a device one per process
    }

    /** The IM sign-in MainActivity makes, from a signed-out SDK. */
    private void imLogin() {
        // Logging out first means the login below starts from a signed-out SDK, even when an
        // earlier step signed another account in.
        TIMHelper.INSTANCE.logout();
        ImInitializer.INSTANCE.init(app, null);
        TIMHelper.INSTANCE.login(null);
        // Login finishes asynchronously, so the await holds the caller until the SDK reports a
        // signed-in state.
        AppSession.await(TIMHelper.INSTANCE::imIsLogin);
    }

    private static String text(android.app.Activity screen, int id) {
        // The view found by id is cast to TextView, so the id passed in must name one.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void createdGroupIsJoinedRankedAndItsMessagesReachAMember() throws Exception {
        AppSession.login(server.server, "13900007036", "2");
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        ImGroupCreateViewModel create = new ImGroupCreateViewModel(ApplicationProvider.getApplicationContext());
        create.setGroupLiveData(new MutableLiveData<>());
        // The arguments are an image path, a group name and a notice, which come back as gName and
        // gNotice.
        create.createGroup("upload/family.jpg", "星光家族", "欢迎加入");
        AppSession.await(() -> create.getGroupLiveData().getValue() != null);
        assertEquals("星光家族", create.getGroupLiveData().getValue().gName);
        String gid = create.getGroupLiveData().getValue().g_id;

        AppSession.login(server.server, "13900007037", "1");
        ImViewModel vm = new ImViewModel(ApplicationProvider.getApplicationContext());
        vm.setGroupsAll(new MutableLiveData<>());
        vm.loadAllGroups();
        AppSession.await(() -> vm.getGroupsAll().getValue() != null);
        // The only group that exists is the one just created, so it is first in the full list.
        ImGroupBean found = vm.getGroupsAll().getValue().get(0);
        assertEquals("星光家族", found.gName);
        assertEquals("欢迎加入", found.gNotice);

        // Joining completes asynchronously, so the detail is polled until the member count shows
        // the new member.
        vm.applyToGroup(found.g_id);
        vm.setGroupDetail(new MutableLiveData<>());
        long end = System.currentTimeMillis() + 10_000;
        do {
            // Clearing the value makes each round wait for a new detail and not reread the
            // previous one.
            vm.getGroupDetail().setValue(null);
            vm.loadGroupDetail(gid);
            AppSession.await(() -> vm.getGroupDetail().getValue() != null);
        } while (!"2".equals(vm.getGroupDetail().getValue().gMembersCount) && System.currentTimeMillis() < end);
        assertEquals("2", vm.getGroupDetail().getValue().gMembersCount);
        vm.setGroupsRefresh(new MutableLiveData<>());
        vm.loadGroups("1", true);
        AppSession.await(() -> vm.getGroupsRefresh().getValue() != null);
        assertEquals(gid, vm.getGroupsRefresh().getValue().get(0).g_id);
        // No gifts have been given yet, so the new group's prestige_value is "0".
        assertEquals("0", vm.getGroupsRefresh().getValue().get(0).prestige_value);

        // the group's page, as its list opens it: the only group, no gifts yet, so first of the week and overall, level 1 of 0/1000
        Class.forName(ImGroupDetailActivity.class.getName() + "$$ARouter$$Autowired");
        ARouter.getInstance().build("/YFFS/ImGroupDetailActivity").withParcelable("data", found).withInt("userType", 0).navigation(app);
        ImGroupDetailActivity detail = Robolectric.buildActivity(ImGroupDetailActivity.class, AppSession.started(ImGroupDetailActivity.class)).setup().get();
        // "群成员 2/200" is the owner and the new member out of 200, and the text appears only once
        // the detail load has finished.
        AppSession.await(() -> text(detail, R.id.tv_group_member_count).equals("群成员 2/200"));
        // The five fields are joined with spaces, so a change to any single one shows in the same
        // failure.
        assertEquals("第1名 第1名 LV1 LV2 0/1000", text(detail, R.id.tv_week_ranking) + " " + text(detail, R.id.tv_total_ranking) + " "
                + text(detail, R.id.tv_level_cur) + " " + text(detail, R.id.tv_level_next) + " " + text(detail, R.id.tv_level_score));

        // the owner writes twice in the group chat; the member, signed in later, gets a notification and opens the chat from it
        AppSession.login(server.server, "13900007036", "2");
        // The owner is signed in to IM before opening the chat, so the two messages are sent from
        // her account.
        imLogin();
        ChatInfo group = new ChatInfo();
        group.setId(gid);
        group.setType(V2TIMConversation.V2TIM_GROUP);
        group.setChatName("星光家族");
        ChatActivity sent = Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("chatInfo", group)).setup().get();
        for (String words : new String[]{"大家好", "今晚八点见"}) {
            ((EditText) sent.findViewById(R.id.chat_message_input)).setText(words);
            sent.findViewById(R.id.send_btn).performClick();
        }
        // The member signs in only after the messages were sent, so he learns of them through the
        // notification checked below.
        AppSession.login(server.server, "13900007037", "1");
        imLogin();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppSession.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // The receiver gets the intent that the notification's PendingIntent holds, and it starts
        // the chat that the next line builds.
        new ClickMessageNotificationBroadcastReceiver().onReceive(app, shadowOf(shown.contentIntent).getSavedIntent()); // the tap
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, AppSession.started(ChatActivity.class)).setup().get();
        assertEquals("星光家族", text(chat, R.id.tv_user_name));
        RecyclerView rows = chat.findViewById(R.id.chat_message_layout);
        // Both messages must be in the adapter before the laid-out rows are read.
        AppSession.await(() -> rows.getAdapter().getItemCount() == 2);
        // Idling one more frame lays out the rows, and the fixed screen size in @Config leaves
        // room for both.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, in screen order from top to bottom.
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.msg_body_tv)).getText().toString());
        assertEquals("[大家好, 今晚八点见]", texts.toString());
    }

    /** The group's page opens its member list for that group. */
    @Test
    public void membersAreaOpensTheGroupsMemberList() throws Exception {
        AppSession.login(server.server, "13900007038", "2");
        ImGroupCreateViewModel create = new ImGroupCreateViewModel(app);
        create.setGroupLiveData(new MutableLiveData<>());
        create.createGroup("upload/family.jpg", "月光家族", "欢迎");
        AppSession.await(() -> create.getGroupLiveData().getValue() != null);
        // The created group's bean is reused as the navigation's data extra.
        ImGroupBean group = create.getGroupLiveData().getValue();
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app); // ARouter keeps the first test's Application
        Class.forName(ImGroupDetailActivity.class.getName() + "$$ARouter$$Autowired");
        // The page is opened with userType 2 for the group's creator.
        ARouter.getInstance().build("/YFFS/ImGroupDetailActivity").withParcelable("data", group).withInt("userType", 2).navigation(app);
        ImGroupDetailActivity detail = Robolectric.buildActivity(ImGroupDetailActivity.class, AppSession.started(ImGroupDetailActivity.class)).setup().get();
        // The owner is the only member, which gives 1 of 200.
        AppSession.await(() -> text(detail, R.id.tv_group_member_count).equals("群成员 1/200"));
        // A frame is idled so the members area is laid out before it is tapped.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AppSession.tap(detail, detail.findViewById(R.id.v_group_members));
        Intent list = AppSession.started(ImGroupApplyListActivity.class);
        // The member list is opened with the group's gid as its "id" extra.
        assertEquals(group.gid, list.getStringExtra("id"));
    }
}
