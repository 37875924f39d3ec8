/*
 * Runs the recharge view models against the test server: loading products, channels and wallet,
 * creating an order, reporting its result and listing statements. The prepay id kept in
 * SpKeyConfig is the shared signal between steps. It is cleared before each order, so a non-empty
 * value proves that this order got one. Pay results reach the listeners registered on
 * PayListenerUtils, so a listener must be added before the result is reported.
 */
package com.galrilix.meet.mvvm.vm;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.constant.SpKeyConfig;
import com.evtevex.utils.inter.PayListenerUtils;
import com.evtevex.utils.inter.PayResultsListener;
import com.evtevex.utils.net.NetCommon;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Recharge: the product list, an order that the stand-in never pays, and the unpaid result; statements. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void unpaidOrderReportsFailureAndLeavesTheWallet() {
        AppSession.login(server.server, "13800000040", "1");
        PayViewModel vm = new PayViewModel(ApplicationProvider.getApplicationContext());
        vm.loadPayInfo();
        // Only the wallet is awaited; the products and channels read below come from the same
        // load.
        AppSession.await(() -> vm.getWallet().getValue() != null);
        assertEquals(3, vm.getProducts().getValue().size());
        // cent2yuan turns the first product's price into a yuan string, which must read 6.
        assertEquals("6", com.evtevex.utils.util.CommonUtil.INSTANCE.cent2yuan(vm.getProducts().getValue().get(0).price));
        assertEquals(2, vm.getChannels().getValue().size());

        // Cleared first, so the wait below can only end on the id this order writes.
        SpKeyConfig.INSTANCE.savePrepayId("");
        vm.createOrder(vm.getProducts().getValue().get(0).id, "", 1, true, false);
        AppSession.await(() -> !SpKeyConfig.INSTANCE.prepayId().isEmpty());

        List<String> results = new ArrayList<>();
        // Registered before payResult so its outcome is caught; the list records each callback in
        // the order it arrives.
        PayListenerUtils.INSTANCE.addPayResultListener(new PayResultsListener() {
            public void onPaySuccess(String msg) {
                results.add("paid " + msg);
            }

            public void onPayFailure() {
                results.add("failed");
            }

            public void onPayCancel() {
                results.add("cancelled");
            }
        });
        // Reports the order as unpaid, after which exactly one failure callback must follow.
        NetCommon.INSTANCE.payResult(SpKeyConfig.INSTANCE.prepayId(), false, "1");
        AppSession.await(() -> !results.isEmpty());
        assertEquals("[failed]", results.toString());

        vm.loadPayInfo();
        AppSession.await(() -> vm.getWallet().getValue() != null);
        // The wallet still holds 0 coins after the failed order.
        assertEquals("0", vm.getWallet().getValue().goldcoin);
    }

    @Test
    public void orderWithoutChannelOrProductIsNotSent() {
        AppSession.login(server.server, "13800000041", "1");
        PayViewModel vm = new PayViewModel(ApplicationProvider.getApplicationContext());
        SpKeyConfig.INSTANCE.savePrepayId("");
        // Each call lacks something: the third argument is 0, the product id is empty, or the
        // product id is 99.
        vm.createOrder("1", "", 0, true, false);
        vm.createOrder("", "", 1, true, false);
        vm.createOrder("99", "", 1, true, false);
        // Waits for the observer to reach state 1; the prepay id must then still be the empty
        // string set above, so none of the three calls produced an order.
        AppSession.await(() -> vm.mNetObserver.getValue() != null && vm.mNetObserver.getValue().state == 1);
        assertEquals("", SpKeyConfig.INSTANCE.prepayId());
    }

    @Test
    public void statementOfAnUnpaidAccountIsEmpty() {
        AppSession.login(server.server, "13800000047", "1");
        InventoryViewModel vm = new InventoryViewModel(ApplicationProvider.getApplicationContext());
        // Gives the view model a fresh LiveData to post the first page into.
        vm.setRefreshData(new androidx.lifecycle.MutableLiveData<>());
        vm.loadInventory(1, true);
        AppSession.await(() -> vm.getRefreshData().getValue() != null);
        // The first page is empty, with observer state 4 and keyword 0 after the load.
        assertEquals(0, vm.getRefreshData().getValue().size());
        assertEquals(4, vm.mNetObserver.getValue().state);
        assertEquals("0", vm.getKeyword());
    }
}
