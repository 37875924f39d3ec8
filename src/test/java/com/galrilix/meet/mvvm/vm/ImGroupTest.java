package com.galrilix.meet.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.ImGroupBean;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J36 group chat ("家族"): a created group is recommended to another user, who applies and then has it in his list. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void createdGroupIsFoundJoinedAndListed() {
        AppSession.login(server.server, "13900007036", "2");
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        ImGroupCreateViewModel create = new ImGroupCreateViewModel(ApplicationProvider.getApplicationContext());
        create.setGroupLiveData(new MutableLiveData<>());
        create.createGroup("upload/family.jpg", "星光家族", "欢迎加入");
        AppSession.await(() -> create.getGroupLiveData().getValue() != null);
        assertEquals("星光家族", create.getGroupLiveData().getValue().gName);
        String gid = create.getGroupLiveData().getValue().g_id;

        AppSession.login(server.server, "13900007037", "1");
        ImViewModel vm = new ImViewModel(ApplicationProvider.getApplicationContext());
        vm.setGroupsAll(new MutableLiveData<>());
        vm.loadAllGroups();
        AppSession.await(() -> vm.getGroupsAll().getValue() != null);
        ImGroupBean found = vm.getGroupsAll().getValue().get(0);
        assertEquals("星光家族", found.gName);
        assertEquals("欢迎加入", found.gNotice);

        vm.applyToGroup(found.g_id);
        vm.setGroupDetail(new MutableLiveData<>());
        long end = System.currentTimeMillis() + 10_000;
        do {
            vm.getGroupDetail().setValue(null);
            vm.loadGroupDetail(gid);
            AppSession.await(() -> vm.getGroupDetail().getValue() != null);
        } while (!"2".equals(vm.getGroupDetail().getValue().gMembersCount) && System.currentTimeMillis() < end);
        assertEquals("2", vm.getGroupDetail().getValue().gMembersCount);
        vm.setGroupsRefresh(new MutableLiveData<>());
        vm.loadGroups("1", true);
        AppSession.await(() -> vm.getGroupsRefresh().getValue() != null);
        assertEquals(gid, vm.getGroupsRefresh().getValue().get(0).g_id);
        assertEquals("0", vm.getGroupsRefresh().getValue().get(0).prestige_value);
    }
}
