package com.evtevex.utils.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder

class MusicService : Service() {
    var mediaPlayer: MediaPlayer? = MediaPlayer()
    private val binder: IBinder = MyBinder()
    private val path = "mnt/sdcard/123.mp3"

    /**
     * The player is given its file and prepared as soon as the instance is constructed, so play
     * and pause can call start without another prepare; on failure the player is released and left null.
     */
    init {
        try {
            mediaPlayer!!.setDataSource(path)
            // 让MediaPlayer播放器进入到准备状态
            mediaPlayer!!.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // 返回自定义的MyBinder实例
        return binder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        //停止并释放播放器

        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }


    }

    fun playORpuase() {
        if (mediaPlayer == null) return
        if (mediaPlayer!!.isPlaying) { // mediaPlayer.isPlaying() 它的意思就是判断它是否正在播放返回是true,否则返回是false
            mediaPlayer!!.pause()
        } else {
            mediaPlayer!!.start()
        }
    }

    /**
     * 停止音乐
     */
    fun stop() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            try {
                mediaPlayer!!.prepare() // 在调用stop后如果需要再次通过start进行播放,需要之前调用prepare函数
                // Rewinds after the re-prepare so the next start plays from the beginning.
                mediaPlayer!!.seekTo(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 实现对播放功能进行调用
     */
    inner class MyBinder : Binder() {
        /**
         * Hands back the outer service so a bound client can call play, pause and stop on it
         * directly.
         */
        val service: MusicService
            get() = this@MusicService

    }
}
