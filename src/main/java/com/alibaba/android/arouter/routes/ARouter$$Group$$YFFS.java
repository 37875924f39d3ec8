/*
 * Registers the activity routes of the "yffs" group into a map supplied by the caller, so the
 * routing library can turn a route string into an activity class. The single method, loadInto,
 * does one put per route, 53 in all. Each value comes from RouteMeta.build, which gets the
 * activity class, a lowercased copy of the route string, the group name, an optional table that
 * maps extra names to integer type codes, and two trailing values that are the same in every
 * entry. The class keeps no state, so a second call only writes the same keys again, and Map.put
 * replaces the earlier values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galrilix.meet.mvvm.view.common.HintActivity;
import com.galrilix.meet.mvvm.view.common.WebH5Activity;
import com.galrilix.meet.mvvm.view.common.WebH5TransparentActivity;
import com.galrilix.meet.mvvm.view.im.ImGroupApplyListActivity;
import com.galrilix.meet.mvvm.view.im.ImGroupCreateActivity;
import com.galrilix.meet.mvvm.view.im.ImGroupDetailActivity;
import com.galrilix.meet.mvvm.view.im.ImGroupListActivity;
import com.galrilix.meet.mvvm.view.login.ImprovePersonalInformationActivity;
import com.galrilix.meet.mvvm.view.login.ImprovePersonalInformationSexActivity;
import com.galrilix.meet.mvvm.view.login.LoginActivity;
import com.galrilix.meet.mvvm.view.main.MainActivity;
import com.galrilix.meet.mvvm.view.main.TvActivity;
import com.galrilix.meet.mvvm.view.main.chat.ChatSystemMsgActivity;
import com.galrilix.meet.mvvm.view.main.moments.MomentSendActivity;
import com.galrilix.meet.mvvm.view.main.moments.MomentsNotifyActivity;
import com.galrilix.meet.mvvm.view.main.moments.PiazzaDynamicDetailActivity;
import com.galrilix.meet.mvvm.view.main.moments.PiazzaDynamicDetailNewActivity;
import com.galrilix.meet.mvvm.view.main.per.AwardActivity;
import com.galrilix.meet.mvvm.view.main.per.EarningBindCardActivity;
import com.galrilix.meet.mvvm.view.main.per.EarningBindCompanyAccountActivity;
import com.galrilix.meet.mvvm.view.main.per.InventoryActivity;
import com.galrilix.meet.mvvm.view.main.per.InviteDetailActivity;
import com.galrilix.meet.mvvm.view.main.per.LikeMeActivity;
import com.galrilix.meet.mvvm.view.main.per.VisitorActivity;
import com.galrilix.meet.mvvm.view.main.per.VisitorSlideCardActivity;
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticateActivity;
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticateName1Activity;
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticatePeople1Activity;
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticatePeopleNewActivity;
import com.galrilix.meet.mvvm.view.main.per.help.FeedbackActivity;
import com.galrilix.meet.mvvm.view.main.per.pay.RechargeActivity;
import com.galrilix.meet.mvvm.view.main.per.setting.AddHiVoiceActivity;
import com.galrilix.meet.mvvm.view.main.per.setting.FeedbackAndHelpCenterActivity;
import com.galrilix.meet.mvvm.view.main.per.setting.InvitationCodeActivity;
import com.galrilix.meet.mvvm.view.main.per.setting.ServicesActivity;
import com.galrilix.meet.mvvm.view.main.per.setting.SettingChargeActivity;
import com.galrilix.meet.mvvm.view.main.per.setting.SettingWechatBindActivity;
import com.galrilix.meet.mvvm.view.main.per.vip.SalableCardActivity;
import com.galrilix.meet.mvvm.view.main.per.vip.VipChargeActivity;
import com.galrilix.meet.mvvm.view.main.per.vip.VipChargeSlideCardActivity;
import com.galrilix.meet.mvvm.view.main.per.vip.VipIntegerActivity;
import com.galrilix.meet.mvvm.view.main.per.vip.VipIntegerActivity2;
import com.galrilix.meet.mvvm.view.main.per.voicesign.VoiceSignActivity;
import com.galrilix.meet.mvvm.view.main.per.voicesign.VoiceSignRecordActivity;
import com.galrilix.meet.mvvm.view.main.per.voicesign.VoiceSignRecordResultActivity;
import com.galrilix.meet.mvvm.view.main.quickmating.QuickMating10Activity;
import com.galrilix.meet.mvvm.view.main.rank.RankingListActivity;
import com.galrilix.meet.mvvm.view.main.rank.RankingListActivity_for;
import com.galrilix.meet.mvvm.view.main.user_detail.UserInfoDetailActivity;
import com.galrilix.meet.mvvm.view.main.user_detail.UserMomentActivity;
import com.galrilix.meet.mvvm.view.main.user_detail.edit.PersonalDetailEditActivity;
import com.galrilix.meet.mvvm.view.main.user_detail.edit.TagActivity;
import com.galrilix.meet.mvvm.view.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, the interface through which the routing library asks a group to fill its
 * table. The group's name also appears after the last $$ in the class name.
 */
public class ARouter$$Group$$YFFS implements IRouteGroup {
  /**
   * The caller owns atlas and this method only adds to it: it never reads or clears it. A null
   * atlas would throw a NullPointerException at the first put. Each of the 53 keys below is
   * distinct, so the order of the puts does not change the result. A repeated key would quietly
   * replace an earlier route instead of failing.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case form "/YFFS/AddHiVoiceActivity", while the path passed to
    // build is the lowercased "/yffs/addhivoiceactivity". The two are separate literals, so
    // renaming a route means editing both. The params argument is an anonymous HashMap subclass
    // whose instance initializer puts one entry, "word".
    atlas.put("/YFFS/AddHiVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, AddHiVoiceActivity.class, "/yffs/addhivoiceactivity", "yffs", new HashMap<String, Integer>() {{put("word", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/AwardActivity", RouteMeta.build(RouteType.ACTIVITY, AwardActivity.class, "/yffs/awardactivity", "yffs", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The key CHAT_SYSTEM_MSG does not follow the class name ChatSystemMsgActivity. Callers must
    // use the key exactly as written, not the class name.
    atlas.put("/YFFS/CHAT_SYSTEM_MSG", RouteMeta.build(RouteType.ACTIVITY, ChatSystemMsgActivity.class, "/yffs/chat_system_msg", "yffs", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Both bank-binding routes, this one and the next, declare the same two extras, cardInfo and
    // bankType, with different type codes. A change to one table likely needs the same change in
    // the other, or the two screens will read their extras differently.
    atlas.put("/YFFS/EarningBindCardActivity", RouteMeta.build(RouteType.ACTIVITY, EarningBindCardActivity.class, "/yffs/earningbindcardactivity", "yffs", new HashMap<String, Integer>() {{put("cardInfo", 10); put("bankType", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/EarningBindCompanyAccountActivity", RouteMeta.build(RouteType.ACTIVITY, EarningBindCompanyAccountActivity.class, "/yffs/earningbindcompanyaccountactivity", "yffs", new HashMap<String, Integer>() {{put("cardInfo", 10); put("bankType", 9); }}, -1, Integer.MIN_VALUE));
    // The key spells FeedBack with a capital B, but the class is FeedbackActivity. This table
    // declares four extras, three of them with the same code.
    atlas.put("/YFFS/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/yffs/feedbackactivity", "yffs", new HashMap<String, Integer>() {{put("uid", 8); put("result_code", 3); put("type", 8); put("did", 8); }}, -1, Integer.MIN_VALUE));
    // Routes with no declared extras pass null rather than an empty map. Code that reads the
    // params of a RouteMeta therefore has to handle null.
    atlas.put("/YFFS/FeedbackAndHelpCenterActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackAndHelpCenterActivity.class, "/yffs/feedbackandhelpcenteractivity", "yffs", null, -1, Integer.MIN_VALUE));
    // HashMap does not keep insertion order, so the order of the five puts inside the braces means
    // nothing. Only the name-to-code pairs matter.
    atlas.put("/YFFS/HintActivity", RouteMeta.build(RouteType.ACTIVITY, HintActivity.class, "/yffs/hintactivity", "yffs", new HashMap<String, Integer>() {{put("tv1Content", 8); put("mResultCode", 3); put("tv2Content", 8); put("ivRes", 3); put("resultContent", 8); }}, -1, Integer.MIN_VALUE));
    // The key is in upper case with underscores, while the path argument is the same string
    // lowercased.
    atlas.put("/YFFS/IMPROVE_PERSONAL_INFO_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ImprovePersonalInformationActivity.class, "/yffs/improve_personal_info_activity", "yffs", new HashMap<String, Integer>() {{put("manDefaultImg", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/IMPROVE_PERSONAL_INFO_SEX_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ImprovePersonalInformationSexActivity.class, "/yffs/improve_personal_info_sex_activity", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/ImGroupApplyListActivity", RouteMeta.build(RouteType.ACTIVITY, ImGroupApplyListActivity.class, "/yffs/imgroupapplylistactivity", "yffs", new HashMap<String, Integer>() {{put("id", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/ImGroupCreateActivity", RouteMeta.build(RouteType.ACTIVITY, ImGroupCreateActivity.class, "/yffs/imgroupcreateactivity", "yffs", new HashMap<String, Integer>() {{put("data", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/ImGroupDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ImGroupDetailActivity.class, "/yffs/imgroupdetailactivity", "yffs", new HashMap<String, Integer>() {{put("data", 10); put("userType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/ImGroupListActivity", RouteMeta.build(RouteType.ACTIVITY, ImGroupListActivity.class, "/yffs/imgrouplistactivity", "yffs", new HashMap<String, Integer>() {{put("userInfoBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/InventoryActivity", RouteMeta.build(RouteType.ACTIVITY, InventoryActivity.class, "/yffs/inventoryactivity", "yffs", new HashMap<String, Integer>() {{put("select", 3); }}, -1, Integer.MIN_VALUE));
    // The extra named result_code appears in many tables in this file, always with the same code.
    // Changing its type here without changing the others would leave the routes inconsistent.
    atlas.put("/YFFS/InvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/yffs/invitationcodeactivity", "yffs", new HashMap<String, Integer>() {{put("result_code", 3); }}, -1, Integer.MIN_VALUE));
    // This table has the same three entries (p, uid, userInfoBean, each with the same code) as the
    // UserMomentActivity route further down.
    atlas.put("/YFFS/InviteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InviteDetailActivity.class, "/yffs/invitedetailactivity", "yffs", new HashMap<String, Integer>() {{put("p", 8); put("uid", 8); put("userInfoBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/LikeMeActivity", RouteMeta.build(RouteType.ACTIVITY, LikeMeActivity.class, "/yffs/likemeactivity", "yffs", null, -1, Integer.MIN_VALUE));
    // The login route has the largest table after the web routes: six extras, with three of them
    // sharing one code. The code for each name is what the library uses when it fills in that
    // field, so it has to match the field's declared type.
    atlas.put("/YFFS/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/yffs/loginactivity", "yffs", new HashMap<String, Integer>() {{put("isWxLogin", 0); put("userWechatLogin", 9); put("isShowUpdate", 0); put("onkeylogin", 3); put("entity", 8); put("beInitIm", 0); }}, -1, Integer.MIN_VALUE));
    // The main screen declares a single extra, p, with the same code as p in the invite and
    // moments routes.
    atlas.put("/YFFS/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/yffs/mainactivity", "yffs", new HashMap<String, Integer>() {{put("p", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/MomentSendActivity", RouteMeta.build(RouteType.ACTIVITY, MomentSendActivity.class, "/yffs/momentsendactivity", "yffs", new HashMap<String, Integer>() {{put("result_code", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/MomentsNotifyActivity", RouteMeta.build(RouteType.ACTIVITY, MomentsNotifyActivity.class, "/yffs/momentsnotifyactivity", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/PerAuthenticateActivity", RouteMeta.build(RouteType.ACTIVITY, PerAuthenticateActivity.class, "/yffs/perauthenticateactivity", "yffs", new HashMap<String, Integer>() {{put("showToast", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/PerAuthenticateName1Activity", RouteMeta.build(RouteType.ACTIVITY, PerAuthenticateName1Activity.class, "/yffs/perauthenticatename1activity", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/PerAuthenticatePeople1Activity", RouteMeta.build(RouteType.ACTIVITY, PerAuthenticatePeople1Activity.class, "/yffs/perauthenticatepeople1activity", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/PerAuthenticatePeopleNewActivity", RouteMeta.build(RouteType.ACTIVITY, PerAuthenticatePeopleNewActivity.class, "/yffs/perauthenticatepeoplenewactivity", "yffs", null, -1, Integer.MIN_VALUE));
    // The key PersonalActivity2 points to UserInfoDetailActivity, so looking up this screen by its
    // class name will not find the key. This is one of several routes here whose key and class
    // name differ.
    atlas.put("/YFFS/PersonalActivity2", RouteMeta.build(RouteType.ACTIVITY, UserInfoDetailActivity.class, "/yffs/personalactivity2", "yffs", new HashMap<String, Integer>() {{put("uid", 8); put("userInfoBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/PersonalDetailEditActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalDetailEditActivity.class, "/yffs/personaldetaileditactivity", "yffs", new HashMap<String, Integer>() {{put("uInfo", 10); }}, -1, Integer.MIN_VALUE));
    // This route and the next one, PiazzaDynamicDetailNewActivity, declare the same extras,
    // moments and result_code. They differ only in the destination class.
    atlas.put("/YFFS/PiazzaDynamicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PiazzaDynamicDetailActivity.class, "/yffs/piazzadynamicdetailactivity", "yffs", new HashMap<String, Integer>() {{put("moments", 10); put("result_code", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/PiazzaDynamicDetailNewActivity", RouteMeta.build(RouteType.ACTIVITY, PiazzaDynamicDetailNewActivity.class, "/yffs/piazzadynamicdetailnewactivity", "yffs", new HashMap<String, Integer>() {{put("moments", 10); put("result_code", 3); }}, -1, Integer.MIN_VALUE));
    // The table has three extras: two with one code (isKeepCalling and isSmallWindow) and
    // speedType with another.
    atlas.put("/YFFS/QuickMating10Activity", RouteMeta.build(RouteType.ACTIVITY, QuickMating10Activity.class, "/yffs/quickmating10activity", "yffs", new HashMap<String, Integer>() {{put("isKeepCalling", 0); put("speedType", 3); put("isSmallWindow", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/RankingListActivity", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity.class, "/yffs/rankinglistactivity", "yffs", null, -1, Integer.MIN_VALUE));
    // RankingListActivity_for is a separate class from RankingListActivity on the line above, and
    // its key is different, so both routes exist side by side.
    atlas.put("/YFFS/RankingListActivity_for", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity_for.class, "/yffs/rankinglistactivity_for", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/yffs/rechargeactivity", "yffs", new HashMap<String, Integer>() {{put("pageType", 3); put("result_code", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/SalableCardActivity", RouteMeta.build(RouteType.ACTIVITY, SalableCardActivity.class, "/yffs/salablecardactivity", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/ServicesActivity", RouteMeta.build(RouteType.ACTIVITY, ServicesActivity.class, "/yffs/servicesactivity", "yffs", null, -1, Integer.MIN_VALUE));
    // The table declares two extras with the same code (chargeList and user) and result_code with
    // a different one.
    atlas.put("/YFFS/SettingChargeActivity", RouteMeta.build(RouteType.ACTIVITY, SettingChargeActivity.class, "/yffs/settingchargeactivity", "yffs", new HashMap<String, Integer>() {{put("chargeList", 10); put("result_code", 3); put("user", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/SettingWechatBindActivity", RouteMeta.build(RouteType.ACTIVITY, SettingWechatBindActivity.class, "/yffs/settingwechatbindactivity", "yffs", new HashMap<String, Integer>() {{put("edit", 0); put("agree", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/yffs/splashactivity", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/TagActivity", RouteMeta.build(RouteType.ACTIVITY, TagActivity.class, "/yffs/tagactivity", "yffs", new HashMap<String, Integer>() {{put("selectTag", 9); put("isEdit", 0); put("defaultTag", 9); put("result_code", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/TvActivity", RouteMeta.build(RouteType.ACTIVITY, TvActivity.class, "/yffs/tvactivity", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/UserMomentActivity", RouteMeta.build(RouteType.ACTIVITY, UserMomentActivity.class, "/yffs/usermomentactivity", "yffs", new HashMap<String, Integer>() {{put("p", 8); put("uid", 8); put("userInfoBean", 10); }}, -1, Integer.MIN_VALUE));
    // The key VipActivity points to VipChargeActivity. The slide-card route on the next line
    // declares the same rvSelectItem extra with the same code.
    atlas.put("/YFFS/VipActivity", RouteMeta.build(RouteType.ACTIVITY, VipChargeActivity.class, "/yffs/vipactivity", "yffs", new HashMap<String, Integer>() {{put("rvSelectItem", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/VipChargeSlideCardActivity", RouteMeta.build(RouteType.ACTIVITY, VipChargeSlideCardActivity.class, "/yffs/vipchargeslidecardactivity", "yffs", new HashMap<String, Integer>() {{put("rvSelectItem", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/VipIntegerActivity", RouteMeta.build(RouteType.ACTIVITY, VipIntegerActivity.class, "/yffs/vipintegeractivity", "yffs", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/VipIntegerActivity2", RouteMeta.build(RouteType.ACTIVITY, VipIntegerActivity2.class, "/yffs/vipintegeractivity2", "yffs", null, -1, Integer.MIN_VALUE));
    // This route and VisitorSlideCardActivity below share the single extra isVip with the same
    // code.
    atlas.put("/YFFS/VisitorActivity", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/yffs/visitoractivity", "yffs", new HashMap<String, Integer>() {{put("isVip", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/VisitorSlideCardActivity", RouteMeta.build(RouteType.ACTIVITY, VisitorSlideCardActivity.class, "/yffs/visitorslidecardactivity", "yffs", new HashMap<String, Integer>() {{put("isVip", 0); }}, -1, Integer.MIN_VALUE));
    // The key VoiceSignHomeActivity points to VoiceSignActivity. The two recording routes after it
    // also take userInfoBean with the same code, and add string-like extras such as script, path
    // and bgUrl.
    atlas.put("/YFFS/VoiceSignHomeActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceSignActivity.class, "/yffs/voicesignhomeactivity", "yffs", new HashMap<String, Integer>() {{put("userInfoBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/VoiceSignRecordActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceSignRecordActivity.class, "/yffs/voicesignrecordactivity", "yffs", new HashMap<String, Integer>() {{put("userInfoBean", 10); put("script", 8); put("bgUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS/VoiceSignRecordResultActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceSignRecordResultActivity.class, "/yffs/voicesignrecordresultactivity", "yffs", new HashMap<String, Integer>() {{put("path", 8); put("userInfoBean", 10); put("bgUrl", 8); }}, -1, Integer.MIN_VALUE));
    // This is the largest table in the file, with sixteen extras set in one initializer. A name
    // written twice inside these braces would silently overwrite the earlier code rather than
    // raise an error.
    atlas.put("/YFFS/WebH5Activity", RouteMeta.build(RouteType.ACTIVITY, WebH5Activity.class, "/yffs/webh5activity", "yffs", new HashMap<String, Integer>() {{put("mStatusBarDarkFont", 0); put("mNavigationColor", 3); put("touid", 8); put("mStatusBarColor", 3); put("mIsFullScreen", 0); put("mTransparentStatusBar", 0); put("mHasTitle", 0); put("title", 8); put("type", 8); put("url", 8); put("mNavigationDarkIcon", 0); put("forceRelease", 0); put("pageType", 3); put("mBgColor", 3); put("result_code", 3); put("okText", 8); }}, -1, Integer.MIN_VALUE));
    // The last entry. It shares title and url, with the same codes, with the WebH5Activity route
    // above, and adds referer and pid.
    atlas.put("/YFFS/WebH5TransparentActivity", RouteMeta.build(RouteType.ACTIVITY, WebH5TransparentActivity.class, "/yffs/webh5transparentactivity", "yffs", new HashMap<String, Integer>() {{put("referer", 8); put("pid", 8); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
