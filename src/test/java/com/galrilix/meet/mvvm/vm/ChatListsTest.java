/*
 * Covers chat-related lists against the test server, with a female account signed in before each
 * test and its uid kept in her. Several tests switch accounts partway through with
 * AppSession.login, so every call made after a login acts as that user. Calls are asynchronous,
 * and their results are awaited through LiveData values or through callbacks that collect into
 * lists. She sets a chat-card tier that he is then quoted, a call he places shows in his call
 * records, and two accounts that follow each other are listed as sweethearts. Finally, her
 * new-follower notice counts as unread in the system channel until the channel is opened.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtevex.utils.bean.CallRecordBean;
import com.evtevex.utils.bean.ChatcardGoldcateData;
import com.evtevex.utils.bean.RoomBean;
import com.evtevex.utils.bean.SweetheartBean;
import com.evtevex.utils.bean.SystemDataBean2;
import com.evtevex.utils.listener.ModelListenerImpl;
import com.evtevex.utils.model.MeetModel;
import com.evtevex.utils.net.NetCommon;
import com.galrilix.meet.mvvm.model.UserDetailInfoModel;
import com.galrilix.meet.mvvm.view.main.chat.ChatSystemMsgActivity;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

/** Chat card, call records, sweethearts and system-message channels. */
@RunWith(RobolectricTestRunner.class)
public class ChatListsTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    private String her;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // login returns the signed-in account's uid, which later requests use to name her as the
        // other party.
        her = AppSession.login(server.server, "13900005027", "2");
    }

    @Test
    public void chatCardPriceSetByHerIsWhatHeIsAsked() {
        UserDetailInfoModel mine = new UserDetailInfoModel(app);
        mine.get1v1ChatcardList();
        AppSession.await(() -> mine.getChatcardGoldcateLiveData().getValue() != null);
        // Takes the second tier from the returned list, so the list must hold at least two tiers.
        ChatcardGoldcateData tier = mine.getChatcardGoldcateLiveData().getValue().getChatcard_goldcate().get(1);
        mine.set1v1ChatcardGoldcate(tier.id);
        AppSession.await(() -> mine.getBaseEntity().getValue() != null);
        assertEquals("1", mine.getBaseEntity().getValue().code);
        // The value is reset, so the await below waits for the reloaded settings rather than the
        // first ones.
        mine.getChatcardGoldcateLiveData().setValue(null);
        mine.get1v1ChatcardList();
        AppSession.await(() -> mine.getChatcardGoldcateLiveData().getValue() != null);
        assertEquals(tier.id, mine.getChatcardGoldcateLiveData().getValue().getChatcard_goldcate_id());

        AppSession.login(server.server, "13900005127", "1");
        UserDetailInfoModel his = new UserDetailInfoModel(app);
        his.get1v1ChatcardGoldcate(her);
        AppSession.await(() -> his.getChatCardGoldLiveData().getValue() != null);
        // Seen from his side, the quoted price must equal the gold amount of the tier she chose,
        // as a string.
        assertEquals(String.valueOf(tier.gold), his.getChatCardGoldLiveData().getValue().data.getChatcard_price());
        his.open1v1Chatcard(her);
        AppSession.await(() -> his.getBaseEntity().getValue() != null);
        // Opening the card as him is expected to fail with code 120009, and the test checks only
        // that code.
        assertEquals("120009", his.getBaseEntity().getValue().code);
    }

    @Test
    public void placedCallIsListedInCallRecords() {
        AppSession.login(server.server, "13900005032", "1");
        AtomicReference<RoomBean> room = new AtomicReference<>();
        // The call is placed with type 2, and the record must later show call_type "2" and the
        // same room id.
        NetCommon.INSTANCE.requestCallingRoomID(her, 2, new ModelListenerImpl<RoomBean>() {
            @Override
            public void onSuccess(RoomBean bean) {
                room.set(bean);
            }
        });
        AppSession.await(() -> room.get() != null);
        ImViewModelQM vm = new ImViewModelQM(app);
        vm.setCallRecordRefresh(new MutableLiveData<>());
        vm.loadCallRecords(true);
        AppSession.await(() -> vm.getCallRecordRefresh().getValue() != null);
        // This account has placed only this one call, so it has to be the first record.
        CallRecordBean call = vm.getCallRecordRefresh().getValue().get(0);
        assertEquals(her, call.to_uid);
        assertEquals("2", call.call_type);
        assertEquals(String.valueOf(room.get().room_id), call.room_id);
        assertEquals("用户5027", call.nickname);
    }

    @Test
    public void mutualFollowersAreSweethearts() {
        String him = AppSession.login(server.server, "13900005033", "1");
        List<Object> follows = new ArrayList<>();
        // The friend follows him first and he follows back; each callback adds one entry, and the
        // size checks wait on those entries.
        String friend = AppSession.login(server.server, "13900005133", "1");
        NetCommon.INSTANCE.follow(him, follows::add);
        AppSession.await(() -> follows.size() == 1);
        AppSession.login(server.server, "13900005033", "1");
        NetCommon.INSTANCE.follow(friend, follows::add);
        AppSession.await(() -> follows.size() == 2);
        AtomicReference<List<SweetheartBean>> list = new AtomicReference<>();
        // Page 1 of his sweetheart list must contain exactly one entry, the friend.
        MeetModel.INSTANCE.sweetheartList(1, new ModelListenerImpl<List<SweetheartBean>>() {
            @Override
            public void onSuccess(List<SweetheartBean> bean) {
                list.set(bean);
            }
        });
        AppSession.await(() -> list.get() != null);
        assertEquals(1, list.get().size());
        assertEquals(friend, list.get().get(0).uid);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newFollowerNoticeIsUnreadInTheSystemChannelUntilOpened() throws Exception {
        // Loads the screen's ARouter autowired helper class by name, so the test fails early if
        // that class cannot be found.
        Class.forName(ChatSystemMsgActivity.class.getName() + "$$ARouter$$Autowired");
        AppSession.login(server.server, "13900005034", "1");
        List<Object> follows = new ArrayList<>();
        NetCommon.INSTANCE.follow(her, follows::add);
        AppSession.await(() -> follows.size() == 1);
        AppSession.login(server.server, "13900005027", "2");
        List<SystemDataBean2> overview = new ArrayList<>();
        NetCommon.INSTANCE.requestSystemUnread(overview::add);
        AppSession.await(() -> overview.size() == 1);
        assertEquals("1", overview.get(0).systemMsg.unread_num);

        // Navigates by route with type 2; AppSession.started returns the captured intent, and the
        // screen is built from that intent.
        ARouter.getInstance().build("/YFFS/CHAT_SYSTEM_MSG").withInt("type", 2).navigation(app);
        ChatSystemMsgActivity screen = Robolectric.buildActivity(ChatSystemMsgActivity.class, AppSession.started(ChatSystemMsgActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        AppSession.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list's pull-to-refresh animates before it loads
            return rows.getAdapter().getItemCount() == 1;
        });
        // The first row is created and bound by hand, so the check does not depend on laid-out
        // children.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter()).bindViewHolder(row, 0);
        assertEquals("新的关注\r\n用户5034 关注了你", ((TextView) row.itemView.findViewById(R.id.tv)).getText().toString());
        // Opening the channel is expected to mark the notice read, so a second unread request has
        // to report "0".
        NetCommon.INSTANCE.requestSystemUnread(overview::add);
        AppSession.await(() -> overview.size() == 2);
        assertEquals("0", overview.get(1).systemMsg.unread_num);
    }
}
