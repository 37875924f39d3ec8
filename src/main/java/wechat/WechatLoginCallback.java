package wechat;

/**
 * Java form of WechatLoginListener: openid carries the authorisation code.
 */
public interface WechatLoginCallback {
    /**
     * login passes the same authorisation code as code and openid; nickname and headimgurl are
     * empty.
     */
    void onSuccess(String code, String openid, String nickname, String headimgurl);

    void onCancel();

    void onFinish();

    void onFailure();
}
