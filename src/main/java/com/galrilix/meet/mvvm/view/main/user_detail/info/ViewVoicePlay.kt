/*
 * Plays a voice clip through LMediaPlayerManger and mirrors the playing state in an animated icon
 * and a play/pause image. The private play flag holds the state: startPlayback sets it,
 * stopPlayback and the player's completion callback clear it, and updatePlayState or the show*Icon
 * methods redraw the icons. bind fills in the duration, takes the initial flag from autoPlay and
 * starts playback at once when it is set.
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
import com.galrilix.meet.R as MeetR
import com.evtevex.utils.R
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.ViewVoiceBean
import com.evtevex.utils.util.LMediaPlayerManger

class ViewVoicePlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * True from startPlayback until stopPlayback or the completion callback; togglePlay reads it
     * to choose the next action.
     */
    private var play = false
    var bean: ViewVoiceBean? = null

    init {
        LayoutInflater.from(context).inflate(com.gdyffs.wemiss.R.layout.view_voice_paly, this)
        findViewById<View>(MeetR.id.v_voice).setOnClickListener { togglePlay() }
    }

    fun togglePlay() {
        if (play) {
            stopPlayback()
        } else {
            startPlayback()
        }
        // Icons are redrawn after the flag has changed, so they show the new state.
        updatePlayState(play)
    }

    fun updatePlayState(isPlaying: Boolean) {
        if (isPlaying) {
            showPlayingIcon()
        } else {
            showStoppedIcon()
        }
    }

    /**
     * Stops the clip and shows the stopped icons in one call, without checking the flag first.
     */
    fun reset() {
        stopPlayback()
        showStoppedIcon()
    }

    fun stopPlayback() {
        play = false
        LMediaPlayerManger.getInstance().stopMediaPlayer()
    }

    fun showStoppedIcon() {
        findViewById<ImageView>(MeetR.id.iv_voice_anim).setImageResource(R.mipmap.icon_voice_3)
        findViewById<ImageView>(MeetR.id.iv_voice_play_state).isSelected = false
        findViewById<ImageView>(MeetR.id.iv_voice_play_state).setImageResource(R.mipmap.img_voice_play)
    }

    /**
     * The flag is set before playMusic, so a tap during playback is treated as stop.
     */
    fun startPlayback() {
        play = true
        // The callback clears the play flag and switches the icons back.
        LMediaPlayerManger.getInstance().playMusic(
            0, InitBean.imgAddPrefix(bean?.url), false
        ) {
            play = false
            updatePlayState(false)
        }
    }

    fun bind(bean: ViewVoiceBean?) {
        // Only a bean with a non-blank url shows the view; otherwise the view turns INVISIBLE and
        // keeps its layout space, and the flag is cleared. The duration label appends a double
        // quote, so time 12 shows 12".
        if (bean != null && !StringUtils.isTrimEmpty(bean.url)) {
            this.bean = bean
            visibility = View.VISIBLE
            findViewById<TextView>(MeetR.id.tv_voice_time).text = String.format("%s\"", bean.time)
            play = bean.autoPlay
        } else {
            visibility = View.INVISIBLE
            this.play = false
        }

        // Playback starts only when the flag was set from autoPlay above; the icons follow the flag.
        if (play) {
            startPlayback()
        }
        updatePlayState(play)
    }

    fun showPlayingIcon() {
        // The drawable set here must be an AnimationDrawable for the cast on the next line; its
        // frames start right after it is set.
        findViewById<ImageView>(MeetR.id.iv_voice_anim).setImageResource(com.gdyffs.wemiss.R.drawable.anim_voice_palying)
        (findViewById<ImageView>(MeetR.id.iv_voice_anim).drawable as AnimationDrawable).start()
        findViewById<ImageView>(MeetR.id.iv_voice_play_state).isSelected = true
        findViewById<ImageView>(MeetR.id.iv_voice_play_state).setImageResource(R.mipmap.img_voice_pause)
    }

    /**
     * Sets only the flag; no playback starts or stops, and the icons keep their look until the
     * next redraw.
     */
    fun setPlay(play: Boolean) {
        this.play = play
    }
}
