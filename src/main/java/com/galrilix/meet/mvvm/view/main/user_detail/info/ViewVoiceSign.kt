/*
 * Plays a voice clip with the same flag-driven start/stop pattern as ViewVoicePlay, but with its
 * own layout and play/pause images, and all icon drawing sits inside updatePlayState. The private
 * play flag drives togglePlay: startPlayback sets it, and stopPlayback and the player's completion
 * callback clear it. bind fills in the duration and takes the flag from autoPlay, then only
 * redraws the icons from it.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.info

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.R as MeetR
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.ViewVoiceBean
import com.evtevex.utils.util.LMediaPlayerManger

class ViewVoiceSign @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Records whether this view started playback; togglePlay chooses between stop and start from
     * it.
     */
    private var play = false
    var bean: ViewVoiceBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_voice_sign, this)
        findViewById<View>(MeetR.id.v_voice).setOnClickListener { togglePlay() }
    }

    fun togglePlay() {

        if (play) {
            stopPlayback()
        } else {
            startPlayback()
        }
        updatePlayState(play)
    }

    fun updatePlayState(isPlaying: Boolean) {
        if (isPlaying) {
            // The anim resource must be an AnimationDrawable for the cast that follows; it is
            // started after being set.
            findViewById<ImageView>(MeetR.id.iv_voice_anim).setImageResource(R.drawable.anim_voice_palying)
            (findViewById<ImageView>(MeetR.id.iv_voice_anim).drawable as AnimationDrawable).start()
            findViewById<ImageView>(MeetR.id.iv_voice_play_state).isSelected = true
            findViewById<ImageView>(MeetR.id.iv_voice_play_state).setImageResource(com.evtevex.utils.R.mipmap.icon_voice_sign_pause)
        } else {
            findViewById<ImageView>(MeetR.id.iv_voice_anim).setImageResource(com.evtevex.utils.R.mipmap.icon_voice_3)
            findViewById<ImageView>(MeetR.id.iv_voice_play_state).isSelected = false
            findViewById<ImageView>(MeetR.id.iv_voice_play_state).setImageResource(com.evtevex.utils.R.mipmap.icon_voice_sign_play)
        }
    }

    /**
     * Clears the flag before stopping the player instance, without touching the icons; togglePlay
     * redraws them afterwards.
     */
    fun stopPlayback() {
        play = false
        LMediaPlayerManger.getInstance().stopMediaPlayer()
    }

    fun startPlayback() {
        play = true
        // The callback resets the icons and the play flag.
        LMediaPlayerManger.getInstance().playMusic(
            0, InitBean.imgAddPrefix(bean?.url), false
        ) {
            // Runs when the player reports the clip finished, returning the view to the stopped
            // look.
            play = false
            updatePlayState(false)
        }
    }

    fun bind(music: ViewVoiceBean?) {
        // Without a non-blank url the view is GONE and takes no layout space; with one, the
        // duration label reads 8" for time 8.
        if (music != null && !StringUtils.isTrimEmpty(music.url)) {
            this.bean = music
            visibility = View.VISIBLE
            findViewById<TextView>(MeetR.id.tv_voice_time).text = String.format("%s\"", music.time)
            play = music.autoPlay
        } else {
            visibility = View.GONE
            this.play = false
        }

        // Redraws the icons from the flag set above; bind makes no playMusic call.
        updatePlayState(play)
    }

    /**
     * Changes only the flag, so the next togglePlay chooses stop when it is true and start when it
     * is false.
     */
    fun setPlay(play: Boolean) {
        this.play = play
    }
}
