/*
 * Covers buying VIP, SVIP and chat cards and spending points, against the test server. Orders are
 * made through PayViewModel or SalableCardModel, and a non-empty prepay id in SpKeyConfig shows
 * that an order was created; openScreen clears it before each test. The tests then check what the
 * server or the screen reports, waiting on toasts through latestToast and on saved data by reading
 * it again. The WeChat ID test drives SettingWechatBindActivity's own picker and confirms the
 * choice with applyWechat.
 */
package com.galrilix.meet.mvvm.vm;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.contrarywind.view.WheelView;
import com.evtevex.utils.bean.MemberInfoNewBean;
import com.evtevex.utils.bean.SalableCardBean;
import com.evtevex.utils.bean.WxBean;
import com.evtevex.utils.constant.SpKeyConfig;
import com.evtevex.utils.listener.ModelListenerImpl;
import com.evtevex.utils.model.SalableCardModel;
import com.evtevex.utils.net.NetCommon;
import com.galrilix.meet.mvvm.view.main.per.setting.SettingWechatBindActivity;
import com.galrilix.meet.mvvm.view.main.per.vip.VipIntegerActivity2;
import com.galrilix.meet.mvvm.view.main.per.vip.VipIntegerFragment;
import com.gdyffs.wemiss.R;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** VIP/SVIP, chat-card package: orders are made and stay unpaid; VIP by points (refused, shown) and the WeChat ID with the tier picked on its screen. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * A plain activity for calls that need one, created afresh for each test.
     */
    private Activity screen;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared so that each test's wait on a non-empty prepay id ends only on its own order.
        SpKeyConfig.INSTANCE.savePrepayId("");
    }

    @Test
    public void svipOrderIsMadeAndTheUserStaysNonVip() {
        AppSession.login(server.server, "13900006041", "1");
        SettingViewModel setting = new SettingViewModel(app);
        setting.loadMemberInfoNew();
        AppSession.await(() -> setting.getMemberInfoLiveData().getValue() != null);
        MemberInfoNewBean info = setting.getMemberInfoLiveData().getValue();
        // VIP and SVIP each offer two prices.
        assertEquals(2, info.vip.price.size());
        assertEquals(2, info.svip.price.size());

        // Orders the first SVIP price; its prepay id appears, but no payment follows.
        new PayViewModel(app).createOrder(info.svip.price.get(0).id, "", 2, true, false);
        AppSession.await(() -> !SpKeyConfig.INSTANCE.prepayId().isEmpty());
        setting.loadUserInfo();
        AppSession.await(() -> setting.getUserLiveData().getValue() != null);
        // is_member still reads 1 after the unpaid order.
        assertEquals("1", setting.getUserLiveData().getValue().is_member);
    }

    @Test
    public void chatCardOrderIsMadeAndWechatPayIsRefused() {
        AppSession.login(server.server, "13900006042", "1");
        List<SalableCardBean> cards = new ArrayList<>();
        // The list arrives through the callback and is added to cards.
        SalableCardModel.INSTANCE.salableCardList(new ModelListenerImpl<SalableCardBean>() {
            @Override
            public void onSuccess(SalableCardBean bean) {
                cards.add(bean);
            }
        });
        AppSession.await(() -> !cards.isEmpty());
        // The first bean lists three cards.
        assertEquals(3, cards.get(0).listAll.size());

        // Orders the second card using the activity from openScreen; a prepay id shows the order
        // was made, then a toast shows the WeChat payment was refused.
        SalableCardModel.INSTANCE.payVip(cards.get(0).listAll.get(1), "1", screen);
        AppSession.await(() -> !SpKeyConfig.INSTANCE.prepayId().isEmpty());
        AppSession.await(() -> "未安装微信".equals(latestToast()));
    }

    @Test
    public void pointsExchangeIsRefusedAndWechatIdIsSavedWithThePickedTier() {
        String uid = AppSession.login(server.server, "13900006043", "2");
        VipIntegerActivity2 vip = Robolectric.buildActivity(VipIntegerActivity2.class).setup().get();
        // The activity holds the points fragment among others, so it is found by type.
        VipIntegerFragment page = (VipIntegerFragment) vip.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipIntegerFragment).findFirst().get();
        // Waits for the fragment's three entries before pressing pay.
        AppSession.await(() -> page.getDataList().size() == 3);
        page.requireView().findViewById(R.id.tv_pay).performClick();
        // Waits for the refusal toast shown when there are not enough points.
        AppSession.await(() -> "积分不足".equals(latestToast()));

        SettingWechatBindActivity bind = Robolectric.buildActivity(SettingWechatBindActivity.class).setup().get();
        // Waits for three WeChat tiers before picking one.
        AppSession.await(() -> bind.getWxList().size() == 3);
        ((EditText) bind.findViewById(R.id.et_wechat)).setText("wx_6043");
        // The tier row opens a wheel dialog; item 1 is chosen and submitted.
        bind.findViewById(R.id.cl2).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wv)).setCurrentItem(1);
        picker.findViewById(R.id.btnSubmit).performClick();
        // OK saves the choice and finishes the screen.
        bind.findViewById(R.id.tv_title_ok).performClick();
        AppSession.await(bind::isFinishing);
        List<WxBean> wx = new ArrayList<>();
        NetCommon.INSTANCE.applyWechat(uid, wx::add);
        AppSession.await(() -> !wx.isEmpty());
        assertEquals("wx_6043", wx.get(0).woman_wx.wx);
        // The saved tier id matches index 1 of the screen's list, so the wheel index maps straight
        // onto the list.
        assertEquals(bind.getWxList().get(1).id, wx.get(0).woman_wx.id);
    }

    private static String latestToast() {
        // Null until a toast has been shown, so the waits can poll before any toast appears;
        // otherwise the text of the toast's message view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
