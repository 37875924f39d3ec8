package com.evtevex.utils.model;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.BindAccountBean;
import com.evtevex.utils.bean.HintMessageBean;
import com.evtevex.utils.listener.ModelListenerImpl;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.mvvm.vm.SettingViewModel;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** J46 bind a payout account and choose the default, J45 a withdrawal the empty balance refuses. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static <T> ModelListenerImpl<T> into(List<Object> out) {
        return new ModelListenerImpl<T>() {
            @Override
            public void onSuccess(T bean) {
                out.add(bean);
            }

            @Override
            public void onFailed() {
                out.add("failed");
            }
        };
    }

    @Test
    public void boundAccountIsListedAndMadeDefault() {
        AppSession.login(server.server, "13800000046", "2");
        List<Object> out = new ArrayList<>();
        WithDrawModel.INSTANCE.payAccountBind("2", "李四", "", "lisi@example.com", into(out));
        AppSession.await(() -> out.size() == 1);
        WithDrawModel.INSTANCE.payAccountBind("2", "李四", "110101199001011234", "lisi@example.com", into(out));
        AppSession.await(() -> out.size() == 2);
        assertEquals("failed", out.get(0));
        assertEquals("1", ((BindAccountBean.Data) out.get(1)).defaults);

        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        SettingViewModel vm = new SettingViewModel(ApplicationProvider.getApplicationContext());
        vm.loadBindAccounts();
        AppSession.await(() -> vm.getBindAccountListLiveData().getValue() != null);
        assertEquals("lisi@example.com", vm.getBindAccountListLiveData().getValue().get(0).collections);
        vm.updateType(2);
        AppSession.await(() -> vm.getTypeChangeLiveData().getValue() != null);
        assertEquals(2, (int) vm.getTypeChangeLiveData().getValue());
    }

    @Test
    public void withdrawalWithoutBalanceFails() {
        AppSession.login(server.server, "13800000045", "2");
        List<Object> out = new ArrayList<>();
        WithDrawModel.INSTANCE.applyWithdraw(1, 100, EarningsTest.<HintMessageBean>into(out));
        AppSession.await(() -> !out.isEmpty());
        assertEquals("[failed]", out.toString());
    }
}
