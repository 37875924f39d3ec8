/*
 * Defines fixed path strings as compile-time constants under three shared prefixes. Each path is
 * its prefix with a page name appended, so "/YFFS/" plus "LoginActivity" gives
 * "/YFFS/LoginActivity". Callers compare or send these strings as they are, so a changed value
 * must match on every side that uses it.
 */
package com.evtevex.utils.constant

/**
 * The class holds no state of its own; every value sits in the companion object and is read as
 * RouterConstants.NAME.
 */
class RouterConstants {


    companion object {
        /**
         * The prefix has a slash at both ends, so appending a bare name gives a full path such as
         * "/YFFS_IM_MODULE/ChatTemplateActivity" with no extra separator.
         */
        const val BASE_ROUTER_IM_MODULE = "/YFFS_IM_MODULE/"
        const val CHAT_TEMPLATE_ACTIVITY = "${BASE_ROUTER_IM_MODULE}ChatTemplateActivity"
        const val PRIVATE_PHOTO_BIG_ACTIVITY = "${BASE_ROUTER_IM_MODULE}PrivatePhotoBigActivity"

        /**
         * Only C2C_CHAT_ACTIVITY and COMMON_EDIT_MULTI are built on this second prefix, giving for
         * example "/YFFS_COMMON/ChatActivity".
         */
        const val BASE_ROUTER_COMMON = "/YFFS_COMMON/"
        const val C2C_CHAT_ACTIVITY = "${BASE_ROUTER_COMMON}ChatActivity"
        const val COMMON_EDIT_MULTI = "${BASE_ROUTER_COMMON}EditMultiActivity"



        /**
         * Every constant from here to the end of the object is built on this prefix, so changing
         * it moves all of those paths together.
         */
        const val BASE_ROUTER = "/YFFS/"
        const val VIP_INTEGER_ACTIVITY = "${BASE_ROUTER}VipIntegerActivity"
        /**
         * The trailing "2" makes this a separate path from VIP_INTEGER_ACTIVITY, and the two
         * strings must stay different so that each one still points to a single target.
         */
        const val VIP_INTEGER_ACTIVITY2 = "${BASE_ROUTER}VipIntegerActivity2"
        const val VIP_ACTIVITY = "${BASE_ROUTER}VipActivity"

        const val ADD_SAY_HI_VOICE = "${BASE_ROUTER}AddHiVoiceActivity"
        const val MOMENTS_NOTIFY_ACTIVITY = "${BASE_ROUTER}MomentsNotifyActivity"

        const val LOGIN_ACTIVITY = "${BASE_ROUTER}LoginActivity"
        const val RECHARGE_ACTIVITY = "${BASE_ROUTER}RechargeActivity"

        const val INVENTORY_LIST = "${BASE_ROUTER}InventoryActivity"
        const val ACTIVITY_TV = "${BASE_ROUTER}TvActivity"
        const val EARNING_BIND_CARD_ACTIVITY = "${BASE_ROUTER}EarningBindCardActivity"
        const val PER_AUTHENTICATE_ACTIVITY = "${BASE_ROUTER}PerAuthenticateActivity"
        const val PER_AUTHENTICATE_ACTIVITY_PEOPLE_FACE = "${BASE_ROUTER}PerAuthenticatePeopleNewActivity"
        const val PERSONAL_ACTIVITY2 = "${BASE_ROUTER}PersonalActivity2"


        const val PER_AUTHENTICATE_ACTIVITY_NAME = "${BASE_ROUTER}PerAuthenticateName1Activity"
        const val PER_AUTHENTICATE_ACTIVITY_PEOPLE = "${BASE_ROUTER}PerAuthenticatePeople1Activity"

        const val FEED_BACK_ACTIVITY = "${BASE_ROUTER}FeedBackActivity"
        const val MAIN_ACTIVITY = "${BASE_ROUTER}MainActivity"
        const val SPLASH_ACTIVITY = "${BASE_ROUTER}SplashActivity"
        const val WEB_H5_ACTIVITY = "${BASE_ROUTER}WebH5Activity"
        const val WEB_H5_TRANSPARENT_ACTIVITY = "${BASE_ROUTER}WebH5TransparentActivity"
        const val INVITE_DETAIL_ACTIVITY = "${BASE_ROUTER}InviteDetailActivity"

        const val INVITATION_CODE_ACTIVITY = "${BASE_ROUTER}InvitationCodeActivity"
        const val SALABLE_CARD_ACTIVITY = "${BASE_ROUTER}SalableCardActivity"
        const val USER_MOMENT_ACTIVITY = "${BASE_ROUTER}UserMomentActivity"
        const val AWARD_ACTIVITY = "${BASE_ROUTER}AwardActivity"
        const val SETTING_CHARGE_ACTIVITY = "${BASE_ROUTER}SettingChargeActivity"

        const val PIAZZA_DYNAMIC_DETAIL_ACTIVITY_NEW_ACTIVITY = "${BASE_ROUTER}PiazzaDynamicDetailNewActivity"

        const val QUICK_MATING_10_ACTIVITY = "${BASE_ROUTER}QuickMating10Activity"

        const val ME_INFO_EDIT = "${BASE_ROUTER}PersonalDetailEditActivity"
        const val LIKE_ME_ACTIVITY = "${BASE_ROUTER}LikeMeActivity"
        const val VISITOR_ACTIVITY = "${BASE_ROUTER}VisitorActivity"

        const val VOICE_SIGN_HOME_ACTIVITY = "${BASE_ROUTER}VoiceSignHomeActivity"
        const val VOICE_SIGN_RECORD_ACTIVITY = "${BASE_ROUTER}VoiceSignRecordActivity"
        const val VOICE_SIGN_RECORD_RESULT_ACTIVITY = "${BASE_ROUTER}VoiceSignRecordResultActivity"

        /**
         * The name after the prefix is in upper case with underscores, unlike the class-style
         * names around it, giving "/YFFS/IMPROVE_PERSONAL_INFO_ACTIVITY"; callers must use this
         * exact string.
         */
        const val IMPROVE_PERSONAL_INFO_ACTIVITY = "${BASE_ROUTER}IMPROVE_PERSONAL_INFO_ACTIVITY"
        const val IMPROVE_PERSONAL_INFO_SEX_ACTIVITY = "${BASE_ROUTER}IMPROVE_PERSONAL_INFO_SEX_ACTIVITY"

        const val PIAZZA_DYNAMIC_SEND_ACTIVITY_ACTIVITY = "${BASE_ROUTER}MomentSendActivity"
        const val PIAZZA_DYNAMIC_DETAIL_ACTIVITY_ACTIVITY = "${BASE_ROUTER}PiazzaDynamicDetailActivity"
        const val HINT_ACTIVITY = "${BASE_ROUTER}HintActivity"
        const val TAG_ACTIVITY = "${BASE_ROUTER}TagActivity"

        const val IM_RANKING_LIST = "${BASE_ROUTER}RankingListActivity"

        /**
         * The "_for" suffix keeps this path apart from IM_RANKING_LIST even though both begin with
         * "/YFFS/RankingListActivity".
         */
        const val IM_RANKING_LIST_FOR = "${BASE_ROUTER}RankingListActivity_for"

        /**
         * The value takes the constant's own upper-case name as the page part, giving
         * "/YFFS/CHAT_SYSTEM_MSG".
         */
        const val CHAT_SYSTEM_MSG = "${BASE_ROUTER}CHAT_SYSTEM_MSG"

        const val VIP_CHARGE_SLIDE_CARD_ACTIVITY = "${BASE_ROUTER}VipChargeSlideCardActivity"

        const val VISITOR_SLIDE_CARD_ACTIVITY = "${BASE_ROUTER}VisitorSlideCardActivity"

        const val SERVICES_ACTIVITY = "${BASE_ROUTER}ServicesActivity"

        const val EARNING_BIND_COMPANY_ACCOUNT_ACTIVITY = "${BASE_ROUTER}EarningBindCompanyAccountActivity"

        /**
         * Unlike its neighbours, this constant has a camel-case name, which is also the page part
         * of its value.
         */
        const val SettingWechatBindActivity = "${BASE_ROUTER}SettingWechatBindActivity"

        const val IM_GROUP_LIST = "${BASE_ROUTER}ImGroupListActivity"
        const val IM_GROUP_DETAIL = "${BASE_ROUTER}ImGroupDetailActivity"
        const val IM_GROUP_CREATE = "${BASE_ROUTER}ImGroupCreateActivity"
        const val IM_GROUP_APPLY_LIST = "${BASE_ROUTER}ImGroupApplyListActivity"

         const  val FEEDBACK_AND_HELPCENTER_ACTIVITY ="${BASE_ROUTER}FeedbackAndHelpCenterActivity"
    }

}
