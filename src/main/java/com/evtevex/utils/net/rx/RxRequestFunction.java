/*
 * Maps a BaseEntity<T> to its payload inside an RxJava map step. Every non-success result throws
 * ApiException, which becomes onError. Code "-2" also starts a logout on the UI thread. Code "-11"
 * opens the profile edit screen on the top activity with the stored user info. Data is returned
 * only when the code is "1" and data is non-null.
 */
package com.evtevex.utils.net.rx;

import com.blankj.utilcode.util.ThreadUtils;
import com.evtevex.utils.bean.BaseEntity;
import com.evtevex.utils.bean.UserInfoBean;
import com.evtevex.utils.common.ExitLogin;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.ApiException;
import com.evtevex.utils.util.FProcessUtil;

import io.reactivex.functions.Function;

import java.util.Objects;

public class RxRequestFunction<T> implements Function<BaseEntity<T>, T> {

    @Override
    public T apply(BaseEntity<T> code) {
        if ("-2".equals(code.code)) {
            ThreadUtils.runOnUiThread(() -> ExitLogin.INSTANCE.exitLogin("网络异常，请尝试重新登录 C104"));
            throw new ApiException(code.code, code.msg);
        }else if ("-11".equals(code.code)) {
            // If no user info is stored, this throws NullPointerException instead of the
            // ApiException below.
            UserInfoBean userInfo = Objects.requireNonNull(UserManager.INSTANCE.getUserInfoBean());
            ThreadUtils.runOnUiThread(() -> RouterManager.Companion.openPerInfoEditActivity(FProcessUtil.INSTANCE.getTopActivity(),userInfo));
            throw new ApiException(code.code, code.msg);
        }
        if (code.data != null && "1".equals(code.code)) {
            return code.data;
        }else if(code.code.equals("2")&&code.data!=null){
            // Code "2" with data throws, but the data travels inside the exception for subscribers
            // to use.
            throw new ApiException(code.code, code.msg, code.data);
        }else {
            throw new ApiException(code.code, code.msg);
        }
    }
}
