/*
 * Holds the process's single IWXAPI and carries WeChat login and pay through it. getApi builds and
 * registers the api on its first call. requestLogin and pay store their listener and send the
 * request, and onResp later takes the stored listener, clears it and reports the outcome. Only one
 * login and one pay can wait at a time, since a new request replaces the stored listener. pay uses
 * the app id and api that getApi set, so without an earlier getApi it fails at once.
 */
package wechat;

import android.app.Activity;
import android.content.Context;

import com.evtevex.utils.bean.PayOrder;
import com.evtevex.utils.util.Commom;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login and pay over the WeChat open SDK; the app id is the manifest meta-data WX_APP_ID.
 */
public class WechatShareHelper {
    public static final String META_APP_ID = "WX_APP_ID";
    /**
     * Sent as the login state; WeChat returns it and it is passed on as the listener's token
     * argument.
     */
    private static final String LOGIN_STATE = "wemiss_login";

    private static WechatShareHelper instance;

    private IWXAPI api;
    private String appId = "";
    private WechatLoginListener loginListener;
    private PayCallback payCallback;

    public interface PayCallback {
        void onFailure();

        void success(String content);
    }

    public static synchronized WechatShareHelper getInstance() {
        if (instance == null) {
            instance = new WechatShareHelper();
        }
        return instance;
    }

    /**
     * Only the first call's context and meta-data are used; later calls return the same api
     * whatever context they pass. A null meta-data value becomes an empty id.
     */
    public IWXAPI getApi(Context context) {
        if (api == null) {
            Context app = context.getApplicationContext();
            String id = Commom.INSTANCE.getAppMetaData(app, META_APP_ID);
            appId = id == null ? "" : id;
            api = WXAPIFactory.createWXAPI(app, appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    public static void login(Activity activity, WechatLoginListener listener) {
        getInstance().requestLogin(activity, listener);
    }

    /**
     * The code goes in as both code and openid, with a null openid turned into an empty string and
     * the last two arguments empty. onFailed and onError both map to onFailure, so one failure
     * calls it twice.
     */
    public static void login(Activity activity, final WechatLoginCallback callback) {
        getInstance().requestLogin(activity, new WechatLoginListener() {
            @Override
            public void onSuccess(String unionId, String openId, String token, String extra) {
                callback.onSuccess(openId, openId == null ? "" : openId, "", "");
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onComplete() {
                callback.onFinish();
            }

            @Override
            public void onFailed() {
                callback.onFailure();
            }

            @Override
            public void onError() {
                callback.onFailure();
            }
        });
    }

    private void requestLogin(Activity activity, WechatLoginListener listener) {
        IWXAPI wxApi = getApi(activity);
        // Without WeChat installed, the listener hears onFailed and onError at once and is never
        // stored.
        if (!wxApi.isWXAppInstalled()) {
            listener.onFailed();
            listener.onError();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = LOGIN_STATE;
        loginListener = listener;
        // If WeChat refuses the request, the listener is dropped and hears only onComplete,
        // neither success nor failure.
        if (!wxApi.sendReq(req)) {
            loginListener = null;
            listener.onComplete();
        }
    }

    public void pay(PayOrder order, PayCallback callback) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = order.partnerid;
        req.prepayId = order.prepayid;
        req.nonceStr = order.noncestr;
        req.timeStamp = order.timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = order.sign;
        payCallback = callback;
        // With no api yet, or on a refused send, the callback is cleared and fails at once;
        // otherwise the answer comes through onResp.
        if (api == null || !api.sendReq(req)) {
            payCallback = null;
            callback.onFailure();
        }
    }

    /**
     * Called by the wxapi entry activities with WeChat's answer to a login or pay request.
     */
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Taking and clearing the listener first means each answer reaches it once; an answer
            // with none stored is dropped.
            WechatLoginListener listener = loginListener;
            loginListener = null;
            if (listener == null) {
                return;
            }
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // unionId and extra are null, and token holds the echoed state.
                listener.onSuccess(null, auth.code, auth.state, null);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel();
            } else {
                // Any other error code calls both failure methods.
                listener.onFailed();
                listener.onError();
            }
        } else if (resp instanceof PayResp) {
            PayCallback callback = payCallback;
            payCallback = null;
            if (callback == null) {
                return;
            }
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Success hands back the response's prepayId; cancel and every other code count as
                // failure.
                callback.success(((PayResp) resp).prepayId);
            } else {
                callback.onFailure();
            }
        }
    }
}
