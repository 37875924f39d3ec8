/*
 * Shares web pages and images to WeChat through the IWXAPI that wechat.WechatShareHelper creates
 * and registers. Each share first checks that WeChat is installed, showing a toast and stopping
 * when it is not. It then wraps a WXMediaMessage in a SendMessageToWX.Req with a time-stamped
 * transaction and sends it, and the result of sendReq is not checked.
 */
package share;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.evtevex.utils.util.FProcessUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat sharing of web pages and images; scene 0 is a chat, 1 is moments.
 */
public class WechatShareHelper {
    private static WechatShareHelper instance;

    public static synchronized WechatShareHelper getInstance() {
        if (instance == null) {
            instance = new WechatShareHelper();
        }
        return instance;
    }

    /**
     * Returns null after a short toast when WeChat is absent, so each caller must stop on null.
     */
    private IWXAPI api() {
        IWXAPI api = wechat.WechatShareHelper.getInstance().getApi(FProcessUtil.INSTANCE.getCurrentContext());
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return null;
        }
        return api;
    }

    /**
     * Only 1 selects the timeline; 0 and any other value, such as 2, go to a chat.
     */
    private static int scene(int scene) {
        return scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    public void shareWebPage(String url, String title, String description, int scene) {
        IWXAPI api = api();
        if (api == null) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the share kind followed by the current epoch milliseconds, so two
        // shares in the same millisecond get equal ids.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene(scene);
        api.sendReq(req);
    }

    /**
     * Same share as shareWebPage, with the URL passed last.
     */
    public void shareUrl(String title, String description, String url, int scene) {
        shareWebPage(url, title, description, scene);
    }

    public void shareImage(Bitmap bitmap, int scene) {
        // A null bitmap is rejected with a toast before WeChat is checked.
        if (bitmap == null) {
            ToastUtils.showShort("分享失败");
            return;
        }
        IWXAPI api = api();
        if (api == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene(scene);
        api.sendReq(req);
    }
}
