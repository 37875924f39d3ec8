/*
 * Picks the server, web-page, socket and instant-messaging settings for whichever environment
 * AppConstants.serverType() reports, and holds the relative paths of the app's HTTP endpoints and
 * hosted pages. Each environment's values are read from app resources once, when the companion
 * object is first used. The release set sits in mutable fields, so initBaseUrls can replace it at
 * runtime with values received later. Every getter reads the server type again on each call, so a
 * change of environment takes effect on the next lookup. Release lookups return the resource
 * defaults until initBaseUrls has run, and its values after that.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.Utils
import com.tencent.qcloud.meet_tim.TIMHelperJava
import com.tencent.qcloud.meet_tim.uikit.TUIKit
import com.evtevex.utils.R
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.inter.IntListener

class ApiURL {
    /**
     * All state lives in this companion, so the process has a single shared copy. initBaseUrls
     * writes the mutable release fields and the getters below read them.
     */
    companion object {
        /**
         * A compile-time constant, so unlike the other hosts it depends on neither resources nor
         * server type.
         */
        const val BASE_NOTHING = "http://203.0.113.10:8100/"

        /**
         * Starts as the same release resource as RELEASE_URL. Only BASE_URL is reassigned by
         * initBaseUrls, so after that call the two can differ while RELEASE_URL keeps the resource
         * value.
         */
        var BASE_URL = Utils.getApp().resources.getString(R.string.base_url_release)
        val RELEASE_URL = Utils.getApp().resources.getString(R.string.base_url_release)
        /**
         * Holds the release web-page host that getBaseH5Url returns. initBaseUrls replaces it with
         * h5_domain, while RELEASE_H5_HOST keeps the resource value.
         */
        private var BASE_H5_HOST = Utils.getApp().resources.getString(R.string.base_url_h5_release)
        private val RELEASE_H5_HOST = Utils.getApp().resources.getString(R.string.base_url_h5_release)
        /**
         * Holds the release socket address returned by getSocketUrl. initBaseUrls replaces it with
         * socket_domain.
         */
        private var SOCKET_BASE_URL = Utils.getApp().resources.getString(R.string.base_url_socket_release)


        /**
         * Holds the release IM app id that getTenImAppId returns and checkImAppId compares
         * against. initBaseUrls overwrites it, so after that call it may no longer equal
         * sdKAppIdRelease.
         */
        private var sdKAppId = Utils.getApp().resources.getInteger(R.integer.im_app_id_release)
        /**
         * Never reassigned, so it always keeps the resource value even after initBaseUrls changes
         * sdKAppId.
         */
        val sdKAppIdRelease = Utils.getApp().resources.getInteger(R.integer.im_app_id_release)
        /**
         * Read as an integer resource and kept as its decimal string, for example 12 becomes "12".
         * initBaseUrls later replaces it with the kf_uid string as given.
         */
        private var IM_SERVICE_ID_RELEASE = Utils.getApp().resources.getInteger(R.integer.im_release_service_id).toString()



        //测试环境
        val GRAY_URL = Utils.getApp().resources.getString(R.string.base_url_test)
        private val GRAY_H5_HOST = Utils.getApp().resources.getString(R.string.base_url_h5_test)
        private val SOCKET_GRAY_URL = Utils.getApp().resources.getString(R.string.base_url_socket_test)
        private val SDKAPPID_TEST = Utils.getApp().resources.getInteger(R.integer.im_app_id_test)
        private val IM_SERVICE_ID_TEST = Utils.getApp().resources.getInteger(R.integer.im_test_service_id).toString()

        //开发环境
        private val DEVELOP_URL = Utils.getApp().resources.getString(R.string.base_url_develop)
        private val DEVELOP_H5_HOST = Utils.getApp().resources.getString(R.string.base_url_h5_develop)
        private val SOCKET_DEVELOP_URL = Utils.getApp().resources.getString(R.string.base_url_socket_develop)
        private val SDKAPPID_DEVELOP = Utils.getApp().resources.getInteger(R.integer.im_app_id_develop)
        private val IM_SERVICE_ID_DEVELOP = Utils.getApp().resources.getInteger(R.integer.im_develop_service_id).toString()

        //本地环境
        private val DEVELOP_LOCAL_URL = Utils.getApp().resources.getString(R.string.base_url_local)
        private val DEVELOP_LOCAL_H5_URL = Utils.getApp().resources.getString(R.string.base_url_h5_local)
        private val SOCKET_DEVELOP_LOCAL_URL = Utils.getApp().resources.getString(R.string.base_url_socket_local)


        //IM的服务ID
        private val IM_SERER_ID = "administrator"

        const val TYPE_USER = "type_user"
        const val TYPE_PAY = "type_pay"

        /**
         * true :必须是正式环境地址，否则按当前服务环境返回
         */
        fun getBaseFmUrl(isFmImage: Boolean = false): String {
            // A true flag returns RELEASE_URL, the resource value rather than BASE_URL. It
            // therefore ignores both the server type and any host set by initBaseUrls.
            if (isFmImage) return RELEASE_URL
            // The server type is compared as a string against each pname. Any value that matches
            // none of RELEASE, TEST or DEVELOP_LOCAL, including an unexpected one, falls through
            // to DEVELOP_URL.
            val serveType = AppConstants.serverType()
            return if (serveType == AppConstants.ServeType.RELEASE.pname) {
                BASE_URL
            } else if (serveType == AppConstants.ServeType.TEST.pname) {
                GRAY_URL
            } else if (serveType ==  AppConstants.ServeType.DEVELOP_LOCAL.pname) {
                DEVELOP_LOCAL_URL
            } else {
                DEVELOP_URL
            }
        }

        //true :必须是正式环境地址，否则按当前服务环境返回
        fun getBaseH5Url(isFmImage: Boolean = false): String {
            // As in getBaseFmUrl, a true flag returns the untouched release resource and skips the
            // server-type lookup, so an h5_domain set through initBaseUrls is not used here.
            if (isFmImage) return RELEASE_H5_HOST
            val serveType = AppConstants.serverType()


            return if (serveType == AppConstants.ServeType.RELEASE.pname) {
                BASE_H5_HOST
            } else if (serveType == AppConstants.ServeType.TEST.pname) {
                GRAY_H5_HOST
            } else if (serveType == AppConstants.ServeType.DEVELOP_LOCAL.pname) {
                DEVELOP_LOCAL_H5_URL
            } else {
                DEVELOP_H5_HOST
            }
        }

        val socketUrl: String @JvmName("socketUrl") get() = getSocketUrl()
        val tenImAppId: Int @JvmName("tenImAppId") get() = getTenImAppId()
        val tenImSererId: String @JvmName("tenImSererId") get() = getTenImSererId()
        val tenImServiceIM: String @JvmName("tenImServiceIM") get() = getTenImServiceIM()

        fun getSocketUrl(): String {
            val serveType = AppConstants.serverType()
            return if (serveType == AppConstants.ServeType.RELEASE.pname) {
                SOCKET_BASE_URL
            } else if (serveType == AppConstants.ServeType.TEST.pname) {
                SOCKET_GRAY_URL
            } else if (serveType == AppConstants.ServeType.DEVELOP_LOCAL.pname) {
                SOCKET_DEVELOP_LOCAL_URL
            } else {
                SOCKET_DEVELOP_URL
            }
        }

        /**
         * Release returns sdKAppId, which reflects initBaseUrls. DEVELOP_LOCAL and the fallback
         * both return SDKAPPID_DEVELOP.
         */
        fun getTenImAppId(): Int {
            val serveType = AppConstants.serverType()
            return if (serveType == AppConstants.ServeType.RELEASE.pname) {
                sdKAppId
            } else if (serveType == AppConstants.ServeType.TEST.pname) {
                SDKAPPID_TEST
            } else if (serveType == AppConstants.ServeType.DEVELOP_LOCAL.pname) {
                SDKAPPID_DEVELOP
            } else {
                SDKAPPID_DEVELOP
            }
        }

        /**
         * Every branch returns IM_SERER_ID, so the result is the same whatever serverType reports.
         */
        fun getTenImSererId(): String {
            val serveType = AppConstants.serverType()
            return if (serveType == AppConstants.ServeType.RELEASE.pname) {
                IM_SERER_ID
            } else if (serveType == AppConstants.ServeType.TEST.pname) {
                IM_SERER_ID
            } else if (serveType == AppConstants.ServeType.DEVELOP_LOCAL.pname) {
                IM_SERER_ID
            } else {
                IM_SERER_ID
            }
        }

        /**
         * Release returns IM_SERVICE_ID_RELEASE, which is the kf_uid string once initBaseUrls has
         * run. DEVELOP_LOCAL shares the develop value.
         */
        fun getTenImServiceIM(): String {
            val serveType = AppConstants.serverType()
            return if (serveType == AppConstants.ServeType.RELEASE.pname) {
                IM_SERVICE_ID_RELEASE
            } else if (serveType == AppConstants.ServeType.TEST.pname) {
                IM_SERVICE_ID_TEST
            } else if (serveType == AppConstants.ServeType.DEVELOP_LOCAL.pname) {
                IM_SERVICE_ID_DEVELOP
            } else {
                IM_SERVICE_ID_DEVELOP
            }
        }

        /**
         * A null id gives false. The comparison is always against the release id sdKAppId, not
         * against getTenImAppId for the current environment. For example, on the test server an
         * appId equal to SDKAPPID_TEST still returns false unless it also equals sdKAppId.
         */
        fun checkImAppId(appId: Int?): Boolean {
            return appId != null && sdKAppId == appId
        }

        /**
         * Replaces the release hosts, IM app id and service id with runtime values, then reports
         * through listener whether the IM app id changed. Other environments' values are
         * untouched, so the new hosts are only served while serverType is RELEASE. For example, if
         * sdKAppId is 100 and imAppId is 200, IM is logged out and uninitialised, sdKAppId becomes
         * 200 and the listener receives 1. A second call with 200 then leaves IM alone and reports
         * 0.
         */
        fun initBaseUrls(
            domain: String,
            h5_domain: String,
            socket_domain: String,
            imAppId: Int,
            kf_uid: String,
            listener: IntListener? = null
        ) {
            // The host fields are assigned unconditionally, before and regardless of the IM check.
            BASE_URL = domain
            BASE_H5_HOST = h5_domain
            SOCKET_BASE_URL = socket_domain
            //IM appId 变化时先退出并反初始化IM，回调结果为1
            var result = 0
            // This check must run before sdKAppId is assigned below. Otherwise it would compare
            // against the new id and always match.
            if (!checkImAppId(imAppId)) {
                try {
                    // Both calls look up a public no-argument method by name and invoke it with a
                    // null receiver, which succeeds only for a static method. Any exception from
                    // the lookup or the call is caught and dropped, so the second step still runs
                    // and result still becomes 1.
                    TIMHelperJava::class.java.getMethod("logout").invoke(null)
                } catch (e: Exception) {
                }
                try {
                    // Runs after logout, so logging out happens before the SDK is uninitialised.
                    TUIKit::class.java.getMethod("unInitSdk").invoke(null)
                } catch (e: Exception) {
                }
                result = 1
            }
            // Stored whether or not the id changed, so the next checkImAppId compares against this
            // value.
            sdKAppId = imAppId
            IM_SERVICE_ID_RELEASE = kf_uid
            // Called synchronously after every field is updated, so inside the callback the
            // release getters already return the new values.
            listener?.result(result)
        }

        /**
         * Web-page paths are relative, have no leading slash and sit under "app/", unlike the
         * "api/" endpoint paths further down.
         */
        const val H5_AGREEMENT = "app/protocol/index.html"

        const val H5_PROFIT = "app/gainList/index.html"

        const val H5_FLOW = "app/gainList/goldList.html"

        const val H5_EXCHANGE = "app/gainList/integralList.html"

        const val H5_INVITATION = "app/inviteuser/index.html"

        const val H5_POSTER_SHARE_URL = "app/inviteuser/sharepage.html"

        const val H5_TASK = "app/taskCenter/index.html"

        const val H5_FEEDBACK = "app/reflect/index.html"

        const val H5_HOME_CHARM_BILLBOARD = "app/rankList/index.html"

        const val H5_ACTIVE_TURNTABLE_BILLBOARD = "app/turntable/index.html"

        const val H5_INVITATION_CODE = "app/invite/index1.html"

        const val H5_ALIPAY_BINDING = "app/binding/index1.html"

        const val H5_CHARM = "app/userAvatar/index.html"


        /**
         * Endpoint paths are relative and start with "api/". Their segment casing varies ("api/My"
         * and "api/my"), and each string is kept exactly as written here.
         */
        const val USER_ACTIVE = "api/Index/useractive"

        const val TV_GET = "api/H5/getUsersTelevision"
        const val TV_SET = "api/H5/setUsersTelevision"

        const val USER_LIST_TO = "api/H5/getUsersListTo"

        const val FACE_PARAM = "api/index/getParameter"

        const val BIND_PHONE = "api/My/phonebind"

        const val USER_INFO_SORT_PHOTO = "api/my/setPhotosortList"

        const val MY_SET_TAG = "api/my/setUserLabel"

        const val MY_SET_INTEREST = "api/my/setUserInterest"

        const val MY_IMPROVE_DATA = "api/my/improve_data"

        const val CHAT_MENU_SHOW = "api/Common/menuShow"

        const val IMG_JH = "api/My/imgjh"

        const val CHECK_YELLOW = "api/voice/room_upimg"

        const val GET_VOICE_SIGN_BGM = "api/Voice/getBgmList"

        const val GET_VOICE_SIGN_SCRIPT = "api/Voice/getTextList"

        const val GET_VOICE_SIGN_SCRIPT_CLASSIFY = "api/Voice/getTextCateListt"

        const val VOICE_SIGN_COMMIT = "api/Voice/setVoice"

        const val IM_CHAT_INPUT_EXTEND_BTN_STATE = "api/Ask/message_home_list_show"

        const val TURNTABLE_SHOW = "api/activity/activityIsShow"

        const val SET_MEMBER_CONFIG = "api/Member/setMemberSwitch"

        const val MALE_AVATAR_GUIDENCE = "api/Member/usersava"

        const val COMMON_INIT = "api/common/init"

        const val USER_SIGN_IM_TOKEN = "api/Chat/getUserSign"

        const val SMS_SET_SEND = "api/My/getInfo"

        const val SOCKET_INIT = "api/push/binduid"

        /**
         * The same string as BURYING_OPEN_SPLASH, so both names reach one endpoint.
         */
        const val IM_MSG_COIN = "api/Appdata/setAppActivation"

        const val ONE_KEY_ACCOST = "api/chatdeduction/onekeyaccost"

        const val POST_CHAT_CAR_LIST = "api/Chatcard1v1/get1v1ChatcardList"

        const val POST_CHAT_CAR_GOLD_CATE = "api/Chatcard1v1/get1v1ChatcardGoldcate"

        const val POST_SET_CAR_GLOD = "api/Chatcard1v1/set1v1ChatcardGoldcate"

        const val USER_GET_PAY = "api/My/getsetuserpay"
        //1v1聊天信息费用
        const val IM_SEND_MESSAGE_COIN = "api/ChatDeduction/sendmsg_before"
        const val IM_SEND_AUDIO_VIDEO_COIN = "api/ChatDeduction/getSe"
        const val IM_SEND_AUDIO_VIDEO_COIN_DEDUCT = "api/Chatdeduction/getVvoice"

        const val POST_OPEN_CHAT_CAR_GOLD_CATE = "api/Chatcard1v1/open1v1Chatcard"

        const val IM_CALL_START_CONNECT = "api/Reports/setRepay"
        const val CALLING_ROOM_ID = "api/common/getroomid"
        const val CALL_LIST = "api/ChatDeduction/tonghualog"

        const val GET_SYSTEM_MSG = "api/my/get_systemmessage_list"

        const val QINIU_TOKEN = "api/common/getQiniuToken"
        const val IM_INVITE_UPDATE_PHOTO  = "api/Member/photo"

        const val HOME_CARD_CLICKABLE_STATUS = "api/common/get_looklist_status"
        const val IM_PRIVATE_PHOTO_PAY_REFUSE_PHOTO = "api/Ask/pay_refuse_photo"
        const val IM_SEND_MESSAGE = "api/chat/send_message"
        const val MY_MOMENTS_SEND = "api/Dynamic/setDynamic"

        const val MOMENTS_FOLLOW = "api/Dynamic/setSpot"

        const val IM_PRIVATE_PHOTO_SEND = "api/Ask/ask_photo"

        /**
         * NONE and ENCRYPT are the two values encryptType can name.
         */
        const val NONE = "NONE"
        const val ENCRYPT = "ENCRYPT"
        /**
         * A const, so its value "NONE" is copied into every call site at compile time. Changing it
         * requires recompiling the callers that read it.
         */
        const val encryptType = NONE

        const val MISSION_TASK = "api/H5/taskIndex"

        /**
         * Pages under "fankui/" form a third group of relative paths, beside "app/" pages and
         * "api/" endpoints.
         */
        const val FEEDBACK_JIAOYOU = "fankui/lvsejiaoyou.html"
        const val FEEDBACK_LOGIN = "api/Publicfun/setFeedback"
        const val MISSION_WHITE_LIST = "api/Task/write_list"
        const val MISSION_WHITE_APPLY = "api/Task/write_task_receive"
        const val COMMON_RESOURCE = "api/Common/getResource"
        //获取礼物列表
        const val GIFT_LIST = "api/Gift/getGiftList"
        //获取礼物分类列表
        const val GIFT_TYPE_LIST = "api/Gift/getClassificationList"
        //礼物发送
        const val GIFT_SEND = "api/ChatDeduction/setGiveGift"
        //修改性别
        const val SET_INFO = "api/User/setInfo"
        const val USER_AUTH_STATE = "api/My/userGetStates"
        //邀请码
        const val SET_INVITATION_CODE = "api/My/setInviteCode"
        const val LIKE_ME_LIST = "api/like/getLikeList"
        const val LIKE_ME_UN_READ = "api/like/getLikeunreadcount"
        //喜欢和不喜欢
        const val LIKE_OR_NO_LIKE = "api/like/setLike"
        //支付的商品列表信息
        const val PAY_PRODUCT_LIST = "api/pay/getPayCoinConfig"
        //获取可见的会员
        const val MEMBER_CONFIG = "api/Member/getMemberConfig"
        const val MEMBER_CONFIG_NEW = "api/Member/getMemberConfigSvip"  //SVIP充值
        const val MEMBER_CONFIG_NEW_CARD = "api/Member/getMemberConfigSvipCard"  //分享三日卡 充值
        const val PAY_VIP_GIRL_LIST = "api/Member/getMemberConfigCSvip"
        const val COIN_COST_VIP_INFO = "api/Member/genjvip"
        const val COIN_COST_VIP_INFO_MONTH = "api/Card/cardList"
        const val SING_DAY = "api/Sign/signDay"
        const val FEEDBACK = "api/My/setFeedback"
        const val LOGIN_CODE = "api/Sms/setSend"
        //登录获取用户信息
        const val LOGIN_USER_INFO = "api/Common/getLoginUsers"
        //一键登陆
        const val LOGIN_BY_ONE_KEY = "api/user/shanyanlogin"
        const val MOBILE_LOGIN = "api/User/mobilelogin"
        //随机名字
        const val LOGIN_RANDOM_NICKNAME = "api/common/get_nickname"
        //附近的人--最新
        const val GET_HOME_RECOMMEND_LIST = "api/index/userList"
        const val GET_HOME_FAST_RECOMMEND_LIST = "api/index/onekeyaccost_list"
        //我的基本设置信息
        const val MY_SET_INFO = "api/My/setInfo"
        const val MY_SET_PHOTO = "api/My/setUsersPhoto"
        const val MY_INDEX = "api/My/index"
        const val MY_PHOTO_LIST = "api/My/getPhotoList"
        const val MY_PHOTO_Del = "api/My/setPhotoDde"
        const val CAROUSEL_BANNER = "api/Index/carousel"


       //好友列表
        const val GET_FRIEND_LIST = "api/Setups/getUsersContacts"
        //最近聊天列表
        const val MESSAGE_ACCOST_LIST = "api/chat/chatlist"
        //清空消息列表
        const val MESSAGE_CHAT_CLEAR_CONTENT = "api/chat/chat_delzuixin"
        //标记所有未读清空
        const val MESSAGE_CHAT_READ_ALL = "api/chat/chat_readall"
        //清空未读
        const val MESSAGE_CHAT_UNREAD = "api/chat/chat_unreaddel"
        //清空聊天
        const val MESSAGE_CHAT_DEL = "api/chat/chat_del"
        //置顶
        const val MESSAGE_CHAT_UP = "api/chat/chat_up"

        const val BUG_FEEDBACK = "api/index/phoneerror"

        const val CANCEL_FEEDBACK = "api/Publicfun/setFeedbackon"
        const val RECEIVED_GIFT_LIST = "api/Setups/getUsersGifts"
        //设置获取收费价格
        const val SETTING_CHARGE_LIST = "api/Setups/getConfigureGrade"
        //设置聊天价格
        const val SETTING_CHARGE_SET = "api/Setups/setConfigureGrade"
        /**
         * The IM grade pair and its delete endpoint share the "api/IM/" prefix, while the voice
         * variants below use "api/Member/".
         */
        const val MSG_GET_CONFIGURE_GRADE = "api/IM/getConfigureGrade"
        const val MSG_SET_CONFIGURE_GRADE = "api/IM/setConfigureGrade"
        const val MSG_SET_CONFIGURE_GRADE_DEL = "api/IM/delUsersGreets"
        const val MSG_GET_CONFIGURE_GRADE_WITH_VOICE = "api/Member/getCall"
        const val MSG_SET_CONFIGURE_GRADE_WITH_VOICE = "api/Member/setCall"
        //开启守护
        const val IM_PRIVATE_GUARD = "api/Ask/man_hold_consume"
        const val CUPID_TOGGLE = "api/My/setnodisturb"
        const val SWEETHEART_LIST = "api/Setups/getLoverList"
        //屏蔽人的数据
        const val USERS_BLOCK_LIST = "api/Setups/getUsersBlockList"
        const val USERS_BLOCK_DEL = "api/Setups/setUsersBlockDel"
        //面相修改
        const val APPLY_HOME_FACE_WOMAN_SET = "api/index/up_appearance"

        const val APPLY_HOME_FACE_WOMAN = "api/Member/girlsetInFace"
        const val  GET_HOME_FACE_WOMAN = "api/Member/girlgetInFace"

        const val  GET_HOME_FACE = "api/index/face_List"
        const val APPLY_WITHDRAW = "api/h5/ApplyWithdraw"
        //金币，红包提现记录
        const val GET_INVENTORY_LIST = "api/H5/getUsersLogList"
        //包月金币请求
        const val GET_MONTH_DAY_COIN = "api/Card/revice_coin"
        //动态列表
        const val MOMENTS_LIST = "api/Dynamic/getIndex"
        // 查看全部通知
        const val MOMENTS_NOTIFY_LIST = "api/Dynamic/getMyDynamicLog"
        //举报
        const val MOMENTS_REPORT = "api/Establish/setFollow"
        //我的动态列表
        const val  MY_MOMENTS_SEE = "api/Dynamic/seeDynamic"
        //我的动态内容删除
        const val MY_MOMENTS_DEL = "api/Dynamic/delDynamic"
        //评论
        const val MY_MOMENTS_COMMENT = "api/Dynamic/commentDynamic"
        //评论列表
        const val MY_MOMENTS_COMMENT_LIST = "api/Dynamic/getCommentDynamic"
        //评论的点赞跟取消点赞都是这个接口
        const val MY_MOMENTS_FABULOUS = "api/Dynamic/fabulousDynamic"
        //评论删除
        const val MY_MOMENTS_COMMENT_DEL = "api/Dynamic/setCommentDel"
        //动态详情
        const val MY_MOMENTS_DETAIL = "api/Dynamic/detailsDynamic"
        /**
         * Lives under "api/Ask/", like the other in-chat request endpoints for photos, gifts and
         * guarding.
         */
        const val IM_APPLY_ASK_GIFT = "api/Ask/ask_gift"

        //查看聊天价格
        const val IM_CHAT_1V1_PRICE = "api/chat/get_1v1price"
        //设置聊天价格
        const val IM_SET_CHAT_1V1_PRICE = "api/chat/set_1v1_price"
        //设置速配10秒价格
        const val IM_CALL_SPEED_10_BECKONING_SET = "api/speeddating/beckoning_set"
        //麦位10秒价格
        const val IM_CALL_TIME = "api/Chatdeduction/deduct_money"

        const val IM_NEXT_PROFIT = "api/chat/get_nextprofit"
        //查询两个人的聊天关系
        const val IM_CONVERSATION_RELATION = "api/im/getUsersChatRelation"
        //查询和某个人的亲密度
        const val IM_CONVERSATION_RELATION_BY_UID = "api/im/getUsersIntimacy"


  const val IM_RELATION_FRIEND = "api/relation/friend"

        const val INTEGER_PAY =  "api/Member/exchange_member"

        //创建订单
        const val PAY_CREATE_ORDER = "api/pay/makeOrder"
        //支付通道配置
        const val PAY_PRODUCT_LIST_TUI = "api/member/reco_price"
        //吊起微信支付参数
        const val PAY_PRAM = "api/pay/paymentOrder"
        //查询支付结果
        const val PAY_RESULT = "api/pay/checkRechargeResult"


        /**
         * The group-chat endpoints all share the "api/Groupchat/" prefix.
         */
        const val GET_GROUP_LIST_RECOMMEND = "api/Groupchat/get_recommend_group_list"
        const val GET_GROUP_LIST = "api/Groupchat/get_group_list"
        const val GET_GROUP_INFO = "api/Groupchat/get_group_info"
        const val GET_GROUP_MEMEBER_IN = "api/Groupchat/add_group_member"
        const val IM_GROUP_CREATE = "api/Groupchat/create_group"
        const val PAY_STATUS_PAY_CHALL= "api/index/paychall"
        const val BURYING_OPEN = "api/Reports/setAppDataDays"
        const val BURYING_REGISTER = "api/Reports/getRegisterReport"
        /**
         * Holds the same path as IM_MSG_COIN.
         */
        const val BURYING_OPEN_SPLASH = "api/Appdata/setAppActivation"
        const val CHANGE_CASH_OR_GOLD = "api/h5/getIsBinding"
        const val GET_CHANGE_CASH_OR_GOLD_LIST = "api/h5/getGoodsList"
        const val GET_BENIFIT_HOME = "api/h5/getMyProfit"
        const val BIND_WECHAT_OR_ALIPAY = "api/H5/setBinding"
        const val BIND_PAY_TYPE = "api/H5/bindPayType"
        const val BIND_WECHAT_OR_ALIPAY_DEFAULT = "api/H5/setBuildingDefault"
        const val BIND_WECHAT = "api/My/bind_wx"
        const val OAUTH_CALLBACK = "api/wxlogin/oauth_callback"
        const val IM_APPLY_WECHAT = "api/My/get_wx"
        const val IM_APPLY_WECHAT_set = "api/My/set_wx"
        const val IM_APPLY_AGREE_WECHAT = "api/My/agree_wx"



        const val INVITE_DETAIL = "api/h5/profit_info" // 收益详情基本数据
        const val INVITE_DETAIL_LIST = "api/h5/profit_detail" // 收益详情的列表

        /**
         * The promoter endpoints share the "api/Promoter/" prefix, with capitalised action names
         * kept as written.
         */
        const val PROMOTER_GET_PROMOTER = "api/Promoter/GetPromoter"
        const val PROMOTER_INTEGRAL_DETAILS = "api/Promoter/integralDetails"
        const val PROMOTER_BIND_CARD = "api/Promoter/bind"
        const val PROMOTER_APPLY_WITHDRAW = "api/Promoter/ApplyWithdraw"

        /**
         * Both identity checks use the lower-case "api/my/" segment. The related explanatory pages
         * follow under "fankui/".
         */
        const val USER_REAL_PERSON_AUTH = "api/my/userRealPersonAuth"
        const val USER_REAL_NAME_AUTH = "api/my/userRealNameAuth"
        const val FEEDBACK_REAL_NAME = "fankui/whyzhenrenrenz.html"

        const val FEEDBACK_INVITE = "fankui/yaoqing.html"

        const val FEEDBACK_REAL_NAME_STEP = "fankui/zhenrenrenzhengliuchegn.html"

        const val FEEDBACK_FP = "fankui/fangpianzhinan.html"

        const val FEEDBACK_FRIENDS = "fankui/jiaoyoubaodian.html"

        const val FEEDBACK_RANK = "fankui/paihangbang.html"

        const val FEEDBACK_REAL_NAME_QUESTION = "fankui/zhenrenrenzhengshibai.html"

        const val QUICK_MATING_ENTER = "api/speeddating/speed"   //快速配对

        const val QUICK_MATING_EXIT = "api/speeddating/close_speed"   //快速配对退出button

        const val QUICK_MATING_SPEED10_INFO = "api/speeddating/getBeckoninglist"   //快速配对信息

        /**
         * Relative to the same API host as the other "api/" paths.
         */
        const val MEMBER_CHAT_LIST = "api/Member/memberchat"

        const val SETTING_LOGOFF = "api/user/user_logout"    //注销

        const val MEMBER_FIND_LOOK = "api/member/memberFindLook"    //查找我喜欢的人

        const val IM_SPEEDDATING = "api/speeddating/up_status"    //速配

    }
}
