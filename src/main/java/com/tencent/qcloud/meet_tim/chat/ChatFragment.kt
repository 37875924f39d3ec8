/*
 * Hosts a one-to-one chat screen built around a lazily created ChatLayout, configured from the
 * ChatInfo passed in the fragment arguments. initBaseView first runs initView, which requests
 * price data, builds the title-bar menu and loads the peer's profile. It then registers event-bus
 * and view-model observers for gifts, chat cards, moments and price setting. Results from pickers,
 * recharge and private-photo screens return through onActivityResult and are applied to the input
 * layout. The `list` menu entries are shared state, rewritten by the profile load and by the
 * follow, unfollow and report callbacks. The lifecycle methods save drafts, switch the chat
 * manager's visible flag and reset chat-scoped preference values.
 */
package com.tencent.qcloud.meet_tim.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.EncodeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.SPUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.meet_tim.R
import com.tencent.qcloud.meet_tim.databinding.ChatFragmentBinding
import com.tencent.qcloud.meet_tim.helper.ChatLayoutHelper
import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive
import com.tencent.qcloud.meet_tim.uikit.TUIKit
import com.tencent.qcloud.meet_tim.uikit.TUIKitTips
import com.tencent.qcloud.meet_tim.uikit.base.BaseFragment
import com.tencent.qcloud.meet_tim.uikit.common.ChatTopInfoMessage
import com.tencent.qcloud.meet_tim.uikit.common.IMCommonUtil
import com.tencent.qcloud.meet_tim.uikit.component.AudioPlayer
import com.tencent.qcloud.meet_tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.meet_tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo
import com.evtevex.utils.bean.ChatcardGoldcateDataBean
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.Get1v1PriceModel
import com.evtevex.utils.bean.ImQmInfo
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.SocketBeanTv
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.common.ComAppAFManager
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.ActivityDialog
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.inter.SuccessInter3
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.ComRequestModel
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.ui.GiftView
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.softkeyboard.KeyboardHeightProvider
import w4.DialogClickListener
import w4.DialogController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment for one conversation; the peer is identified by chatInfo.id and most requests and menu
 * actions use that id.
 */
class ChatFragment : BaseFragment() {
    companion object {
        /**
         * A single player held in the companion object, so every ChatFragment instance and any
         * caller of ChatFragment.mediaPlayer share it; onPause moves it to near its end.
         */
        @JvmStatic
        val mediaPlayer = MediaPlayer()

        @JvmStatic
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    /**
     * Inflated on first access; getBaseLayoutView and chatLayout both read it, so they share the
     * same view tree.
     */
    val binding by lazy { ChatFragmentBinding.inflate(layoutInflater) }
    /**
     * Reads the "chat_info_from_notification" argument and falls back to false when there are no
     * arguments or the key is missing.
     */
    private val mFromNotification by lazy {
        arguments?.getBoolean(
            "chat_info_from_notification", false
        ) ?: false
    }
    /**
     * Guards onResume so chatLayout.initShowAfter runs once per fragment instance, and only after
     * the input layout exists.
     */
    private var initShowAfterDone = false
    /**
     * Cached from chatCardGoldLiveData when its code is "1"; until then the "1v1chatcard" event is
     * ignored.
     */
    private var chatcardGoldcateDataBean: ChatcardGoldcateDataBean? = null
    /**
     * Latest price model from getPriceLiveData, passed to the set-price dialog in showPriceDialog;
     * it is null until that data arrives.
     */
    var priceLiveData: Get1v1PriceModel? = null
    /**
     * Passed as the last argument of the private-photo send request in the 322 result branch, and
     * reset to false once that send succeeds.
     */
    var privatePhotoSendByBoyAsk = false
    /**
     * When this is non-empty, a successful private-photo send deletes the message with this id
     * from the chat.
     */
    var privatePhotoSendByBoyAskMessageId: String? = null
    /**
     * initView runs before any observer below is registered, so its requests can complete before
     * anything is listening to their results.
     */
    override fun initBaseView(rootView: View) {
        initView()
        if (!mFromNotification) {// 不是从通知栏过来才需要使用这里的通知栏相关信息
            if (chatInfo?.id != null) {
                TUIKitLive.openCallActivity(chatInfo.id)
            } else {
                ToastUtils.showLong("获取聊天信息失败")
            }
        }
        // Handles a gift event only if it carries a SocketBeanTv, this fragment's activity is the
        // one currently shown, and the fragment is still added. It then queues a coin dialog bean
        // that carries the socket data and the intimacy text shown in the chat layout.
        LiveEventBus.get<Any>("event_send_gift").observe(this,
            {
                if (it !is SocketBeanTv) return@observe
                if (ComAppAFManager.getInstance()
                        .currentActivity() != activity
                ) return@observe
                if (!isAdded) return@observe
                val coinDialogBean = CoinDialogBean()
                coinDialogBean.dialogType = 12
                coinDialogBean.socketBean = it
                coinDialogBean.intimacyNum = chatLayout.tvHotView.text.toString()
                DialogUtils.addCoinBean(coinDialogBean)
            })
        // Forwards the event payload, converted with toString, to the view model's memberPhoto
        // request.
        LiveEventBus.get<Any>("event_chat_message_update_photo").observe(this, {
            comRequestModel.memberPhoto(it.toString())
        })
        // Shows the chat-card purchase dialog on the top activity, using the cached title and
        // price. Confirming opens the chat card for the peer's uid; `title!!` throws if the cached
        // bean has no title.
        LiveEventBus.get<Any>("1v1chatcard").observe(this, {
            if (chatcardGoldcateDataBean == null)
                return@observe
            val topActivity = FProcessUtil.getTopActivity()
            DialogUtils.chargeChatCard(topActivity,
                chatcardGoldcateDataBean?.title!!,
                chatcardGoldcateDataBean?.chatcard_price,
                object : AnyListener {
                    override fun result(o: Any?) {
                        val uid = chatInfo.mUserInfoBean.uid
                        comRequestModel.open1v1Chatcard(uid)
                    }
                }
            )
        })
        comRequestModel.chatCardGoldLiveData.observe(this) {
            if (it.code == "1") {
                chatcardGoldcateDataBean = it.data as ChatcardGoldcateDataBean?
            }
        }
        // Every result is toasted; code "0" also opens the recharge screen with -1 as its second
        // argument.
        comRequestModel.baseEntity.observe(this) {
            Commom.toast(it.msg)
            if (it.code == "0") {
                RouterManager.openRechargeActivity(requireActivity(), -1)
            }
        }
        // Completes the "event_chat_message_dynamic" flow below: the detail request's result opens
        // the moment detail screen with request code 304.
        comRequestModel.momentsDetailLiveData.observe(this) {
            val data = it.data as MomentsBean
            RouterManager.openPiazzaDynamicDetailActivity(
                context as Activity, data,
                304
            )
        }
        // Here the activity check runs before the type check and uses requireActivity, which
        // throws if the fragment is detached. The gift goes out under a message id generated from
        // the chat id, with the gift id defaulting to "" and the count to "1".
        LiveEventBus.get<Any>("event_send_gift_submit").observe(this, {
            if (ComAppAFManager.getInstance()
                    .currentActivity() != requireActivity()
            ) return@observe
            if (it !is SocketBeanTv) return@observe
            val xjMsgId = TUIKit.generateMsgId(chatInfo.id)
            val uid = chatInfo.mUserInfoBean.uid
            NetCommon.commonSendMessage_Gift(xjMsgId, uid, it.liwu_id
                ?: "", it.liwu_num
                ?: "1", object : SuccessInter3 {
                override fun success(t: Any?) {
                    Commom.toast("赠送成功")
                }

                override fun failed(code: String?, msg: String?, t: Any?) {
                    if (msg != null) {
                        Commom.toast(msg)
                    }
                }
            })
        })
        //发送动态
        LiveEventBus.get<Any>("event_chat_message_dynamic").observe(this, {
            val momentsId = it.toString()
            if (momentsId.isEmpty()) return@observe
            comRequestModel.detail(it.toString())
        })
        comRequestModel.getPriceLiveData.observe(this, {
            priceLiveData = it
        })
        // Shows the max-price dialog with the keyboard hidden; button position 1 records a
        // VIP-source point and opens the VIP screen, and the keyboard is hidden again on every
        // dismissal path.
        comRequestModel.setPriceLiveData.observe(this, {
            chatLayout.inputLayout.hideSoftInput(true)
            DialogUtils.showSetPriceMax(requireContext()) { content: String?, btnPosition: Int ->
                if (btnPosition == 1) {
                    BuryingPointManager.basePoint("u_VIP_Source", 1, "6")
                    RouterManager.openVipActivity(null, 0, "4")
                }
                chatLayout.inputLayout.hideSoftInput(true)

            }
        })
        // Applies the helper's customisation last, after all observers are in place; this access
        // also forces chatLayout to be created if initView has not already done so.
        ChatLayoutHelper(activity).customizeChatLayout(chatLayout)
    }

    /**
     * Created on first access. Setup happens in this order: default init, chat info, item click
     * handling, then keyboard tracking. Because setChatInfo reads the lazy chatInfo, the
     * "chatInfo" argument must exist before anything touches chatLayout.
     */
    val chatLayout: ChatLayout by lazy {
        binding.chatLayout.apply {
            initDefault()
            setChatInfo(chatInfo)
            messageLayout.setOnItemClickListener(object :
                com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.MessageLayout.OnItemLongClickListener {
                override fun onMessageLongClick(
                    view: View,
                    position: Int,
                    messageInfo: MessageInfo,
                ) {
                    // Tapping the resend view stamps the message with the current time in seconds
                    // before sending it again; any other view opens the item popup menu at
                    // position minus one.
                    if (view.id == R.id.tv_resend) {
                        messageInfo.msgTime = System.currentTimeMillis() / 1000
                        this@apply.sendMessage(messageInfo, true)
                    } else {
                        messageLayout.showItemPopMenu(position - 1, messageInfo, view)
                    }
                }

                // Tapping your own avatar opens your profile, except for service accounts. Tapping
                // the peer's avatar does nothing when chatting to service. Otherwise it opens the
                // cached peer profile, or fetches the IM profile first when the cached bean or its
                // uid is blank.
                override fun onUserIconClick(view: View, position: Int, info: MessageInfo?) {
                    if (info == null) return
                    CheckUtil.checkFastClick()
                    val uid1 = info.fromUser

                    if (uid1 == UserManager.getUserId()) {
                        if (UserManager.isService()) return
                        BuryingPointManager.basePoint("u_profile_own", 1, "1")
                        RouterManager.openPersonalActivity2(UserManager.getUserInfoBean())
                    } else {
                        if (UserManager.isChatToService(chatInfo.id)) return
                        if (chatInfo?.mUserInfoBean==null||StringUtils.isTrimEmpty(chatInfo?.mUserInfoBean?.uid)) {
                            // Builds a minimal UserInfoBean from the IM profile, with the nickname
                            // URL-decoded and the gender converted to a string. A null result
                            // still opens the profile page with only the uid set.
                            IMCommonUtil.userInfo(uid1, object : AnyListener {
                                override fun result(o: Any?) {
                                    val userInfoBean = UserInfoBean()
                                    userInfoBean.uid = uid1
                                    if (null != o) {
                                        val info1 = o as V2TIMUserFullInfo
                                        userInfoBean.nickname = EncodeUtils.urlDecode(info1.nickName)
                                        userInfoBean.head_portrait = info1.faceUrl
                                        userInfoBean.sex = info1.gender.toString()
                                    }
                                    BuryingPointManager.basePoint("u_profile", 1, "3")
                                    RouterManager.openPersonalActivity2(userInfoBean)
                                }
                            })
                        } else {
                            BuryingPointManager.basePoint("u_profile", 1, "3")
                            RouterManager.openPersonalActivity2(chatInfo?.mUserInfoBean)
                        }
                    }
                }
            })
            // Tracks keyboard height on the text input. It shows or hides the input background on
            // each change, unless a dialog from DialogUtils is showing.
            KeyboardHeightProvider(
                requireActivity(),
                inputLayout.mTextInput,
                object : KeyboardHeightProvider.KeyboardHeightListener {
                    override fun onKeyboardHeightChanged(
                        height: Int,
                        isKeyboardShowing: Boolean,
                        curOrientationIsHorizontal: Boolean,
                    ) {
                        if (DialogUtils.isShowing()) return
                        if (inputLayout == null) return
                        if (isKeyboardShowing) {
                            inputLayout.showBgCurrentStateIsNotInputOrEmoji()
                        } else {
                            inputLayout.hideBgCurrentStateIsNotInputOrEmoji()
                        }
                    }
                }, false)
        }
    }

    /**
     * The title bar comes from chatLayout, so the first access to mTitleBar also creates
     * chatLayout; its left button acts as a back press on the activity.
     */
    private val mTitleBar: TitleBarLayout by lazy {
        chatLayout.titleBar.apply {
            setOnLeftClickListener {
                requireActivity().onBackPressed()
            }
        }
    }


    /**
     * Casts the "chatInfo" argument to a non-null ChatInfo, so a missing argument throws on first
     * access rather than yielding null.
     */
    val chatInfo by lazy { arguments?.getSerializable("chatInfo") as ChatInfo }
    val comRequestModel by viewModels<ComRequestModel>()
    /**
     * The progress dialog is dismissed for every result. The branches below mix requestCode and
     * resultCode tests and are checked in order. For example, a result with requestCode 1012 and
     * resultCode 314 takes the coin branch and sends no image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DialogMaker.dismissProgressDialog()
        if (requestCode == 1 && resultCode == 3) {
            // The `!!` throws if this result comes back without data; the selected user's id and
            // name card are inserted into the input text.
            val userId = data!!.getStringExtra("user_id_select")
            val userName = data.getStringExtra("user_namecard_select")
            chatLayout.inputLayout.updateInputText(userName, userId)
        } else if (resultCode == 314) {//金币 充值完成更新
            // Runs only while the gift popup is showing; the "data" extra is parsed as a Long, and
            // a missing or non-numeric value goes through the catch, which passes null to
            // refreshCoin.
            val giftPopupWindow: DialogController? = chatLayout.inputLayout.giftPopupWindow
            if (giftPopupWindow != null && giftPopupWindow.isShowing) {
                val gv1 = giftPopupWindow.holderView.findViewById<View>(com.tencent.qcloud.meet_tim.uikit.R.id.gv) as GiftView
                try {
                    gv1.refreshCoin(
                        (data?.getStringExtra("data") ?: "").toLong()
                    )
                } catch (e: Exception) {
                    gv1.refreshCoin(null)
                }
            }
        } else if (requestCode == 1012) {
            if (data == null) return
            // Only the first picked item is used. Its path is overwritten by androidQToPath and
            // then by realPath when they are non-empty, so realPath wins when both are set.
            val list = PictureSelector.obtainMultipleResult(data)
            if (list == null || list.size == 0) return
            if (!android.text.TextUtils.isEmpty(list[0].androidQToPath)) {
                list[0].path = list[0].androidQToPath
            }
            if (!android.text.TextUtils.isEmpty(list[0].realPath)) {
                list[0].path = list[0].realPath
            }
            chatLayout.inputLayout.sendImageMsg(list[0].path)
            chatLayout.inputLayout.hideSoftInput(true)
        } else if (resultCode == 320) {
            ChatLayoutHelper(activity).clickWechatApply(chatLayout)
        } else if (requestCode == 321) {
            if (data == null) return
            val list = PictureSelector.obtainMultipleResult(data)
            if (list == null || list.size == 0) return
            if (!android.text.TextUtils.isEmpty(list[0].androidQToPath)) {
                list[0].path = list[0].androidQToPath
            }
            if (!android.text.TextUtils.isEmpty(list[0].realPath)) {
                list[0].path = list[0].realPath
            }
            // Same path choice as the 1012 branch, but the image goes to ActivityDialog, started
            // from the activity with request code 1 instead of being sent directly.
            val intent1 = Intent(requireActivity(), ActivityDialog::class.java)
            intent1.putExtra("path", list[0].path)
            requireActivity().startActivityForResult(intent1, 1)
        } else if (resultCode == 322) {//私密照 发送回调
            if (data == null) return
            // The "num" extra is used as the file key; a missing or empty key or path, or an empty
            // chat id, ends the branch before any request is made.
            val fileKey = data.getStringExtra("num") ?: return
            val path = data.getStringExtra("path") ?: return
            if (StringUtils.isEmpty(fileKey) || StringUtils.isEmpty(path)) {
                return
            }
            if (StringUtils.isEmpty(chatInfo.id)) {
                ToastUtils.showShort("id 空")
                return
            }
            val uid = chatInfo.id
            // The current privatePhotoSendByBoyAsk value is read when the request is made, before
            // the success callback resets it. On success the chat's private-photo counts are
            // updated from the response and the input's private-photo state is refreshed to match.
            NetCommon.im_private_photo_send(uid,
                false,
                fileKey,
                path,
                object : AnyListener2<ImQmInfo> {
                    override fun result(info: ImQmInfo?) {
                        if (info == null) return
                        privatePhotoSendByBoyAsk = false
                        ToastUtils.showShort("私照已发")
                        chatInfo.is_ask_gift_count = info.photo_count_all
                        chatInfo.is_ask_gift_cur = info.photo_count_ask
                        chatLayout.inputLayout.refreshInputPrivatePhoto(true,
                            false,
                            info.photo_count_all,
                            info.photo_count_ask)
                        if (!StringUtils.isEmpty(privatePhotoSendByBoyAskMessageId)) {
                            chatLayout.deleteMessage(privatePhotoSendByBoyAskMessageId)
                        }
                    }
                },
                privatePhotoSendByBoyAsk)
        }

    }

    /**
     * Resets the chat auth preference to 0 and the chat VIP preference to 1, the values that the
     * profile load in initView overwrites for this peer, and then exits the chat layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpKeyConfig.putChatAuth(0)
        SpKeyConfig.putChatVip(1)
        chatLayout.exitChat()
    }

    /**
     * Saves the input draft, marks the chat as not shown on the chat manager and stops voice
     * playback. If the shared player is playing, it is moved to 50 ms before its end; for example,
     * a 3000 ms clip is moved to 2950, and a 40 ms clip is moved to 40.
     */
    override fun onPause() {
        super.onPause()
        if (chatLayout.inputLayout != null) {
            chatLayout.inputLayout.setDraft()
        }
        if (chatLayout.chatManager != null) {
            chatLayout.chatManager.setChatFragmentShow(false)
        }
        AudioPlayer.getInstance().stopPlay()
        if (mediaPlayer.isPlaying) {
            val duration = mediaPlayer.duration
            if (duration > 50) {
                mediaPlayer.seekTo(duration - 50)
            } else {
                mediaPlayer.seekTo(duration)
            }
        }
    }

    /**
     * If inputLayout is still null on the first resume, the method returns before setting the
     * flag. initShowAfter is then retried on the next resume, and setChatFragmentShow(true) is
     * skipped this time.
     */
    override fun onResume() {
        super.onResume()
        if (!initShowAfterDone) {
            if (chatLayout.inputLayout == null) return
            initShowAfterDone = true
            chatLayout.initShowAfter()
        }
        if (chatLayout.chatManager != null) {
            chatLayout.chatManager.setChatFragmentShow(true)
        }
    }

    /**
     * Holds the follow label chosen during the profile load, "关注" or "回关"; the unfollow callback
     * appends it again, and it stays empty until that load succeeds.
     */
    var follow: String = ""
    val unfollow = "取消关注"
    /**
     * Title-bar menu entries, built in initView and changed by the profile load and the menu
     * callbacks; the tapped label, not its position, decides the action.
     */
    val list: ArrayList<String> = arrayListOf()

    /**
     * Only acts when the menu has more than one entry, turning the "举报" entry into "取消举报" in
     * place; if "举报" is absent, nothing changes.
     */
    fun refreshFeedbackOver() {
        val users_rep = chatInfo?.mUserInfoBean?.users_rep
        users_rep == "1"
        // The report entry is looked up by its label, since inserting "邀请认证" at index 0 shifts
        // the later entries.
        if (list.size > 1) {
            val reportIndex = list.indexOf("举报")
            if (reportIndex >= 0) {
                list[reportIndex] = "取消举报"
            }
        }
    }

    /**
     * Launches on GlobalScope and switches to the main dispatcher before touching views. Button
     * position 0 sends "0" and "0" for the price; any other position sends "1" with the entered
     * price, and the keyboard listener is registered again first.
     */
    fun showPriceDialog(dialogType: Int) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                chatLayout.inputLayout.hideSoftInput(true)
                DialogUtils.showSetPrice(requireContext(), priceLiveData, dialogType) { price1500, btnPosition ->
                    registerSoftKeyBoardHide()
                    if (btnPosition == 0) {
                        comRequestModel.set1v1Price(chatInfo.id, dialogType.toString(), "0", "0")
                    } else {
                        comRequestModel.set1v1Price(chatInfo.id, dialogType.toString(), "1", price1500)
                    }
                    chatLayout.inputLayout.hideSoftInput(true)

                }
            }
        }
    }

    /**
     * Adds a keyboard-height listener on the input's linearLayout that toggles the input
     * background the same way the listener set up in chatLayout does. Each call creates another
     * provider.
     */
    internal fun registerSoftKeyBoardHide() {
        KeyboardHeightProvider(
            requireActivity(), chatLayout.inputLayout.linearLayout,
            object : KeyboardHeightProvider.KeyboardHeightListener {
                override fun onKeyboardHeightChanged(
                    height: Int, isKeyboardShowing: Boolean, curOrientationIsHorizontal: Boolean,
                ) {
                    if (DialogUtils.isShowing()) return
                    if (chatLayout == null || chatLayout.inputLayout == null) return
                    if (isKeyboardShowing) {
                        chatLayout.inputLayout.showBgCurrentStateIsNotInputOrEmoji()
                    } else {
                        chatLayout.inputLayout.hideBgCurrentStateIsNotInputOrEmoji()
                    }
                }
            }, false)
    }

    override fun getBaseLayoutView(): RelativeLayout {
        return binding.root;
    }

    /**
     * For non-female users, a false "<id>_click" flag is set back to true once the current time
     * passes the stored "<id>_current_time". A missing time reads as 0, so the flag resets on the
     * first check.
     */
    private fun initView() {
        if (!UserManager.isFemale()) {
            if (!SPUtils.getInstance().getBoolean(chatInfo.id + "_click", true)) {
                //判断当前时间是否大于 点击时间
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis > SPUtils.getInstance().getLong(
                        chatInfo.id + "_current_time",
                        0
                    )
                ) {
                    SPUtils.getInstance().put(chatInfo.id + "_click", true)
                }
            }
        }
        // The goldcate and price requests start here, before initBaseView registers the observers
        // that store their results.
        comRequestModel.get1v1ChatcardGoldcate(chatInfo.id)
        comRequestModel.get1v1price(chatInfo.id)
        if (chatInfo.type == 1) {//聊天信息界面 右上角按钮
            // Filled only when empty, giving two entries: "查看资料" and either "取消举报" or "举报",
            // depending on the cached users_rep.
            if (list.isEmpty()) {
                list.add("查看资料")
                if (chatInfo?.mUserInfoBean?.users_rep == "1") {
                    list.add("取消举报")
                } else {
                    list.add("举报")
                }
            }
            // For a service account, the right icon is shown and the gift view is hidden after 300
            // ms. When chatting to service, the icon is made invisible and the gift view is hidden
            // the same way. In both cases the relation value is cleared and the profile is not
            // loaded.
            if (UserManager.isService()) {
                //客服
                mTitleBar?.rightIcon ?: return
                chatLayout.inputLayout ?: return
                mTitleBar.rightIcon?.visibility = View.VISIBLE
                chatLayout.inputLayout.postDelayed({ chatLayout.inputLayout.hideShowViewGIft(false) }, 300)
                chatLayout.setQMD("")
            } else if (UserManager.isChatToService(chatInfo.id)) {
                //对客服
                mTitleBar?.rightIcon ?: return;
                chatLayout.inputLayout ?: return
                mTitleBar.rightIcon?.visibility = View.INVISIBLE
                chatLayout.inputLayout.postDelayed({ chatLayout.inputLayout.hideShowViewGIft(false) }, 300)
                chatLayout.setQMD("")
            } else {
                //普通
                if (list.size == 2) {
                    list.add("拉黑")
                }
                TUIKit.requestRelationByUid(chatInfo.id) { chatLayout.setQMD(it?.all_value) }
                NetCommon.imUserInfo(chatInfo.id, object : ModelListener<UserInfoBean>() {
                    override fun onApiError(e: ApiException) {
                        super.onApiError(e)
                        // Code "-10001" shows a one-button dialog with the error message, or the
                        // fallback text when it is empty; its trailing lambda finishes the
                        // activity. Code "-44" toasts, closes the peer's home page, removes the
                        // peer's item and leaves the screen.
                        if (e.code == "-10001") {
                            DialogUtils.showSimpleTrueDialog2(
                                requireActivity(),
                                if (StringUtils.isEmpty(e.message)) "账号异常" else e.message,
                                "",
                                "确认",true,
                                DialogClickListener { dialog, view ->
                                    if (view.id == R.id.tv_true) {
                                        dialog.dismiss()
                                    }
                                }) { requireActivity().finish() }
                        } else {
                            super.onApiError(e)
                            if (e.code == "-44") {
                                if (!StringUtils.isTrimEmpty(e.msg)) {
                                    Commom.toast(e.msg)
                                } else {
                                    Commom.toast("已被拉黑")
                                }

                                RxBusTags.closeHomePageByUid(chatInfo.id)
                                RxBusTags.delItemByUid(chatInfo.id)
                                requireActivity().onBackPressed()
                            }
                        }
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSuccess(bean: UserInfoBean?) {
                        if (bean == null) return
                        chatInfo.mUserInfoBean = bean
                        if ("2" == bean.idcard_auth_state) {
                            SpKeyConfig.putChatAuth(2)
                        } else if ("2" == bean.realperson_auth_state) {
                            SpKeyConfig.putChatAuth(1)
                        } else {
                            SpKeyConfig.putChatAuth(0)
                        }
                        // Index 1 is the report entry at this point, because "邀请认证" has not been
                        // inserted at index 0 yet.
                        if (list.size > 1) {
                            if (chatInfo?.mUserInfoBean?.users_rep == "1") {
                                list[1] = "取消举报"
                            } else {
                                list[1] = "举报"
                            }
                        }

                        //聊天特权
                        try {
                            // A privilege value that does not parse as an Int is stored as 0.
                            SpKeyConfig.putChatPrivilege(bean.privilege.toInt());
                        } catch (e: Exception) {
                            SpKeyConfig.putChatPrivilege(0)
                        }
                        SpKeyConfig.putChatVip(bean.is_member.toInt());
                        // Users with neither auth state "2" get "邀请认证" at the front. For example,
                        // ["查看资料","举报","拉黑"] with no auth and follow "0", follow_me "1" ends as
                        // ["邀请认证","查看资料","举报","拉黑","回关"].
                        if ("2" == bean.idcard_auth_state
                            || "2" == bean.realperson_auth_state
                        ) {

                        } else {
                            list.add(0, "邀请认证")
                        }
                        if ("0" == bean.follow) {
                            if ("0" == bean.follow_me) {
                                follow = "关注"
                            } else {
                                follow = "回关"
                            }
                            list.add(follow)
                        } else {
                            list.add(unfollow)
                        }
                        if (StringUtils.isEmpty(chatInfo.chatName)) {
                            chatInfo.chatName = bean.nickname
                        }
                        //更新信息 显示在聊天界面的
                        chatInfo.mChatTopInfoMessage = ChatTopInfoMessage().apply {
                            initMessageType()
                            requestOver = true
                            uid = bean.uid
                            name = bean.nickname
                            mUserInfoBean = bean
                        }
                        chatLayout.setVipLabel(
                            bean.is_member, bean.privilege,
                            bean.riche
                        )

                        chatLayout.setMemberChat("1" == bean.open_1v1chatcard)

                    }
                })
            }
            // No right-button menu is attached when chatting to service; the title bar's right
            // click opens the `list` entries as a selection dialog.
            if (UserManager.isChatToService(chatInfo.id)) {
            } else {
                //最右上方 设置按钮
                if (mTitleBar == null) return
                mTitleBar.setOnRightClickListener {
                    chatLayout.inputLayout.hideSoftInput(true)
                    DialogUtils.showChatSelectSingleMultiple(
                        requireContext(), list
                    ) { keystring: String?, index: Int ->
                        if (keystring != null) {
                            when (keystring) {
                                "邀请认证" -> {
                                    // Sends a real-name invitation tip and pushes the sent message
                                    // into the chat manager as if it were received; on failure,
                                    // the error text or a fallback is toasted.
                                    TUIKitTips.sendTip_ToRealName(chatInfo.id, object :
                                        V2TIMValueCallback<V2TIMMessage> {
                                        override fun onSuccess(message: V2TIMMessage?) {
                                            chatLayout.chatManager.onRecvNewMessage(message)
                                        }

                                        override fun onError(code: Int, desc: String) {
                                            ToastUtils.showShort(if (StringUtils.isEmpty(desc)) "邀请失败" else desc)
                                        }
                                    })
                                }
                                "关注", "回关" -> {
                                    // On a "1" result, the follow label at the end of the list
                                    // becomes "取消关注". If the list already ends with it, nothing
                                    // changes; any other last entry gets it appended. The catch
                                    // covers an empty list, where the last index is -1.
                                    NetCommon.follow(chatInfo.id, object : AnyListener {
                                        override fun result(o: Any?) {
                                            if ("1" == o) {
                                                ToastUtils.showShort("已关注")
                                                try {
                                                    val size = list.size - 1
                                                    when (list[size]) {
                                                        "回关", "关注" -> {
                                                            list.removeAt(size)
                                                            list.add(unfollow)
                                                        }
                                                        "取消关注" -> {
                                                        }
                                                        else -> {
                                                            list.add(unfollow)
                                                        }
                                                    }
                                                } catch (e: Exception) {

                                                }
                                            }
                                        }
                                    })
                                }

                                "取消关注" -> {
                                    // Mirror of the follow callback: a trailing "取消关注" becomes the
                                    // stored follow label, a trailing follow label is left alone,
                                    // and anything else gets the label appended.
                                    NetCommon.unfollow(chatInfo.id, object : AnyListener {
                                        override fun result(o: Any?) {
                                            if ("1" == o) {
                                                ToastUtils.showShort("已取关")
                                                try {
                                                    val size = list.size - 1
                                                    when (list[size]) {
                                                        "取消关注" -> {
                                                            list.removeAt(size)
                                                            list.add(follow)
                                                        }
                                                        "关注", "回关" -> {
                                                        }
                                                        else -> {
                                                            list.add(follow)
                                                        }
                                                    }
                                                } catch (e: Exception) {

                                                }
                                            }
                                        }
                                    })
                                }

                                "举报" -> {
                                    // Opens the feedback screen for the peer with type "2" and
                                    // request code 311.
                                    RouterManager.feedBackActivity(
                                        activity,
                                        "",
                                        chatInfo.id,
                                        "2",
                                        311
                                    )
                                }

                                "取消举报" -> {
                                    NetCommon.cancelFeedback(
                                        chatInfo.id,
                                        object : AnyListener {
                                            override fun result(o: Any?) {
                                                if ("1" == o) {
                                                    // After a successful cancel, the "取消举报" entry goes
                                                    // back to "举报". If the list has fewer than two entries,
                                                    // "举报" is appended instead.
                                                    if (list.size > 1) {
                                                        val reportIndex = list.indexOf("取消举报")
                                                        if (reportIndex >= 0) {
                                                            list[reportIndex] = "举报"
                                                        }
                                                    } else {
                                                        list.add("举报")
                                                    }
                                                }
                                            }

                                        })
                                }

                                "拉黑" -> {
                                    NetCommon.blacklist(
                                        chatInfo.id,
                                        object : AnyListener {
                                            override fun result(o: Any?) {
                                                if ("1" == o) {
                                                    ToastUtils.showShort("已拉黑")
                                                }
                                            }
                                        })
                                }

                                "查看资料" -> {
                                    BuryingPointManager.basePoint("u_profile", 1, "4")
                                    // Opens the peer's profile from the cached bean, which may be
                                    // null if the profile load has not succeeded.
                                    RouterManager.openPersonalActivity2(chatInfo.mUserInfoBean)
                                }

                                "价格" -> {
                                    // Uses the tapped position in the menu as the dialog type for
                                    // the price dialog.
                                    showPriceDialog(index)

                                }

                                else -> {}

                            }
                        }
                    }
                }
            }
        } else {
            //初始化聊天信息栏
            chatLayout.setQMD("")
        }
    }

}
