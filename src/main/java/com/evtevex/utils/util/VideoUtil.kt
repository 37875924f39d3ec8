/*
 * Records microphone audio to AAC files in the cache directory and reads media durations in
 * rounded seconds. Only one recording exists at a time, held in the object's shared recorder and
 * file fields. start always ends any earlier recording before it opens a new one. stop hands back
 * the finished file. The threaded duration call runs the lookup on its own thread and posts the
 * result to the UI thread.
 */
package com.evtevex.utils.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import com.blankj.utilcode.util.ThreadUtils
import com.evtevex.utils.inter.StrListener
import java.io.File

/**
 * 录音（语音签名/招呼语音）与音视频时长读取
 */
object VideoUtil {

    /**
     * The active recorder and its output file. Both are set only after start succeeds, and stop or
     * a failed start clears them together.
     */
    private var recorder: MediaRecorder? = null
    private var recordFile: File? = null

    @JvmStatic
    fun start(context: Context) {
        // Ends any earlier recording so a single MediaRecorder holds the microphone. The file that
        // stop returns is not used here and stays on disk.
        stop()
        // Uses the external cache directory when there is one, otherwise the internal cache. The
        // millisecond timestamp keeps the file names apart.
        val file = File(context.externalCacheDir ?: context.cacheDir, "record_" + System.currentTimeMillis() + ".aac")
        var r: MediaRecorder? = null
        try {
            r = MediaRecorder()
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            r.start()
            recorder = r
            recordFile = file
        } catch (e: Exception) {
            L.d("VideoUtil::start:${e.message}")
            r?.release()
            recorder = null
            recordFile = null
        }
    }

    @JvmStatic
    fun stop(): File? {
        // The fields are cleared before stopping, so even a throwing stop leaves no stale recorder
        // behind.
        val r = recorder ?: return null
        val file = recordFile
        recorder = null
        recordFile = null
        return try {
            r.stop()
            file
        } catch (e: RuntimeException) {
            file?.delete()
            null
        } finally {
            r.release()
        }
    }

    @JvmStatic
    fun obtainVideoDuration(url: String?): String {
        if (url.isNullOrEmpty()) return "0"
        val retriever = MediaMetadataRetriever()
        return try {
            // http(s) URLs go through the overload that takes a header map, and local paths go
            // through the plain one.
            if (url.startsWith("http")) retriever.setDataSource(url, HashMap()) else retriever.setDataSource(url)
            // A missing or non-numeric duration counts as 0. The milliseconds are rounded to the
            // nearest second, so 1499 gives "1" and 1500 gives "2".
            val ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            ((ms + 500) / 1000).toString()
        } catch (e: Exception) {
            "0"
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    fun obtainVideoDurationByThread(url: String?, listener: StrListener?) {
        Thread {
            val duration = obtainVideoDuration(url)
            // The "0" result, which covers both failure and zero length, reaches the listener as
            // empty text.
            ThreadUtils.runOnUiThread { listener?.result(if (duration == "0") "" else duration) }
        }.start()
    }
}
