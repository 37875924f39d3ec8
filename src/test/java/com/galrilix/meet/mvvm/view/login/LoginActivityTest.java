/*
 * Drives LoginActivity under Robolectric against the server from ServerRule. Each test sends a
 * code through the screen's own controls and then reads the code the server recorded for that
 * number. The tests check the registration step that follows a correct code, a wrong code being
 * cleared, and a number shortened after sending being refused.
 */
package com.galrilix.meet.mvvm.view.login;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.mvvm.vm.LoginViewModel;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Phone number, SMS code from the stand-in, login; a new user goes on to registration. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedOut() {
        // Clears the shared preferences so no session from an earlier test carries over.
        SPUtils.getInstance().clear();
    }

    private static final String PHONE = "13900004001";

    /** Ticks the agreement, types the phone number and taps send; returns the code the stand-in sent. */
    private String sendCode(LoginActivity activity) {
        LoginViewModel vm = new ViewModelProvider(activity).get(LoginViewModel.class);
        activity.findViewById(R.id.iv_agreement).performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        activity.findViewById(R.id.tv_code).performClick();
        // Waits for the view model's code status to turn "1" before reading the code the server
        // recorded for the number.
        AppSession.await(() -> "1".equals(vm.getCodeStatus().getValue()));
        return server.server.lastSmsCode(PHONE);
    }

    @Test
    public void smsCodeLoginOpensRegistration() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_code)).setText(sendCode(activity));
        assertNotNull(AppSession.started(ImprovePersonalInformationSexActivity.class));
    }

    @Test
    public void wrongCodeAsksAgain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Picks a code that cannot match: "1111" if the sent code happens to be "0000", otherwise
        // "0000".
        String wrong = sendCode(activity).equals("0000") ? "1111" : "0000";
        EditText code = activity.findViewById(R.id.et_code);
        code.setText(wrong);
        // A rejected code empties both the field and the view model's code.
        AppSession.await(() -> code.getText().length() == 0);
        assertEquals("", new ViewModelProvider(activity).get(LoginViewModel.class).getCode().getValue());
    }

    @Test
    public void numberCutShortAfterTheCodeIsRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String sent = sendCode(activity);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE.substring(0, 10));
        ((EditText) activity.findViewById(R.id.et_code)).setText(sent);
        // Waits for the toast asking for an 11-digit phone number.
        AppSession.await(() -> ShadowToast.getLatestToast() != null
                && "请输入11位手机号".contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
        // Unlike a wrong code, a refused number leaves the code in the view model.
        assertEquals(sent, new ViewModelProvider(activity).get(LoginViewModel.class).getCode().getValue());
    }
}
