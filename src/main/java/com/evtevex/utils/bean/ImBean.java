/*
 * Builds the message-type payload attached to chat messages, stamped with the current user's
 * token, the channel and the app version.
 */
package com.evtevex.utils.bean;

import com.blankj.utilcode.util.AppUtils;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.config.NetConfig;

public class ImBean {

    public ImBean() {
    }

    /**
     * A null current user gives an empty token rather than null. versioncode receives the version
     * name string, not a numeric code.
     */
    public ImBean(String type) {
        this.type = type;
        UserLogin user = UserManager.INSTANCE.getUser();
        this.token = user == null ? "" : user.token;
        this.channel = NetConfig.Companion.channel();
        this.versioncode = AppUtils.getAppVersionName();
    }

    public String type;
    public String token;
    public String channel;
    public String versioncode;
    public String templateMsgId;
}
