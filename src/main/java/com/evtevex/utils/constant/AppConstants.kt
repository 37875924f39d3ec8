/*
 * Holds app-wide constants and switches in a companion object, along with lookups that read
 * manifest meta-data, the build's server type and the running package name. pName maps the package
 * to a MAJIA entry and throws for any other package, and MEIYAN_AVAILABLE depends on it. The
 * server checks combine BuildConfigUtil.SERVER_TYPE with the base URL from ApiURL.
 * isScreenShotAble brings together the two activity lists, TOGGLE_FLAG_SECURE, the server check
 * and the current user's is_screenshot flag.
 */
package com.evtevex.utils.constant

import android.app.Activity
import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.util.BuildConfigUtil
import kotlin.random.Random

/**
 * 类描述：APP 常量
 */
class AppConstants {
    companion object {

        const val YSXY_SELECT = "LOGIN_YSXY_SELECT"

        const val CODE_SIZE = 4

        const val AUTH = ""
        const val MAX_NAME = 6
        const val MAX_MONOLOGUE = 70
        const val MAX_TAGS = 5
        const val MAX_MOMENTS = 200
        const val COLOR_TAGS_DEFAULT = "#F5F5F5"

        const val TAG_HSB_2 = 0.35f
        const val TAG_HSB_3 = 0.88f
        private var tagHsb1 = 0f
        /**
         * The getter ignores what the setter stores in tagHsb1. Each read returns a new random
         * whole number from 0 to 359 as a Float, so two reads usually differ.
         */
        var TAG_HSB_1: Float
            get() {
                val max = 360
                return Random.nextInt(max).toFloat()
            }
            set(value) {
                tagHsb1 = value
            }

        // 隐私照金币价格区间，首次读取时加载
        var privatePhotoMinMaxCoin: IntArray? = null
            get() {
                // The range is loaded on the first read and cached. If CommonResourceBean returns
                // null, the field stays null and the lookup runs again on the next read.
                if (field == null) {
                    field = CommonResourceBean.getPrivatePhotoMinMax()
                }
                return field
            }

        const val CODE_COUNT_DOWN_MAX: Int = 60
        const val TV_COUNT_DOWN_DEFAULT = 5L
        const val COUNT_DOWN_DEFAULT_FLOATING_MSG = 5L
        const val IMEI_OPEN = true

        /**
         * Each of these three returns the named meta-data value from the app's manifest.
         */
        fun appCompanyName() = MetaDataUtils.getMetaDataInApp("__app_company_name")

        fun appName() = MetaDataUtils.getMetaDataInApp("__app_name")

        fun simpleName() = MetaDataUtils.getMetaDataInApp("app_name_simple")

        fun checkForceUrl() = BuildConfigUtil.CHECK_FORCE_URL

        /**
         * True only when the build's server type string equals TEST.
         */
        fun IS_TESTER() = BuildConfigUtil.SERVER_TYPE == ServeType.TEST.pname

        /**
         * Calls pName(), so it throws for a package that is not listed in MAJIA.
         */
        fun MEIYAN_AVAILABLE() = listOf(MAJIA.MEET, MAJIA.NIGHTLOVE, MAJIA.FOREGATHER).contains(pName())

        /**
         * The server type must be RELEASE or TEST and the base URL must equal GRAY_URL. A RELEASE
         * build that points at RELEASE_URL is false here and true in isReleaseServer.
         */
        fun isTestServer() = (BuildConfigUtil.SERVER_TYPE == ServeType.RELEASE.pname || BuildConfigUtil.SERVER_TYPE == ServeType.TEST.pname) && ApiURL.getBaseFmUrl(false) == ApiURL.GRAY_URL

        /**
         * Covers both develop variants; it does not look at the URL.
         */
        fun isDevelop() = BuildConfigUtil.SERVER_TYPE == ServeType.DEVELOP.pname || BuildConfigUtil.SERVER_TYPE == ServeType.DEVELOP_LOCAL.pname

        fun isReleaseServer() = BuildConfigUtil.SERVER_TYPE == ServeType.RELEASE.pname && ApiURL.getBaseFmUrl(false) == ApiURL.RELEASE_URL

        fun serverType() = BuildConfigUtil.SERVER_TYPE

        /**
         * 10s
         */
        const val SOCKET_CHECK_TIME = 10L


        /**
         * 自动呼10s
         */
        const val CONS_SPEED_10_TIME = 10

        /**
         * 自动呼10s扣除的金币数
         */
        const val CONS_SPEED_10_INTEGRAL = 200

        /**
         * 呼叫中环信操作关闭弹窗
         */
        const val IM_CALL_PROMPTING_MODE = true

        /**
         * 5 * 60 gives 300.
         */
        const val ACTIVE_TIMES = 5 * 60L

        /**
         *  请求会话未回复全局时间设定
         */
        const val IM_CONVERSATION_UNREPLY = 24 * 60 * 60

        const val IM_CONVERSATION_UNREPLY_MSG = "🥺问他为啥不理我🥺"

        /**
         * im
         * 群列表分类
         */

        const val IM_GROUP_LIST_PAGE_TYPE_MEMBER = 1  // 组员
        const val IM_GROUP_LIST_PAGE_TYPE_APPLY_LIST = 2  // 申请列表
        const val IM_GROUP_LIST_PAGE_TYPE_BLACK_LIST = 3  // 黑名单
        const val IM_GROUP_LIST_PAGE_TYPE_INVITATION = 4  // 邀请


        /**
         * Management page types start at 11 so they stay apart from the list types 1 to 4.
         */
        const val IM_GROUP_LIST_PAGE_TYPE_MEMBER_MANAGE = 11  // 群成员管理
        const val IM_GROUP_LIST_PAGE_TYPE_MANAGER_MANAGE = 12  // 管理员管理

        /**
         * 私聊相册图片高斯模糊
         */
        const val IM_PRIVATE_PHOTO_GLIDE_RADIUS = 40
        const val IM_PRIVATE_PHOTO_GLIDE_SAMPLING = 9

        /**
         * 简单聊关键字id
         */
        const val IM_BEAN_SYSTEM_ACCOST = "IM_BEAN_SYSTEM_ACCOST"
        const val IM_BEAN_CONSUMPTION_BEAN = "IM_BEAN_CONSUMPTION_BEAN"

        /**
         * 文件路径
         */
        const val FILE_PICTURE_SUFFIX = ".jpg"
        const val FILE_VIDEO_SUFFIX = ".mp4"
        /**
         * Computed once, when the companion object initializes, from the external storage root
         * plus /Meet/.
         */
        val FILE_PATH = Environment.getExternalStorageDirectory().toString() + "/Meet/"

        /**
         * 根据当前的包名获取对应的MAJIA
         */
        fun pName(): MAJIA {
            // Matches the exact package name. Every MAJIA entry has a branch here, so a new entry
            // also needs one, or pName throws the RuntimeException below.
            return when (AppUtils.getAppPackageName()) {
                MAJIA.MEET.pname -> MAJIA.MEET
                MAJIA.ASJY.pname -> MAJIA.ASJY
                MAJIA.NEARBYAPPOINTMENT.pname -> MAJIA.NEARBYAPPOINTMENT
                MAJIA.FOREGATHER.pname -> MAJIA.FOREGATHER
                MAJIA.CITYMET.pname -> MAJIA.CITYMET
                MAJIA.NIGHTLOVE.pname -> MAJIA.NIGHTLOVE
                MAJIA.WEMISS.pname -> MAJIA.WEMISS
                MAJIA.SHEMISS.pname -> MAJIA.SHEMISS
                MAJIA.HUXI.pname -> MAJIA.HUXI
                MAJIA.SEARCHLOVE.pname -> MAJIA.SEARCHLOVE
                MAJIA.COMEMEET.pname -> MAJIA.COMEMEET
                else -> {
                    throw RuntimeException("请在AppConstants中设置包名")
                }
            }
        }

        /**
         * 测试用
         */
        const val TMP_MAJIA_S = false

        /**
         * 环信在线推送
         */
        const val TOGGLE_FLAG_IM_OFFLINE = false
        /**
         * 环信语音在线推送
         */
        const val TOGGLE_FLAG_IM_CALL_OFFLINE = false

        /**
         * IM show TPNS
         */
        const val TOGGLE_FLAG_TPNS = false

        const val CALL_SUM_LIMITLESS = false

        /**
         * header 带Mac验证
         */
        const val TOGGLE_HEADER_MAC = false

        /**
         * 环信安全弹框
         */
        const val TOGGLE_FLAG_NONE_SECURE_FORCE = false

        const val TOGGLE_IMEI_DES_DIALOG_OPEN = 2

        /********************* 推荐版本标识 *************************/
        const val TOGGLE_SIMULATOR = true // 屏蔽号模拟器
        const val TOGGLE_IM_GUARD = true // IM guard
        const val TOGGLE_MOMO_MEIYAN = true // 是否使用魔漠美颜
        const val TOGGLE_IM_PRIVATE_PHOTO = true // IM中私密相册可见
        /**
         * A function rather than a const because it depends on runtime checks. It is true for TEST
         * builds, or whenever isTestServer is false.
         */
        fun TOGGLE_IM_ASK_WECHAT() = IS_TESTER() || !isTestServer() // 审核问微信
        const val TOGGLE_IM_ASK_GIFT = true // 审核问礼物详情

        /**
         * 注册的方式
         * 0   隐藏
         * 1 验证码
         * 2 分享链接
         */
        const val TOGGLE_REGISTER_TYPE = 1
        const val MAX_IM_TEMPLATE_LENGTHS = 50

        /********************* 推荐版本标识 *********************************/
        //首页轮播图位置
        const val CONST_HOME_ROTATION_CHART_POSITION = 9 //从0下标开始
        //首页从哪个位置开始每炫速视频扩展50条数据
        const val HOME_SPEED_VIDEO_ONLINE_MIN = 801
        const val HOME_SPEED_VIDEO_ONLINE_MAX = 1021
        //注销功能开启
        const val CLICK_HOME_ME_INTEGRAL = true

        // 结束加载更多的延时
        const val SR_FINISH_LOAD_MORE_DELAY = 300

        /**
         * True only when the stored audit switch equals 1.
         */
        fun auditSwitch() = SpKeyConfig.getAuditSwitch() == 1

        const val GET_FIRST_IM_TIME = "get_first_im_time"

        const val TIM_VIDEO_SCREEN_SHOT_TIME = 20

        /**
         * A var, so it can be changed at runtime; isScreenShotAble reads it on every call.
         */
        var TOGGLE_FLAG_SECURE = true

        /**
         * These are fully qualified class names, compared with activity.javaClass.name.
         */
        val SCREEN_SHOT_ABLE_LIST = listOf(
            "com.galrilix.meet.mvvm.view.splash.SplashActivity",
            "com.galrilix.meet.mvvm.view.login.LoginActivity"
        )

        val SCREEN_SHOT_UNABLE_LIST = listOf(
            "com.tencent.liteav.ui.TRTCAudioCallActivity",
            "com.tencent.liteav.ui.TRTCVideoCallActivity",
            "com.tencent.qcloud.meet_tim.chat.ChatActivity"
        )

        /**
         * The order of checks matters. The allow list wins even when TOGGLE_FLAG_SECURE is on.
         * With the flag off, everything is allowed. Otherwise the deny list blocks, and anything
         * left is allowed only on a test server or when the user's is_screenshot is "1". For
         * example, ChatActivity with the flag on returns false even for such a user. A null
         * activity skips both lists.
         */
        fun isScreenShotAble(activity: Activity?): Boolean {
            if (activity != null && SCREEN_SHOT_ABLE_LIST.contains(activity.javaClass.name)) {
                return true
            }


            if (!TOGGLE_FLAG_SECURE) return true
            if (activity != null && SCREEN_SHOT_UNABLE_LIST.contains(activity.javaClass.name)) return false
            return isTestServer() || UserManager.getUser()?.is_screenshot == "1"
        }
    }

    /**
     * 包名表
     */
    enum class MAJIA(val pname: String) {
        /**
         * pname holds the package name that pName() compares against.
         */
        MEET("com.galrilix.meet"), // 至爱#1
        ASJY("com.yyys.asjy"), // 一面识君意 #2
        FOREGATHER("com.galrilix.foregather"), // 朝你而来 #3
        NEARBYAPPOINTMENT("com.galrilix.nearbyappointment"), // 附近约会 #4
        CITYMET("com.yyys.citymet"), // 一城相遇 #5
        NIGHTLOVE("com.galrilix.nightlove"), // 今夜间谍 #6
        WEMISS("com.gdyffs.wemiss"), // 我的隐私女神 至爱相约
        SHEMISS("com.gdyffs.shemiss"), // 她的隐私 至爱相约
        SEARCHLOVE("com.galrilix.searchlove"), // 一触即发 一触即发
        HUXI("com.gdyffs.huxi"), // 气息 气息
        COMEMEET("com.gdyffs.comemeet")
    }

    /**
     * 服务器类型
     */
    enum class ServeType(val pname: String) {
        /**
         * pname is compared with BuildConfigUtil.SERVER_TYPE, so it must match that string
         * exactly.
         */
        RELEASE("RELEASE"),
        TEST("TEST"),
        DEVELOP("DEVELOP"),
        DEVELOP_LOCAL("DEVELOP_LOCAL")
    }

    /**
     * state gives each call type a distinct integer code, running from 0 to 11 without gaps.
     */
    enum class SPEED_TYPE(val state: Int) {
        NONE(0), // 默认
        CALL_AUDIO(1), // 极速语音通话
        CALL_VIDEO(2), // 极速视频通话
        CALL_VIDEO_10(3), // 极速视频10s
        CALL_AUDIO_AUTO_ANSWER(4), // 自动应答极速语音通话
        CALL_VIDEO_AUTO_ANSWER(5), // 自动应答极速视频通话
        CALL_VIDEO_10_AUTO_ANSWER(6),// 自动应答极速视频10s
        NORMAL_CALL_AUDIO(7), // 可更改金币的极速语音通话
        NORMAL_CALL_VIDEO(8), // 可更改金币的极速视频通话
        CALL_VIDEO_10_CALLBACK(9), // 极速视频10s回拨
        CALL_AUDIO_CALLBACK(10),// 极速语音回拨
        CALL_VIDEO_CALLBACK(11);// 极速视频回拨

    }

}
