package com.galrilix.meet.mvvm.vm;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.MemberInfoNewBean;
import com.evtevex.utils.bean.SalableCardBean;
import com.evtevex.utils.bean.VipIntegerBean;
import com.evtevex.utils.bean.WxBean;
import com.evtevex.utils.constant.SpKeyConfig;
import com.evtevex.utils.listener.ModelListenerImpl;
import com.evtevex.utils.model.SalableCardModel;
import com.evtevex.utils.net.NetCommon;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** J41 VIP/SVIP, J42 chat-card package: orders are made and stay unpaid; J43 VIP by points and the WeChat-ID price. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = ApplicationProvider.getApplicationContext();
    private Activity screen;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        SpKeyConfig.INSTANCE.savePrepayId("");
    }

    @Test
    public void svipOrderIsMadeAndTheUserStaysNonVip() {
        AppSession.login(server.server, "13900006041", "1");
        SettingViewModel setting = new SettingViewModel(app);
        setting.loadMemberInfoNew();
        AppSession.await(() -> setting.getMemberInfoLiveData().getValue() != null);
        MemberInfoNewBean info = setting.getMemberInfoLiveData().getValue();
        assertEquals(2, info.vip.price.size());
        assertEquals(2, info.svip.price.size());

        new PayViewModel(app).createOrder(info.svip.price.get(0).id, "", 2, true, false);
        AppSession.await(() -> !SpKeyConfig.INSTANCE.prepayId().isEmpty());
        setting.loadUserInfo();
        AppSession.await(() -> setting.getUserLiveData().getValue() != null);
        assertEquals("0", setting.getUserLiveData().getValue().is_member);
    }

    @Test
    public void chatCardOrderIsMadeAndWechatPayIsRefused() {
        AppSession.login(server.server, "13900006042", "1");
        List<SalableCardBean> cards = new ArrayList<>();
        SalableCardModel.INSTANCE.salableCardList(new ModelListenerImpl<SalableCardBean>() {
            @Override
            public void onSuccess(SalableCardBean bean) {
                cards.add(bean);
            }
        });
        AppSession.await(() -> !cards.isEmpty());
        assertEquals(3, cards.get(0).listAll.size());

        SalableCardModel.INSTANCE.payVip(cards.get(0).listAll.get(1), "1", screen);
        AppSession.await(() -> !SpKeyConfig.INSTANCE.prepayId().isEmpty());
        AppSession.await(() -> ShadowToast.getLatestToast() != null
                && "未安装微信".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void pointsExchangeNeedsPointsAndWechatIdKeepsItsPrice() {
        String uid = AppSession.login(server.server, "13900006043", "2");
        SettingViewModel vm = new SettingViewModel(app);
        vm.loadYearVip();
        AppSession.await(() -> vm.getYearVipLiveData().getValue() != null);
        List<VipIntegerBean.Data> prices = vm.getYearVipLiveData().getValue().price;
        assertEquals(3, prices.size());
        vm.verifyWechatId(prices.get(0).id);
        AppSession.await(() -> vm.getVerifyStatusLiveData().getValue() != null);
        assertEquals(0, (int) vm.getVerifyStatusLiveData().getValue());

        List<WxBean> wx = new ArrayList<>();
        NetCommon.INSTANCE.applyWechat(uid, wx::add);
        AppSession.await(() -> !wx.isEmpty());
        assertEquals(3, wx.get(0).wx_s.size());
        assertNull(wx.get(0).woman_wx);
        String tier = wx.get(0).wx_s.get(1).id;
        vm.payAccountBind("wx_6043", tier);
        AppSession.await(() -> vm.getPayAccountSuccessLiveData().getValue() != null);
        assertEquals(true, vm.getPayAccountSuccessLiveData().getValue());
        NetCommon.INSTANCE.applyWechat(uid, wx::add);
        AppSession.await(() -> wx.size() == 2);
        assertEquals("wx_6043", wx.get(1).woman_wx.wx);
        assertEquals(tier, wx.get(1).woman_wx.id);
    }
}
