/*
 * Builds the one-tap login page configuration and wires the extra login buttons shown on it.
 * createLoginPage inflates a logo header, a row with WeChat and phone buttons, and a title. It
 * puts them into an AuthUiConfig together with number, button and agreement settings, and
 * registers an AuthManager action listener. A single AtomicBoolean for agreement acceptance is
 * shared by that listener, the WeChat click handler and the agreement dialog callback, so each
 * sees the others' updates. A WeChat login sends the returned openid to the oauth login request,
 * whose result leads to registration, profile completion or the home page.
 */
package com.galrilix.meet.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.meet_tim.TIMHelper;
import com.galrilix.meet.mvvm.view.login.LoginCommon;
import com.evtevex.utils.R;
import com.evtevex.utils.bean.User;
import com.evtevex.utils.bean.UserWechatLogin;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.constant.SpKeyConfig;
import com.evtevex.utils.dialog.DialogMaker;
import com.evtevex.utils.dialog.DialogUtils;
import com.evtevex.utils.listener.ModelListenerImpl;
import com.evtevex.utils.manager.BuryingPointManager;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.ApiException;
import com.evtevex.utils.net.ApiInterface;
import com.evtevex.utils.net.ApiURL;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.net.NetHelper;
import com.evtevex.utils.net.rx.Rx;
import com.evtevex.utils.net.rx.RxRequestFunction;
import com.evtevex.utils.util.AbScreenUtils;
import com.evtevex.utils.util.FProcessUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import config.AuthUiConfig;
import core.AuthManager;
import wechat.WechatLoginCallback;
import wechat.WechatShareHelper;

public class OneKeyLoginUtil {

    @SuppressLint("UseCompatLoadingForDrawables")
    public static AuthUiConfig createLoginPage(Context activity) {
        // The two agreement pages differ only in the types parameter: types=2 is linked as 用户协议
        // and types=1 as 隐私条款 in the builder below.
        String ysUrl = ApiURL.Companion.getBaseFmUrl(false) + "index/views/xieyi.html?types=2&packagename=" + AppUtils.getAppPackageName();
        String ysUrl1 = ApiURL.Companion.getBaseFmUrl(false) + "index/views/xieyi.html?types=1&packagename=" + AppUtils.getAppPackageName();
        //是否选中协议
        final AtomicBoolean isSelectYS = new AtomicBoolean(SPUtils.getInstance().getBoolean("LOGIN_YSXY_SELECT", false));
        // This toast has a bare empty View as its content and is passed to setPrivacyCustomToast
        // below.
        final Toast toast = new Toast(activity);
        toast.setView(new View(activity));

        Drawable shape = activity.getResources().getDrawable(R.drawable.ys_shape_100_gradient);
        Drawable select = activity.getResources().getDrawable(R.mipmap.icon_anonymit_select);
        Drawable unSelect = activity.getResources().getDrawable(R.mipmap.icon_anonymit_unselect);

        LayoutInflater inflater_ = LayoutInflater.from(activity);
        RelativeLayout xm_logo_layout = (RelativeLayout) inflater_.inflate(com.gdyffs.wemiss.R.layout.shanyan_other_login_top_bg, null);
        RelativeLayout.LayoutParams paramsXmLogo = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsXmLogo.setMargins(0, 0, 0, 0);
        // The logo image is made visible only for these listed package-name variants; for all
        // others it keeps the visibility from the layout.
        if (AppConstants.Companion.pName().equals(AppConstants.MAJIA.MEET) || AppConstants.Companion.pName().equals(AppConstants.MAJIA.HUXI) || AppConstants.Companion.pName().equals(AppConstants.MAJIA.NEARBYAPPOINTMENT) || AppConstants.Companion.pName().equals(AppConstants.MAJIA.NIGHTLOVE) || AppConstants.Companion.pName().equals(AppConstants.MAJIA.SHEMISS) || AppConstants.Companion.pName().equals(AppConstants.MAJIA.COMEMEET)) {
            xm_logo_layout.findViewById(com.gdyffs.wemiss.R.id.img).setVisibility(View.VISIBLE);
        }

        RelativeLayout relativeLayout = (RelativeLayout) inflater_.inflate(com.gdyffs.wemiss.R.layout.shanyan_other_login_item_a, null);
        // 自定义登陆方式布局
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button row sits 350dp below the top and is centred horizontally.
        layoutParams.setMargins(0, AbScreenUtils.dp2px(activity, 350), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(layoutParams);

        // Click listeners are set on this inflated row before it is added to the config, so the
        // views the page shows are the ones carrying the handlers.
        bindLoginButtons(activity, relativeLayout, isSelectYS);
        TextView titleText = new TextView(activity);
        titleText.setText("登录后更精彩");
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleText.setTextSize(26f);
        RelativeLayout.LayoutParams layoutParamsTitle = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.setMargins(AbScreenUtils.dp2px(activity, 70), AbScreenUtils.dp2px(activity, 150), 0, 0);
        layoutParamsTitle.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleText.setLayoutParams(layoutParamsTitle);

        AuthUiConfig build = new AuthUiConfig.Builder()
                .setAuthNavHidden(true)
                .setNavReturnImgHidden(true)
                .setSloganHidden(true)
                .setNumberBold(true)

                .setNumberColor(Color.parseColor("#333333"))

                .setNumberSize(26)

                .setNumFieldOffsetY(250)

                .setLogBtnTextColor(ContextCompat.getColor(Utils.getApp(), R.color.c_yf_btn_text_gradient))

                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)

                .setLogBtnOffsetY(290)

                .setCheckBoxHidden(false)
                .setLogBtnImgPath(shape)
                .addCustomView(relativeLayout, false, false, null)

                .setCheckedImgPath(select)

                .setUncheckedImgPath(unSelect)
                .setCheckBoxWH(10, 10)
                .setcheckBoxOffsetXY(10, 8)
                .setActivityTranslateAnim("fade_in_0", "fade_out_0")

                .setPrivacyOffsetGravityLeft(true)

                .setOperatorPrivacyAtLast(true)

                .setPrivacyState(isSelectYS.get())
                .setPrivacyOffsetBottomY(56)
                .setPrivacyOffsetX(30)
                .setAppPrivacyColor(Color.parseColor(Utils.getApp().getString(R.color.login_privacy_text_normal)), Color.parseColor(Utils.getApp().getString(com.gdyffs.wemiss.R.color.login_privacy_text_click)))

                .setPrivacyGravityHorizontalCenter(true)
                .setAppPrivacyOne("用户协议", ysUrl)

                .setAppPrivacyTwo("隐私条款", ysUrl1)
                .setPrivacyText("登录表示您已阅读并同意", "和", "以及", "", "")
                .setPrivacyOffsetGravityLeft(false)
                .setPrivacyTextSize(12)
                .setPrivacyCustomToast(toast)
                .addCustomView(titleText, false, false, null)
                .addCustomView(xm_logo_layout, false, false, null)
                .build();

        // The title is hidden but keeps its space for two variants; this works after build because
        // the config holds the same view instance.
        if (AppConstants.Companion.pName()==AppConstants.MAJIA.NIGHTLOVE || AppConstants.Companion.pName()==AppConstants.MAJIA.SHEMISS){
            titleText.setVisibility(View.INVISIBLE);
        }

        // The listener captures this call's flag, so checkbox events update the same value that
        // the WeChat button reads.
        AuthManager.getInstance().setActionListener((eventType, eventCode, data) -> {
            onAgreementEvent(isSelectYS, eventType, eventCode, data);
        });

        return build;
    }

    /**
     * Event type 2 reports a checkbox change, with code 1 meaning checked. Event type 3 with code
     * 0 opens the agreement dialog, and any other pair is ignored.
     */
    private static void onAgreementEvent(AtomicBoolean isSelectYS, int eventType, int eventCode, String data) {
        if (eventType == 2) {
            isSelectYS.set(1 == eventCode);
            // The choice is saved only when the base URL equals the release URL, so other
            // environments ask again on the next launch.
            if (ApiURL.Companion.getBASE_URL().equals(ApiURL.Companion.getRELEASE_URL()))
                SPUtils.getInstance().put("LOGIN_YSXY_SELECT", 1 == eventCode);
        } else if (eventType == 3 && eventCode == 0) {
            showAgreementDialog(isSelectYS);
        }
    }

    /**
     * Result "1" accepts the agreement: it saves the choice (release URL only), ticks the page
     * checkbox and sets the shared flag, but it does not start a login, so the user taps again.
     * Result "0" closes the auth page and dismisses the progress dialog. Any other value does
     * nothing.
     */
    private static void handleAgreementResult(AtomicBoolean isSelectYS, Object result) {
        if (result.equals("1")) {
            if (ApiURL.Companion.getBASE_URL().equals(ApiURL.Companion.getRELEASE_URL()))
                SPUtils.getInstance().put("LOGIN_YSXY_SELECT", true);

            AuthManager.getInstance().setCheckBoxValue(true);
            isSelectYS.set(true);
        } else if (result.equals("0")) {
            AuthManager.getInstance().closeAuthPage();
            DialogMaker.dismissProgressDialog();
        }
    }

    /**
     * The phone login path opens the login activity without looking at the agreement flag.
     */
    private static void openPhoneLogin(View v) {
        RouterManager.Companion.openLoginActivityIsOnkeyLogin("", true, 1);
    }

    /**
     * Without accepted agreement, the handler shows the dialog and returns before any login
     * starts.
     */
    private static void onWechatLoginClick(AtomicBoolean isSelectYS,Context activity, RelativeLayout relativeLayout, View v) {
        if (!isSelectYS.get()) {
            showAgreementDialog(isSelectYS);
            return;
        }
        // onCancel, onFinish and onFailure each dismiss this dialog. onSuccess dismisses it only
        // for an empty openid and otherwise leaves it up while the server login runs.
        DialogMaker.showProgressDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        WechatShareHelper.login(FProcessUtil.INSTANCE.getTopActivity(), new WechatLoginCallback() {
            @Override
            public void onCancel() {
                ToastUtils.showShort("取消登录");
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort("登录失败");
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onSuccess(String code, String openid, String nickname, String headimgurl) {
                if (openid.isEmpty()) {
                    ToastUtils.showShort("登录失败_OPEN_ID_IS_NULL");
                    DialogMaker.dismissProgressDialog();
                    return;
                }
                loginWithOpenId(openid,activity,relativeLayout);
            }
        });
    }

    @SuppressLint("CheckResult")
    private static void loginWithOpenId(String openId,Context context,RelativeLayout relativeLayout) {
        if (StringUtils.isEmpty(openId)) {
            return;
        }
        // The response is unwrapped by RxRequestFunction and scheduled through Rx.io() before it
        // reaches the listener.
        NetHelper.getInstance().create(ApiInterface.class).oauthLogin(openId).map(new RxRequestFunction<>())
                .compose(Rx.io()).subscribeWith(new ModelListenerImpl<UserWechatLogin>() {
                    @Override
                    public void onSuccess(UserWechatLogin data) {
                        if (null == data) {
                            return;
                        }
                        // The record due time and auth state are stored before the IM check, so
                        // they are saved whatever that check returns.
                        SpKeyConfig.INSTANCE.putRecordDueTime(data.record_due_time);
                        SpKeyConfig.INSTANCE.putAuthState(data.idcard_auth_state);
                        // The IM check callback gives a code: 0 goes on with login, 1 shows a
                        // network error, and -1 or any other value shows a login failure. Each of
                        // these failure paths dismisses the progress dialog.
                        LoginCommon.INSTANCE.checkImInitialized(data.reinitTag, data.baseUrlData, i -> {
                            switch (i) {
                                case -1:
                                    ToastUtils.showShort("登录失败");
                                    DialogMaker.dismissProgressDialog();
                                    break;
                                case 0:
                                    // Type "0" sends the returned data to the login activity for
                                    // registration, type "1" logs in directly, and any other type
                                    // takes no action.
                                    switch (data.type) {
                                        case "0":
                                            //新用户注册
                                            RouterManager.Companion.openLoginActivity("", true, data, true);
                                            break;
                                        case "1":
                                            //直接登入
                                            if (UserManager.INSTANCE.cacheUserInfo(data).isLogin()) {
                                                //已有性别生日
                                                BuryingPointManager.INSTANCE.basePoint("u_sign_in", 0, "2");
                                                // Full user info is fetched and cached again before
                                                // the home page opens.
                                                NetCommon.INSTANCE.loginUserInfo(it -> {
                                                    UserManager.INSTANCE.cacheUserInfo((User) it);
                                                    TIMHelper.INSTANCE.openHomePage(true, null);
                                                });
                                            } else {
                                                // A user without a complete profile is logged as a
                                                // registration and sent to the profile screen
                                                // instead of home.
                                                BuryingPointManager.INSTANCE.basePoint("u_register", 0, "2");
                                                RouterManager.Companion.openImprovePersonalSexInfoActivity();
                                                DialogMaker.dismissProgressDialog();
                                            }
                                            break;
                                    }
                                    break;
                                case 1:
                                    ToastUtils.showShort("网络错误，请重试");
                                    DialogMaker.dismissProgressDialog();
                                    break;
                                default:
                                    ToastUtils.showShort("登录失败");
                                    DialogMaker.dismissProgressDialog();
                                    break;
                            }
                        });
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // The base handler runs first, then the progress dialog started for WeChat
                        // login is dismissed.
                        super.onApiError(e);
                        DialogMaker.dismissProgressDialog();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        DialogMaker.dismissProgressDialog();
                    }


                });
    }

    private static void showAgreementDialog(AtomicBoolean isSelectYS) {
        // The dialog goes on the current top activity, and its result is handled with the same
        // shared flag.
        DialogUtils.showAgreementDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), resultObj -> handleAgreementResult(isSelectYS, resultObj));
    }

    /**
     * The phone control is looked up as a TextView; only the WeChat click goes through the
     * agreement check.
     */
    private static void bindLoginButtons(Context activity, RelativeLayout relativeLayout, AtomicBoolean isSelectYS) {
        ImageView wechatIv = relativeLayout.findViewById(com.gdyffs.wemiss.R.id.iv_wechat);
        TextView phoneIv = relativeLayout.findViewById(com.gdyffs.wemiss.R.id.iv_phone);
        phoneIv.setOnClickListener(OneKeyLoginUtil::openPhoneLogin);
        wechatIv.setOnClickListener(v -> onWechatLoginClick(isSelectYS,activity,relativeLayout,v));
    }

}
