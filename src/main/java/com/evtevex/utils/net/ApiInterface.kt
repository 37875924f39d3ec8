/*
 * Declares the app's server API as a Retrofit service interface. Each method binds one relative
 * path, resolved against the Retrofit base URL, to a request shape and a response type. Most
 * methods send form-encoded POST bodies, where each @Field parameter becomes one key-value pair.
 * The return type decides how a result arrives: an RxJava Flowable or Observable, a raw Call, or a
 * suspend function that returns the body directly. Every response except the raw Call is wrapped
 * in BaseEntity. Default arguments that read UserManager or AppConstants are evaluated on every
 * call that omits them. Several paths are bound by more than one method, told apart by a fixed
 * field value or by call style.
 */
package com.evtevex.utils.net

import com.evtevex.utils.base.QiniuTokenBean
import com.evtevex.utils.bean.AudioInfoBean
import com.evtevex.utils.bean.AuthBean
import com.evtevex.utils.bean.BannerB
import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.BaseURLBean
import com.evtevex.utils.bean.BenifitBean
import com.evtevex.utils.bean.BindAccountBean
import com.evtevex.utils.bean.CallRecordBean
import com.evtevex.utils.bean.ChangeBean
import com.evtevex.utils.bean.ChangeCashOrGoldBean
import com.evtevex.utils.bean.ChargeList
import com.evtevex.utils.bean.ChatcardGoldcateBean
import com.evtevex.utils.bean.ChatcardGoldcateDataBean
import com.evtevex.utils.bean.CodeBean
import com.evtevex.utils.bean.CommentBean
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.Get1v1PriceModel
import com.evtevex.utils.bean.GetFaceIdParam
import com.evtevex.utils.bean.GiftTypeBean
import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.bean.HintMessageBean
import com.evtevex.utils.bean.HomeCardClickableStatusBean
import com.evtevex.utils.bean.HomeFaceBean
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.IMC2CAudioVideoCoinBean
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.bean.ImQmInfo
import com.evtevex.utils.bean.ImUserToken
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.InventoryBean
import com.evtevex.utils.bean.InviteDetailBean
import com.evtevex.utils.bean.InviteDetailListBean
import com.evtevex.utils.bean.InviteIntegralBean
import com.evtevex.utils.bean.LJ_FollowBean
import com.evtevex.utils.bean.LikeMeBean
import com.evtevex.utils.bean.LikeResultBean
import com.evtevex.utils.bean.LikeUnReadBean
import com.evtevex.utils.bean.MemberInfoBean
import com.evtevex.utils.bean.MemberInfoNewBean
import com.evtevex.utils.bean.MenuShowBean
import com.evtevex.utils.bean.MissionBean
import com.evtevex.utils.bean.MissionWhiteBean
import com.evtevex.utils.bean.MomentDataBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.MomentsNotifyBean
import com.evtevex.utils.bean.MonthCard
import com.evtevex.utils.bean.MsgSendedBean
import com.evtevex.utils.bean.NextProfitUserBean
import com.evtevex.utils.bean.NickNameBean
import com.evtevex.utils.bean.OneKeyLogin
import com.evtevex.utils.bean.PayCreateOrder
import com.evtevex.utils.bean.PayOrder
import com.evtevex.utils.bean.PayProductListBean
import com.evtevex.utils.bean.PayResultBean
import com.evtevex.utils.bean.PayStatusBean
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.bean.RechargeBean
import com.evtevex.utils.bean.RoomBean
import com.evtevex.utils.bean.SalableCardBean
import com.evtevex.utils.bean.SignInBean
import com.evtevex.utils.bean.SpeedBean
import com.evtevex.utils.bean.StateBean
import com.evtevex.utils.bean.SweetheartBean
import com.evtevex.utils.bean.SystemDataBean
import com.evtevex.utils.bean.SystemDataBean2
import com.evtevex.utils.bean.TRTCScreenShotBean
import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.bean.TurntableBean
import com.evtevex.utils.bean.TvBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.bean.UserWechatLogin
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.bean.VipIntegerBean
import com.evtevex.utils.bean.VisitorBean
import com.evtevex.utils.bean.VoiceSignBgEntitys
import com.evtevex.utils.bean.VoiceSignCommitResultEntitys
import com.evtevex.utils.bean.VoiceSignSciptClassifyEntity
import com.evtevex.utils.bean.VoiceSignSciptEntitys
import com.evtevex.utils.bean.WithDrawBean
import com.evtevex.utils.bean.WxBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.manager.UserManager

import io.reactivex.Flowable
import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiInterface {


    /**
     * Wrapping the body in Response means a non-2xx HTTP status reaches the subscriber as a
     * Response to inspect rather than as onError. Only transport or parsing failures go to
     * onError.
     */
    @POST("api/Common/getLoginUsers")
    fun loginUserInfo(): Observable<Response<BaseEntity<User>>>

    /**
     * roomType is nullable. Passing null leaves room_type out of the body, because Retrofit skips
     * null field values. A number is sent as its decimal text, for example 2 becomes "2".
     */
    @POST("api/common/getroomid")
    @FormUrlEncoded
    fun callingRoomId(@Field("to_id") toId: String, @Field("room_type") roomType:Int?)
            : Flowable<BaseEntity<RoomBean>>

    /**
     * The result is a single-item Flowable. It errors with an HttpException on a non-2xx status,
     * unlike the Response-wrapped Observable calls.
     */
    @POST("api/voice/room_upimg")
    @FormUrlEncoded
    fun checkYellow(@Field("image") image: String, @Field("room_id") room_id:String)
            : Flowable<BaseEntity<TRTCScreenShotBean>>

    @FormUrlEncoded
    @POST("api/wxlogin/oauth_callback")
    fun oauthLogin(@Field("code") code: String): Flowable<BaseEntity<UserWechatLogin>>

    @POST("api/Sign/signDay")
    @FormUrlEncoded
    fun signDay(@Field("uid") uid: String): Flowable<BaseEntity<SignInBean>>

    @FormUrlEncoded
    @POST("api/common/init")
    fun commonInit(
        @Field("lng") lng: String,
        @Field("lat") lat: String,
        @Header("key_url_force_release") key_url_force_release: String? = if (AppConstants.checkForceUrl()) "1" else "0"
    ): Flowable<BaseEntity<InitBean>>

    @POST("api/common/get_looklist_status")
    fun getHomeCardClickableStatus()
            : Flowable<BaseEntity<HomeCardClickableStatusBean>>

    /**
     * ids is a single string, so the caller joins any list of ids before the call. The payload is
     * an ArrayList of HomeListBean.Data.
     */
    @FormUrlEncoded
    @POST("api/chatdeduction/onekeyaccost")
    fun oneKeyAccost(@Field("ids") ids: String): Flowable<BaseEntity<ArrayList<HomeListBean.Data>>>

    /**
     * Takes the same ids field as oneKeyAccost, plus sex. sex defaults to
     * UserManager.getUserSex(), read at call time, and the caller can pass another value instead.
     */
    @FormUrlEncoded
    @POST("api/index/onekeyaccost_list")
    fun getFastRecommendList(
        @Field("ids") ids: String,
        @Field("sex") sex: String = UserManager.getUserSex()
    ): Flowable<BaseEntity<HomeListBean.D>>

    @POST("api/common/getQiniuToken")
    fun qiniuToken(): Flowable<BaseEntity<QiniuTokenBean>>

    @FormUrlEncoded
    @POST("api/push/binduid")
    fun socketInit(@Field("client_id") client_id: String): Flowable<BaseEntity<String>>

    @GET
    fun getQiniuAudioInfo(@Url url: String): Call<AudioInfoBean>

    @POST("api/Chat/getUserSign")
    fun imToken(): Flowable<BaseEntity<ImUserToken>>

    @POST("api/Common/getResource")
    fun commonResource(): Flowable<BaseEntity<CommonResourceBean>>

    @FormUrlEncoded
    @POST("api/Sms/setSend")
    fun requestCode(@Field("phone") phone: String): Flowable<BaseEntity<CodeBean>>

    /**
     * Shares api/User/mobilelogin with mobileLoginOneKey. This variant carries captcha, and both
     * variants send is_n, which defaults to "1".
     */
    @FormUrlEncoded
    @POST("api/User/mobilelogin")
    fun mobileLogin(
        @Field("phone") phone: String,
        @Field("captcha") captcha: String,
        @Field("openid") openid: String,
        @Field("is_n") isN: String = "1"
    ): Flowable<BaseEntity<UserLogin>>

    /**
     * Same path and UserLogin result as mobileLogin. The two requests differ only in that this one
     * carries sy_token where mobileLogin carries captcha.
     */
    @FormUrlEncoded
    @POST("api/User/mobilelogin")
    fun mobileLoginOneKey(
        @Field("phone") phone: String,
        @Field("sy_token") sy_token: String,
        @Field("openid") openid: String,
        @Field("is_n") isN: String = "1"
    ): Flowable<BaseEntity<UserLogin>>

    /**
     * Sends just the token field. The result type is OneKeyLogin, not the UserLogin returned by
     * the two mobilelogin variants.
     */
    @FormUrlEncoded
    @POST("api/user/shanyanlogin")
    fun loginByOneKey(
        @Field("token") token: String
    ): Flowable<BaseEntity<OneKeyLogin>>

    @POST("api/user/user_logout")
    fun logoff(): Flowable<BaseEntity<String>>

    /**
     * Every field is a non-null String, so all seven keys are always in the body. A caller without
     * a value must still pass some string rather than leave the key out.
     */
    @FormUrlEncoded
    @POST("api/User/setInfo")
    fun setInfo(
        @Field("nickname") nickname: String,
        @Field("head_portrait") headPortrait: String,
        @Field("sex") sex: String,
        @Field("birthday") birthday: String,
        @Field("province") province: String,
        @Field("invite_code") invite_code: String,
        @Field("is_n") isN: String = "1"
    ): Flowable<BaseEntity<UserLogin>>

    @FormUrlEncoded
    @POST("api/My/phonebind")
    fun bindPhone(@Field("phone") phone: String, @Field("code") code: String): Flowable<BaseEntity<String>>

    @POST("api/My/userGetStates")
    fun authState(): Flowable<BaseEntity<AuthBean>>

    //绑定wx
    @FormUrlEncoded
    @POST("api/My/bind_wx")
    fun bindWecaht(@Field("openid") openid: String): Flowable<BaseEntity<String>>

    /**
     * codes is nullable. When it is null, the field is omitted and the form body is empty.
     */
    @FormUrlEncoded
    @POST("api/My/setInviteCode")
    fun commitInvitationCode(@Field("codes") codes: String?): Flowable<BaseEntity<String>>

    /**
     * As a suspend function, this returns the BaseEntity body directly and throws HttpException on
     * a non-2xx status, so a coroutine caller needs try/catch or a handler. uid defaults to
     * UserManager.getUserId(), read when the call is made.
     */
    @FormUrlEncoded
    @POST("api/Chatcard1v1/get1v1ChatcardList")
    suspend fun get1v1ChatcardList(@Field("uid") uid: String = UserManager.getUserId()): BaseEntity<ChatcardGoldcateBean>

    /**
     * toUid comes first and is required, while uid defaults to the signed-in id. A positional call
     * therefore needs only toUid.
     */
    @FormUrlEncoded
    @POST("api/Chatcard1v1/get1v1ChatcardGoldcate")
    suspend fun get1v1ChatcardGoldcate(
        @Field("to_uid") toUid: String,
        @Field("uid") uid: String = UserManager.getUserId()
    ): BaseEntity<ChatcardGoldcateDataBean>

    /**
     * uid is again the trailing defaulted parameter, so a positional call passes just
     * chatcard_goldcate_id.
     */
    @FormUrlEncoded
    @POST("api/Chatcard1v1/set1v1ChatcardGoldcate")
    suspend fun set1v1ChatcardGoldcate(
        @Field("chatcard_goldcate_id") chatcard_goldcate_id: String,
        @Field("uid") uid: String = UserManager.getUserId()
    ): BaseEntity<String>

    /**
     * Unlike the neighbouring Chatcard1v1 calls, uid has no default here. Both ids must be
     * supplied, and the same holds for friend below.
     */
    @FormUrlEncoded
    @POST("api/Chatcard1v1/open1v1Chatcard")
    suspend fun open1v1Chatcard(
        @Field("to_uid") toUid: String,
        @Field("uid") uid: String
    ): BaseEntity<String>

    @FormUrlEncoded
    @POST("api/relation/friend")
    suspend fun friend(
        @Field("to_uid") toUid: String,
        @Field("uid") uid: String
    ): BaseEntity<String>

    /**
     * Uses the center, remarks and ways fields of feedback below, but posts to a different path.
     * It sends none of typer, types, did or touid.
     */
    @FormUrlEncoded
    @POST("api/Publicfun/setFeedback")
    fun feedbackLogin(
        @Field("center") center: String,
        @Field("remarks") remarks: String,
        @Field("ways") ways: String
    ): Flowable<BaseEntity<String>>

    //    feedback
    @FormUrlEncoded
    @POST("api/My/setFeedback")
    fun feedback(
        @Field("typer") typer: Int,
        @Field("types") types: String,
        @Field("center") center: String,
        @Field("remarks") remarks: String,
        @Field("ways") ways: String,
        @Field("did") did: String,
        @Field("touid") touid: String
    ): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/Setups/setUsersBlockDel")
    fun delBlack(@Field("heuid") heuid: String): Flowable<BaseEntity<String>>

    /**
     * The payload is a List of HomeListBean.Data, the same item type as the contact lists that
     * follow.
     */
    @POST("api/Setups/getUsersBlockList")
    fun userBlackList(): Flowable<BaseEntity<List<HomeListBean.Data>>>

    /**
     * getQMList, getFansList, getFollowList and getFriendList all post to
     * api/Setups/getUsersContacts. They differ by the default types value: "1", "4", "3" and "2"
     * respectively. Passing another types value turns any of them into a request for that list.
     * Passing null drops the field.
     */
    @FormUrlEncoded
    @POST("api/Setups/getUsersContacts")
    fun getQMList(
        @Field("page") page: String,
        @Field("types") types: String? = "1"
    ): Flowable<BaseEntity<ArrayList<HomeListBean.Data>>>

    @FormUrlEncoded
    @POST("api/Setups/getUsersContacts")
    fun getFansList(
        @Field("page") page: String,
        @Field("types") types: String? = "4"
    ): Flowable<BaseEntity<ArrayList<HomeListBean.Data>>>

    @FormUrlEncoded
    @POST("api/Setups/getUsersContacts")
    fun getFollowList(
        @Field("page") page: String,
        @Field("types") types: String? = "3"
    ): Flowable<BaseEntity<ArrayList<HomeListBean.Data>>>

    /**
     * This is the only contacts variant without a page field. By default its body holds just
     * types=2.
     */
    @FormUrlEncoded
    @POST("api/Setups/getUsersContacts")
    fun getFriendList(
        @Field("types") types: String? = "2"
    ): Flowable<BaseEntity<ArrayList<HomeListBean.Data>>>

    /**
     * page is an Int here and is sent as its decimal text, for example 3 becomes "3". The contact
     * lists above take page as a String.
     */
    @FormUrlEncoded
    @POST("api/Setups/getLoverList")
    fun sweetheartList(@Field("page") page: Int): Flowable<BaseEntity<List<SweetheartBean>>>

    /**
     * Both fields are required strings. The items reuse GiftEntity, the same type that giftList
     * and imApplyAskGift return.
     */
    @FormUrlEncoded
    @POST("api/Setups/getUsersGifts")
    fun getReceivedGiftList(
        @Field("page") page: String,
        @Field("touid") touid: String
    ): Flowable<BaseEntity<List<GiftCategoryEntity.GiftEntity>>>

    @POST("api/h5/getMyProfit")
    fun getBenifitHome(): Flowable<BaseEntity<BenifitBean>>

    @POST("api/h5/profit_info")
    fun getInviteDetailInfo(): Flowable<BaseEntity<InviteDetailBean>>

    @FormUrlEncoded
    @POST("api/H5/getUsersLogList") //余额明细
    fun getInventoryList(
        @Field("types") types: Int,
        @Field("id") id: String
    ): Flowable<BaseEntity<InventoryBean.D>>

    @FormUrlEncoded
    @POST("api/h5/getGoodsList")
    fun getChangeCashOrGoldeList(@Field("types") types: Int): Flowable<BaseEntity<ChangeCashOrGoldBean.D>>

    @POST("api/Promoter/GetPromoter")
    fun getWithDraw(): Flowable<BaseEntity<WithDrawBean>>

    @POST("api/Common/menuShow")
    @FormUrlEncoded
    suspend fun menuShow(@Field("uid") uid: String = UserManager.getUserId()): BaseEntity<MenuShowBean>

    /**
     * Four required fields, plus sex, which defaults to UserManager.getUserSex() at call time.
     * isRefresh and baotype are Ints sent as decimal text. The Response wrapper lets the caller
     * check the HTTP status before reading the body.
     */
    @FormUrlEncoded
    @POST("api/index/userList")
    fun getHomeRecommendList2(
        @Field("is_refresh") isRefresh: Int,
        @Field("ids") ids: String,
        @Field("rec_rule") rec_rule: String,
        @Field("baotype") baotype: Int,
        @Field("sex") sex: String = UserManager.getUserSex()
    ): Observable<Response<BaseEntity<HomeListBean.D>>>

    /**
     * All three fields are required strings, so limit_yes and limit_no travel as text even if they
     * hold numbers.
     */
    @FormUrlEncoded
    @POST("api/index/face_List")
    fun getHomeYZList(
        @Field("nuid") nuid: String,
        @Field("limit_yes") limit_yes: String,
        @Field("limit_no") limit_no: String
    ): Observable<Response<BaseEntity<HomeListBean.D>>>

    @POST("api/my/setUserLabel") //执行更新标签
    @FormUrlEncoded
    fun updateTag(@FieldMap hashMap: Map<String, String>): Flowable<BaseEntity<UserInfoBean>>

    /**
     * Follows the same FieldMap rules as updateTag, on a different path with the same UserInfoBean
     * result.
     */
    @POST("api/my/setUserInterest") //执行更新兴趣爱好
    @FormUrlEncoded
    fun updateInterest(@FieldMap hashMap: Map<String, String>): Flowable<BaseEntity<UserInfoBean>>

    /**
     * Like the other Observable<Response> calls, this leaves HTTP status checks to the caller
     * instead of signalling them through onError.
     */
    @POST("api/Member/girlsetInFace")
    @FormUrlEncoded
    fun applyHomeYZWomanList(
        @Field("video") video: String,
        @Field("is_mobile") is_mobile: String,
        @Field("is_video") is_video: String
    ): Observable<Response<BaseEntity<HomeFaceBean>>>

    /**
     * Sends the same is_mobile and is_video fields as applyHomeYZWomanList, but without video. The
     * payload is a plain string.
     */
    @POST("api/index/up_appearance")
    @FormUrlEncoded
    fun applyHomeYZWomanSetList(
        @Field("is_mobile") is_mobile: String,
        @Field("is_video") is_video: String
    ): Observable<Response<BaseEntity<String>>>


    @POST("api/Member/girlgetInFace")
    fun getHomeYZWomanList(): Observable<Response<BaseEntity<HomeFaceBean>>>

    @POST("api/ChatDeduction/tonghualog")
    @FormUrlEncoded
    fun getCallList(@Field("page") page: String): Flowable<BaseEntity<ArrayList<CallRecordBean>>>

    @POST("api/My/set_wx")
    @FormUrlEncoded
    fun imSetWechat(@Field("wx") wx: String, @Field("sel_id") sel_id: String): Flowable<BaseEntity<String>>

    @POST("api/My/agree_wx")
    @FormUrlEncoded
    fun imApplyAgreeWechat(@Field("status") status: String, @Field("to_uid") to_uid: String): Flowable<BaseEntity<String>>

    @POST("api/My/get_wx")
    @FormUrlEncoded
    fun imApplyWechat(@Field("to_uid") to_uid: String): Flowable<BaseEntity<WxBean>>

    /**
     * All three fields are required. The reply is a list in the same GiftEntity shape that
     * giftList returns.
     */
    @POST("api/Ask/ask_gift")
    @FormUrlEncoded
    fun imApplyAskGift(
        @Field("type") type: String,
        @Field("id") id: String,
        @Field("to_uid") to_uid: String
    ): Flowable<BaseEntity<List<GiftCategoryEntity.GiftEntity>>>

    /**
     * consume is the only nullable field, and it is left out when null. The other five, including
     * width and height as strings, are always sent.
     */
    @POST("api/Ask/ask_photo")
    @FormUrlEncoded
    fun im_private_photo_send(
        @Field("to_uid") to_uid: String,
        @Field("is_ask_state") is_ask_state: String,
        @Field("consume") consume: String?,
        @Field("photo") photo: String,
        @Field("width") width: String,
        @Field("height") height: String
    ): Flowable<BaseEntity<ImQmInfo>>

    @POST("api/Ask/pay_refuse_photo")
    @FormUrlEncoded
    fun im_private_photo_pay_refuse_photo(
        @Field("id") id: String
    ): Flowable<BaseEntity<String>>

    /**
     * to_uid is nullable. When it is null, only state is sent.
     */
    @POST("api/Ask/man_hold_consume")
    @FormUrlEncoded
    fun im_private_guard(
        @Field("to_uid") to_uid: String?,
        @Field("state") state: String
    ): Flowable<BaseEntity<GuardDialogBean>>

    /**
     * Both ids are Ints, unlike most user ids in this interface, which are strings. Each is sent
     * as its decimal text.
     */
    @POST("api/chat/chat_unreaddel")
    @FormUrlEncoded
    fun clearUnread(
        @Field("id") id: Int,
        @Field("to_uid") to_uid: Int
    ): Flowable<BaseEntity<String>>

    @POST("api/chat/get_nextprofit")
    @FormUrlEncoded
    fun imNextProfitUser(@Field("to_uid") to_uid: String): Flowable<BaseEntity<NextProfitUserBean>>

    /**
     * from_uid defaults to UserManager.getUserId() at call time. to_uid may be null, in which case
     * only from_uid is sent.
     */
    @POST("api/im/getUsersIntimacy")
    @FormUrlEncoded
    fun getImConversationRelationByUid(
        @Field("to_uid") to_uid: String?,
        @Field("from_uid") from_uid: String = UserManager.getUserId()
    ): Flowable<BaseEntity<ImQmInfo>>

    /**
     * Same field pair and defaults as getImConversationRelationByUid, on a different path. Both
     * return ImQmInfo.
     */
    @POST("api/Ask/message_home_list_show")
    @FormUrlEncoded
    fun getImInputExtendBtnState(
        @Field("to_uid") to_uid: String?,
        @Field("from_uid") from_uid: String = UserManager.getUserId()
    ): Flowable<BaseEntity<ImQmInfo>>

    /**
     * A parameterless fetch whose payload is a List of the same ImQmInfo returned by the two
     * per-user calls above.
     */
    @POST("api/im/getUsersChatRelation")
    fun getImConversationRelation(): Flowable<BaseEntity<List<ImQmInfo>>>

    @POST("api/Groupchat/get_group_info")
    @FormUrlEncoded
    fun getImGroupInfo(@Field("g_id") g_id: String): Flowable<BaseEntity<ImGroupBean>>

    @POST("api/Groupchat/get_group_list")
    @FormUrlEncoded
    fun getImGroupList(
        @Field("page") page: String,
        @Field("types") types: String
    ): Flowable<BaseEntity<ArrayList<ImGroupBean>>>

    @POST("api/Groupchat/get_recommend_group_list")
    fun getImGroupListRecommend(): Flowable<BaseEntity<ArrayList<ImGroupBean>>>

    @POST("api/Groupchat/add_group_member")
    @FormUrlEncoded
    fun getImGroupMemberIn(@Field("g_id") g_id: String): Flowable<BaseEntity<String>>

    /**
     * All three strings are required. The created group comes back as an ImGroupBean, the same
     * type getImGroupInfo returns.
     */
    @POST("api/Groupchat/create_group")
    @FormUrlEncoded
    fun imGroupCreate(
        @Field("avatar_url") avatar_url: String,
        @Field("notice") notice: String,
        @Field("group_name") group_name: String
    ): Flowable<BaseEntity<ImGroupBean>>

    @POST("api/Setups/getConfigureGrade")
    fun getConfigureGrade(): Flowable<BaseEntity<ChargeList>>

    /**
     * gold_coin is a nullable Int. When it is null, the field is omitted and only status, types
     * and grades are sent. Both this call and getConfigureGrade return ChargeList.
     */
    @POST("api/Setups/setConfigureGrade")
    @FormUrlEncoded
    fun setConfigureGrade(
        @Field("gold_coin") gold_coin: Int?,
        @Field("status") status: String,
        @Field("types") types: String,
        @Field("grades") grades: String
    ): Flowable<BaseEntity<ChargeList>>

    @POST("api/Member/getCall")
    fun msgGetConfigureGrade(): Flowable<BaseEntity<ArrayList<TemplateBean>>>

    @POST("api/Member/setCall")
    @FormUrlEncoded
    fun msgSetConfigureGrade(
        @Field("word") word: String,
        @Field("voice") voice: String,
        @Field("img") img: String
    ): Flowable<BaseEntity<TemplateBean>>

    /**
     * The Kotlin parameter is named word, but it is sent under the key id. The form key comes from
     * the annotation, not from the parameter name.
     */
    @POST("api/IM/delUsersGreets")
    @FormUrlEncoded
    fun msgDelTemplateConfigureGrade(
        @Field("id") word: String
    ): Flowable<BaseEntity<TemplateBean>>


    /**
     * is_my defaults to "0" and heuid to "". Omitting an argument sends the field with its
     * default, while passing null drops the field. meMomentsList posts to the same path with is_my
     * and heuid required and without longitude, latitude or type.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/getIndex")
    fun momentsList(
        @Field("page") page: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("type") type: String,
        @Field("is_my") is_my: String? = "0",
        @Field("heuid") heuid: String? = ""
    ): Observable<Response<BaseEntity<MomentDataBean>>>

    /**
     * Shares api/Dynamic/getIndex with momentsList, but returns a Flowable of the bare body and
     * takes page last.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/getIndex")
    fun meMomentsList(
        @Field("is_my") is_my: String,
        @Field("heuid") heuid: String,
        @Field("page") page: String
    ): Flowable<BaseEntity<MomentDataBean>>

    @POST("api/Dynamic/getMyDynamicLog")
    fun momentsNotifyList(): Flowable<BaseEntity<List<MomentsNotifyBean>>>

    /**
     * meMomentsDetail and the suspend momentsDetail below send the same did field to the same
     * path. The Flowable version signals a non-2xx status through onError, and the suspend version
     * throws it as HttpException.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/detailsDynamic")
    fun meMomentsDetail(@Field("did") did: String): Flowable<BaseEntity<MomentsBean>>

    @FormUrlEncoded
    @POST("api/Dynamic/detailsDynamic")
    suspend fun momentsDetail(@Field("did") did: String): BaseEntity<MomentsBean>

    /**
     * Suspend twin of momentsFollow, with the same three required fields on api/Dynamic/setSpot.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/setSpot")
    suspend fun momentsFollowSuspend(
        @Field("heuid") heuid: String,
        @Field("types") types: String,
        @Field("did") did: String
    ): BaseEntity<String>

    @FormUrlEncoded
    @POST("api/Dynamic/setSpot")
    fun momentsFollow(
        @Field("heuid") heuid: String,
        @Field("types") types: String,
        @Field("did") did: String
    ): Flowable<BaseEntity<String>>

    @POST("api/h5/ApplyWithdraw")
    fun applyWithdraw(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseEntity<ChangeBean>>

    @FormUrlEncoded
    @POST("api/Dynamic/seeDynamic")
    fun meMomentsSee(@Field("did") did: String): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/Dynamic/delDynamic")
    fun meMomentsDel(@Field("did") did: String): Flowable<BaseEntity<String>>

    /**
     * type is an Int, while the other five fields are strings. All six are required.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/setDynamic")
    fun meMomentsSend(
        @Field("center") center: String,
        @Field("image") image: String,
        @Field("address") address: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("type") type: Int
    ): Flowable<BaseEntity<MomentsBean>>

    /**
     * fromId defaults to the signed-in id at call time. Because it is nullable, the field is
     * dropped when the caller passes null.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/commentDynamic")
    fun meMomentsComment(
        @Field("did") did: String,
        @Field("toId") toId: String,
        @Field("center") center: String,
        @Field("fromId") fromId: String? = UserManager.getUserId()
    ): Flowable<BaseEntity<CommentBean>>


    /**
     * The payload is a MutableList, so a fetched page can be appended to in place. The Response
     * wrapper exposes the HTTP status.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/getCommentDynamic")
    fun meMomentsCommentList(
        @Field("did") did: String,
        @Field("page") page: String
    ): Observable<Response<BaseEntity<MutableList<CommentBean>>>>

    @FormUrlEncoded
    @POST("api/Dynamic/setCommentDel")
    fun meMomentsCommentDel(@Field("cid") cid: String): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/Dynamic/fabulousDynamic")
    fun meMomentsFabulous(@Field("did") did: String): Flowable<BaseEntity<String>>

    //info
    @FormUrlEncoded
    @POST("api/My/getInfo")
    fun meDetail(@Field("heuid") heuid: String): Flowable<BaseEntity<UserInfoBean>>

    /**
     * Suspend twin of meDetail on api/My/getInfo, with the same heuid field and UserInfoBean
     * result.
     */
    @FormUrlEncoded
    @POST("api/My/getInfo")
    suspend fun getInfo(@Field("heuid") heuid: String): BaseEntity<UserInfoBean>

    //setInfo
    @FormUrlEncoded
    @POST("api/My/setInfo")
    fun meDetailEdit(@FieldMap hashMap: Map<String, String>): Flowable<BaseEntity<UserInfoBean>>

    @FormUrlEncoded
    @POST("api/member/memberFindLook")
    fun memberFindLook(@Field("outid") outid: String): Flowable<BaseEntity<VisitorBean>>

    @FormUrlEncoded
    @POST("api/Member/photo")
    suspend fun memberPhoto(@Field("touid") touid: String): BaseEntity<String>

    /**
     * real_person and huoti default to 0, so an upload that omits them sends both as "0". Only
     * image and type are required.
     */
    @FormUrlEncoded
    @POST("api/My/setUsersPhoto")
    fun meDetailEditPhoto(
        @Field("image") image: String,
        @Field("type") type: String,
        @Field("real_person") real_person: Int = 0,
        @Field("huoti") huoti: Int = 0
    ): Flowable<BaseEntity<String>>

    //获取个人照片墙
    @POST("api/My/getPhotoList")
    fun mePhotoList(): Flowable<BaseEntity<MutableList<PhotoBean>>>

    /**
     * uid is the first parameter and has a default, so ids must be passed by name, as in
     * setPhotoSortList(ids = value), for the default uid to apply.
     */
    @FormUrlEncoded
    @POST("api/my/setPhotosortList")
    suspend fun setPhotoSortList(
        @Field("uid") uid: String = UserManager.getUserId(),
        @Field("ids") ids: String
    ): BaseEntity<String>

    @FormUrlEncoded
    @POST("api/My/imgjh")
    fun jh(@Field("head_portrait") head_portrait: String): Flowable<BaseEntity<String>>


    @FormUrlEncoded
    @POST("api/My/setnodisturb")
    fun cupidToggle(@Field("open") open: String): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/My/setPhotoDde")
    fun mePhotoDel(@Field("id") id: String): Flowable<BaseEntity<String>>

    @POST("api/h5/profit_detail")
    fun getInviteDetailList(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseEntity<ArrayList<InviteDetailListBean.Data>>>

    /**
     * changeCashOrGolde and changeGolde both send query-map parameters to api/h5/getIsBinding.
     * They differ only in the parsed payload: ChangeBean here, and a plain string in changeGolde.
     */
    @POST("api/h5/getIsBinding") //余额兑换金币记录
    fun changeCashOrGolde(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseEntity<ChangeBean>>

    @POST("api/h5/getIsBinding") //余额兑换金币记录
    fun changeGolde(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/Publicfun/setFeedbackon")
    fun cancelFeedback(@Field("heuid") heuid: String): Flowable<BaseEntity<String>>

    /**
     * collections defaults to "" and is nullable. Omitting it sends an empty collections field,
     * while passing null drops the field.
     */
    @FormUrlEncoded
    @POST("api/H5/setBinding") //绑定关系
    fun bindingWechatOrAlipay(
        @Field("types") types: String,
        @Field("name") name: String,
        @Field("certificates") certificates: String,
        @Field("collections") collections: String? = ""
    ): Flowable<BaseEntity<BindAccountBean.Data>>

    /**
     * The key here is type and its value an Int, whereas bindingWechatOrAlipay sends types as a
     * string.
     */
    @FormUrlEncoded
    @POST("api/H5/setBuildingDefault") //绑定关系默认
    fun bindingWechatOrAlipayDefault(@Field("type") type: Int): Flowable<BaseEntity<String>>

    /**
     * Returns the whole BindAccountBean, while bindingWechatOrAlipay returns only its nested Data.
     */
    @POST("api/H5/bindPayType")
    fun bindPayType(): Flowable<BaseEntity<BindAccountBean>>

    @FormUrlEncoded
    @POST("api/H5/taskIndex")
    fun missionTask(@Field("types") types: Int): Flowable<BaseEntity<MissionBean>>

    @FormUrlEncoded
    @POST("api/Task/write_task_receive")
    fun missionWhiteApply(@Field("id") id: String): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/Task/write_list")
    fun missionWhiteList(@Field("type") type: String): Flowable<BaseEntity<MissionWhiteBean>>

    @POST("api/activity/activityIsShow")
    fun getTurnTableShow(): Flowable<BaseEntity<TurntableBean>>

    @POST("api/Card/revice_coin")
    fun getMonthDayCoin(): Flowable<BaseEntity<String>>

    /**
     * A parameterless POST with an empty body. The payload is an ArrayList of MonthCard.
     */
    @POST("api/Card/cardList")
    fun coinCostVipInfoMonths(): Flowable<BaseEntity<ArrayList<MonthCard>>>

    @POST("api/Member/genjvip")
    fun coinCostVipInfo(): Flowable<BaseEntity<PayProductListBean.ProductListBean>>

    @FormUrlEncoded
    @POST("api/Member/memberchat")
    fun salableCardList(@Field("type") type: String): Flowable<BaseEntity<SalableCardBean>>

    @FormUrlEncoded
    @POST("api/Member/setMemberSwitch")
    fun setMemberConfig(
        @Field("type") type: String,
        @Field("catetype") catetype: String
    ): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/Member/usersava")
    fun maleAvatarGuidence(@Field("is_no") is_no: String): Flowable<BaseEntity<String>>

    /**
     * The three burying calls take no arguments and wrap their results in Response. Any HTTP
     * status therefore has to be read from the Response itself, since it never reaches onError.
     */
    @POST("api/Reports/getRegisterReport")
    fun buryingRegister(): Observable<Response<BaseEntity<String>>>

    @POST("api/Appdata/setAppActivation")
    fun buryingSplash(): Observable<Response<BaseEntity<String>>>

    @POST("api/Reports/setAppDataDays")
    fun buryingOpen(): Observable<Response<BaseEntity<String>>>

    /**
     * mType defaults to "4", so bannerListNew() with no argument sends type=4.
     */
    @FormUrlEncoded
    @POST("api/Index/carousel")
    fun bannerListNew(@Field("type") mType: String = "4"): Flowable<BaseEntity<BannerB>>

    @FormUrlEncoded
    @POST("api/Index/useractive")
    fun userActive(@Field("type") type: Int, @Field("back") back: Int): Flowable<BaseEntity<String>>

    /**
     * systemMSg and systemMSgList share one path and are told apart by the default type value: "1"
     * here and "2" in systemMSgList. The list variant also sends id and types, and the two parse
     * different payload classes.
     */
    @FormUrlEncoded
    @POST("api/my/get_systemmessage_list")
    fun systemMSg(@Field("type") type: String = "1"): Flowable<BaseEntity<SystemDataBean2>>

    @FormUrlEncoded
    @POST("api/my/get_systemmessage_list")
    fun systemMSgList(
        @Field("id") id: String,
        @Field("types") types: String,
        @Field("type") type: String = "2"
    ): Flowable<BaseEntity<SystemDataBean>>

    @FormUrlEncoded
    @POST("api/like/getLikeList")
    fun likeMeList(@Field("page") page: Int): Flowable<BaseEntity<List<LikeMeBean>>>

    /**
     * type is an Int sent as its decimal text. The reply is a LikeResultBean.
     */
    @FormUrlEncoded
    @POST("api/like/setLike")
    fun likeOrNo(@Field("to_uid") to_uid: String, @Field("type") type: Int): Flowable<BaseEntity<LikeResultBean>>

    @POST("api/like/getLikeunreadcount")
    fun getReadLikeNum(): Flowable<BaseEntity<LikeUnReadBean>>

    @FormUrlEncoded
    @POST("api/Promoter/integralDetails")
    fun inviteIntegral(@Field("ids") ids: String): Flowable<BaseEntity<InviteIntegralBean>>

    /**
     * Overloads applyWithdraw with two Int form fields on api/Promoter/ApplyWithdraw. Kotlin picks
     * this overload when two Ints are passed, and the QueryMap version when a Map is passed.
     */
    @FormUrlEncoded
    @POST("api/Promoter/ApplyWithdraw")
    fun applyWithdraw(
        @Field("goodsid") goodsid: Int,
        @Field("banktype") banktype: Int
    ): Flowable<BaseEntity<HintMessageBean>>

    @FormUrlEncoded
    @POST("api/Promoter/bind")
    fun promoterBindCard(
        @Field("typer") typer: Int,
        @Field("card_name") card_name: String,
        @Field("card_number") card_number: String,
        @Field("card_typer") card_typer: String
    ): Flowable<BaseEntity<String>>


    /**
     * getTvState and setTvState are suspend calls that throw HttpException on a non-2xx status.
     * setTvState sends types as an Int.
     */
    @POST("api/H5/getUsersTelevision")
    suspend fun getTvState(): BaseEntity<TvBean>

    @FormUrlEncoded
    @POST("api/H5/setUsersTelevision")
    suspend fun setTvState(@Field("types") types: Int): BaseEntity<String>

    /**
     * All four fields are required, with page as an Int. The payload is an ArrayList of
     * UsersListTo.
     */
    @FormUrlEncoded
    @POST("api/H5/getUsersListTo")
    suspend fun getUsersListTo(
        @Field("uid") uid: String,
        @Field("types") types: String,
        @Field("child_types") child_types: String,
        @Field("page") page: Int
    ): BaseEntity<ArrayList<UsersListTo>>


    /**
     * Sends idname and idcard together with two side fields. userRealPersonAuth below sends only
     * the two side fields, and both return StateBean.
     */
    @FormUrlEncoded
    @POST("api/my/userRealNameAuth")
    fun userRealNameAuth(
        @Field("idname") idname: String,
        @Field("idcard") idcard: String,
        @Field("positive_side") positiveSide: String,
        @Field("reverse_side") reverseSide: String
    ): Flowable<BaseEntity<StateBean>>

    @FormUrlEncoded
    @POST("api/my/userRealPersonAuth")
    fun userRealPersonAuth(
        @Field("positive_side") positiveSide: String,
        @Field("reverse_side") reverseSide: String
    ): Flowable<BaseEntity<StateBean>>


    /**
     * mSex is nullable. Passing null omits sex, which leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("api/common/get_nickname")
    suspend fun requestRandomNicknameSynch(
        @Field("sex") mSex: String?
    ): BaseEntity<NickNameBean>

    /************************ 语音签名 *****************************/
    @POST("api/Voice/getTextCateListt")
    @Headers(
        "url_type:type_user",
        "appType:3",
        "clientType:2"
    )
    fun getTextCateList(
        @Query("page") mPage: Int,
    ): Flowable<BaseEntity<List<VoiceSignSciptClassifyEntity>>>

    /**
     * 获取台词列表
     */
    @POST("api/Voice/getTextList")
    @Headers("url_type:type_user", "appType:3", "clientType:2")
    fun getTextList(@QueryMap hashMap: HashMap<String, Any>):
            Flowable<BaseEntity<List<VoiceSignSciptEntitys>>>

    /**
     * 获取台词列表背景音乐
     */
    @POST("api/Voice/getBgmList")
    @Headers("url_type:type_user", "appType:3", "clientType:2")
    fun getBgmList(
        @Query("type") mType: Int,
        @Query("page") mPage: Int
    ): Flowable<BaseEntity<List<VoiceSignBgEntitys>>>

    /**
     * 设置语音签名
     */
    @POST("api/Voice/setVoice")
    @Headers("url_type:type_user", "appType:3", "clientType:2")
    fun setVoice(@QueryMap hashMap: HashMap<String, Any>):
            Flowable<BaseEntity<VoiceSignCommitResultEntitys>>

    @POST("api/index/paychall")
    fun getPayStatus(): Flowable<BaseEntity<ArrayList<PayStatusBean>>>

    /**
     * room_id and type are Ints, and from_uid and to_uid are strings. All four are required.
     */
    @FormUrlEncoded
    @POST("api/speeddating/beckoning_set")
    fun imCallSpeed10(
        @Field("from_uid") from_uid: String,
        @Field("to_uid") to_uid: String,
        @Field("room_id") room_id: Int,
        @Field("type") mType: Int
    ): Flowable<BaseEntity<String>>

    /**
     * qucikMatingExit and qucikMatingEnter each send a single Int type field, on different paths.
     */
    @FormUrlEncoded
    @POST("api/speeddating/close_speed")
    fun qucikMatingExit(@Field("type") mType: Int): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/speeddating/speed")
    fun qucikMatingEnter(@Field("type") mType: Int): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/speeddating/up_status")
    fun imSpeeddating(@Field("tonghua") tonghua: String): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/speeddating/getBeckoninglist")
    fun speed10Info(@Field("type") mType: Int): Flowable<BaseEntity<SpeedBean>>

    /**
     * All five fields are required strings. Each key is sent exactly as written, including Ans
     * with a capital A.
     */
    @FormUrlEncoded
    @POST("api/Reports/setRepay")
    fun imCallStartConnect(
        @Field("touid") touid: String,
        @Field("Ans") Ans: String,
        @Field("typer") typer: String,
        @Field("is_up") is_up: String,
        @Field("room_id") room_id: String
    ): Flowable<BaseEntity<String>>

    /**
     * uid has a default but comes first, so to_uid must be named at the call site, as in
     * get1v1price(to_uid = id).
     */
    @FormUrlEncoded
    @POST("api/chat/get_1v1price")
    suspend fun get1v1price(
        @Field("uid") uid: String = UserManager.getUserId(),
        @Field("to_uid") to_uid: String
    ): BaseEntity<Get1v1PriceModel>

    /**
     * coin is nullable and is left out when null, while type and status are always sent. uid again
     * defaults to the signed-in id and precedes the required arguments.
     */
    @FormUrlEncoded
    @POST("api/chat/set_1v1_price")
    suspend fun set1v1Price(
        @Field("uid") uid: String = UserManager.getUserId(),
        @Field("to_uid") to_uid: String,
        @Field("type") type: String,
        @Field("status") status: String,
        @Field("coin") coin: String?
    ): BaseEntity<String>

    /**
     * Keys such as To_uid and From_id are sent with their capital letters. The three From_
     * defaults read UserManager at call time: From_id comes from getUserId(), and From_nickname
     * and From_sex come from getUser(). Each of the last two falls back to an empty value when
     * there is no user or the property is null.
     */
    @FormUrlEncoded
    @POST("api/Chatdeduction/getVvoice")
    fun imSendChatC2CCRequestAudioVideoCoinDeduct(
        @Field("types") types: String,
        @Field("To_uid") to_uid: String,
        @Field("To_nickname") to_nickname: String,
        @Field("To_sex") to_sex: String,
        @Field("From_id") from_id: String = UserManager.getUserId(),
        @Field("From_nickname") from_nickname: String = UserManager.getUser()?.nickname ?: "",
        @Field("From_sex") from_sex: String = UserManager.getUser()?.sex ?: ""
    ): Flowable<BaseEntity<IMC2CAudioVideoCoinBean>>

    /**
     * The defaulted From_id sits between two required parameters, so callType must be passed by
     * name when the default id is used.
     */
    @FormUrlEncoded
    @POST("api/ChatDeduction/getSe")
    fun imSendChatC2CCRequestAudioVideoCoin(
        @Field("To_uid") to_uid: String,
        @Field("From_id") from_id: String = UserManager.getUserId(),
        @Field("callType") callType: String
    ): Flowable<BaseEntity<IMC2CAudioVideoCoinBean>>

    /**
     * Only the first four fields are required. url, gift_id and gift_num have non-null defaults of
     * "", so they are always in the body. The nullable duration, width, height and template_id are
     * sent empty by default but vanish if the caller passes null. typer defaults to 0 and is sent
     * as "0".
     */
    @FormUrlEncoded
    @POST("api/chat/send_message")
    fun imSendChatC2C(
        @Field("xj_msg_id") xj_msg_id: String,
        @Field("to_uid") to_Uid: String,
        @Field("type") mType: String,
        @Field("msg") msg: String,
        @Field("url") url: String = "",
        @Field("gift_id") gift_id: String = "",
        @Field("gift_num") gift_num: String = "",
        @Field("duration") duration: String? = "",
        @Field("width") width: String? = "",
        @Field("height") height: String? = "",
        @Field("template_id") template_id: String? = "",
        @Field("typer") typer: Int = 0
    ): Flowable<BaseEntity<MsgSendedBean>>

    @POST("api/member/reco_price")
    fun lackProductList(): Flowable<BaseEntity<ArrayList<RechargeBean>>>

    /**
     * timestamp defaults to the current time in whole seconds, computed when the method is
     * invoked. For example, 1234567 ms gives 1234567 / 1000 = 1234, sent as "1234". A retry of the
     * returned Flowable re-executes the same request, so it reuses that value. isBuyCard defaults
     * to "0", and amount, award_id and ticketid default to "".
     */
    @FormUrlEncoded
    @POST("api/pay/makeOrder") //商品id
    fun payCreateOrder(
        @Field("product_id") product_id: String,
        @Field("m_type") mType: Int,
        @Field("amount") amount: String = "",
        @Field("isBuyCard") isBuyCard: String = "0",
        @Field("award_id") award_id: String = "",
        @Field("ticketid") ticketid: String = "",
        @Field("timestamp") timestamp: String = (System.currentTimeMillis() / 1000).toString()
    ): Flowable<BaseEntity<PayCreateOrder>>

    /**
     * All four fields are required strings apart from m_type, which is an Int, as in
     * payCreateOrder.
     */
    @FormUrlEncoded
    @POST("api/pay/paymentOrder") //商品id
    fun payPram(
        @Field("product_id") product_id: String,
        @Field("m_type") mType: Int,
        @Field("payment_type") payment_type: String,
        @Field("order_no") orderNo: String
    ): Flowable<BaseEntity<PayOrder>>


    @POST("api/pay/getPayCoinConfig")
    fun payProductList(): Flowable<BaseEntity<PayProductListBean>>

    @FormUrlEncoded
    @POST("api/Member/exchange_member") //商品id
    fun integerPay(@Field("good_id") good_id: String): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/Member/getMemberConfigCSvip")
    fun payProductListVipGirl(@Field("typer") typer: Int): Flowable<BaseEntity<VipIntegerBean>>

    @FormUrlEncoded
    @POST("api/pay/checkRechargeResult")
    fun payResult(@Field("order_no") order_no: String): Flowable<BaseEntity<PayResultBean>>

    /**
     * memberConfigNew and getMemberConfigSvipCard both return MemberInfoNewBean. The card variant
     * adds a type_ups field and uses a different path.
     */
    @POST("api/Member/getMemberConfigSvip")
    fun memberConfigNew(): Flowable<BaseEntity<MemberInfoNewBean>>

    @FormUrlEncoded
    @POST("api/Member/getMemberConfigSvipCard")
    fun getMemberConfigSvipCard(@Field("type_ups") type_ups: String): Flowable<BaseEntity<MemberInfoNewBean>>


    @POST("api/Member/getMemberConfig")
    fun memberConfig(): Flowable<BaseEntity<MemberInfoBean>>

    /**
     * lovetype_id[] is bound to a list, so Retrofit repeats the key once per element. For example,
     * ["2","5"] sends lovetype_id[]=2&lovetype_id[]=5, with the brackets form-encoded. A null list
     * is omitted, and every other nullable field here is likewise dropped when null.
     */
    @FormUrlEncoded
    @POST("api/my/improve_data") //完善资料
    fun improveData(
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("area") area: String?,
        @Field("birthday") birthday: String?,
        @Field("occupation") occupation: String?,
        @Field("lovetype_id[]") lovetype_id: ArrayList<String>?,
        @Field("personal_signature") personal_signature: String?
    ): Flowable<BaseEntity<String>>

    @FormUrlEncoded
    @POST("api/index/getParameter")
    fun faceParam(@Field("imgurl") imgurl: String): Flowable<BaseEntity<GetFaceIdParam>>

    @POST("api/Gift/getClassificationList")
    fun giftTypeList(): Flowable<BaseEntity<GiftTypeBean>>

    /**
     * ch_id defaults to "1", and pid is required. The return type spells out java.util.ArrayList,
     * the same class as the imported ArrayList.
     */
    @FormUrlEncoded
    @POST("api/Gift/getGiftList")
    fun giftList(
        @Field("pid") pid: String,
        @Field("ch_id") ch_id: String? = "1"
    ): Flowable<BaseEntity<java.util.ArrayList<GiftCategoryEntity.GiftEntity>>>

    /**
     * A suspend call with no body. It returns the nested BaseURLData type inside BaseEntity and
     * throws HttpException on a non-2xx status.
     */
    @POST("api/demo/get_examine")
    suspend fun baseUrl(): BaseEntity<BaseURLBean.BaseURLData>

    @FormUrlEncoded
    @POST("api/My/getsetuserpay")
    suspend fun getSetUserPay(
        @Field("type") type: String,
    ): BaseEntity<String>

    /**
     * Both fields are nullable, and each is dropped when null. The Response wrapper exposes the
     * HTTP status to the caller.
     */
    @FormUrlEncoded
    @POST("api/index/phoneerror")
    fun bugFeedback(
        @Field("type") type: String?,
        @Field("content") content: String?
    ): Observable<Response<BaseEntity<String>>>


    /**
     * momentsReport and momentsReportSuspend send the same one-field touid request to
     * api/Establish/setFollow in two call styles. Both parse LJ_FollowBean.
     */
    @FormUrlEncoded
    @POST("api/Establish/setFollow")
    fun momentsReport(@Field("touid") touid: String) : Flowable<BaseEntity<LJ_FollowBean>>

    @FormUrlEncoded
    @POST("api/Establish/setFollow")
    suspend fun momentsReportSuspend(@Field("touid") touid: String) : BaseEntity<LJ_FollowBean>
}
