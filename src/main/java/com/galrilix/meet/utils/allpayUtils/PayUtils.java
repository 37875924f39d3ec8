/*
 * Singleton that sends one payment to either the Alipay SDK or WeChat, using order data held in
 * instance fields. Callers either call hikeWay, which fills every field and picks the channel, or
 * chain the setters and then call payment. Because one shared instance holds the fields, each call
 * overwrites the previous order's data. Alipay results come back through mHandler. Each outcome is
 * reported through RxBusTags.rechargeResult, BuryingPointManager and PayListenerUtils, or is sent
 * to NetCommon.payResult for confirmation.
 */
package com.galrilix.meet.utils.allpayUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evtevex.utils.bean.PayOrder;
import com.evtevex.utils.bean.PayResult;
import com.evtevex.utils.constant.RxBusTags;
import com.evtevex.utils.constant.SpKeyConfig;
import com.evtevex.utils.dialog.DialogMaker;
import com.evtevex.utils.inter.PayListenerUtils;
import com.evtevex.utils.manager.BuryingPointManager;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.util.FProcessUtil;

import java.util.Map;

import wechat.WechatShareHelper;

public class PayUtils {
    /**
     * mini路径前缀
     */
    public static final String PAY_TYPE_MINI_HEADER = "pages/fromapp/fromapp?data=";
    /**
     * mini appid
     */
    public static final String PAY_TYPE_MINI_APPID = "YOUR_WX_APP_ID";
    /**
     * mini原始ID
     */
    public static final String PAY_TYPE_MINI_USERNAME = "YOUR_MINI_PROGRAM_USERNAME";
    /**
     * 微信支付
     */
    public static final int PAY_TYPE_WX = 1;
    /**
     * 阿里支付
     */
    public static final int PAY_TYPE_ALI = 2;
    /**
     * mini支付
     */
    public static final int PAY_TYPE_MINI = 3;
    /**
     * 微信支付展示
     */
    public static final int PAY_TYPE_WX_SHOW = 4;
    /**
     * 支付宝支付结果消息
     */
    public static final int SDK_PAY_FLAG = 1;
    private static final String TAG = "PayUtils";
    /**
     * 支付上下文
     */
    private Context mContext;
    /**
     * 支付宝订单信息
     */
    private String payAliResult;
    /**
     * mini支付路径
     */
    private String payMiniPath;
    /**
     * Passed unchanged to NetCommon.payResult and to the H5 payment route; it is set by hikeWay or
     * setPid.
     */
    private String mPid;
    /**
     * 微信支付结果
     */
    private PayOrder payWechatResult;
    /**
     * Handler
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in payAli; it is posted under
                    // SDK_PAY_FLAG only.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String result = payResult.getResult();
                    // 判断resultStatus 为9000则代表支付成功
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.dTag("status", resultStatus + "==========reslut" + payResult.getMemo());
                    // On success, the result JSON must contain an order number before the payment
                    // is confirmed; the flag true marks this path, while the WeChat path passes
                    // false.
                    if (StringUtils.equals(resultStatus, "9000")) {
                        PayResult.PayResultOrder payOrder = JSON.parseObject(result, PayResult.PayResultOrder.class);
                        // A missing response object or a blank out_trade_no is reported as a
                        // failure (code "2"), even though the status was success.
                        if (payOrder.alipay_trade_app_pay_response == null || StringUtils.isTrimEmpty(payOrder.alipay_trade_app_pay_response.out_trade_no)) {
                            RxBusTags.INSTANCE.rechargeResult("2");
                            BuryingPointManager.INSTANCE.basePoint("u_user_pay",0,"0");
                            PayListenerUtils.INSTANCE.addPayResultFailure();
                        } else NetCommon.INSTANCE.payResult(payOrder.alipay_trade_app_pay_response.out_trade_no, true, mPid);
                    } else if (StringUtils.equals(resultStatus, "6001")) { // 判断resultStatus 为非"9000"则代表可能支付失败
                        RxBusTags.INSTANCE.rechargeResult("3");
                        LogUtils.dTag("status", "6001");
                        BuryingPointManager.INSTANCE.basePoint("u_user_pay", 0, "0");
                        PayListenerUtils.INSTANCE.addPayResultCancel();
                    } else {
                        LogUtils.dTag("status", "other");
                        RxBusTags.INSTANCE.rechargeResult("2");
                        BuryingPointManager.INSTANCE.basePoint("u_user_pay",0,"0");
                        PayListenerUtils.INSTANCE.addPayResultFailure();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 返回实例
     */
    public static PayUtils getInstance() {
        // The holder class is initialised only on first use, so the instance is created lazily,
        // and JVM class initialisation makes that creation thread-safe.
        return PayUtilsHolder.instance;
    }

    /**
     * 支付宝支付
     */
    private void payAli() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // mContext must be an Activity; any other Context makes this cast throw on the
                // worker thread, and then no result message is sent.
                PayTask alipay = new PayTask((Activity) mContext);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // true asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(payAliResult, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The handler runs handleMessage on the Looper it was created with, which is where
                // the result is processed.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void payWeChat() {
        // Each early exit dismisses the progress dialog, because no callback will arrive later to
        // close it.
        if (!WechatShareHelper.getInstance().getApi(FProcessUtil.INSTANCE.getCurrentContext()).isWXAppInstalled()) {//判断是否安装微信
            ToastUtils.showShort("\u672a\u5b89\u88c5\u5fae\u4fe1");
            DialogMaker.dismissProgressDialog();
            return;
        }
        if (payWechatResult == null) {
            ToastUtils.showShort("\u652f\u4ed8\u5931\u8d25.");
            DialogMaker.dismissProgressDialog();
            return;
        }
        // h5PayCode "2" opens an H5 page instead of the SDK; both the URL and the referer must be
        // non-empty, or the payment fails here.
        if ("2".equals(payWechatResult.h5PayCode)) {
            if (StringUtils.isEmpty(this.payWechatResult.h5PayUrl) || StringUtils.isEmpty(this.payWechatResult.h5PayReferer)) {
                DialogMaker.dismissProgressDialog();
                ToastUtils.showShort("\u652f\u4ed8\u5931\u8d25");
                return;
            }
            RouterManager.Companion.h5TransparentActivity(payWechatResult.h5PayUrl, payWechatResult.h5PayReferer, "\u5fae\u4fe1\u652f\u4ed8", mPid);
            return;
        }
        // SDK payment. On success the order is confirmed with the prepay id read from SpKeyConfig,
        // not with a value taken from payWechatResult.
        WechatShareHelper.getInstance().pay(payWechatResult, new WechatShareHelper.PayCallback() {
            @Override
            public void onFailure() {
                RxBusTags.INSTANCE.rechargeResult("2");
                BuryingPointManager.INSTANCE.basePoint("u_user_pay",0,"0");
                PayListenerUtils.INSTANCE.addPayResultFailure();
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void success(String content) {
                NetCommon.INSTANCE.payResult(SpKeyConfig.INSTANCE.prepayId(), false, mPid);
            }
        });
    }

    /**
     * 选择支付
     */
    public void hikeWay(String payAliResult, String pid, PayOrder payWechatResult, String payWay) {
        // The context is always replaced with the current top activity, so a value set earlier
        // with setContext is ignored on this path.
        this.mContext = FProcessUtil.INSTANCE.getTopActivity();
        this.payAliResult = payAliResult;
        this.mPid = pid;
        this.payWechatResult = payWechatResult;
        // "1" selects WeChat and any other value selects Alipay; a null payWay throws
        // NullPointerException.
        if (payWay.equals("1")) {
            payWeChat();
        } else {
            payAli();
        }
    }

    /**
     * 支付
     *
     * @param payType 支付方式
     */
    public void payment(int payType) {
        // Only PAY_TYPE_WX and PAY_TYPE_ALI start a payment; any other value does nothing.
        switch (payType) {
            case PAY_TYPE_WX:
                payWeChat();
                break;
            case PAY_TYPE_ALI:
                payAli();
                break;
            default:
        }
    }

    /**
     * 设置上下文
     */
    public PayUtils setContext(Context context) {
        this.mContext = context;
        return this;
    }

    /**
     * 支付宝的结果
     */
    public PayUtils setPayAliResult(String payAliResult) {
        this.payAliResult = payAliResult;
        return this;
    }

    /**
     * mini的结果
     */
    public PayUtils setPayMiniResult(String payMiniPath) {
        this.payMiniPath = payMiniPath;
        return this;
    }

    public PayUtils setPayWeChatResult(PayOrder payWechatResult) {
        this.payWechatResult = payWechatResult;
        return this;
    }

    /**
     * pid
     */
    public PayUtils setPid(String mPid) {
        this.mPid = mPid;
        return this;
    }

    private static final class PayUtilsHolder {
        private static final PayUtils instance = new PayUtils();
    }
}
