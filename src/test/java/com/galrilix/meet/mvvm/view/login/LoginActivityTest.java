package com.galrilix.meet.mvvm.view.login;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.galrilix.meet.mvvm.vm.Await;
import com.galrilix.meet.mvvm.vm.LoginViewModel;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J3: phone number, SMS code from the stand-in, login; a new user goes on to registration. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedOut() {
        SPUtils.getInstance().clear();
    }

    private static final String PHONE = "13800138000";

    private LoginViewModel sendCode(LoginActivity activity) throws InterruptedException {
        LoginViewModel vm = new ViewModelProvider(activity).get(LoginViewModel.class);
        activity.findViewById(R.id.iv_agreement).performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        vm.getPhone().setValue(PHONE);
        activity.findViewById(R.id.tv_code).performClick();
        assertTrue(Await.until(() -> "1".equals(vm.getCodeStatus().getValue())));
        return vm;
    }

    @Test
    public void smsCodeLoginOpensRegistration() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = sendCode(activity);
        vm.getCode().setValue(server.server.lastSmsCode(PHONE));
        vm.login(false);
        assertNotNull(Await.started(ImprovePersonalInformationSexActivity.class));
    }

    @Test
    public void wrongCodeAsksAgain() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = sendCode(activity);
        String wrong = server.server.lastSmsCode(PHONE).equals("0000") ? "1111" : "0000";
        vm.getCode().setValue(wrong);
        assertTrue(Await.until(() -> "1".equals(vm.getErrorTip().getValue())));
        assertEquals("", vm.getCode().getValue());
    }
}
