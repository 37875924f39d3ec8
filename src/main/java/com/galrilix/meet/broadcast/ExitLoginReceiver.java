/*
 * Handles the "ExitLogin" broadcast by starting a one-key login through ExitLoginHandler. When the
 * cached login result counts as logged in, it records a sign-in point, fetches and caches the full
 * user profile, then opens the home page. Otherwise it records a registration point, opens the
 * sex-info step of profile completion and dismisses the progress dialog.
 */
package com.galrilix.meet.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.qcloud.meet_tim.TIMHelper;
import com.evtevex.utils.bean.User;
import com.evtevex.utils.bean.UserLogin;
import com.evtevex.utils.dialog.DialogMaker;
import com.evtevex.utils.manager.BuryingPointManager;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.NetCommon;

import app.login.ExitLoginHandler;

/**
 * 退出登陆
 */
public class ExitLoginReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or an empty action is ignored, so no login flow starts.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            if ("ExitLogin".equals(intent.getAction())) {
                new ExitLoginHandler().startOneKeyLogin(context, userLogin -> {
                    // The callback value is cast to UserLogin and cached first; isLogin on the
                    // cached result picks the branch.
                    if (UserManager.INSTANCE.cacheUserInfo((UserLogin) userLogin).isLogin()) {
                        BuryingPointManager.INSTANCE.basePoint("u_sign_in", 0, "1");
                        NetCommon.INSTANCE.loginUserInfo((userInfo -> {
                            // The second cache call stores the full User from the network before
                            // the home page opens, so the page sees the fresh profile.
                            UserManager.INSTANCE.cacheUserInfo((User) userInfo);
                            TIMHelper.INSTANCE.openHomePage(false, null);
                        }));
                    } else {
                        BuryingPointManager.INSTANCE.basePoint("u_register", 0, "1");
                        RouterManager.Companion.openImprovePersonalSexInfoActivity();
                        DialogMaker.dismissProgressDialog();
                    }
                });
            }
        }
    }
}
