/*
 * Drives one-key login through SdkFacade callbacks. A callback that reacts to code 1022 sets up
 * the auth page. requestAuthPage then reports code 1000 with a JSON result, whose token is saved
 * and sent to loginByOneKey. The server reply goes through LoginCommon.checkImInitialized, and on
 * code 0 NetCommon.login is called with the returned mobile and sy_token. Failing codes show a
 * toast, close the progress dialog and call setSmsEnabled(false). The methods only install
 * handlers, so the SDK must report afterwards for anything to happen.
 */
package app.login

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.Log
import app.sdk.facade.SdkFacade
import com.galrilix.meet.mvvm.view.login.LoginCommon
import com.galrilix.meet.utils.OneKeyLoginUtil
import com.evtevex.utils.bean.OneKeyLogin
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.util.Commom
import org.json.JSONObject

class ExitLoginHandler {

        /**
         * Installs a callback that maps code 1022 to success(1) and every other code to failed,
         * with the code as a string and the raw result.
         */
        fun startPreLogin(listener: SuccessInter){
            SdkFacade.getInstance().setCallback { code, result ->
                Log.d("XJJ","code = ${code} result = ${result}")
                when(code) {
                    1022->{
                        listener.success(1)
                    }
                    else->{
                        listener.failed(code.toString(),result)
                    }
                }
            }
        }

    fun startOneKeyLogin(context: Context, listener: AnyListener) {
        if (!UserManager.isLogin()) {
            // The callback is installed only when no user is logged in; otherwise the call does
            // nothing.
            SdkFacade.getInstance().setCallback { code, result ->
                when (code) {
                    1022 -> {
                        SpKeyConfig.putOneKeyLoginBookNo(true)
                        SdkFacade.getInstance()
                            .setAuthThemeConfig(OneKeyLoginUtil.createLoginPage(context), null)
                        // The auth page is requested one second after code 1022, through a Handler
                        // bound to the calling thread's Looper. Only code 1000 from the second
                        // callback goes on to token handling, and other codes are just logged.
                        Handler().postDelayed({
                            SdkFacade.getInstance().requestAuthPage(false, { code, result ->
                                Log.e("VVV","openLoginAuthcode=$code" + "result==" + result)
                            }, { code, result ->
                                Log.e("VVV", "OneKeyLoginListenercode=$code")
                                // 一键登录回调结果
                                if (code == 1000) {
                                    handleAuthToken(code, result, listener)
                                }
                            })
                        }, 1000)
                    }
                }
            }
        }
    }

    /**
     * A malformed result makes the JSONObject constructor throw. A missing token key does not
     * throw; optString's default is still stored and sent.
     */
    fun handleAuthToken(code: Int, result: String, listener: AnyListener) {
        val dataObj = JSONObject(result)
        val token = dataObj.optString("token")
        SpKeyConfig.putOneKeyLoginResult(token)
        loginByToken(token, listener)
    }

    @SuppressLint("CheckResult")
    fun loginByToken(token: String, listener: AnyListener) {
        // Maps the response through RxRequestFunction, applies Rx.io() scheduling and subscribes
        // OneKeyLoginListener. The returned subscription is not kept, which is why CheckResult is
        // suppressed.
        NetHelper.getInstance().create(ApiInterface::class.java)
            .loginByOneKey(token)
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(OneKeyLoginListener(listener))
    }

    class OneKeyLoginListener(private val listener: AnyListener) :
        ModelListenerImpl<OneKeyLogin?>() {
        override fun onSuccess(getTokenBean: OneKeyLogin?) {
            // Passes reinitTag and baseUrlData, which are null when the bean is null, and receives
            // the outcome through LoginResultListener.
            LoginCommon.checkImInitialized(getTokenBean?.reinitTag, getTokenBean?.baseUrlData,
                LoginResultListener(
                    getTokenBean,
                    listener
                )
            )
        }

        override fun onFailed() {
            // A failed request is reported to the caller as result "1".
            listener.result("1")
        }

        class LoginResultListener(
            private val login: OneKeyLogin?,
            private val listener: AnyListener
        ) : IntListener {
            override fun result(code: Int) {
                // Code 0 logs in with the server's mobile and sy_token, an empty third argument
                // and the caller's listener. Code 1 shows a network-error toast; -1 and any other
                // code show a login-failure toast. All three close the progress dialog and call
                // setSmsEnabled(false).
                when (code) {
                    0 -> {
                        var mobile = login!!.mobile
                        var smsToken = login!!.sy_token
                        NetCommon.login(mobile, smsToken, "", listener)
                    }
                    -1 -> {
                        Commom.toast("登录失败")
                        DialogMaker.dismissProgressDialog()
                        SdkFacade.getInstance().setSmsEnabled(false)
                    }
                    1 -> {
                        Commom.toast("网络错误，请重试")
                        DialogMaker.dismissProgressDialog()
                        SdkFacade.getInstance().setSmsEnabled(false)
                    }
                    else -> {
                        Commom.toast("登录失败")
                        DialogMaker.dismissProgressDialog()
                        SdkFacade.getInstance().setSmsEnabled(false)
                    }
                }
            }
        }
    }



    /**
     * Requests the auth page at once, without the login check, the code-1022 callback or the delay
     * used by startOneKeyLogin.
     */
    fun startLogin(context: Context, listener: AnyListener) {
        SpKeyConfig.putOneKeyLoginBookNo(true)
        SdkFacade.getInstance().setAuthThemeConfig(OneKeyLoginUtil.createLoginPage(context), null)
        // The first callback ignores its result, and the second closes the progress dialog
        // whatever the code.
        SdkFacade.getInstance().requestAuthPage(false, { code, result ->
        }
        ) { code, result ->
            DialogMaker.dismissProgressDialog()
            // 一键登录回调结果
            if (code == 1000) {
                handleAuthToken(code, result, listener)
            } else {
                // Any code other than 1000 clears the SDK session instead of logging in.
                SdkFacade.getInstance().clearSession()
            }
        }
    }
}
