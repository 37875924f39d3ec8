/*
 * Shows a row of chat action buttons in binding.tfl through ImInputSecondLineAdapter and runs the
 * matching action when one is tapped, such as calls, pictures, gifts, private photos, guarding or
 * WeChat requests. Three lists work together: listDefaultAction is the short first row,
 * listMoreAction is the longer row built from the current user and chatInfo, and listAction is the
 * single list the adapter holds, cleared and refilled from one of the other two.
 * requestSecondLineInfo must run first: it stores chatInfo, fetches button state from the server,
 * copies that state into chatInfo, asks the model for menu switches and attaches the adapter.
 * initEvent, called from onViewCreated, registers observers that reset the row, remove
 * switched-off items and refresh counters.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.inputmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.meet_tim.uikit.R
import com.tencent.qcloud.meet_tim.uikit.TUIKitImpl
import com.tencent.qcloud.meet_tim.uikit.databinding.ImChatInputsecondlineFragmentBinding
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.BaseInputFragment
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.meet_tim.uikit.modules.chat.model.ChatInputModel
import com.evtevex.utils.bean.GuardDialogBean
import com.evtevex.utils.bean.ImQmInfo
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.bean.WxBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.GiftManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil

import com.hwangjr.rxbus.RxBus

import com.jeremyliao.liveeventbus.LiveEventBus

class ImInputSecondLineFragment2 : BaseInputFragment() {


    /**
     * Inflated once per fragment instance on first access, so onCreateView hands back this same
     * root view every time it is called.
     */
    private val binding: ImChatInputsecondlineFragmentBinding by lazy {
        ImChatInputsecondlineFragmentBinding.inflate(layoutInflater)
    }


    /**
     * Fragment-scoped view model that sends photos, requests gifts and loads menu switches; its
     * LiveData is observed in initEvent.
     */
    val model: ChatInputModel by viewModels<ChatInputModel>()

    /**
     * Set by requestSecondLineInfo or updateChatInfo; the list builders, click handler and title
     * updates dereference it with !!, so it has to be set before they run.
     */
    var chatInfo: ChatInfo? = null


    /**
     * Read in requestSecondLineInfo, where the chat card view is refreshed only if this listener
     * is an InputLayout.
     */
    private var mListener: View.OnClickListener? = null


    /**
     * Built on first access, which can come from putActionMoreList, menuRemoveItem or the WeChat
     * callback, using the user and chatInfo as they are at that moment; later changes only mutate
     * these entries in place. Its action types are single digits 0 to 8. Example: is_white "1",
     * sex "2", a non-service chat and is_bind_wx 1 give types 4, 1, 5, 0, 2, 6, 3, 7, with the
     * full-colour WeChat icon.
     */
    val listMoreAction by lazy {
        val tempList = mutableListOf<ActionDataBean>()
        if (UserManager.getUser()?.is_white == "1") {
            tempList.add(
                ActionDataBean(
                    if (UserManager.getUser()?.sex == "2") "发私照" else "求私照",
                    R.drawable.ic_im_action_fire_pic,
                    4
                )
            )
            tempList.add(
                ActionDataBean(
                    "视频",
                    R.drawable.ic_im_action_video,
                    1
                )
            )
            if (UserManager.getUser()?.sex == "2") {
                tempList.add(ActionDataBean("求礼物", R.drawable.ic_im_action_coin, 5))
            }
            tempList.add(
                ActionDataBean(
                    "发图片",
                    R.drawable.ic_im_action_camera,
                    0
                )
            )
            tempList.add(
                ActionDataBean(
                    "语音",
                    R.drawable.ic_im_action_call,
                    2
                )
            )
            // The guard entry needs a known chat that is not a service chat; the same check is
            // repeated in the other branch.
            if (chatInfo != null && !UserManager.isServiceChat(chatInfo!!.id)) {
                tempList.add(
                    ActionDataBean(
                        if (UserManager.getUser()?.sex == "2") "求守护" else "守护她",
                        R.drawable.ic_im_action_guard,
                        6
                    )
                )
            }
            tempList.add(
                ActionDataBean(
                    "礼物",
                    R.drawable.ic_im_action_gift,
                    3
                )
            )
            // is_bind_wx 0 adds the WeChat entry with the greyed icon, 1 or 3 adds it with the
            // normal icon, and any other value leaves it out; chatInfo must be non-null here.
            when (chatInfo!!.is_bind_wx.toInt()) {
                0 -> {
                    tempList.add(
                        ActionDataBean(
                            if (UserManager.getUser()?.sex == "2") {
                                "微信"
                            } else {
                                "要微信"
                            },
                            R.drawable.ic_im_action_wechat_un_click,
                            7
                        )
                    )
                }

                1, 3 -> {
                    tempList.add(
                        ActionDataBean(
                            if (UserManager.getUser()?.sex == "2") {
                                "微信"
                            } else {
                                "要微信"
                            },
                            R.drawable.ic_im_action_wechat,
                            7
                        )
                    )
                }
            }
        } else {
            // Same entries as the branch above in a different order: 1, 2, 3, 0, 4, then 6 when
            // allowed, 5 for sex "2", and finally 7.
            tempList.add(
                ActionDataBean(
                    "视频",
                    R.drawable.ic_im_action_video,
                    1
                )
            )
            tempList.add(
                ActionDataBean(
                    "语音",
                    R.drawable.ic_im_action_call,
                    2
                )
            )
            tempList.add(
                ActionDataBean(
                    "礼物",
                    R.drawable.ic_im_action_gift,
                    3
                )
            )
            tempList.add(
                ActionDataBean(
                    "发图片",
                    R.drawable.ic_im_action_camera,
                    0
                )
            )
            tempList.add(
                ActionDataBean(
                    if (UserManager.getUser()?.sex == "2") "发私照" else "求私照",
                    R.drawable.ic_im_action_fire_pic,
                    4
                )
            )
            if (chatInfo != null && !UserManager.isServiceChat(chatInfo!!.id)) {
                tempList.add(
                    ActionDataBean(
                        if (UserManager.getUser()?.sex == "2") "求守护" else "守护她",
                        R.drawable.ic_im_action_guard,
                        6
                    )
                )
            }
            if (UserManager.getUser()?.sex == "2") {
                tempList.add(ActionDataBean("求礼物", R.drawable.ic_im_action_coin, 5))
            }
            when (chatInfo!!.is_bind_wx.toInt()) {
                0 -> {
                    tempList.add(
                        ActionDataBean(
                            if (UserManager.getUser()?.sex == "2") {
                                "微信"
                            } else {
                                "要微信"
                            },
                            R.drawable.ic_im_action_wechat_un_click,
                            7
                        )
                    )
                }

                1, 3 -> {
                    tempList.add(
                        ActionDataBean(
                            if (UserManager.getUser()?.sex == "2") {
                                "微信"
                            } else {
                                "要微信"
                            },
                            R.drawable.ic_im_action_wechat,
                            7
                        )
                    )
                }
            }
        }
        tempList
    }
    /**
     * Filled at construction with two- and three-digit types (10, 20, 30 or 100, 80), so they
     * never collide with the single-digit types of listMoreAction, although the click handler
     * treats each pair the same. The video icon depends on AppConstants.pName().
     */
    private val listDefaultAction = mutableListOf<ActionDataBean>().apply {
        add(
            ActionDataBean(
                "视频",
                if (AppConstants.pName() == AppConstants.MAJIA.MEET || AppConstants.pName() == (AppConstants.MAJIA.HUXI)) R.drawable.ic_im_action_video_m_d else R.drawable.ic_im_action_video_m,
                10
            )
        )
        add(
            ActionDataBean(
                "语音",
                R.drawable.ic_im_action_call_m,
                20
            )
        )

        // The third slot is a picture button (type 100) when UserManager.isFemale() is true,
        // otherwise a gift button (30); its camera icon depends on whether pName() is in the
        // listed set.
        if (UserManager.isFemale()) {
            add(
                ActionDataBean(
                    "发图片",
                    if (listOf(
                            AppConstants.MAJIA.ASJY,
                            AppConstants.MAJIA.MEET,
                            AppConstants.MAJIA.NIGHTLOVE,
                            AppConstants.MAJIA.NEARBYAPPOINTMENT
                        ).contains(AppConstants.pName())
                    ) {
                        R.drawable.ic_im_action_camera_m
                    } else {
                        R.drawable.ic_im_action_camera
                    }, 100
                )
            )
        } else {
            add(
                ActionDataBean(
                    "礼物",
                    R.drawable.ic_im_action_gift_m,
                    30
                )
            )
        }
        // The last default entry, type 80; tapping it calls putActionMoreList and swaps the row to
        // listMoreAction.
        add(ActionDataBean("更多", R.drawable.ic_im_action_more, 80))
    }
    /**
     * The adapter is built around this exact list object, so every switch of rows goes through
     * clear and addAll followed by notifyDataSetChanged.
     */
    private val listAction = mutableListOf<ActionDataBean>()
    /**
     * First access copies the default entries into listAction. The entries themselves are shared,
     * so changing a title or icon through listAction also changes the same object inside
     * listDefaultAction or listMoreAction.
     */
    val adapter by lazy {
        listAction.addAll(listDefaultAction)
        ImInputSecondLineAdapter(listAction).apply {
            // Each tap needs chatInfo; without it only a toast is shown. Types from the default
            // row and from the longer row map to the same action in pairs, e.g. 10 and 1 both
            // start a video request.
            itemClickListener = {
                if (chatInfo != null) {
                    when (it.actionType) {
                        10, 1 -> {
                            BuryingPointManager.basePoint("u_Video_call_Source", 1, "2")
                            // Passes the current activity and chat id; the remaining arguments
                            // stay exactly as shown.
                            TUIKitImpl.requestAVCoinJustVideo(
                                requireActivity(),
                                chatInfo!!.id,
                                "3",
                                0
                            )

                        }

                        20, 2 -> {
                            BuryingPointManager.basePoint("u_voice_call_Source", 1, "2")
                            TUIKitImpl.requestAVCoinJustAudio(
                                requireActivity(),
                                chatInfo!!.id,
                                "3",
                                0
                            )
                        }

                        // Photo sending is handed to the view model with the current activity.
                        100, 0 -> {
                            BuryingPointManager.basePoint("u_Picture_sending", 0, "")
                            model.startSendPhoto(requireActivity())
                        }

                        30, 3 -> {
                            BuryingPointManager.basePoint("u_Gift_panel", 0, "")
                            BuryingPointManager.basePoint("u_giving_gifts", 1, "3")
                            // Opens the gift panel with the chat's id and name.
                            GiftManager.showGift(
                                chatInfo!!.id,
                                chatInfo!!.chatName,
                                "3"
                            )
                        }
                        // Types 4, 5, 7 and 6 exist only in listMoreAction, so they can only be
                        // tapped while the longer row is showing.
                        4 -> requestPrivatePhoto()
                        5 -> model.requestAskGift(
                            chatInfo!!,
                            requireActivity()
                        )
                        7 -> requestWechat()
                        6 -> guardUser()
                        // Swaps the row from the defaults to listMoreAction.
                        80, 8 -> putActionMoreList()
                    }
                } else {
                    ToastUtils.showLong("聊天id不能为空")
                }

            }
        }
    }

    companion object {
        /**
         * 创建该碎片的实例
         */
        fun newInstance(): ImInputSecondLineFragment2 {
            return ImInputSecondLineFragment2()
        }
    }

    /**
     * Sends applyGuard with the chat id and state, and returns null when chatInfo is null. The
     * callback acts only for a non-null bean and user sex "1". A hold_type of 2 with any state
     * other than "3" gives a toast and stops. Otherwise a dialog is shown, with an empty cancel
     * label when hold_type is 2. On confirm with hold_type not 2, it calls guard("3"), and that
     * second request skips the early stop. Example: guard("1") returning hold_type 0 shows the
     * dialog, and confirming sends guard("3").
     */
    internal fun guard(state: String): Unit? =
        chatInfo?.let {
            NetCommon.applyGuard(it.id, state, object : AnyListener2<GuardDialogBean> {
                override fun result(bean: GuardDialogBean?) {
                    if (bean != null && UserManager.getUserSex() == "1") {
                        //已是守护者时只提示，不弹窗
                        if (state != "3" && bean.hold_type == 2) {
                            ToastUtils.showShort("您已是该主播的守护者")
                            return
                        }
                        DialogUtils.showChoseDialog(FProcessUtil.getTopActivity(),
                            bean.title,
                            bean.content,
                            if (bean.hold_type == 2) "" else "取消",
                            bean.consume,
                            true,
                            { dialog, view ->
                                when (view.id) {
                                    com.evtevex.utils.R.id.dia_tv_sure -> {
                                        dialog.dismiss()
                                        if (bean.hold_type != 2)
                                            guard("3")
                                    }

                                    com.evtevex.utils.R.id.dia_tv_cancel -> dialog.dismiss()
                                }
                            },
                            null, true
                        )
                    }
                }
            }, 2)
        }

    /**
     * Sends state "2" for sex "2" and "1" for everyone else; because guard only shows UI for sex
     * "1", a request with state "2" gets no dialog or toast.
     */
    internal fun guardUser() {
        BuryingPointManager.basePoint("u_Guard_pop_up_window", 0, "")
        guard(if ("2" != UserManager.getUserSex()) "1" else "2")
    }

    /**
     * Only searches listAction, which is what is on screen. It renames the first entry of that
     * type, refreshes the row and returns true, or returns false when the type is not shown.
     * Example: while the default row is visible, type 4 is absent, so its title is not changed.
     */
    private fun putActionTitle(@ActionDataBean.ActionType type: Int, str: String): Boolean {
        for (it in listAction) {
            if (it.actionType == type) {
                it.title = str
                adapter.notifyDataSetChanged()
                return true
            }
        }
        return false
    }


    /**
     * Sex "2" only posts an RxBus event carrying an empty Local5StringBean. Any other user sends a
     * private photo request for the chat, which needs chatInfo to be set.
     */
    internal fun requestPrivatePhoto() {
        if ("2" == UserManager.getUserSex()) {
            // 女生发私照-初始数据
            RxBus.get().post("tag_im_chat_private_photo_send", Local5StringBean())
        } else {
            // 男生发请求私照
            NetCommon.im_private_photo_send(
                chatInfo!!.id,
                true,
                "",
                "",
                object : AnyListener2<ImQmInfo> {
                    override fun result(info: ImQmInfo?) {
                        // On success the title shows the counts, e.g. photo_count_all 5 and
                        // photo_count_ask 2 give the ask label followed by "2/5".
                        if (info != null) {
                            ToastUtils.showShort("私照请求已发送")
                            setPrivatePhotoUIClickAble(
                                true,
                                true,
                                info.photo_count_all,
                                info.photo_count_ask
                            )
                        }
                    }
                }, false)
        }
    }



    /**
     * Sex "2" is routed by is_wx_state; everyone else is routed by is_bind_wx. Nothing happens
     * when chatInfo is null.
     */
    internal fun requestWechat() {
        if (chatInfo == null) {
            return
        }
        if ("2" == UserManager.getUserSex()) {
            // State 1 only shows an information dialog. State 2 opens the WeChat screen with true,
            // and any other state opens it with false. In both of those cases
            // isWomanRealName(true) has to pass first.
            when (chatInfo!!.is_wx_state.toInt()) {
                1 -> {
                    //统计审核中
                    DialogUtils.showSimpleTrueDialog2(
                        context,
                        "审核中",
                        "",
                        "确认",
                        true,
                        { dialog, view ->
                            dialog?.dismiss()
                        },
                        null
                    )
                }

                2 -> {
                    //已审核通过
                    if (UserManager.isWomanRealName(true)) {
                        RouterManager.setWechat(true, false)
                    }
                }

                else -> {
                    //未统计审核状态
                    if (UserManager.isWomanRealName(true)) {
                        RouterManager.setWechat(false, false)
                    }
                }
            }
        } else {
            chatInfo?.apply {
                // The id is captured here so the nested network callbacks use the id from the time
                // of the tap.
                val id = this.id
                when (is_bind_wx.toInt()) {
                    // is_bind_wx 0 only shows the server-provided no_click_wx text, and only when
                    // it is not empty.
                    0 -> {
                        if (!StringUtils.isEmpty(chatInfo!!.no_click_wx)) {
                            ToastUtils.showShort(chatInfo!!.no_click_wx)
                        }
                    }

                    // Values 1 and 3 query the WeChat state. "2" and "1" just show a toast, and
                    // "0" asks for confirmation of the coin cost. Any other value or a null bean
                    // does nothing.
                    1, 3 -> {
                        NetCommon.applyWechat(id, object : AnyListener2<WxBean> {
                            override fun result(bean: WxBean?) {
                                if (bean == null) {
                                    return
                                }
                                if ("2" == bean.wx_state) {
                                    ToastUtils.showShort("已同意发送微信")
                                } else if ("1" == bean.wx_state) {
                                    ToastUtils.showShort("已索要，不能再触发")
                                } else if ("0" == bean.wx_state) {
                                    val coin = bean.wx_coin
                                    DialogUtils.showChoseDialog(
                                        FProcessUtil.getTopActivity(), "索要微信", """
                                 消耗${coin}金币
                                 可获得对方微信号并添加好友
                                """.trimIndent(), "取消", "确认索要", true, { dialog, view ->
                                            when (view.id) {
                                                com.evtevex.utils.R.id.dia_tv_sure -> {
                                                    dialog.dismiss()
                                                    // The confirmed request is sent with "1" for the
                                                    // captured id; only a true result changes the UI.
                                                    NetCommon.applyWechating(
                                                        "1",
                                                        id,
                                                        object : AnyListener2<Boolean> {
                                                            override fun result(b: Boolean?) {
                                                                if (b == true) {
                                                                    // Setting is_bind_wx to 0 makes later taps take the
                                                                    // no_click_wx path. The greyed icon is written into
                                                                    // the shared entries of type 7, so a visible row
                                                                    // picks it up on notify.
                                                                    chatInfo!!.is_bind_wx = 0
                                                                    val icon =
                                                                        R.drawable.ic_im_action_wechat_un_click
                                                                    // Accessing listMoreAction here builds it if it does
                                                                    // not exist yet.
                                                                    listMoreAction.forEach {
                                                                        if (it.actionType == 7) {
                                                                            it.resourceImg = icon
                                                                        }
                                                                    }
                                                                    adapter.notifyDataSetChanged()
                                                                }
                                                            }
                                                        })
                                                }

                                                com.evtevex.utils.R.id.dia_tv_cancel -> dialog.dismiss()
                                            }
                                        }, null, true
                                    )
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Rewrites the ask-gift title (type 5). Example: count 3 and cur 1 give "求礼物1/3", while count
     * 0 leaves the plain label.
     */
    private fun setGiftUIStatus(status: Int, count: Int, cur: Int) {
        putActionTitle(
            5,
            if (count > 0) "求礼物$cur/$count" else "求礼物"
        )
    }


    /**
     * Event-bus observers are bound to this fragment, and model observers are bound to the
     * activity. Calls are not deduplicated, so each call adds another set of observers.
     */
    fun initEvent() {
        // Any event on this key resets the row to the default entries.
        LiveEventBus.get<Any>("event_chat_action_more").observe(this) {
            listAction.clear()
            listAction.addAll(listDefaultAction)
            adapter.notifyDataSetChanged()
        }
        LiveEventBus.get<Any>("event_update_wx_state_change").observe(this) {
            if (it == null) return@observe
            // Goes through toString and toByte, so the value has to be numeric text within Byte
            // range, e.g. 2 becomes 2; anything else throws.
            val state = it.toString().toByte()
            chatInfo?.is_wx_state = state
        }
        // Once a gift has been asked for, the button state is fetched again so the counters
        // update.
        model.askGiftLiveData.observe(requireActivity()) { entity ->
            requestSecondLineInfo(chatInfo)
        }
        // A switch of "0" removes that item from all three lists. Which fields control types 4 and
        // 6 depends on whether user sex is "1". WeChat (7) and ask gift (5) are checked for every
        // user.
        model.menuLiveData.observe(requireActivity()) {
            if (it?.ask_wechat_open == "0") {
                menuRemoveItem(7)
            }
            if (UserManager.getUser()?.sex == "1") {
                if (it?.ask_photo_open == "0") {
                    menuRemoveItem(4)
                }
                if (it?.guard_she_open == "0") {
                    menuRemoveItem(6)
                }
            } else {
                if (it?.send_photo_open == "0") {
                    menuRemoveItem(4)
                }
                if (it?.ask_guard_open == "0") {
                    menuRemoveItem(6)
                }
            }
            if (it?.ask_gift_open == "0") {
                menuRemoveItem(5)
            }
            adapter.notifyDataSetChanged()
        }
        // Shows only responses that carry an error message.
        model.mNetObserver.observe(requireActivity()) {
            if (it != null && it.errorMessage != null) {
                Commom.toast(it.errorMessage)
            }
        }
    }

    /**
     * item remove
     *
     * @param actionType
     */
    fun menuRemoveItem(@ActionDataBean.ActionType actionType: Int) {
        // Handles each list separately, removing only the last entry with a matching type, and it
        // has to touch listAction directly because that list is a copy, not a view, of the others.
        // Example: type 7 is removed from listMoreAction and from listAction when it is shown
        // there, and listDefaultAction is unchanged because it has no type 7. Reading
        // listMoreAction here builds it first if needed.
        var index = -1
        listMoreAction.forEachIndexed { i, actionDataBean ->
            if (actionDataBean.actionType == actionType) {
                index = i
            }
        }
        if (index >= 0) {
            listMoreAction.removeAt(index)
        }
        index = -1
        listDefaultAction.forEachIndexed { i, actionDataBean ->
            if (actionDataBean.actionType == actionType) {
                index = i
            }
        }
        if (index >= 0) {
            listDefaultAction.removeAt(index)
        }
        index = -1
        listAction.forEachIndexed { i, actionDataBean ->
            if (actionDataBean.actionType == actionType) {
                index = i
            }
        }
        if (index >= 0) {
            listAction.removeAt(index)
        }
    }

    /**
     * Observers are registered only once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {

        // Always returns the same lazily inflated root.
        return binding.root
    }

    /**
     * Fills the row from listMoreAction in exactly the same way as putActionMoreList.
     */
    fun putActionLessList() {
        listAction.clear()
        listAction.addAll(listMoreAction)
        // Counters are applied after the refill because they only reach entries already in
        // listAction.
        updateRecycleServiceShowInfo()
        adapter.notifyDataSetChanged()
    }

    fun putActionMoreList() {
        listAction.clear()
        listAction.addAll(listMoreAction)
        updateRecycleServiceShowInfo()
        adapter.notifyDataSetChanged()
    }

    /**
     * A null chat is ignored. The chat is stored at once so taps can work before the reply
     * arrives. Server fields are copied onto the same ChatInfo object, then the menu switches are
     * requested and the adapter is attached.
     */
    fun requestSecondLineInfo(chatInfo: ChatInfo?) {
        if (chatInfo == null) {
            return
        }
        this.chatInfo = chatInfo
        NetCommon.imInputExtendBtnState(
            chatInfo.id,
            object : ModelListener<ImQmInfo>() {
                // A network error only runs the parent class handling; chatInfo keeps whatever was
                // stored above.
                override fun onNetError() {
                    super.onNetError()
                }

                override fun onSuccess(d: ImQmInfo?) {
                    // A null reply leaves the row unattached, because binding.tfl only gets the
                    // adapter further down.
                    if (d == null) return

                    try {
                        // A failure to parse chat_card_num is swallowed, which skips the card
                        // count and card view refresh without stopping the rest of this callback.
                        val count = d.chat_card_num.toInt()
                        SpKeyConfig.putSignInCardNum(count)
                        if (mListener != null && mListener is InputLayout) {
                            (mListener as InputLayout).refreshCheckChatCardView(true)
                        }
                    } catch (e: Exception) {
                    }
                    //微信状态处理
                    if (chatInfo.is_bind_wx != d.is_bind_wx
                        || chatInfo.is_wx_state != d.is_wx_state
                        || !StringUtils.equals(chatInfo.click_wx_message, d.click_wx_message)
                        || !StringUtils.equals(chatInfo.no_click_wx, d.no_click_wx)
                    ) {
                        // Each group is copied only when at least one field differs; in both cases
                        // chatInfo ends up with the server values.
                        chatInfo.is_bind_wx = d.is_bind_wx
                        chatInfo.is_wx_state = d.is_wx_state
                        chatInfo.click_wx_message = d.click_wx_message
                        chatInfo.no_click_wx = d.no_click_wx
                    }
                    if (chatInfo.is_private_photo_man != d.is_photo_click
                        || chatInfo.is_private_photo_count != d.photo_count_all
                        || !StringUtils.equals(
                            chatInfo.is_private_photo_alert,
                            d.alert_photo_click
                        )
                        || chatInfo.is_private_photo_cur != d.photo_count_ask
                    ) {
                        chatInfo.is_private_photo_man = d.is_photo_click
                        chatInfo.is_private_photo_count = d.photo_count_all
                        chatInfo.is_private_photo_cur = d.photo_count_ask
                        chatInfo.is_private_photo_alert = d.alert_photo_click
                    }
                    if (chatInfo.is_ask_gift_show != d.is_gift_show
                        || chatInfo.is_ask_gift_click != d.is_gift_click
                        || chatInfo.is_ask_gift_count != d.gift_all
                        || !StringUtils.equals(
                            chatInfo.is_ask_gift_alert,
                            d.alert_gift_click
                        )
                        || chatInfo.is_ask_gift_cur != d.gift_num
                    ) {
                        chatInfo.is_ask_gift_show = d.is_gift_show
                        chatInfo.is_ask_gift_click = d.is_gift_click
                        chatInfo.is_ask_gift_count = d.gift_all
                        chatInfo.is_ask_gift_alert = d.alert_gift_click
                        chatInfo.is_ask_gift_cur = d.gift_num
                    }
                    // chatInfo is the object already stored, so this call re-stores the same
                    // reference.
                    updateChatInfo(chatInfo)
                    // Its reply comes back through menuLiveData, which removes switched-off items
                    // in initEvent.
                    model.menuShow(chatInfo.id)
                    // Service chats cut the defaults down to a single picture entry. If the
                    // adapter is created by this notify call, listAction is seeded with just that
                    // entry. An existing adapter keeps its current items until the row is
                    // refilled.
                    if (UserManager.isServiceChat(chatInfo.id)||UserManager.isChatToService(chatInfo.id) || UserManager.isService()){
                        listDefaultAction.clear()
                        listDefaultAction.add(
                            ActionDataBean(
                                "发图片",
                                R.drawable.ic_im_action_camera,
                                0
                            )
                        )
                        adapter.notifyDataSetChanged()
                    }
                    // The adapter is reattached on every successful reply, and this is the point
                    // where the row first gets its adapter.
                    binding.tfl.adapter = adapter
                    updateRecycleServiceShowInfo()
                    adapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Title example: isAsk true, count 4 and cur 1 give "求私照1/4"; count 0 gives just the label. It
     * also writes cur back into chatInfo, which therefore has to be set.
     */
    fun setPrivatePhotoUIClickAble(
        clickAble: Boolean,
        isAsk: Boolean,
        count: Int,
        is_private_photo_cur: Int
    ) {

        val title = (if (isAsk) "求私照" else "发私照") + if (count > 0) "$is_private_photo_cur/$count" else ""
        chatInfo!!.is_private_photo_cur = is_private_photo_cur
        // The event is logged only when the entry is on screen and clickAble is true.
        if (putActionTitle(4, title) && clickAble) {
            BuryingPointManager.basePoint("u_Ask_for_private_photos", 0, "")
        }
    }

    fun updateChatInfo(chatInfo: ChatInfo?) {
        this.chatInfo = chatInfo
    }

    /**
     * Only types 4 and 5 get updated, and only when they are in listAction; the default row holds
     * neither, so this matters only while listMoreAction is showing.
     */
    fun updateRecycleServiceShowInfo() {
        listAction.forEach {
            when (it.actionType) {
                4 -> {
                    // Both branches read the same chatInfo fields; they differ only in isAsk,
                    // which picks the send or ask label.
                    if ("2" == UserManager.getUserSex()) {
                        val clickAble =
                            chatInfo!!.is_private_photo_man == 1
                        val count = chatInfo!!.is_private_photo_count
                        setPrivatePhotoUIClickAble(
                            clickAble,
                            false,
                            count,
                            chatInfo!!.is_private_photo_cur
                        )
                    } else {
                        //男生求私照
                        val clickAble =
                            chatInfo!!.is_private_photo_man == 1
                        val count = chatInfo!!.is_private_photo_count
                        setPrivatePhotoUIClickAble(
                            clickAble,
                            true,
                            count,
                            chatInfo!!.is_private_photo_cur
                        )
                    }
                }

                5 -> {
                    // For sex "2", the count and current values come from chatInfo. The status
                    // argument is 1 or 2, depending on is_ask_gift_click.
                    if ("2" == UserManager.getUserSex()) {
                        val clickAble =
                            chatInfo!!.is_ask_gift_click == 1
                        val count = chatInfo!!.is_ask_gift_count
                        val cur = chatInfo!!.is_ask_gift_cur
                        setGiftUIStatus(if (clickAble) 1 else 2, count, cur)
                    } else {
                        // Users who are not sex "2" always get the plain ask-gift label.
                        setGiftUIStatus(3, 0, 0)
                    }
                }
            }
        }
    }
}
