// Stand-in for the TUICalling module's com.tencent.liteav.login.UserModel (the callee of a call).
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {

    public String userId;
    public String userName;
    public String userAvatar;
}
