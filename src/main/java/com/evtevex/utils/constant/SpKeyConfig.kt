/*
 * Names the keys under which the app keeps its settings and cached data in the default SPUtils
 * preferences, and offers typed getters and setters for some of them. Each getter reads the key
 * that its matching put or save method writes, and falls back to a fixed default when nothing is
 * stored yet. The last TV bean is kept as fastjson text and parsed back into SocketBeanTv, with a
 * built-in JSON literal used when the stored text can't be parsed. The private keys are reached
 * only through the accessors in this object.
 */
package com.evtevex.utils.constant

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.evtevex.utils.bean.SocketBeanTv

/**
 * SharedPreferences保存数据所用到的key
 */
object SpKeyConfig {
    /**
     * 用户
     */
    const val SP_KEY_USER = "user"
    /**
     * 用户钱
     */
    const val SP_KEY_USER_COIN = "sp_key_user_coin"
    /**
     * 用户是否充值过
     */
    const val SP_KEY_USER_COIN_IS_CZ = "sp_key_user_coin_is_cz"
    /**
     * 个人认证显示日期
     */
    const val SP_KEY_COMMON_ME_AUTH_SHOW_DATE = "sp_key_common_me_auth_show_date"
    const val SP_KEY_COMMON_CUPID = "sp_key_common_cupid"
    /**
     * 上次登录方式
     */
    const val SP_KEY_LAST_LOGIN = "sp_key_last_login"
    /**
     * vip价格
     */
    const val SP_KEY_MONTHS_VIP_PRICES = "sp_key_months_vip_prices"
    /**
     * meiyan
     */
    const val SP_KEY_COMMON_MEIYAN_URL = "sp_key_common_meiyan_url"
    const val SP_KEY_COMMON_MEIYAN_LOCAL_FILE = "sp_key_common_meiyan_local_file"
    const val SP_KEY_COMMON_MEIYAN_STATE = "sp_key_common_meiyan_state"
    /**
     * face ,meiyan,local_values
     */
    const val SP_KEY_COMMON_RESOURCE = "sp_key_common_resource"
    const val SP_KEY_COMMON_LOCAL_VALUES = "sp_key_common_local_values"
    const val SP_KEY_COMMON_LOCAL_VALUES_2 = "sp_key_common_local_values_2"
    const val SP_KEY_COMMON_GIFT_LIST = "sp_key_common_gift_list"
    const val SP_KEY_COMMON_GIFT_LIST_VIP = "sp_key_common_gift_list_vip"
    const val SP_KEY_COMMON_GIFT_TYPE = "sp_key_common_gift_type"
   const val KEY_BASE_URL_INITIALIZED = "key_base_url_initialized"
   const val KEY_AGREE = "key_agree"
   const val KEY_AGREE_FIRST_OPEN_DAY = "key_agree_first_open_day"
   const val SP_KEY_GAODE_AGREE = "sp_key_gaode_agree"
   const val KEY_OAID = "key_oaid"
   const val KEY_IMEI = "key_imei"
    /**用户是否第一次启动APP*/
    const val SP_KEY_FIRST_INSTALL = "sp_key_first_install"
   const val SP_KEY_QINIU_INFO = "sp_key_qiniu_info"
   const val YSXY_SELECT = "LOGIN_YSXY_SELECT"
   const val KEY_SPLASH_BURYING = "key_splash_burying"
   const val SP_KEY_TURNTABLE = "sp_key_turntable"
   const val SP_KEY_TURNTABLE_LAST_TIME = "sp_key_turntable_last_time"
   const val SP_KEY_TURNTABLE_CONTENT = "sp_key_turntable_content"
   const val SP_KEY_TURNTABLE_FILE_NAME = "sp_key_turntable_file_name"
   const val SP_KEY_CHAT_PRIVILEGE = "sp_key_chat_privilege"
   const val SP_KEY_CHAT_AUTH = "sp_key_chat_auth"
   const val SP_KEY_CHAT_VIP = "sp_key_chat_vip"
   const val SP_KEY_SPEED_10_INTEGRAL = "sp_key_speed_10_integral"
   const val SP_KEY_SPEED_10_TIME = "sp_key_speed_10_time"
   /**
    * Holds fastjson text of a SocketBeanTv, or an empty string after saveLastTVBean(null), and is
    * read back by getLastTVBean.
    */
   const val SP_KEY_TV_BEAN = "sp_key_tv_bean"
   const val KEY_SP_NOTIFICATION_COUNT = "key_sp_notification_count"
   const val KEY_SP_TEST_SERVER_GXHTJ_TOGGLE = "key_sp_test_server_gxhtj_toggle"
   const val SP_KEY_NAVIGATION_BAR_HEIGHT = "sp_key_navigation_bar_height"
   const val SP_KEY_FIRST_LOGIN = "sp_key_first_login"
   const val KEY_PERMISSION_ONE_KEY = "key_permission_one_key"
   const val SP_KEY_FIRST__SLIDE_REVOCATION_HINT = "SP_KEY_FIRST__SLIDE_REVOCATION_HINT"
   const val SP_BASE_URL_BEAN = "sp_base_url_bean"
   const val SP_USER_WECHAT_OPEN_ID = "sp_user_wechat_open_id"
   const val SP_USER_WECHAT_ACCESS_TOKEN = "sp_user_wechat_access_token"
   const val SP_USER_WECHAT_REFRESH_TOKEN = "sp_user_wechat_refresh_token"
   //支付宝支付号码
   const val SP_ALI_PAY_NO = "YOUR_ALI_PAY_NO"
   //微信支付号码
   const val SP_WEI_XIN_PAY_NO = "YOUR_WEI_XIN_PAY_NO"
    /**
     * 用户预支付id
     */
    const val SP_KEY_USER_PREPAY_ID_SOCKET = "USER_PREPAY_ID_SOCKET"
    /**
     * Private, so it is read and written only through getAuthState, authState and putAuthState.
     */
    private const val IDCARD_AUTH_STATE = "idcard_auth_state"
    /**
     * 用户预支付id
     */
    const val SP_KEY_USER_PREPAY_ID = "USER_PREPAY_ID"
    /**
     * Private like the two keys below it, so getAuditSwitch and putAuditSwitch are the only way to
     * reach this value.
     */
    private const val SP_AUDIT_SWITCH = "sp_audit_switch"
    private const val SIGN_IN_CARD_NUM = "sign_in_card_num"
    private const val RECORD_NEW_USER_DUE_TIME = "record_new_user_due_time"
    const val SP_KEY_COMMON_INIT = "sp_key_common_init"
    const val ONE_KEY_LOGIN_RESULT = "sp_one_key_login_result"
    const val ONE_KEY_LOGIN_BOOK_NO = "sp_one_key_login_boo_no"
    const val SP_KEY_FIRST_ENTER_SLIDE_GUIDE = "sp_key_first_enter_slide_guide"
    const val SP_ONE_KEY_LOGIN_IS_PERMISSION_DIALOG = "sp_one_key_login_is_permission_dialog"
    const val SP_HOME_CARD_CLICKABLE_STATE = "SP_HOME_CARD_CLICKABLE_STATE"
    const val DRESS_UP = "dress_up"

    /**
     * Returns 0L until putRecordDueTime has stored a time, so callers can treat 0 as no recorded
     * due time.
     */
    fun getRecordDueTime(): Long {
        return SPUtils.getInstance().getLong(RECORD_NEW_USER_DUE_TIME, 0L)
    }

    fun getLastTVBean(): SocketBeanTv {
        // The JSON literal is used only when the key has never been written. A stored empty string
        // from saveLastTVBean(null) is returned as it is, because the key exists.
        val json = SPUtils.getInstance().getString(
            SP_KEY_TV_BEAN,
            "{\"from_name\": \"用户***\",\"to_name\": \"用户***\",\"liwu_id\": 23,\"liwu_name\": \"心动\",\"liwu_price\": 10,\"liwu_path\": \"\\/uploads\\/20210807\\/Flxpy8seCizIRNTMLKBDxZu6rGEz.png\",\"svgn_url\": \"\",\"liwu_num\": 1,\"from_uid\": 0,\"to_uid\": 0,\"type\": 99,\"suoping\": 0,\"notic\": \"%E6%8E%8C%E5%A3%B0%E5%93%8D%E8%B5%B7%E6%9D%A5%5CuD83D%5CuDC4F%5CuD83D%5CuDC4F%5CuD83D%5CuDC4F\"}"
        )
        // A parse failure of the stored text is caught below and replaced by parsing the same
        // default literal that the getString call above uses.
        try {
            return JSON.parseObject(json, SocketBeanTv::class.java)
        } catch (e: Exception) {
            // fall back to the built-in default bean when the stored value can't be parsed
            return JSON.parseObject(
                "{\"from_name\": \"用户***\",\"to_name\": \"用户***\",\"liwu_id\": 23,\"liwu_name\": \"心动\",\"liwu_price\": 10,\"liwu_path\": \"\\/uploads\\/20210807\\/Flxpy8seCizIRNTMLKBDxZu6rGEz.png\",\"svgn_url\": \"\",\"liwu_num\": 1,\"from_uid\": 0,\"to_uid\": 0,\"type\": 99,\"suoping\": 0,\"notic\": \"%E6%8E%8C%E5%A3%B0%E5%93%8D%E8%B5%B7%E6%9D%A5%5CuD83D%5CuDC4F%5CuD83D%5CuDC4F%5CuD83D%5CuDC4F\"}",
                SocketBeanTv::class.java
            )
        }
    }
    val authState: String @JvmName("authState") get() = getAuthState()
    val recordDueTime: Long @JvmName("recordDueTime") get() = getRecordDueTime()
    fun getAuthState(): String {
        return SPUtils.getInstance().getString(IDCARD_AUTH_STATE)
    }

    /**
     * speed_time
     */
    fun getSpeed10Time(): Int {
        // SharedPreferences throws if this key holds a value of another type. The catch swallows
        // that error and falls through to the same default of 10 that is used when the key is
        // missing.
        try {
            return SPUtils.getInstance().getInt(
                SP_KEY_SPEED_10_TIME
                , 10
            )
        } catch (e: Exception) {
        }
        return 10
    }

    /**
     *
     * speed_integral
     */
    fun getSpeed10Integral(): Int {
        // Same pattern as getSpeed10Time. A missing value or one of the wrong type both yield 200.
        try {
            return SPUtils.getInstance().getInt(
                SP_KEY_SPEED_10_INTEGRAL
                , 200
            )
        } catch (e: Exception) {
        }
        return 200
    }

    /**
     * Defaults to 0 when putChatPrivilege has never run.
     */
    fun getChatPrivilege(): Int {
        return SPUtils.getInstance().getInt(
            SP_KEY_CHAT_PRIVILEGE
            , 0
        )
    }

    /**
     * Defaults to 0 when putChatAuth has never run.
     */
    fun getChatAuth(): Int {
        return SPUtils.getInstance().getInt(
            SP_KEY_CHAT_AUTH
            , 0
        )
    }

    /**
     * Unlike the privilege and auth flags, this one defaults to 1 when putChatVip has never stored
     * a value.
     */
    fun getChatVip(): Int {
        return SPUtils.getInstance().getInt(
            SP_KEY_CHAT_VIP
            , 1
        )
    }

    /**
     * Reads the flag written by putIsFirstInstall.
     */
    fun getIsFirstInstall(): Boolean {
        return SPUtils.getInstance().getBoolean(SP_KEY_FIRST_INSTALL)
    }
    fun getOneKeyLoginResult(): String {
        return SPUtils.getInstance().getString(ONE_KEY_LOGIN_RESULT)
    }


    fun getOneKeyLoginBookNo(): Boolean {
        return SPUtils.getInstance().getBoolean(ONE_KEY_LOGIN_BOOK_NO)
    }

    fun putAuthState(state: String) {
        SPUtils.getInstance().put(IDCARD_AUTH_STATE, state)
    }

    /**
     * This getter and the three below return the stored text unparsed. Callers decode it
     * themselves, and nothing in this object writes these keys.
     */
    fun commonInit(): String? {
        return SPUtils.getInstance().getString(SP_KEY_COMMON_INIT)
    }
    fun userInfo(): String? {
        return SPUtils.getInstance().getString(SP_KEY_USER)
    }
    fun commonLocalValue(): String? {
        return SPUtils.getInstance().getString(SP_KEY_COMMON_LOCAL_VALUES)
    }
    fun commonResource(): String? {
        return SPUtils.getInstance().getString(SP_KEY_COMMON_RESOURCE)
    }
    /**
     * Defaults to 0 when putSignInCardNum has never run.
     */
    fun getSignInCardNum(): Int {
        return SPUtils.getInstance().getInt(SIGN_IN_CARD_NUM, 0)
    }

    fun getAuditSwitch(): Int {
        return SPUtils.getInstance().getInt(SP_AUDIT_SWITCH, 0)
    }

    fun putAuditSwitch(code: Int) {
        SPUtils.getInstance().put(SP_AUDIT_SWITCH, code)
    }

    fun putSignInCardNum(num: Int) {
        SPUtils.getInstance().put(SIGN_IN_CARD_NUM, num)
    }

    fun putRecordDueTime(time: Long) {
        SPUtils.getInstance().put(RECORD_NEW_USER_DUE_TIME, time)
    }

    /**
     * A null bean stores an empty string instead of removing the key. After that, getLastTVBean
     * reads the empty string rather than its default literal.
     */
    fun saveLastTVBean(bean: SocketBeanTv?) {
        bean?.let {
            SPUtils.getInstance().put(SP_KEY_TV_BEAN, JSON.toJSONString(bean))
        } ?: kotlin.run {
            SPUtils.getInstance().put(SP_KEY_TV_BEAN, "")
        }
    }

    fun putOneKeyLoginResult(result: String) {
        SPUtils.getInstance().put(ONE_KEY_LOGIN_RESULT, result)
    }

    fun putOneKeyLoginBookNo(result: Boolean) {
        SPUtils.getInstance().put(ONE_KEY_LOGIN_BOOK_NO, result)
    }

    fun putIsFirstInstall(result: Boolean) {
        SPUtils.getInstance().put(SP_KEY_FIRST_INSTALL, result)
    }

    fun putChatVip(vip: Int) {
        SPUtils.getInstance().put(SP_KEY_CHAT_VIP, vip)
    }
    fun putChatAuth(auth: Int) {
        SPUtils.getInstance().put(SP_KEY_CHAT_AUTH, auth)
    }
    fun putChatPrivilege(privilege: Int) {
        SPUtils.getInstance().put(SP_KEY_CHAT_PRIVILEGE, privilege)
    }

    /**
     * Returns an empty string when the key is absent.
     */
    fun prepayId(): String? {
        return SPUtils.getInstance().getString(
            SP_KEY_USER_PREPAY_ID
            , ""
        )
    }

    /**
     * A null id is stored as an empty string, so prepayId returns the same value after clearing as
     * when nothing was ever saved.
     */
    fun savePrepayId(prepayId: String?) {
        SPUtils.getInstance().put(SP_KEY_USER_PREPAY_ID, prepayId ?: "")
    }

}
