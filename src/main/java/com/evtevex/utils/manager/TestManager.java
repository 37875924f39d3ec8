/*
 * Debug menu: a fixed list of labels is shown in a single-choice dialog on the top activity, and
 * the chosen label is matched by a string switch. Each case runs a test action, such as opening a
 * screen, toggling the websocket, queuing a dialog, logging network info or forcing a crash.
 * showTestView separately labels a TextView with the current server environment. testNotification
 * triggers a notification through reflection.
 */
package com.evtevex.utils.manager;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.galravan.beauty_sdk_extension.aa.MomoTest;
import com.tencent.qcloud.meet_tim.utils.MessageNotification;
import com.galrilix.meet.mvvm.view.TestActivity;
import com.evtevex.utils.bean.CoinDialogBean;
import com.evtevex.utils.bean.MonthCardInfo;
import com.evtevex.utils.bean.UserInfoBean;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.dialog.DialogUtils;
import com.evtevex.utils.net.websocket.JWebSocketHelper;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.FToastUtils;
import com.evtevex.utils.util.L;

import java.util.ArrayList;

import kotlin.Unit;

public class TestManager {
    /**
     * Menu labels in display order. The switch in showDialog matches these strings exactly, so
     * renaming a label needs its case renamed too. A label with no case, such as 高德, falls to
     * default and does nothing.
     */
    private static ArrayList<String> list = new ArrayList<>();

    static {
        list.add("会员到期");
        list.add("删除美颜资源");
        list.add("activity_test");
        list.add("下载七牛");
        list.add("ip Test");
        list.add("大转盘");
        list.add("崩溃测试");
        list.add("重连socket");
        list.add("断开socket");


        list.add("通知测试1");
        list.add("通知测试2");
        list.add("高德");
        list.add("dialog");
        list.add("h5_test");
        list.add("同性别男");
        list.add("清除日志缓存");
        list.add("测试跳转");
        list.add("弹窗测试");


    }

    public static void showDialog() {
        // The callback receives the picked label and its index, and only the label drives the
        // switch.
        DialogUtils.showSelectSingleMultiple(FProcessUtil.INSTANCE.getTopActivity(), list, (name, index) -> {
            switch (name) {
                case "activity_test":
                    int tabIndex = TestActivity.INITIAL_TAB_INDEX;
                    ActivityUtils.startActivity(TestActivity.class);
                    break;
                case "通知测试1":
                    testNotification((byte) 1);
                    break;
                case "同性别男":
                    // Builds a bare user with only uid set, which is enough to open the personal
                    // page.
                    UserInfoBean bean = new UserInfoBean();
                    bean.uid = "718";
                    RouterManager.Companion.openPersonalActivity2(bean);
                    break;
                case "通知测试2":
                    testNotification((byte) 2);
                    break;
                case "大转盘":
                    RouterManager.Companion.openTurntable();
                    break;
                case "崩溃测试":
                    // Integer division by zero throws ArithmeticException at once, so this label
                    // makes the app crash.
                    int a = 1 / 0;
                    break;
                case "dialog":
                    DialogUtils.showTest(FProcessUtil.INSTANCE.getTopActivity(),null );

                    break;
                case "ip Test":

                    // Logs each address lookup on its own line with an IP_TEST prefix; the
                    // synchronous lookups run first.
                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getBroadcastIpAddress());
                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getDomainAddress(""));
                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getIpAddressByWifi());
                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getGatewayByWifi());

                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getNetworkOperatorName());
                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getNetMaskByWifi());
                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getServerAddressByWifi());

                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getIPAddress(false));
                    L.INSTANCE.d("IP_TEST::" + NetworkUtils.getIPAddress(true));
                    // The async variants log from their callbacks, so their lines can appear after
                    // later output.
                    NetworkUtils.getIPAddressAsync(false, ip -> {
                        L.INSTANCE.d("IP_TEST::" + ip);
                    });
                    NetworkUtils.getIPAddressAsync(true, ip -> {
                        L.INSTANCE.d("IP_TEST::" + ip);
                    });
                    break;
                case "删除美颜资源":
                    try {
                        // Calls the static clearCache through reflection with a null receiver, and
                        // any exception it throws is caught and discarded.
                        MomoTest.class.getMethod("clearCache").invoke(null);
                    } catch (Exception e) {

                    }
                    break;
                case "下载七牛":
                    // The callback is a Kotlin function type, so the lambda must return
                    // Unit.INSTANCE.
                    CacheManager.INSTANCE.cacheMomoResource((integer, s) -> {
                        L.INSTANCE.d("下载七牛测试:: code = " + integer + ", des = " + s);
                        return Unit.INSTANCE;
                    });
                    break;
                case "h5_test":
                    RouterManager.Companion.openUrlActivity("yffs://meet.com/YFFS/WebH5Activity?url=app/inviteuser/index.html&mStatusBarColor=2131100100&mBgColor=2131100100&type=99&mHasTitle=false");
                    break;
                case "测试跳转":

                    RouterManager.Companion.openUrlActivity("yffs://meet.com/YFFS/PersonalActivity2" );
                    break;
                case "弹窗测试":
                    FToastUtils.INSTANCE.toastCoinOrCard("1", "赠送金币测试弹窗");
                    break;
                case "清除日志缓存":
                    CacheManager.INSTANCE.clearHistoryLogFile();
                    break;
                case "重连socket":
                    JWebSocketHelper.INSTANCE.reconnect();
                    break;
                case "断开socket":
                    // Flips forceClose first and then acts on the new value: true disconnects, and
                    // false only calls setCloce(false). Reconnecting is the separate 重连socket
                    // item.
                    JWebSocketHelper jWebSocketHelper = JWebSocketHelper.INSTANCE;
                    jWebSocketHelper.setForceClose(!jWebSocketHelper.getForceClose());
                    if (jWebSocketHelper.getForceClose()) {
                        jWebSocketHelper.disconnect();
                    } else {
                        jWebSocketHelper.setCloce(false);
                    }
                    break;
                case "会员到期": {
                    // Queues a type-2 coin dialog bean carrying a month card with month_type "3"
                    // through DialogUtils.addCoinBean.
                    CoinDialogBean integer = new CoinDialogBean(2);
                    MonthCardInfo cardInfo = new MonthCardInfo();
                    integer.cardInfo = cardInfo;
                    cardInfo.month_type = "3";
                    cardInfo.content = "测试";
                    DialogUtils.addCoinBean(integer);
                    break;
                }
                default:
                    break;
            }
        });
    }

    /**
     * Shows "dev_server" or "local_host" for the two development server types and hides the view
     * for any other type. A null view returns early.
     */
    public static void showTestView(TextView textView) {
        if (textView == null) {
            return;
        }
        String str = AppConstants.Companion.serverType();


        // equals is called on the result of serverType(), so that value must be non-null here.
        if (str.equals(AppConstants.ServeType.DEVELOP.getPname())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("dev_server");
        } else if (str.equals(AppConstants.ServeType.DEVELOP_LOCAL.getPname())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("local_host");
        } else {
            textView.setVisibility(View.GONE);
        }
    }
    /**
     * Invokes the no-argument static clickCallNotification through reflection, and any failure is
     * caught and discarded.
     */
    public static void testNotification(byte type2) {
        try {
            String channel = MessageNotification.NOTIFICATION_CHANNEL_COMMON;
            // 通过反射调用 MessageNotification.clickCallNotification
            MessageNotification.class.getMethod("clickCallNotification").invoke(null);
        } catch (Exception e) { }

    }

}
