package com.galrilix.meet.mvvm.vm;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.evtevex.utils.bean.HomeListBean;
import com.evtevex.utils.bean.UsersListTo;
import com.evtevex.utils.constant.RxBusTags;
import com.evtevex.utils.inter.SuccessInter;
import com.evtevex.utils.net.NetCommon;
import com.gdyffs.wemiss.ServerRule;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14 one-key accost, J16 the TV marquee opt-in and J17 rankings, through their view models. */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Application app;
    private String me;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        me = AppSession.login(server.server, "13900005014", "1");
    }

    @Test
    public void oneKeyAccostGreetsTheChosenUsers() {
        List<String> greeted = new ArrayList<>();
        Object screen = new Object() {
            @Subscribe(tags = {@Tag(RxBusTags.TAG_REFRESH_HOME_RECOMMEND_ACCOST_STATE)})
            public void onGreeted(ArrayList<HomeListBean.Data> list) {
                for (HomeListBean.Data d : list) greeted.add(d.uid);
            }
        };
        RxBus.get().register(screen);
        try {
            new MainViewModel(app).loadRecommendList(JSON.toJSONString(Arrays.asList(100001, 100003)));
            AppSession.await(() -> !greeted.isEmpty());
        } finally {
            RxBus.get().unregister(screen);
        }
        assertEquals(Arrays.asList("100001", "100003"), greeted);
    }

    @Test
    public void tvOptInIsKeptOnTheAccount() {
        TvViewModel vm = new TvViewModel(app);
        vm.setTv(true);
        AppSession.await(() -> vm.getTvLiveData().getValue() != null);
        TvViewModel again = new TvViewModel(app);
        again.getTv();
        AppSession.await(() -> again.getTvLiveData().getValue() != null);
        assertTrue(again.getTvLiveData().getValue());
    }

    @Test
    public void accostGiftRanksThePairOnTheIntimacyList() {
        List<Object> sent = new ArrayList<>();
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
        UsersListTo pair = vm.getUsersListLiveData().getValue().get(0);
        assertEquals(me, pair.getUid());
        assertEquals("100002", pair.getTo_uid());
        assertEquals("10", pair.getIndex_mark());
    }
}
