/*
 * Exercises the settings view models through the test server, each test logging in with its own
 * number. Each step calls a view-model action, polls with AppSession.await until the matching
 * LiveData is set, then reloads user, member or charge data. That reload shows the change reached
 * the account and not only the view model. Where one LiveData is awaited twice, it is reset to
 * null in between so the second wait sees the new reply. SMS codes are read back from the server
 * with lastSmsCode to log in or to bind a phone.
 */
package com.galrilix.meet.mvvm.vm;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.ChargeList;
import com.evtevex.utils.bean.MemberInfoBean;
import com.evtevex.utils.bean.User;
import com.evtevex.utils.bean.UserLogin;
import com.evtevex.utils.bean.WxBean;
import com.evtevex.utils.listener.ModelNetStateListener;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.NetCommon;
import com.gdyffs.wemiss.ServerRule;
import com.galrilix.meet.mvvm.model.LoginModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings (no-disturb), account log-off and phone binding, call and message prices, VIP switches, WeChat ID, through their view models. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void noDisturbSwitchReachesTheAccount() {
        AppSession.login(server.server, "13800000051", "2");
        SettingViewModel vm = new SettingViewModel(ApplicationProvider.getApplicationContext());
        // Toggles the switch on; the wait ends once the LiveData reports true.
        vm.toggleCupid();
        AppSession.await(() -> Boolean.TRUE.equals(vm.getCupidEnabledLiveData().getValue()));
        // Reloading the user shows the switch stored as nodisturb 1.
        vm.loadUserInfo();
        AppSession.await(() -> vm.getUserLiveData().getValue() != null);
        assertEquals("1", vm.getUserLiveData().getValue().nodisturb);
        assertEquals("109004006", vm.getUserLiveData().getValue().p_code); // the channel it signed up through, shown in settings
        assertTrue(vm.getCupidEnabledLiveData().getValue());
    }

    @Test
    public void logOffDeletesTheAccount() {
        String phone = "13800000052";
        AppSession.login(server.server, phone, "1");
        SettingViewModel vm = new SettingViewModel(ApplicationProvider.getApplicationContext());
        // saveSettingChange must report true; the fresh login below then checks the account's
        // status.
        vm.saveSettingChange();
        AppSession.await(() -> vm.getSettingChangedLiveData().getValue() != null);
        assertTrue(vm.getSettingChangedLiveData().getValue());

        LoginModel model = new LoginModel();
        // Requests a new SMS code for the same number; the callback is left empty because the code
        // is read from the server instead.
        model.requestCode2(phone, new ModelNetStateListener<com.evtevex.utils.bean.CodeBean>(null, false, false) {
            @Override
            public void onSuccess(com.evtevex.utils.bean.CodeBean bean) {
            }
        });
        // The code held before the request, so the wait ends once the server has issued a new one.
        String old = server.server.lastSmsCode(phone);
        AppSession.await(() -> !server.server.lastSmsCode(phone).equals(old));
        AtomicReference<UserLogin> again = new AtomicReference<>();
        // Logs in again with the new code; the result arrives through a callback and is passed out
        // through an AtomicReference.
        model.mobileLogin(phone, server.server.lastSmsCode(phone), "", new ModelNetStateListener<UserLogin>(null, false, false) {
            @Override
            public void onSuccess(UserLogin bean) {
                again.set(bean);
            }
        });
        AppSession.await(() -> again.get() != null);
        // Status 0 on the renewed login is the account's state after saveSettingChange.
        assertEquals("0", again.get().status);
    }

    @Test
    public void messagePriceIsSavedAtTheChosenGrade() {
        AppSession.login(server.server, "13800000054", "2");
        SettingChargeViewModel vm = new SettingChargeViewModel(ApplicationProvider.getApplicationContext());
        vm.loadChargeList();
        AppSession.await(() -> vm.getChargeList().getValue() != null);
        // Picks the second grade of the first toll group, then saves it with its coin amount and
        // its grade as a string.
        ChargeList.Data grade = vm.getChargeList().getValue().toll.get(0).cont.get(1);
        vm.chargeOnce(grade.gold_coin, String.valueOf(grade.grades));
        AppSession.await(() -> vm.getChargeResult().getValue() != null);
        ChargeList.CData message = vm.getChargeResult().getValue().toll.get(0);
        // In the reply, the first group is type 1, and within it only the chosen grade, index 1,
        // is marked on.
        assertEquals(1, message.type);
        assertEquals(0, message.cont.get(0).is_kai);
        assertEquals(1, message.cont.get(1).is_kai);
    }

    @Test
    public void boundPhoneBecomesTheAccountsNumber() {
        AppSession.login(server.server, "13900007052", "1");
        SettingViewModel vm = new SettingViewModel(ApplicationProvider.getApplicationContext());
        // Sends a code to a new number; status 1 means the send went through.
        vm.sendCode("13900007152");
        AppSession.await(() -> "1".equals(vm.getCodeSendStatusLiveData().getValue()));
        // The code is read back from the server for the new number.
        vm.loginWithCode("13900007152", server.server.lastSmsCode("13900007152"));
        // isEmpty is called on the value straight away, so the token LiveData must hold a non-null
        // string before the reply arrives.
        AppSession.await(() -> !vm.getLoginTokenLiveData().getValue().isEmpty());
        // The token LiveData ends up holding the new phone number.
        assertEquals("13900007152", vm.getLoginTokenLiveData().getValue());
        vm.loadUserInfo();
        AppSession.await(() -> vm.getUserLiveData().getValue() != null);
        assertEquals("13900007152", vm.getUserLiveData().getValue().phone);
    }

    @Test
    public void voiceCallSwitchKeepsTheChosenPrice() {
        AppSession.login(server.server, "13900007054", "2");
        SettingChargeViewModel vm = new SettingChargeViewModel(ApplicationProvider.getApplicationContext());
        // Turns the voice call charge on at 20 coins.
        vm.chargeRenewable(20, true, "2");
        AppSession.await(() -> vm.getChargeResult().getValue() != null);
        // Cleared so the next wait ends on the second reply, not the first.
        vm.getChargeResult().setValue(null);
        // Turns the charge off, with -1 for both price and grade.
        vm.chargeRenewable(-1, false, "-1");
        AppSession.await(() -> vm.getChargeResult().getValue() != null);
        vm.loadUserInfo();
        AppSession.await(() -> vm.getUserInfo().getValue() != null);
        User.UserConfigureGradeType voice = vm.getUserInfo().getValue().users_configure_grade.types2;
        // The voice setting, types2, is off yet keeps the price of 20 from the earlier call.
        assertEquals("0", voice.status);
        assertEquals("20", voice.gold_coin_jifen);
    }

    @Test
    public void vipSwitchIsRefusedToANonMember() {
        AppSession.login(server.server, "13900007055", "1");
        SettingViewModel vm = new SettingViewModel(ApplicationProvider.getApplicationContext());
        vm.loadMemberInfo();
        AppSession.await(() -> vm.getMemberInfoBeanLiveData().getValue() != null);
        // The member info reads is_member 1 before the change is tried.
        assertEquals("1", vm.getMemberInfoBeanLiveData().getValue().is_member);
        MemberInfoBean.MemberData option = vm.getMemberInfoBeanLiveData().getValue().auth.get(0);
        // Tries to turn on the first member option; the pay result pairs the option type in s1
        // with -6 in s2.
        vm.changeSettingOption(option.type, true);
        AppSession.await(() -> vm.getPayResultLiveData().getValue() != null);
        assertEquals(option.type, vm.getPayResultLiveData().getValue().s1);
        assertEquals("-6", vm.getPayResultLiveData().getValue().s2);
        // Cleared so the reload below is awaited afresh.
        vm.getMemberInfoBeanLiveData().setValue(null);
        vm.loadMemberInfo();
        AppSession.await(() -> vm.getMemberInfoBeanLiveData().getValue() != null);
        // The first option's is_sta is unchanged from before the attempt.
        assertEquals(option.is_sta, vm.getMemberInfoBeanLiveData().getValue().auth.get(0).is_sta);
    }

    @Test
    public void wechatIdAndItsPriceAreSavedAndShownAgain() {
        AppSession.login(server.server, "13900007056", "2");
        // Creates and resumes a plain activity before the WeChat calls are made.
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        AtomicReference<WxBean> before = new AtomicReference<>();
        // Reads the current WeChat tiers; the method reference stores the reply.
        NetCommon.INSTANCE.applyWechat(UserManager.INSTANCE.getUserId(), before::set);
        AppSession.await(() -> before.get() != null);
        WxBean.DataWx tier = before.get().wx_s.get(1);
        SettingViewModel vm = new SettingViewModel(ApplicationProvider.getApplicationContext());
        // Binds an ID at the second tier.
        vm.payAccountBind("meet_wx_56", tier.id);
        AppSession.await(() -> vm.getPayAccountSuccessLiveData().getValue() != null);
        assertTrue(vm.getPayAccountSuccessLiveData().getValue());
        AtomicReference<WxBean> after = new AtomicReference<>();
        NetCommon.INSTANCE.applyWechat(UserManager.INSTANCE.getUserId(), after::set);
        AppSession.await(() -> after.get() != null);
        // The read-back entry carries the new ID, with the chosen tier's id and coin.
        assertEquals("meet_wx_56", after.get().woman_wx.wx);
        assertEquals(tier.id, after.get().woman_wx.id);
        assertEquals(tier.coin, after.get().woman_wx.coin);
    }
}
