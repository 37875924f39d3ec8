/*
 * Binds voice-message rows in the chat list, sizing the bubble by duration and placing the play
 * icon and unread badge by sender. When a message has no local file yet, the holder downloads it:
 * built-in sound elements through the chat SDK, custom file messages through FileDownloader. Both
 * write the file under the record download directory and set msg.dataPath only once the file
 * exists. A click then plays that path and drives an icon animation. All rows share one companion
 * list of running animations, so starting or stopping playback in one row can stop the others.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.EncodeUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.qcloud.meet_tim.uikit.R
import com.tencent.qcloud.meet_tim.uikit.TUIKit
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomAudioMessage
import com.tencent.qcloud.meet_tim.uikit.component.AudioPlayer
import com.tencent.qcloud.meet_tim.uikit.databinding.MessageAdapterContentAudioBinding
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.meet_tim.uikit.utils.ToastUtil
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.gift.bean.DownloadCallbackAdapter
import java.io.File

class MessageAudioHolder(itemView: View?) : MessageContentHolder(itemView) {
    /**
     * Set by initVariableViews from itemView, so that call must come before layoutVariableViews.
     */
    private lateinit var binding: MessageAdapterContentAudioBinding

    /**
     * Returns the download path for uuid only when its canonical form stays inside the record
     * directory. The base is the canonical parent of the prefix plus a sample child name. A uuid
     * such as "../x" resolves outside it and yields null, as does any I/O error, so callers skip
     * the download.
     */
    private fun recordPath(uuid: String?): String? {
        val path = TUIKitConstants.RECORD_DOWNLOAD_DIR + uuid
        return try {
            val baseDir = File(TUIKitConstants.RECORD_DOWNLOAD_DIR + "a").canonicalFile.parentFile ?: return null
            val target = File(path).canonicalPath
            if (target.startsWith(baseDir.path + File.separator)) path else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reuses an existing file at once; otherwise the download is asynchronous and dataPath stays
     * empty until onSuccess, so an early click shows the not-ready toast.
     */
    private fun getSound(msg: MessageInfo, soundElem: V2TIMSoundElem) {
        val uuid = soundElem.uuid
        val path = recordPath(uuid) ?: return

        val file = File(path)
        if (!file.exists()) {
            soundElem.downloadSound(path, object : V2TIMDownloadCallback {
                override fun onProgress(v2ProgressInfo: V2TIMElem.V2ProgressInfo) {
                    TUIKitLog.i(
                        "downloadSound progress current:",
                        v2ProgressInfo.currentSize.toString() + ", total:" + v2ProgressInfo.totalSize
                    )
                }

                override fun onSuccess() {
                    msg.dataPath = path
                }

                // On failure only a log is written and dataPath stays empty, so the row keeps
                // showing the tip when clicked.
                override fun onError(code: Int, desc: String) {
                    TUIKitLog.e("getSoundToFile failed code = ", code.toString() + ", info = " + desc)
                }
            })
        } else {
            msg.dataPath = path
        }
    }

    // 七牛语音文件下载
    private fun getSoundQiniu(msg: MessageInfo, uuid: String, url: String) {
        // A blank uuid would make the path the directory itself, so nothing is fetched.
        if (StringUtils.isTrimEmpty(uuid)) {
            return
        }
        val path = recordPath(uuid) ?: return
        val file = File(path)
        if (!file.exists()) {
            // The stored url is prefixed before downloading; the file path comes from uuid, not
            // from the url.
            val downloadUrl = InitBean.imgAddPrefix(url)
            FileDownloader.getImpl().create(downloadUrl)
                .setPath(path)
                .setForceReDownload(true)
                .setListener(
                    object : DownloadCallbackAdapter() {
                        override fun completed(task: BaseDownloadTask) {
                            msg.dataPath = path
                        }
                    }
                )
                .start()
        } else {
            msg.dataPath = path
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_audio
    }

    override fun initVariableViews() {
        binding = MessageAdapterContentAudioBinding.bind(itemView)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Fresh params on every bind, because recycled views keep rules from a previous sender
        // side.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        if (msg.isSelf) { // 自己发的消息
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.rightMargin = 24
            binding.audioPlayIv.setImageResource(R.drawable.voice_msg_me_playing_3)
            // Removing and re-adding puts the icon last for own messages; the else branch puts it
            // first, whatever order a recycled row had.
            binding.audioContentLl.removeView(binding.audioPlayIv)
            binding.audioContentLl.addView(binding.audioPlayIv)


            unreadAudioText.visibility = View.GONE
            // 设置消息体字体颜色
            if (properties.rightChatContentFontColor != 0) binding.audioTimeTv.setTextColor(properties.rightChatContentFontColor)
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            layoutParams.leftMargin = 24
            binding.audioPlayIv.setImageResource(R.drawable.voice_msg_playing_3)
            binding.audioContentLl.removeView(binding.audioPlayIv)
            binding.audioContentLl.addView(binding.audioPlayIv, 0)
            // The unread badge shows only on received messages whose customInt is still UNREAD;
            // the click handler sets READ.
            if (msg.customInt == UNREAD) {
                val lp = msg_content_cl.layoutParams as LinearLayout.LayoutParams
                lp.gravity = Gravity.CENTER_VERTICAL
                lp.leftMargin = 10
                unreadAudioText.visibility = View.VISIBLE
                unreadAudioText.layoutParams = lp
            } else {
                unreadAudioText.visibility = View.GONE
            }
            // 设置消息体字体颜色
            if (properties.leftChatContentFontColor != 0) binding.audioTimeTv.setTextColor(properties.leftChatContentFontColor)
        }
        binding.audioContentLl.layoutParams = layoutParams

        val parseData = msg.timMessage
        val duration: Int
        when {
            TUIKit.isFileMessage(parseData, null) -> {
                // 七牛云文件消息
                val data = TUIKit.getFileMessageData(parseData)
                val message = data as ChatCustomAudioMessage
                val dataUuid = message.audioUuid
                duration = message.duration

                if (StringUtils.isTrimEmpty(msg.dataPath)) {
                    // Falls back to the message ID when the payload has no audio uuid; for own
                    // messages with a url, the base64-decoded url text becomes the file name
                    // instead.
                    var filePathUuid = if (StringUtils.isTrimEmpty(dataUuid)) parseData.msgID else dataUuid
                    if (msg.isSelf && !StringUtils.isTrimEmpty(message.url)) {
                        filePathUuid = String(EncodeUtils.base64Decode(message.url), Charsets.UTF_8)
                    }
                    getSoundQiniu(msg, filePathUuid, message.url)
                }
            }
            parseData.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                val soundElem = parseData.soundElem
                duration = soundElem.duration
                if (TextUtils.isEmpty(msg.dataPath)) {
                    getSound(msg, soundElem)
                }
            }
            else -> {
                // Messages of any other type leave the bubble width, text and click listener as
                // they were.
                return
            }
        }

        val audioSize: Int
        // A zero duration is shown and sized as 1 second.
        audioSize = if (duration == 0) {
            1
        } else {
            duration // 单位为秒
        }
        // 根据时间长度计算消息框宽度
        val msgContentFrameLayoutParams = msgContentFrame.layoutParams
        // Width grows 6dp per second: 10 s gives 80dp + 60dp = 140dp, while 40 s gives 80dp +
        // 240dp and is capped at 250dp.
        msgContentFrameLayoutParams.width = AUDIO_MIN_WIDTH + SizeUtils.dp2px((audioSize * 6).toFloat())
        if (msgContentFrameLayoutParams.width > AUDIO_MAX_WIDTH) {
            msgContentFrameLayoutParams.width = AUDIO_MAX_WIDTH
        }

        msgContentFrame.layoutParams = msgContentFrameLayoutParams
        binding.audioTimeTv.text = audioSize.toString()
        msgContentFrame.setOnClickListener {
            // A click during playback stops it and every running animation. If this row's icon was
            // among them, the click only stops playback; otherwise it goes on to play this
            // message.
            if (AudioPlayer.getInstance().isPlaying) {
                AudioPlayer.getInstance().stopPlay()
                if (stopAnimAll(binding.audioPlayIv.drawable)) return@setOnClickListener
            }

            if (TextUtils.isEmpty(msg.dataPath)) {
                ToastUtil.toastLongMessage(TUIKit.getAppContext().getString(R.string.voice_play_tip))
                return@setOnClickListener
            }

            binding.audioPlayIv.setImageResource(if (msg.isSelf) R.drawable.play_voice_me_message else R.drawable.play_voice_message)
            // The cast relies on play_voice_* resources being animation drawables.
            val ad = binding.audioPlayIv.drawable as AnimationDrawable
            ad.start()
            // Tracked in the shared list so another row's click or the completion callback can
            // stop it.
            playAnimList.add(ad)

            msg.customInt = READ
            unreadAudioText.visibility = View.GONE
            // The completion callback runs through post so the animation stop and icon reset
            // happen on the view's thread.
            AudioPlayer.getInstance().startPlay(msg.dataPath) { _ ->
                binding.audioPlayIv.post {
                    stopAnim(binding.audioPlayIv.drawable)
                    binding.audioPlayIv.setImageResource(if (msg.isSelf) R.drawable.voice_msg_me_playing_3 else R.drawable.voice_msg_playing_3)
                }
            }
        }
    }

    companion object {
        private val AUDIO_MIN_WIDTH: Int = SizeUtils.dp2px(80f)
        private val AUDIO_MAX_WIDTH: Int = SizeUtils.dp2px(250f)

        private const val UNREAD = 0 // 未读
        private const val READ = 1 // 已读

        /**
         * Stops the drawable only if it is still tracked, so a second call for the same drawable
         * does nothing.
         */
        fun stopAnim(drawable: Drawable?) {
            try {
                if (playAnimList.remove(drawable)) {
                    (drawable as? AnimationDrawable)?.stop()
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Reports whether currentDrawable was playing before the list is cleared; any exception
         * counts as false.
         */
        fun stopAnimAll(currentDrawable: Drawable?): Boolean {
            try {
                for (drawable in playAnimList) {
                    drawable.stop()
                }
                val flag = playAnimList.contains(currentDrawable)
                playAnimList.clear()
                return flag
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Shared by every holder instance.
         */
        @JvmStatic
        val playAnimList = mutableListOf<AnimationDrawable>()
    }
}
