/*
 * App-wide audio player that holds at most one MediaPlayer. Every play call first stops and
 * releases the current player, then builds a new one. Paths and streams prepare asynchronously and
 * start when ready, while asset descriptors prepare synchronously on the calling thread. On
 * completion or on any setup error, the player is released and the field is cleared.
 */
package com.evtevex.utils.util

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer

/**
 * 全局唯一的音频播放器：播放网络/本地音频或 raw 资源，新播放会停止上一个
 */
class LMediaPlayerManger private constructor() {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * position is used only in the error log. listener runs after playback finishes on its own,
     * not when playback is stopped or fails to start.
     */
    fun playMusic(position: Int, path: String?, isLocal: Boolean, listener: (() -> Unit)?) {
        stopMediaPlayer()
        if (path.isNullOrEmpty()) return
        try {
            val player = MediaPlayer()
            // Stored before setup so that stopMediaPlayer in the catch block also releases a
            // half-configured player.
            mediaPlayer = player
            player.setDataSource(path)
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener {
                stopMediaPlayer()
                listener?.invoke()
            }
            player.prepareAsync()
        } catch (e: Exception) {
            L.d("LMediaPlayerManger::playMusic:$position:${e.message}")
            stopMediaPlayer()
        }
    }

    fun playLocalSource(descriptor: AssetFileDescriptor) {
        stopMediaPlayer()
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            player.setOnCompletionListener { stopMediaPlayer() }
            player.prepare()
            player.start()
        } catch (e: Exception) {
            L.d("LMediaPlayerManger::playLocalSource:${e.message}")
            stopMediaPlayer()
        }
    }

    fun stopMediaPlayer() {
        mediaPlayer?.let {
            try {
                // stop and isPlaying can throw IllegalStateException in some player states; the
                // exception is swallowed so that release and clearing still happen.
                if (it.isPlaying) it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
    }

    companion object {
        private val sInstance by lazy { LMediaPlayerManger() }

        @JvmStatic
        fun getInstance(): LMediaPlayerManger = sInstance
    }
}
