/*
 * A chat input bar. It inflates its own binding, sends typed text and picked images as messages
 * through the attached ChatLayout, restores and stores the text draft, and lazily adds an
 * ImInputSecondLineFragment2 to which several refresh and request calls are forwarded.
 * setChatLayout and setChatInfo should come before initShowAfter, because the fragment takes the
 * ChatInfo when it is created and sending does nothing without a ChatLayout.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.input

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.manager.GiftManager
import com.evtevex.utils.util.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.meet_tim.uikit.R
import com.tencent.qcloud.meet_tim.uikit.databinding.ChatInputLayoutBinding
import com.tencent.qcloud.meet_tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.inputmore.ImInputSecondLineFragment2
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil
import w4.DialogController

class InputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnClickListener {

    /**
     * attachToParent is true, so the inflated views become children of this LinearLayout itself.
     */
    private val binding = ChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    val mTextInput: TIMMentionEditText = binding.chatMessageInput
    val linearLayout: LinearLayout = binding.linearLayout
    private var mChatLayout: ChatLayout? = null
    private var mChatInfo: ChatInfo? = null
    private var mSecondLineFragment: ImInputSecondLineFragment2? = null

    val giftPopupWindow: DialogController?
        get() = GiftManager.giftPopupWindow as DialogController?

    init {
        // This runs after the superclass has read the XML attributes, so the bar is vertical
        // whatever the layout file says.
        orientation = VERTICAL
        binding.sendBtn.setOnClickListener(this)
        binding.moreGroups.setOnClickListener(this)
    }

    fun setChatLayout(chatLayout: ChatLayout) {
        mChatLayout = chatLayout
    }

    fun setChatInfo(chatInfo: ChatInfo?) {
        mChatInfo = chatInfo
        // A stored draft is restored only when it has text, leaving the field untouched otherwise,
        // and the cursor is placed after its last character.
        val draft = chatInfo?.draft?.draftText
        if (!draft.isNullOrEmpty()) {
            mTextInput.setText(draft)
            mTextInput.setSelection(draft.length)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.send_btn -> {
                val text = mTextInput.text?.toString() ?: ""
                // Whitespace-only input is ignored, but non-blank text is sent untrimmed, so
                // leading and trailing spaces go out with it.
                if (text.trim().isEmpty()) return
                mChatLayout?.sendMessage(MessageInfoUtil.buildTextMessage(text), false)
                // The field is cleared as soon as the message is handed to ChatLayout, not when
                // sending succeeds.
                mTextInput.setText("")
            }
            // This does nothing until initShowAfter has created the fragment; the same holds for
            // every other call forwarded to it.
            R.id.more_groups -> mSecondLineFragment?.putActionMoreList()
        }
    }

    fun initShowAfter() {
        // This needs a FragmentActivity context to reach the fragment manager, and it runs only
        // once; later calls return early.
        val activity = context as? FragmentActivity ?: return
        if (mSecondLineFragment != null) return
        val fragment = ImInputSecondLineFragment2.newInstance()
        fragment.chatInfo = mChatInfo
        mSecondLineFragment = fragment
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state, accepting that it may be lost on restore.
        activity.supportFragmentManager.beginTransaction().replace(R.id.rl_second_line, fragment).commitAllowingStateLoss()
        fragment.requestSecondLineInfo(mChatInfo)
    }

    fun hideSoftInput(clearFocus: Boolean) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(mTextInput.windowToken, 0)
        if (clearFocus) mTextInput.clearFocus()
    }

    fun showBgCurrentStateIsNotInputOrEmoji() {
        binding.v1.visibility = View.VISIBLE
    }

    fun hideBgCurrentStateIsNotInputOrEmoji() {
        binding.v1.visibility = View.GONE
    }

    fun hideShowViewGIft(show: Boolean) {
        binding.rlSecondLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun refreshInputPrivatePhoto(clickAble: Boolean, isAsk: Boolean, count: Int, cur: Int) {
        mSecondLineFragment?.setPrivatePhotoUIClickAble(clickAble, isAsk, count, cur)
    }

    fun refreshCheckChatCardView(show: Boolean) {
        val count = SpKeyConfig.getSignInCardNum()
        // The badge shows only when it is requested and the stored count is positive; with show
        // true and a count of 0 it stays hidden, although its text is still set.
        binding.tvChatCard.visibility = if (show && count > 0) View.VISIBLE else View.GONE
        binding.tvChatCard.text = count.toString()
    }

    fun sendImageMsg(path: String?) {
        if (path.isNullOrEmpty()) return
        mChatLayout?.sendMessage(MessageInfoUtil.buildImageMessage(path), false)
    }

    fun setDraft() {
        // Empty text is stored as a null draft, and the conversation id is built by prefixing the
        // chat id with "c2c_".
        val chatInfo = mChatInfo ?: return
        val text = mTextInput.text?.toString() ?: ""
        V2TIMManager.getConversationManager()
            .setConversationDraft("c2c_" + chatInfo.id, if (text.isEmpty()) null else text, null)
    }

    fun updateInputText(name: String?, id: String?) {
        // Both a name and an id are required, yet only "@name " with a trailing space is inserted;
        // the id is not kept.
        if (name.isNullOrEmpty() || id.isNullOrEmpty()) return
        mTextInput.append("@$name ")
        mTextInput.setSelection(mTextInput.text?.length ?: 0)
    }

    fun requestWechat() {
        mSecondLineFragment?.requestWechat()
    }

    fun selectPrivatePhoto() {
        val activity = context as? Activity ?: return
        // Opens the gallery for a single image with a camera entry; the chosen image comes back to
        // the activity's result callback under request code 321.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isCamera(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(321)
    }
}
