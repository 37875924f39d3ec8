package com.evtevex.utils.model;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.BindAccountBean;
import com.evtevex.utils.bean.ChangeBean;
import com.evtevex.utils.bean.HintMessageBean;
import com.evtevex.utils.bean.WithDrawBean;
import com.evtevex.utils.inter.SuccessInter3;
import com.evtevex.utils.listener.ModelListenerImpl;
import com.evtevex.utils.net.NetCommon;
import com.galrilix.meet.mvvm.view.main.per.MyEarningsActivity;
import com.galrilix.meet.mvvm.view.main.per.MyIntegralFragment;
import com.galrilix.meet.mvvm.vm.BenifitViewModel;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.mvvm.vm.SettingViewModel;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** J46 bind a payout account and choose the default; J45 a withdrawal without an account refused, gift earnings shown, both payout accounts kept, a withdrawal refused once the balance is short. */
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
    public void withdrawalWithoutAnAccountIsRefusedInBothForms() {
        AppSession.login(server.server, "13800000045", "2");
        List<Object> out = new ArrayList<>();
        WithDrawModel.INSTANCE.applyWithdraw(1, 100, EarningsTest.<HintMessageBean>into(out));
        AppSession.await(() -> !out.isEmpty());
        assertEquals("[failed]", out.toString());
        // the query-map form the points-to-cash screens send reaches the stand-in too
        WithDrawModel.INSTANCE.applyWithdraw(Map.of("goods_types", "1", "goods_id", "1"), EarningsTest.<ChangeBean>into(out));
        AppSession.await(() -> out.size() == 2);
        assertEquals("0", ((ChangeBean) out.get(1)).is_binding);
    }

    @Test
    public void giftEarningsAreShownAndWithdrawnUntilTheBalanceIsShort() {
        String woman = AppSession.login(server.server, "13800000043", "2");
        String man = AppSession.login(server.server, "13800000044", "1");
        server.server.credit(man, 10);
        List<Object> sent = new ArrayList<>();
        NetCommon.commonSendMessage_Gift("g1", woman, "1", "1", new SuccessInter3() {
            public void success(Object obj) {
                sent.add(obj);
            }

            public void failed(String msg, String msgStr, Object obj) {
                sent.add(msgStr);
            }
        }, 0);
        AppSession.await(() -> !sent.isEmpty());

        AppSession.login(server.server, "13800000043", "2");
        MyEarningsActivity page = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        Fragment mine = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyIntegralFragment).findFirst().get();
        TextView withdrawable = mine.requireView().findViewById(R.id.tv_tx);
        AppSession.await(() -> "可提现1元".contentEquals(withdrawable.getText()));

        BenifitViewModel vm = new BenifitViewModel(ApplicationProvider.getApplicationContext());
        vm.setSubmitSuccess(new MutableLiveData<>());
        vm.submitRealName("王五", "6222020000000001", "1");
        AppSession.await(() -> vm.getSubmitSuccess().getValue() != null);
        vm.setSubmitSuccess(new MutableLiveData<>());
        vm.submitBankCard("王五商贸", "3100000001", "2");
        AppSession.await(() -> vm.getSubmitSuccess().getValue() != null);
        List<Object> out = new ArrayList<>();
        WithDrawModel.INSTANCE.getWithDraw(EarningsTest.<WithDrawBean>into(out));
        AppSession.await(() -> out.size() == 1);
        WithDrawBean offer = (WithDrawBean) out.get(0);
        assertEquals("6222020000000001", offer.bank.cardlist.card_number);
        assertEquals("3100000001", offer.bank.privatelist.card_number);
        assertEquals(5, offer.bank_type.size());
        assertEquals(1, offer.expected_money);
        assertEquals(1, offer.promoter_good_list.get(0).withdrawal_amount);
        for (int i = 0; i < 2; i++) WithDrawModel.INSTANCE.applyWithdraw(offer.promoter_good_list.get(0).id, 1, EarningsTest.<HintMessageBean>into(out));
        AppSession.await(() -> out.size() == 3);
        assertEquals("提现申请已提交", ((HintMessageBean) out.get(1)).msg);
        assertEquals("failed", out.get(2));
    }
}
