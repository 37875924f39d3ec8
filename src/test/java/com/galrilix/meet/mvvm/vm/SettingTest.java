package com.galrilix.meet.mvvm.vm;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.ChargeList;
import com.evtevex.utils.bean.UserLogin;
import com.evtevex.utils.listener.ModelNetStateListener;
import com.gdyffs.wemiss.ServerRule;
import com.galrilix.meet.mvvm.model.LoginModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J51 settings (no-disturb), J52 account log-off and J54 call and message prices, through their view models. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void noDisturbSwitchReachesTheAccount() {
        AppSession.login(server.server, "13800000051", "2");
        SettingViewModel vm = new SettingViewModel(ApplicationProvider.getApplicationContext());
        vm.toggleCupid();
        AppSession.await(() -> Boolean.TRUE.equals(vm.getCupidEnabledLiveData().getValue()));
        vm.loadUserInfo();
        AppSession.await(() -> vm.getUserLiveData().getValue() != null);
        assertEquals("1", vm.getUserLiveData().getValue().nodisturb);
        assertTrue(vm.getCupidEnabledLiveData().getValue());
    }

    @Test
    public void logOffDeletesTheAccount() {
        String phone = "13800000052";
        AppSession.login(server.server, phone, "1");
        SettingViewModel vm = new SettingViewModel(ApplicationProvider.getApplicationContext());
        vm.saveSettingChange();
        AppSession.await(() -> vm.getSettingChangedLiveData().getValue() != null);
        assertTrue(vm.getSettingChangedLiveData().getValue());

        LoginModel model = new LoginModel();
        model.requestCode2(phone, new ModelNetStateListener<com.evtevex.utils.bean.CodeBean>(null, false, false) {
            @Override
            public void onSuccess(com.evtevex.utils.bean.CodeBean bean) {
            }
        });
        String old = server.server.lastSmsCode(phone);
        AppSession.await(() -> !server.server.lastSmsCode(phone).equals(old));
        AtomicReference<UserLogin> again = new AtomicReference<>();
        model.mobileLogin(phone, server.server.lastSmsCode(phone), "", new ModelNetStateListener<UserLogin>(null, false, false) {
            @Override
            public void onSuccess(UserLogin bean) {
                again.set(bean);
            }
        });
        AppSession.await(() -> again.get() != null);
        assertEquals("0", again.get().status);
    }

    @Test
    public void messagePriceIsSavedAtTheChosenGrade() {
        AppSession.login(server.server, "13800000054", "2");
        SettingChargeViewModel vm = new SettingChargeViewModel(ApplicationProvider.getApplicationContext());
        vm.loadChargeList();
        AppSession.await(() -> vm.getChargeList().getValue() != null);
        ChargeList.Data grade = vm.getChargeList().getValue().toll.get(0).cont.get(1);
        vm.chargeOnce(grade.gold_coin, String.valueOf(grade.grades));
        AppSession.await(() -> vm.getChargeResult().getValue() != null);
        ChargeList.CData message = vm.getChargeResult().getValue().toll.get(0);
        assertEquals(1, message.type);
        assertEquals(0, message.cont.get(0).is_kai);
        assertEquals(1, message.cont.get(1).is_kai);
    }
}
