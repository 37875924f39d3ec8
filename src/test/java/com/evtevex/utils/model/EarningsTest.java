/*
 * Robolectric tests of the earnings and payout flows. Each test runs against the server field of a
 * ServerRule, logs users in through AppSession and drives WithDrawModel, view models and real
 * activities. Asynchronous answers are collected into lists or LiveData and awaited with
 * AppSession.await before the assertions.
 */
package com.evtevex.utils.model;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.evtevex.utils.bean.BindAccountBean;
import com.evtevex.utils.bean.ChangeBean;
import com.evtevex.utils.bean.HintMessageBean;
import com.evtevex.utils.bean.WithDrawBean;
import com.evtevex.utils.inter.SuccessInter3;
import com.evtevex.utils.listener.ModelListenerImpl;
import com.evtevex.utils.net.NetCommon;
import com.galrilix.meet.mvvm.view.main.MainActivity;
import com.galrilix.meet.mvvm.view.main.fragment.MeChangeGoldFragment;
import com.galrilix.meet.mvvm.view.main.per.MyEarningsActivity;
import com.galrilix.meet.mvvm.view.main.per.MyIntegralFragment;
import com.galrilix.meet.mvvm.view.main.per.pay.RechargeActivity;
import com.galrilix.meet.mvvm.vm.BenifitViewModel;
import com.galrilix.meet.mvvm.vm.AppSession;
import com.galrilix.meet.mvvm.vm.SettingViewModel;
import com.galrilix.meet.widget.MainTabView;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bind a payout account and choose the default; a withdrawal without an account refused, gift earnings shown, both payout accounts kept, a withdrawal refused once the balance is short; points exchanged for coins until they are short. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own rule and server.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Adds the bean on success and the string "failed" on failure to one shared list. Tests wait
     * on its size and check outcomes by position.
     */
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

    /**
     * Sends num units of gift "g1" to the user id in to and blocks until either callback answers.
     * A failure adds msgStr to the list.
     */
    private static void gift(String to, String num) {
        List<Object> sent = new ArrayList<>();
        NetCommon.commonSendMessage_Gift("g1", to, "1", num, new SuccessInter3() {
            public void success(Object obj) {
                sent.add(obj);
            }

            public void failed(String msg, String msgStr, Object obj) {
                sent.add(msgStr);
            }
        }, 0);
        AppSession.await(() -> !sent.isEmpty());
    }

    /** He sends her the roses (10 coins each), then her 我的收益 opens. */
    private MyEarningsActivity earningsAfterRoses(String herPhone, String hisPhone, int roses) {
        // Her id comes from the first login. His login is credited 10 coins per rose, so 12 roses
        // credits 120 and he can pay for them.
        String woman = AppSession.login(server.server, herPhone, "2");
        server.server.credit(AppSession.login(server.server, hisPhone, "1"), roses * 10);
        gift(woman, String.valueOf(roses));
        // Logs her in again so the earnings page opens on her account.
        AppSession.login(server.server, herPhone, "2");
        return Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
    }

    @Test
    public void boundAccountIsListedAndMadeDefault() {
        // The first bind has an empty ID number and must fail. The second supplies one and comes
        // back marked default "1".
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
        // The chosen type is expected back through the type-change LiveData.
        vm.updateType(2);
        AppSession.await(() -> vm.getTypeChangeLiveData().getValue() != null);
        assertEquals(2, (int) vm.getTypeChangeLiveData().getValue());
    }

    @Test
    public void withdrawalWithoutAnAccountIsRefusedInBothForms() {
        AppSession.login(server.server, "13800000045", "2");
        List<Object> out = new ArrayList<>();
        // With no bound account the withdrawal fails, so the list reads exactly [failed].
        WithDrawModel.INSTANCE.applyWithdraw(1, 100, EarningsTest.<HintMessageBean>into(out));
        AppSession.await(() -> !out.isEmpty());
        assertEquals("[failed]", out.toString());
        // the query-map form the points-to-cash screens send reaches the stand-in too
        WithDrawModel.INSTANCE.applyWithdraw(Map.of("goods_types", "1", "goods_id", "1"), EarningsTest.<ChangeBean>into(out));
        AppSession.await(() -> out.size() == 2);
        // The map form succeeds but reports is_binding "0".
        assertEquals("0", ((ChangeBean) out.get(1)).is_binding);
    }

    @Test
    public void giftEarningsAreShownAndWithdrawnUntilTheBalanceIsShort() {
        // One rose leaves her with a withdrawable figure of 1, as shown in the awaited text.
        MyEarningsActivity page = earningsAfterRoses("13800000043", "13800000044", 1);
        Fragment mine = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyIntegralFragment).findFirst().get();
        TextView withdrawable = mine.requireView().findViewById(R.id.tv_tx);
        AppSession.await(() -> "可提现1元".contentEquals(withdrawable.getText()));

        BenifitViewModel vm = new BenifitViewModel(ApplicationProvider.getApplicationContext());
        // A fresh LiveData before each submission, so the await sees this submission's answer and
        // not an earlier one.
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
        // The two submitted card numbers come back, one in the card list and one in the private
        // list.
        assertEquals("6222020000000001", offer.bank.cardlist.card_number);
        assertEquals("3100000001", offer.bank.privatelist.card_number);
        assertEquals(5, offer.bank_type.size());
        assertEquals(1, offer.expected_money);
        assertEquals(1, offer.promoter_good_list.get(0).withdrawal_amount);
        // out already holds the offer, so waiting for sizes 2 and then 3 matches each withdrawal
        // with its own answer.
        for (int answered = 2; answered <= 3; answered++) { // the second withdrawal after the first one's answer
            WithDrawModel.INSTANCE.applyWithdraw(offer.promoter_good_list.get(0).id, 1, EarningsTest.<HintMessageBean>into(out));
            // Copied into an effectively final local so the lambda can read it.
            int n = answered;
            AppSession.await(() -> out.size() == n);
        }
        // The balance of 1 covers the first withdrawal only, so the second fails.
        assertEquals("提现申请已提交", ((HintMessageBean) out.get(1)).msg);
        assertEquals("failed", out.get(2));
    }

    @Test
    public void pointsAreExchangedForCoinsUntilTheyAreShort() {
        // The second pager page holds the points-to-coins exchange list.
        MyEarningsActivity page = earningsAfterRoses("13800000048", "13800000049", 12);
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        Fragment gold = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MeChangeGoldFragment).findFirst().get();
        RecyclerView list = gold.requireView().findViewById(R.id.rv_list);
        AppSession.await(() -> list.getAdapter().getItemCount() == 3);
        // An exact 1080x2000 layout creates the row views, so getChildAt(1) is the second offer.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.getChildAt(1);
        assertEquals("100积分 100金币", ((TextView) row.findViewById(R.id.tv_jf)).getText() + " " + ((TextView) row.findViewById(R.id.tv_money)).getText());
        // The same 100-point offer is taken twice. The first succeeds and the second finds too few
        // points, each confirmed through its latest toast.
        for (String said : new String[]{"兑换成功", "积分不足，无法兑换"}) {
            row.performClick();
            // Confirms through the dialog's sure button.
            ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_sure).performClick();
            AppSession.await(() -> ShadowToast.getLatestToast() != null
                    && said.contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
        }

        // After one exchange of 100, a newly opened earnings page shows 20 remaining. The recharge
        // page and the wallet tab both show 100.
        Fragment mine = Robolectric.buildActivity(MyEarningsActivity.class).setup().get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyIntegralFragment).findFirst().get();
        AppSession.await(() -> "20".contentEquals(((TextView) mine.requireView().findViewById(R.id.tv_earning)).getText()));
        TextView recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get().findViewById(R.id.tv_2);
        AppSession.await(() -> "100".contentEquals(recharge.getText()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MainTabView) main.findViewById(R.id.mtv_tab)).setChecked(3);
        // The wallet view may not exist until that tab's content is built, hence the null check
        // inside the wait.
        AppSession.await(() -> main.findViewById(R.id.tv_wallet_2) != null && "100".contentEquals(((TextView) main.findViewById(R.id.tv_wallet_2)).getText()));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void tabTitlesReadWholeAndFiguresHaveTheirWords() {
        AppSession.login(server.server, "13800000047", "2");
        MyEarningsActivity page = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        TextView points = page.findViewById(R.id.tv_earning);
        // Waits for the points figure to load before checking the layout.
        AppSession.await(() -> points.getText().length() > 0);
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // strip holds the tab layout's window position and at holds each title's position.
        int[] strip = new int[2], at = new int[2];
        tabs.getLocationInWindow(strip);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).view.findViewById(R.id.tv_title);
            title.getLocationInWindow(at);
            assertEquals(1, title.getLineCount());
            // Each title must sit inside the strip horizontally and must not overhang its bottom
            // edge.
            assertTrue(title.getText() + " cut", at[0] >= strip[0] && at[0] + title.getWidth() <= strip[0] + tabs.getWidth()
                    && at[1] + title.getHeight() <= strip[1] + tabs.getHeight());
        }
        // Every figure label on the page must carry non-blank text.
        for (int label : new int[]{R.id.tv_my_earning, R.id.tv_1_1, R.id.tv_2_1, R.id.tv_3_1, R.id.tv_4_1})
            assertFalse(((TextView) page.findViewById(label)).getText().toString().isBlank());
    }
}
