package com.galrilix.meet.mvvm.vm;

import com.evtevex.utils.bean.UserLogin;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.ApiInterface;
import com.evtevex.utils.net.NetHelper;

import server.StubServer;

/** Signs a user in on the backend stand-in through the app's own API and user cache (setup for tests). */
public final class SignedIn {
    private SignedIn() {
    }

    public static ApiInterface api() {
        return NetHelper.getInstance().create(ApiInterface.class);
    }

    /** A user just registered by SMS code, before the profile steps. */
    public static UserLogin newUser(StubServer server, String phone) {
        api().requestCode(phone).blockingFirst();
        UserLogin login = api().mobileLogin(phone, server.lastSmsCode(phone), "", "1").blockingFirst().data;
        UserManager.INSTANCE.cacheUserInfo(login);
        return login;
    }

    /** A user with a finished profile (sex "1" man, "2" woman). */
    public static UserLogin user(StubServer server, String phone, String sex) {
        newUser(server, phone);
        UserLogin login = api().setInfo("Tester" + phone.substring(7), "", sex, "", "", "", "1").blockingFirst().data;
        UserManager.INSTANCE.cacheUserInfo(login);
        return login;
    }
}
