/*
 * Lets the user set their price for messages, voice calls and video calls, switch voice and video
 * calls on or off, and pick a chat card price. initView fills the three price lists from
 * chargeList. If chargeList is null it asks SettingChargeViewModel for the charge list and user
 * info, and the observers call initView again once both have arrived. Each price or toggle change
 * sends a save through the view model and raises pendingCount; each chargeResult emission lowers
 * it. A back press while saves are outstanding shows a progress dialog and delays finish until the
 * count reaches zero. Chat card prices use a separate UserDetailInfoModel, and its save results
 * reload the chat card list.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.model.UserDetailInfoModel
import com.galrilix.meet.mvvm.vm.SettingChargeViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.ChargeList
import com.evtevex.utils.bean.ChatcardGoldcateBean
import com.evtevex.utils.bean.ChatcardGoldcateData
import com.evtevex.utils.bean.User
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom

@Route(path = "/YFFS/SettingChargeActivity")
class SettingChargeActivity : BaseVmActivity<SettingChargeViewModel>(R.layout.activity_setting_charge) {

    companion object {
    }
    /**
     * Filled by the router from the extra named result_code, and 0 when none is given; passed to
     * setResult whenever the screen closes.
     */
    @JvmField
    @Autowired(name = "result_code")
    var resultCode = 0

    /**
     * A user supplied by the router makes onUserLoaded ignore any user that is loaded later.
     */
    @JvmField
    @Autowired
    var user: User? = null

    /**
     * A charge list supplied by the router lets initView skip requestData, and makes
     * onChargeListLoaded ignore later lists.
     */
    @JvmField
    @Autowired
    var chargeList: ChargeList? = null

    /**
     * Number of save requests sent whose chargeResult has not come back yet; raised after each
     * request in the click handlers and lowered in onChargeSaved.
     */
    var pendingCount = 0
    /**
     * Set only by interceptBack, so onChargeSaved closes the screen only after the user has tried
     * to leave.
     */
    var finishPending = false

    /**
     * Stays null until onChatcardLoaded receives a non-empty chat card list.
     */
    private var chatcardBean: ChatcardGoldcateBean? = null

    private val userDetailModel: UserDetailInfoModel by viewModels()

    /**
     * Rebuilt by initView from the toll entries of type 1, 2 and 3, in order; the picker's
     * position indexes straight into these lists, so their order must match the dialog labels.
     */
    var msgChargeList = mutableListOf<ChargeList.Data>()
    var voiceChargeList = mutableListOf<ChargeList.Data>()
    var videoChargeList = mutableListOf<ChargeList.Data>()

    private fun initClicks() {

        // Flips the toggle and saves only the flag: -1 and "-1" are passed where a chosen price
        // and grade would go.
        findViewById<ImageView>(R.id.iv_voice_toggle).setOnClickListener {
            it.apply {
                isSelected = !isSelected
                (mViewModel as SettingChargeViewModel).chargeRenewable(
                    -1,
                    isSelected,
                    "-1"
                )
                pendingCount++
            }
        }

        // Same as the voice toggle, but saves through chargeRecurring.
        findViewById<ImageView>(R.id.iv_video_toggle).setOnClickListener {
            it.apply {
                isSelected = !isSelected
                (mViewModel as SettingChargeViewModel).chargeRecurring(
                    -1,
                    isSelected,
                    "-1"
                )
                pendingCount++
            }

        }

        findViewById<ConstraintLayout>(R.id.cl_msg_charge).setOnClickListener {
            // The list is empty when no charge list has loaded or it held no type 1 entry.
            if (msgChargeList.isEmpty()) {
                Commom.toast("网络链接失败，请重试")
                return@setOnClickListener
            }
            // Labels keep the list order, so the dialog position picks the matching entry.
            val chargeListFormat = msgChargeList.map { item ->
                item.gold_coin_jifen
            }
            DialogUtils.showSelectSingleMultiple(
                this,
                chargeListFormat
            ) { _, position ->
                if (position < 0) return@showSelectSingleMultiple
                try {
                    val tvMsgCharge = findViewById<TextView>(R.id.tv_msg_charge)
                    val oldText = tvMsgCharge.text
                    var targetChargeData = msgChargeList[position]
                    // A disabled tier (is_kai 2) is swapped for the enabled tier with the highest
                    // gold_coin. For example, with tiers (10, enabled), (20, enabled) and (30,
                    // disabled), choosing 30 applies 20. With no enabled tier, nothing changes and
                    // nothing is sent.
                    if (targetChargeData.is_kai == 2) {
                        // 如果该接口检测为不可用则重新取items中个档可用的最高值
                        targetChargeData = if (msgChargeList.filter { it.is_kai == 1 }
                                .isNullOrEmpty()) {
                            return@showSelectSingleMultiple
                        } else {
                            msgChargeList.filter { it.is_kai == 1 }.maxByOrNull { item -> item.gold_coin }
                        } ?: return@showSelectSingleMultiple
                    }
                    tvMsgCharge.text = targetChargeData.gold_coin_jifen
                    // The label is written first, then compared with the old one. Picking the
                    // price already shown sends no request and leaves pendingCount unchanged.
                    if (oldText == tvMsgCharge.text) {
                        return@showSelectSingleMultiple
                    }
                    (mViewModel as SettingChargeViewModel).chargeOnce(
                        targetChargeData.gold_coin,
                        targetChargeData.grades.toString()
                    )
                    // Raised only after the request is made, so an exception thrown earlier leaves
                    // the count unchanged.
                    pendingCount++
                } catch (e: Exception) {
                    // Any exception in the handler, such as a bad index, only shows a failure
                    // toast; a label already written stays on screen.
                    Commom.toast("设置失败")
                }
            }
        }

        // Works like the message row, but saves through chargeRenewable and passes true as the
        // flag, the same argument the voice toggle fills with its selected state.
        findViewById<ConstraintLayout>(R.id.cl_voice_charge).setOnClickListener {
            if (voiceChargeList.isEmpty()) {
                Commom.toast("网络链接失败，请重试")
                return@setOnClickListener
            }
            val chargeListFormat = voiceChargeList.map { item ->
                item.gold_coin_jifen
            }
            DialogUtils.showSelectSingleMultiple(
                this,
                chargeListFormat
            ) { _, position ->
                try {
                    val tvVoiceCharge = findViewById<TextView>(R.id.tv_voice_charge)
                    val oldText = tvVoiceCharge.text
                    if (position < 0) return@showSelectSingleMultiple
                    var targetChargeData = if (position < 0) {
                        if (voiceChargeList.filter { it.is_kai == 1 }.isNullOrEmpty()) {
                            return@showSelectSingleMultiple
                        } else {
                            voiceChargeList.filter { it.is_kai == 1 }.maxByOrNull { item -> item.gold_coin }
                        }
                    } else {
                        voiceChargeList[position]
                    } ?: return@showSelectSingleMultiple

                    // Same fallback as the message row: a disabled tier becomes the enabled tier
                    // with the highest gold_coin, or the pick is dropped if there is none.
                    if (targetChargeData.is_kai == 2) {
                        // 如果该接口检测为不可用则重新取items中个档可用的最高值
                        targetChargeData = if (voiceChargeList.filter { it.is_kai == 1 }
                                .isNullOrEmpty()) {
                            return@showSelectSingleMultiple
                        } else {
                            voiceChargeList.filter { it.is_kai == 1 }.maxByOrNull { item -> item.gold_coin }
                        } ?: return@showSelectSingleMultiple
                    }
                    tvVoiceCharge.text = targetChargeData.gold_coin_jifen
                    if (oldText == tvVoiceCharge.text) {
                        return@showSelectSingleMultiple
                    }

                    (mViewModel as SettingChargeViewModel).chargeRenewable(
                        targetChargeData.gold_coin,
                        true,
                        targetChargeData.grades.toString()
                    )
                    // One more outstanding save, which the next chargeResult emission settles.
                    pendingCount++
                } catch (e: Exception) {
                    Commom.toast("设置失败")
                }
            }
        }

        // Works like the voice row, but uses the type 3 list and saves through chargeRecurring.
        findViewById<ConstraintLayout>(R.id.cl_video_charge).setOnClickListener {
            if (videoChargeList.isEmpty()) {
                Commom.toast("网络链接失败，请重试")
                return@setOnClickListener
            }
            val chargeListFormat = videoChargeList.map { item ->
                item.gold_coin_jifen
            }
            DialogUtils.showSelectSingleMultiple(
                this,
                chargeListFormat
            ) { _, position ->
                try {
                    val tvVideoCharge = findViewById<TextView>(R.id.tv_video_charge)
                    val oldText = tvVideoCharge.text
                    if (position < 0) return@showSelectSingleMultiple
                    var targetChargeData = if (position < 0) {
                        if (videoChargeList.filter { it.is_kai == 1 }.isNullOrEmpty()) {
                            return@showSelectSingleMultiple
                        } else {
                            videoChargeList.filter { it.is_kai == 1 }.maxByOrNull { item -> item.gold_coin }
                        }
                    } else {
                        videoChargeList[position]
                    } ?: return@showSelectSingleMultiple

                    // Same fallback to the highest enabled tier; the pick is dropped if no tier is
                    // enabled.
                    if (targetChargeData.is_kai == 2) {
                        // 如果该接口检测为不可用则重新取items中个档可用的最高值
                        targetChargeData = if (videoChargeList.filter { it.is_kai == 1 }
                                .isNullOrEmpty()) {
                            return@showSelectSingleMultiple
                        } else {
                            videoChargeList.filter { it.is_kai == 1 }.maxByOrNull { item -> item.gold_coin }
                        } ?: return@showSelectSingleMultiple
                    }
                    tvVideoCharge.text = targetChargeData.gold_coin_jifen
                    if (oldText == tvVideoCharge.text) {
                        return@showSelectSingleMultiple
                    }

                    (mViewModel as SettingChargeViewModel).chargeRecurring(
                        targetChargeData.gold_coin,
                        true,
                        targetChargeData.grades.toString()
                    )
                    pendingCount++
                } catch (e: Exception) {
                    Commom.toast("设置失败")
                }
            }
        }
        // 初始化畅聊卡点击
        findViewById<ConstraintLayout>(R.id.cl_chat_card)
            .setOnClickListener2 {
                // The toast fires only when a loaded bean holds an empty list.
                if (chatcardBean?.chatcard_goldcate?.isEmpty() == true) {
                    Commom.toast("网络链接失败，请重试")
                    return@setOnClickListener2
                }
                // Null gold_content becomes an empty label, so every entry keeps its place in the
                // list.
                val chargeListFormat = chatcardBean?.chatcard_goldcate?.map { item ->
                    item.gold_content.orEmpty()
                }
                DialogUtils.showSelectSingleMultiple(
                    this,
                    chargeListFormat
                ) { _, position ->
                    if (position < 0) return@showSelectSingleMultiple
                    try {
                        val targetData = if (position < 0) {
                            val maxData = pickTopCardData(chatcardBean?.chatcard_goldcate.orEmpty())
                            maxData
                        } else {
                            chatcardBean?.chatcard_goldcate?.get(position)
                        }
                        targetData ?: return@showSelectSingleMultiple
                        // A disabled card price is not saved; the toast fills the formatted string
                        // with the current user's level, or an empty string if there is none.
                        if (targetData.is_kai == 2) {
                            Commom.toast(
                                String.format(
                                    getString(R.string.setting_charge_card_gold),
                                    UserManager.getUser()?.level.orEmpty()
                                )
                            )
                        } else {
                            // The answer arrives through baseEntity and onSaveResult. This save is
                            // not counted in pendingCount, so a back press does not wait for it.
                            userDetailModel.set1v1ChatcardGoldcate(
                                targetData.id.orEmpty()
                            )
                        }
                    } catch (e: Exception) {
                        Commom.toast("设置失败")
                    }
                }
            }
    }

    /**
     * Only the first non-null list is kept. initView runs once both the list and the user are
     * present, whichever arrives last.
     */
    private fun onChargeListLoaded(chargeList: ChargeList?) {
        if (this.chargeList != null) {
            return
        }
        this.chargeList = chargeList
        if (chargeList != null && user != null) {
            initView()
        }
    }

    /**
     * Mirrors onChargeListLoaded: the first non-null user is kept, and initView runs once the
     * charge list is also present.
     */
    private fun onUserLoaded(user: User?) {
        if (this.user != null) {
            return
        }
        this.user = user
        if (user != null && chargeList != null) {
            initView()
        }
    }

    /**
     * Returns true while saves are outstanding, which keeps the screen open until onChargeSaved
     * finishes it.
     */
    override fun interceptBack(): Boolean {
        if (pendingCount > 0) {
            Commom.toast("正在提交数据")
            finishPending = true
            DialogMaker.showProgressDialog(this)
            return true
        }
        // The result is set here on an immediate exit. When the screen closes through
        // onChargeSaved, it sets the same result before finish().
        setResult(resultCode)
        return super.interceptBack()
    }

    /**
     * Every chargeResult emission counts as one answered save, whatever it holds. For example, two
     * toggles followed by a back press give a count of 2; the first result makes it 1 and the
     * second makes it 0, which closes the screen.
     */
    private fun onChargeSaved(chargeList: ChargeList?) {
        pendingCount--
        if (finishPending && pendingCount <= 0) {
            setResult(resultCode)
            finish()
        }
    }

    // 畅聊卡
    private fun onChatcardLoaded(chatcardGoldcate: ChatcardGoldcateBean) {
        // An empty or null list is ignored, and any earlier bean and label stay in place.
        val chatcardList = chatcardGoldcate.chatcard_goldcate
        if (chatcardList.isNullOrEmpty()) {
            return
        }
        chatcardBean = chatcardGoldcate
        // The current price is the entry whose id equals chatcard_goldcate_id; if none matches,
        // the row shows a prompt text instead.
        val selectedChatcard = chatcardList.firstOrNull { data ->
            data.id == chatcardGoldcate.chatcard_goldcate_id
        }
        if (selectedChatcard == null) {
            findViewById<TextView>(R.id.tv_chat_card_price).text = "点击设置畅聊卡价格"
        } else {
            findViewById<TextView>(R.id.tv_chat_card_price).text = selectedChatcard.gold_content.orEmpty()
        }
    }

    // 设置畅聊卡金币后的配置
    private fun onSaveResult(chargeList: BaseEntity<*>) {
        // Only code "1" reloads the chat card list, which refreshes the label through
        // onChatcardLoaded; the server message is shown in every case.
        if (chargeList.code == "1") {
            userDetailModel.get1v1ChatcardList()
        }
        Commom.toast(chargeList.msg)
    }

    override fun initObserver() {
        (mViewModel as SettingChargeViewModel).run {
            // Each emission, success or not, settles one pending save.
            chargeResult.observe(this@SettingChargeActivity) {
                onChargeSaved(it)
            }
            chargeList.observe(this@SettingChargeActivity) {
                onChargeListLoaded(it)
            }
            userInfo.observe(this@SettingChargeActivity) {
                onUserLoaded(it)
            }
        }

        // The chat card row is hidden only when the user's sex value is "1".
        findViewById<ConstraintLayout>(R.id.cl_chat_card).visibility =
            if ("1" == UserManager.getUserSex()) View.GONE else View.VISIBLE
        // Null emissions are skipped, so the screen keeps its last chat card state.
        userDetailModel.chatcardGoldcateLiveData.observe(this) {
            onChatcardLoaded(it ?: return@observe)
        }
        userDetailModel.baseEntity.observe(this) {
            onSaveResult(it)
        }
    }

    /**
     * Returns the enabled tier (is_kai 1) with the highest gold_coin, or null when no tier is
     * enabled. initView uses it to fill labels when no user has loaded.
     */
    private fun pickTopChargeData(chargeData: List<ChargeList.Data>): ChargeList.Data? {
        return chargeData.filter { item -> item.is_kai == 1 }.maxByOrNull { item -> item.gold_coin }
    }

    /**
     * Same choice for chat card entries, ranked by gold.
     */
    private fun pickTopCardData(chargeData: List<ChatcardGoldcateData>): ChatcardGoldcateData? {
        return chargeData
            .filter { item -> item.is_kai == 1 }
            .maxByOrNull { item -> item.gold }
    }

    /**
     * Both results come back through the observers set in initObserver, which call initView again
     * once both are present.
     */
    private fun requestData() {
        (mViewModel as SettingChargeViewModel).loadChargeList()
        (mViewModel as SettingChargeViewModel).loadUserInfo()
    }

    /**
     * Without a charge list this only starts loading and returns; the observers call it again
     * later.
     */
    override fun initView() {
        chargeList?.let { list ->
            msgChargeList.clear()
            // A missing type gives an empty list, so tapping that row only shows a toast.
            msgChargeList.addAll(list.toll?.find { it?.type == 1 }?.cont ?: listOf())
            voiceChargeList.clear()
            voiceChargeList.addAll(list.toll?.find { it?.type == 2 }?.cont ?: listOf())
            videoChargeList.clear()
            videoChargeList.addAll(list.toll?.find { it?.type == 3 }?.cont ?: listOf())
        } ?: run {
            requestData()
            return
        }

        // Each toggle is on only when its status is exactly "1", and each label shows the saved
        // price for types1, types2 or types3.
        user?.apply {
            users_configure_grade.let {
                findViewById<ImageView>(R.id.iv_voice_toggle)
                    .run {
                        isSelected = "1" == it?.types2?.status.orEmpty()
                    }
                findViewById<ImageView>(R.id.iv_video_toggle)
                    .run {
                        isSelected = "1" == it?.types3?.status.orEmpty()
                    }
                findViewById<TextView>(R.id.tv_voice_charge).text = it?.types2?.gold_coin_jifen
                findViewById<TextView>(R.id.tv_video_charge).text = it?.types3?.gold_coin_jifen
                findViewById<TextView>(R.id.tv_msg_charge).text = it?.types1?.gold_coin_jifen
            }
        } ?: run {
            // With no user, both toggles show as on and each label shows the highest enabled tier,
            // followed by a toast.
            findViewById<ImageView>(R.id.iv_voice_toggle).isSelected = true
            findViewById<ImageView>(R.id.iv_video_toggle).isSelected = true
            findViewById<TextView>(R.id.tv_msg_charge).text =
                pickTopChargeData(msgChargeList)?.gold_coin_jifen
            findViewById<TextView>(R.id.tv_voice_charge).text =
                pickTopChargeData(voiceChargeList)?.gold_coin_jifen
            findViewById<TextView>(R.id.tv_video_charge).text =
                pickTopChargeData(videoChargeList)?.gold_coin_jifen
            Commom.toast("未获取到您设置的档位")
        }
        // The click handlers are set only after the lists are filled. A later run replaces the
        // earlier listeners rather than adding to them.
        initClicks()

        // The chat card list is fetched only for sex value "2".
        if ("2" == UserManager.getUserSex()) {
            userDetailModel.get1v1ChatcardList()
        }
    }

    override fun initData() {

    }

}
