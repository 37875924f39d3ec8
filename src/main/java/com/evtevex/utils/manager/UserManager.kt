/*
 * Keeps the logged-in user as a JSON string under the SPUtils key "user" and rebuilds a User from
 * it on each read. The getters go through getUser, which reads preferences again and overwrites
 * mUser, so a value passed to setUser lasts only until the next read. cacheUserInfo is the writer:
 * it keeps token, uid and status from the stored user and clears the entry when no token is left.
 * getUserId and getUserSex call ExitLogin.exitLogin when their field is blank and MainActivity is
 * in the stack, so checks built on them, such as isFemale and isService, can log the user out.
 */
package com.evtevex.utils.manager

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.mvvm.view.main.MainActivity
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.common.ExitLogin
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.util.L

/**
 * 用户相关管理器
 */
object UserManager {

    private var mUser: User? = null
    /**
     * JvmName is needed because the default getters for user, userId and userSex would clash on
     * the JVM with the getUser, getUserId and getUserSex functions.
     */
    val user: User?
        @JvmName("currentUser") get() = getUser()
    val userId: String
        @JvmName("currentUserId") get() = getUserId()
    val userSex: String
        @JvmName("currentUserSex") get() = getUserSex()
    private var userInfoBean: UserInfoBean? = null
    /**
     * When userLogin is a User, its token, uid and status are replaced by the stored user's
     * values, which are null when nothing is stored. It also saves a non-empty meiyankey and sets
     * the audit switch from off, using 0 when off is null. Returns this so calls can be chained.
     */
    fun cacheUserInfo(userLogin: UserLogin?): UserManager {
        userLogin?.apply {
            if (userLogin is User) {
                val cacheUser = getUser()
                userLogin.token = cacheUser?.token
                userLogin.uid = cacheUser?.uid
                userLogin.status = cacheUser?.status
                if (!StringUtils.isEmpty(userLogin.meiyankey)) {
                    //美颜
                    SPUtils.getInstance().put("momo_meiyan_sp_key_license", userLogin.meiyankey, true)
                }
                SpKeyConfig.putAuditSwitch(userLogin?.off ?: 0)
            }
        }
        // An empty token, which includes a null userLogin or a User with no stored token, writes
        // "" so the next getUser returns null.
        if (StringUtils.isEmpty(userLogin?.token)) {
            SPUtils.getInstance().put("user", "")
        } else {
            val json = userLogin?.toJson()
            L.d("UserManager::cacheUserInfo::$json")
            SPUtils.getInstance().put("user", json)
        }
        return this
    }

    fun getUser(): User? {
        val userStr = SPUtils.getInstance().getString("user")
        L.d("UserManager::$userStr")
        // An empty stored string means no user, so the cache is set to null rather than parsed.
        mUser = if (!TextUtils.isEmpty(userStr)) User.getUser(userStr) else null
        return mUser
    }

    fun setUser(user: User?) {
        this.mUser = user
    }

    fun setUserInfoBean(userInfoBean: UserInfoBean?) {
        this.userInfoBean = userInfoBean
    }

    fun getUserId(): String {
        val userData = getUser()
        // A blank or whitespace-only uid, or no user at all, returns "". Logout is triggered only
        // while MainActivity is in the stack.
        if (StringUtils.isTrimEmpty(userData?.uid)) {
            if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                ExitLogin.exitLogin("网络异常，请尝试重新登录 C111")
            }
            return ""
        }
        return getUser()?.uid ?: ""
    }

    fun getUserInfoBean(): UserInfoBean? {
        val user = getUser() ?: return null
        // Built fresh from the stored user each time; birthday maps to birth.
        return UserInfoBean().apply {
            uid = user.uid
            head_portrait = user.head_portrait
            nickname = user.nickname
            sex = user.sex
            birth = user.birthday
            age = user.age
        }
    }

    fun getUserSex(): String {
        val userData = getUser()
        if (StringUtils.isTrimEmpty(userData?.sex)) {
            if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                ExitLogin.exitLogin("网络异常，请尝试重新登录 C112")
            }
            return ""
        }
        return getUser()?.sex ?: "0"
    }

    /**
     * Users who are not female always pass. A female user passes only when both auth states are
     * "2"; otherwise the auth screen is opened with authRegister and false is returned.
     */
    fun isWomanRealName(authRegister: Boolean = true): Boolean {
        var enableShow = false
        if (isFemale()) {
            if (isRealPersonAuth() && isRealCardAuth()) {
                enableShow = true
            } else {
                RouterManager.openAuth(authRegister)
            }
        } else {
            enableShow = true
        }
        return enableShow
    }

    /**
     * Sex "2" counts as female. A blank sex returns "" and can trigger logout through getUserSex.
     */
    fun isFemale() = getUserSex() == "2"
    @JvmStatic
    fun isService() = ApiURL.tenImServiceIM == getUserId()
    /**
     * True when either the peer id or the current user's id equals ApiURL.tenImServiceIM.
     */
    @JvmStatic
    fun isServiceChat(userId: String?) =
        ApiURL.tenImServiceIM == userId || ApiURL.tenImServiceIM == getUserId()

    @JvmStatic
    fun isChatToService(userId: String?): Boolean {
        return ApiURL.tenImServiceIM == userId
    }

    /**
     * Compares against ApiURL.tenImSererId, a different constant from the tenImServiceIM used by
     * the other service checks.
     */
    fun isChatFromService(userId: String?): Boolean {
        return ApiURL.tenImSererId == userId
    }

    /**
     * Logged in means a non-empty uid, a non-empty token and status "1" together. Each getUser
     * call here reads preferences again.
     */
    fun isLogin(): Boolean {
        val user = getUser()
        val userId = user?.uid
        var isLogin = false
        if (userId != null && userId.isNotEmpty()) {
            if (!getUser()?.token.isNullOrEmpty() && (getUser()?.status == "1")) {
                isLogin = true
            }
        }
        return isLogin
    }


    /**
     * 实名证件认证是否通过
     */
    fun isRealCardAuth(): Boolean {
        val user = getUser() ?: return false
        return "2" == user.idcard_auth_state
    }

    /**
     * 实人认证是否通过
     */
    fun isRealPersonAuth(): Boolean {
        val user = getUser() ?: return false
        return "2" == user.realperson_auth_state
    }

    /**
     * Writes the stored user back as the JSON of its parsed User, or "" when none parses, then
     * returns a fresh parse.
     */
    fun cacheDiskUserInfo(): User? {
        SPUtils.getInstance().put("user", getUser()?.toJson() ?: "")
        return getUser()
    }
}
