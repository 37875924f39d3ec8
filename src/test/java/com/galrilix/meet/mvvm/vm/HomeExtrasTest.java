/*
 * Checks extras on the main screen against the ServerRule backend, with one user signed in by
 * @Before. openMainWithGreeting launches MainActivity and waits for the dialog that holds the
 * recommend list. moments searches the whole fragment tree for the moments fragment once its view
 * exists. The tests check three things: the greeting dialog offers three users and, on the say-hi
 * click, posts their uids on an RxBus tag; after opting into TV, a gift shows in the moments list
 * header; a cost message ranks the sender and receiver first on the ranking list.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtevex.utils.bean.HomeListBean;
import com.evtevex.utils.bean.UsersListTo;
import com.evtevex.utils.constant.RxBusTags;
import com.evtevex.utils.inter.SuccessInter;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.util.FProcessUtil;
import com.galrilix.meet.mvvm.view.main.MainActivity;
import com.galrilix.meet.mvvm.view.main.fragment.MomentsFragmentRecommend;
import com.galrilix.meet.widget.MainTabView;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** One-key accost offered on the main screen, the TV marquee (moments tab) for an opted-in user's gift, rankings. */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    /**
     * The uid that login returns for this test's user, compared later with the ranking pair's uid.
     */
    private String me;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        me = AppSession.login(server.server, "13900005014", "1");
    }

    /** The main screen once IM and the socket are up: the stand-in offers a newly signed-in man the one-key greeting. */
    private Dialog openMainWithGreeting() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The wait needs the latest dialog to contain rv_recommand, so an earlier dialog without
        // that list does not end it.
        AppSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_recommand) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Searches depth-first. A MomentsFragmentRecommend is returned only once its view is created;
     * any other fragment is searched through its child fragment manager. Returns null when nothing
     * matches, including for an empty manager.
     */
    private static Fragment moments(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = f instanceof MomentsFragmentRecommend && f.getView() != null ? f : moments(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void oneKeyGreetingDialogGreetsTheOfferedUsers() {
        List<String> greeted = new ArrayList<>();
        // An anonymous subscriber. RxBus calls onGreeted with the list posted on the accost-state
        // tag, and the uids are collected in list order.
        Object screen = new Object() {
            @Subscribe(tags = {@Tag(RxBusTags.TAG_REFRESH_HOME_RECOMMEND_ACCOST_STATE)})
            public void onGreeted(ArrayList<HomeListBean.Data> list) {
                for (HomeListBean.Data d : list) greeted.add(d.uid);
            }
        };
        RxBus.get().register(screen);
        try {
            Dialog dialog = openMainWithGreeting();
            // The dialog offers three users, so its adapter holds three rows.
            assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.rv_recommand)).getAdapter().getItemCount());
            dialog.findViewById(R.id.img_say_hi).performClick();
            // The click sends the greeting, and the subscriber above receives the list
            // asynchronously, so the test waits for it.
            AppSession.await(() -> !greeted.isEmpty());
        } finally {
            // RxBus.get() is shared, so unregistering in finally keeps the subscriber from
            // outliving this test even when the wait fails.
            RxBus.get().unregister(screen);
        }
        // Compares uids in order, so the posted list must keep the order shown in the dialog.
        assertEquals(Arrays.asList("100001", "100002", "100003"), greeted);
    }

    @Test
    public void giftOfAnOptedInUserIsOnTheMomentsTv() {
        TvViewModel vm = new TvViewModel(app);
        // Opts the signed-in user into the TV feature. The wait makes sure the server has answered
        // before the main screen opens.
        vm.setTv(true);
        AppSession.await(() -> vm.getTvLiveData().getValue() != null);
        openMainWithGreeting();
        MainActivity main = (MainActivity) FProcessUtil.INSTANCE.getTopActivity();
        ((MainTabView) main.findViewById(R.id.mtv_tab)).setChecked(1);
        AppSession.await(() -> moments(main.getSupportFragmentManager()) != null);
        // The callback is null because the result is checked through the marquee text, not through
        // the send itself.
        NetCommon.INSTANCE.commonSendMessage_Cost("m1", "100001", null);
        RecyclerView list = moments(main.getSupportFragmentManager()).requireView().findViewById(R.id.rv_list);
        // The marquee is part of the adapter's header layout, not one of the list rows, so it is
        // looked up there.
        View tv = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.tv_view1);
        // Waits until tv_1 shows the full gift line: the sender's name, the receiver's name, the
        // gift and its count.
        AppSession.await(() -> tv.findViewById(R.id.tv_1) != null
                && ((TextView) tv.findViewById(R.id.tv_1)).getText().toString().equals("用户5014送给小雨玫瑰x1"));
    }

    @Test
    public void accostGiftRanksThePairOnTheIntimacyList() {
        List<Object> sent = new ArrayList<>();
        // Records "ok" on success or the failure text, so the wait ends either way; the ranking
        // assertions then show whether the send counted.
        NetCommon.INSTANCE.commonSendMessage_Cost("m1", "100002", new SuccessInter() {
            public void success(Object obj) {
                sent.add("ok");
            }

            public void failed(String msg, String msgStr) {
                sent.add(msgStr);
            }
        });
        AppSession.await(() -> !sent.isEmpty());
        RankingListViewModel vm = new RankingListViewModel(app);
        vm.loadUsersList("1", "1", 1);
        AppSession.await(() -> vm.getUsersListLiveData().getValue() != null);
        // Only the first entry is read; the pair just created is expected to be on top.
        UsersListTo pair = vm.getUsersListLiveData().getValue().get(0);
        assertEquals(me, pair.getUid());
        assertEquals("100002", pair.getTo_uid());
        // The intimacy mark the server gives the pair after this one send.
        assertEquals("10", pair.getIndex_mark());
    }
}
