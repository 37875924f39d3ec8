/*
 * Checks blocking through NetCommon and the blacklist view model against the test server. The test
 * sets the view model's LiveData fields itself before using them. Each load is awaited by polling
 * its value for non-null, which is why a value is reset to null before it is reloaded. Here
 * addToBlackList serves as the unblock call: on success its result carries the uid, and on failure
 * the result stays null while mNetObserver gets state 1 and the server's message.
 */
package com.galrilix.meet.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.HomeListBean;
import com.evtevex.utils.net.NetCommon;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Block a user and the blacklist screen's view model: list, unblock, empty state, unblock error. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void blockedUserIsListedAndCanBeUnblocked() {
        AppSession.login(server.server, "13800000058", "1");
        List<Object> blocked = new ArrayList<>();
        // The callback receives the server's result code, and "1" is taken as a successful block.
        NetCommon.INSTANCE.blacklist("100001", blocked::add);
        AppSession.await(() -> !blocked.isEmpty());
        assertEquals("1", blocked.get(0));

        BlackListViewModel vm = new BlackListViewModel(ApplicationProvider.getApplicationContext());
        vm.setDataList(new MutableLiveData<>());
        vm.setResultData(new MutableLiveData<>());
        vm.loadBlackList();
        AppSession.await(() -> vm.getDataList().getValue() != null);
        List<HomeListBean.Data> list = vm.getDataList().getValue();
        assertEquals(1, list.size());
        assertEquals("100001", list.get(0).uid);

        vm.addToBlackList("100001");
        AppSession.await(() -> vm.getResultData().getValue() != null);
        assertEquals("100001", vm.getResultData().getValue());

        // The list is cleared first, so the await below waits for the new load instead of seeing
        // the old list.
        vm.getDataList().setValue(null);
        vm.loadBlackList();
        AppSession.await(() -> vm.getDataList().getValue() != null);
        assertEquals(0, vm.getDataList().getValue().size());
        // Besides the empty list, the load must set mNetObserver to state 4, which the test treats
        // as the empty-state marker.
        assertEquals(4, vm.mNetObserver.getValue().state);
    }

    @Test
    public void unblockingSomeoneNotBlockedReportsTheError() {
        AppSession.login(server.server, "13800000059", "1");
        BlackListViewModel vm = new BlackListViewModel(ApplicationProvider.getApplicationContext());
        vm.setResultData(new MutableLiveData<>());
        vm.addToBlackList("100002");
        // The test waits specifically for state 1, its error outcome, because the result LiveData
        // is never filled on this path.
        AppSession.await(() -> vm.mNetObserver.getValue() != null && vm.mNetObserver.getValue().state == 1);
        assertEquals(null, vm.getResultData().getValue());
        assertEquals("不在黑名单中", vm.mNetObserver.getValue().errorMessage);
    }
}
