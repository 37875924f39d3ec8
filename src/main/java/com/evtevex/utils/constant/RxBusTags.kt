/*
 * Collects the string tags used with the RxBus event bus, along with small helpers that publish a
 * payload under a tag through RxBus.get().post(tag, payload). Any subscriber listening on a tag
 * gets what is posted there, so the payload type each helper sends must match the type its
 * subscribers expect. Some helpers return early on a null argument and others post it as it is.
 * The object also keeps mutable shared flags, such as hasUnreadService, that any caller in the
 * process can read or change.
 */
package com.evtevex.utils.constant

import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.bean.OneKeySayBean
import com.evtevex.utils.bean.SocketBeanQuickMating
import com.evtevex.utils.bean.SocketBeanTv
import com.evtevex.utils.bean.SystemMsgBean
import com.evtevex.utils.bean.TemplateBean

import java.util.ArrayList

import com.hwangjr.rxbus.RxBus

/**
 * As a Kotlin object this is a single process-wide instance, so its var fields are shared by every
 * caller.
 */
object RxBusTags {
    /**
     * 聊天模板改变 刷新
     */
    const val TAG_IM_CHAT_TEMPLATE_CHANGE = "tag_im_chat_template_change"
    /**
     * Posts the whole TemplateBean, so listeners on TAG_IM_CHAT_TEMPLATE_CHANGE must accept that
     * type.
     */
    fun chatTemplateChange(result: TemplateBean) {
        RxBus.get().post(TAG_IM_CHAT_TEMPLATE_CHANGE, result)
    }


    const val TAG_CLOSE_PAGE_PERSONAL_HOME = "tag_close_page_personal_home"
    /**
     * The uid is nullable and goes out with no check, so a null uid is posted like any other
     * value.
     */
    fun closeHomePageByUid(uid: String?) {
        RxBus.get().post(TAG_CLOSE_PAGE_PERSONAL_HOME, uid)
    }

    const val TAG_DEL_ITEM_BY_UID = "tag_del_item_by_uid"
    fun delItemByUid(uid: String?) {
        RxBus.get().post(TAG_DEL_ITEM_BY_UID, uid)
    }

    /**
     * 打招呼调取后   刷新 首页主播按钮 状态
     */
    const val TAG_REFRESH_HOME_RECOMMEND_ACCOST_STATE = "tag_refresh_home_recommend_accost_state"
    /**
     * The list is posted as the same reference, with no copy made here.
     */
    fun freshHomeRecommendUI(list: ArrayList<HomeListBean.Data>?) {
        RxBus.get().post(TAG_REFRESH_HOME_RECOMMEND_ACCOST_STATE, list)
    }

    const val TAG_IM_CHAT_TEMPLATE = "tag_im_chat_template"
    fun openChatTemplate() {
        // The payload is a fixed empty string, so only the tag tells listeners what the event is.
        RxBus.get().post(TAG_IM_CHAT_TEMPLATE, "")
    }


    const val TAG_PAGE_IM_NEW_MSG = "tag_page_im_new_msg"
    fun imNewMsg() {
        RxBus.get().post(TAG_PAGE_IM_NEW_MSG, "")
    }

    /**
     * 首页刷新 消息列表 状态
     */
    const val TAG_REFRESH_MESSAGE_LIST = "tag_refresh_message_list"

    /**
     * 首页-列表红点
     */
    const val TAG_PAGE_IM_NEW_MSG_HOME = "tag_page_im_new_msg_home"

    /**
     * 广场动态新消息
     */
    const val TAG_PAGE_MOMENTS_NEW_MSG = "tag_page_moments_new_msg"
    fun momentsNewMsg() {
        RxBus.get().post(TAG_PAGE_MOMENTS_NEW_MSG, "")
    }

    /**
     * 小灵童
     * 主页 通知 我的 新消息 状态
     */
    const val TAG_PAGE_ME = "tag_page_me"

    const val TAG_PAGE_BIND_PHONE = "tag_page_bind_phone"

    /**
     * 1.两个客服的未读状态
     */
    const val TAG_PAGE_UNREAD_SERVICE = "tag_page_unread_service"
    /**
     * Set to true by imNewServiceMsg and to false by imNewServiceMsgClear, so code can read the
     * current unread state without waiting for a bus event.
     */
    var hasUnreadService = false
    /**
     * The flag is set before anything is posted, so a listener that reads hasUnreadService while
     * handling either post already sees true; the same true value also goes out on
     * TAG_PAGE_UNREAD_SERVICE_ME.
     */
    fun imNewServiceMsg() {
        hasUnreadService = true
        RxBus.get().post(TAG_PAGE_UNREAD_SERVICE, true)
        RxBus.get().post(TAG_PAGE_UNREAD_SERVICE_ME, true)
    }

    /**
     * This posts false only on TAG_PAGE_UNREAD_SERVICE; the _ME tag is reset separately through
     * meUndoClear.
     */
    fun imNewServiceMsgClear() {
        hasUnreadService = false
        RxBus.get().post(TAG_PAGE_UNREAD_SERVICE, false)
    }


    /**
     * 小灵童红点
     */
    const val TAG_PAGE_TV = "tag_page_tv"
    /**
     * A null argument returns before posting, so listeners on TAG_PAGE_TV never get null from this
     * helper.
     */
    fun tvNewMsg(tv: SocketBeanTv?) {
        if (tv == null) {
            return
        }
        RxBus.get().post(TAG_PAGE_TV, tv)
    }


    /**
     * 秘密订阅新消息
     */
    const val TAG_PAGE_SYSTEM_MSG = "tag_page_system_msg"
    /**
     * As with tvNewMsg, a null bean is dropped and nothing is posted.
     */
    fun systemMsgNewMsg(bean: SystemMsgBean?) {
        if (bean == null) {
            return
        }
        RxBus.get().post(TAG_PAGE_SYSTEM_MSG, bean)
    }

    /**
     * 2.作品的 未读状态
     */
    const val TAG_PAGE_UNREAD_SERVICE_ME = "tag_page_unread_service_me"
    /**
     * Posts on the same tag that imNewServiceMsg also posts on, so listeners cannot tell which of
     * the two sent the value.
     */
    fun meUndo() {
        RxBus.get().post(TAG_PAGE_UNREAD_SERVICE_ME, true)
    }

    fun meUndoClear() {
        RxBus.get().post(TAG_PAGE_UNREAD_SERVICE_ME, false)
    }

    /**
     * 视频播放  被外部杀死
     */
    const val TAG_VIDEO_OVER_SOURCE = "tag_video_over_source"

    /**
    被拉黑
     */
    const val TAG_USER_BLACK = "tag_user_black"

    const val TAG_PAGE_REFRESH_MYMY = "tag_page_refresh_mymy"
    /**
     * The Int is posted as a boxed value, so listeners must subscribe for Integer.
     */
    fun refreshMYMY(value: Int) {
        RxBus.get().post(TAG_PAGE_REFRESH_MYMY, value)
    }

    const val TAG_PAGE_REFRESH_ACCOST = "tag_page_refresh_accost"
    fun refreshACCOST(uid: String) {
        RxBus.get().post(TAG_PAGE_REFRESH_ACCOST, uid)
    }

    /**
    关注后 下注更新多关注 列表红点状态
     */
    const val TAG_PAGE_REFRESH_FOLLOW = "tag_page_refresh_follow"
    /**
     * Both strings are wrapped in one Local5StringBean because a post carries a single payload;
     * listeners unpack uid and follow from it.
     */
    fun refreshFollow(uid: String, follow: String) {
        RxBus.get().post(TAG_PAGE_REFRESH_FOLLOW, Local5StringBean(uid, follow))
    }


    /**
     * 1.选择头像之后 ，跳转主页
     */
    const val TAG_ON_ACTIVITY_RESULT_USER_INFO = "tag_on_activity_result_user_info"


    /**
     * 1.选择头像之后 ，跳转 发朋友圈
     */
    const val TAG_ON_ACTIVITY_RESULT_USER_MOMENTS = "tag_on_activity_result_user_moments"

    /*
        1.充值 成功之后  更新主页金币
     */
    const val TAG_RECHARGE_SUCCESS = "tag_recharge_success"
    fun rechargeSuccess(walletCoin: String) {
        RxBus.get().post(TAG_RECHARGE_SUCCESS, walletCoin)
    }

    /*
        1.充值 成功之后  監控 其它回調 處理
     */
    fun rechargeResult(result: String) {
        // TAG_RECHARGE_RESULT is declared further down, which works because const vals in an
        // object resolve by name at compile time.
        RxBus.get().post(TAG_RECHARGE_RESULT, result)
    }

    /*
        1.充值 成功之后  監控 其它回調 處理
     */
    const val TAG_RECHARGE_RESULT = "tag_recharge_result"
    /**
     * These tags have no helper here, so publishers must post on them directly with the constant.
     */
    const val TAG_CHANGE_MONEY = "tag_change_money"
    const val TAG_REFRESH_SLIDE_REQUEST_COUNT = "tag_refresh_slide_request_count"
    /// 烈火救援
    const val MSG_QUICK_MATING_10 = "msg_quick_mating_10"
    /**
     * A null mating is dropped and nothing is posted.
     */
    fun msgQuickMating(mating: SocketBeanQuickMating?) {
        if (mating == null) {
            return
        }
        RxBus.get().post(MSG_QUICK_MATING_10, mating)
    }

    const val MSG_MALE_AVATAR = "msg_male_avatar"
    /**
     * Unlike msgQuickMating, this has no null check, so whatever argument comes in is posted as it
     * is, null included.
     */
    fun msgMaleAvatar(mating: SocketBeanQuickMating?) {
        RxBus.get().post(MSG_MALE_AVATAR, mating)
    }

    /// 金币模式
    const val MSG_COIN_CLOSE = "msg_coin_close"
    /**
     * Like msgMaleAvatar, this has no null check, so a nullable bean is passed straight to the
     * bus.
     */
    fun msgCoinClose(bean: OneKeySayBean?) {
        RxBus.get().post(MSG_COIN_CLOSE, bean)
    }


    /// 首页 主播加载成功后  待续打招呼流程
    const val TAG_REFRESH_MESSAGE_LIST_FOR_RESULT = "tag_refresh_message_list_for_result"

    // 亲密关系操作 后  首页刷新
    const val TAG_REFRESH_MESSAGE_LIST_ONLINE_RELATION = "tag_refresh_message_list_online_relation"

    /// 从升级账号 刷新广场界面
    const val TAG_REFRESH_USER_INFO_PAGE = "tag_refresh_user_info_page"

    const val MSG_RECORD_SAY_HI_COMMIT_SUCCESS = "msg_record_say_hi_commit_success"

    // 刷新视频认证状态
    const val TAG_REFRESH_VIDEO_PAGE = "tag_refresh_video_page"

    /// 更新当前聊天是否用户取消机器人模板 状态
    const val TAG_IM_CHAT_HIDE_FOST = "tag_im_chat_hide_fost"

    /// 更新当前聊天 微信提醒红点状态
    const val TAG_IM_CHAT_WECHAT_STATE = "tag_im_chat_wechat_state"

    const val TAG_IM_CHAT_PRIVATE_PHOTO_SEND = "tag_im_chat_private_photo_send"


    const val TAG_FEED_BACK_SUCCESS = "tag_feed_back_success"

    /**
     * The name has a double underscore but the value is "msg_record_commit_success", which keeps
     * it separate from MSG_RECORD_SAY_HI_COMMIT_SUCCESS.
     */
    const val MSG_RECORD_COMMIT__SUCCESS = "msg_record_commit_success"


    const val TAG_TX_REFRESH_AUTH = "tag_tx_refresh_auth"
    /**
     * 刷新我的界面 任务中心
     */
    const val TAG_ME_TASK_AUTH_SUCCESS = "tag_me_task_auth_success"


    /// 私密照 赠送成功
    const val TAG_PRIVATE_PHOTO_PAY_SUCCESS = "TAG_PRIVATE_PHOTO_PAY_SUCCESS"
    /// 私密照 删除
    const val TAG_PRIVATE_PHOTO_DEL = "TAG_PRIVATE_PHOTO_DEL"


    /// 对话框刷新
    const val TAG_CONTACT_ADD_NEW = "tag_contact_add_new"


    /// 速配关闭进入自动匹配
    const val TAG_SPEED_KEEP_MATCHING = "TAG_SPEED_KEEP_MATCHING"

    /// 速配关闭释放房间
    const val TAG_SPEED_STOP_MATCHING = "TAG_SPEED_STOP_MATCHING"


    //// 使用此功能 刷新我的 卡券 开通vip列表数据
    var testRecharge = false


    /**
     * As with the other tag-only constants, nothing in this object posts on this tag.
     */
    const val TAG_CARD_HOME_REFRESH_FREE_TITLE ="tag_card_home_refresh_free_title"
}
