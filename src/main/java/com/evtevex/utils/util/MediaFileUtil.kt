/*
 * Decides whether a path is a video by its file extension, ignoring any query string and letter
 * case.
 */
package com.evtevex.utils.util

/**
 * 按后缀判断媒体文件类型
 */
object MediaFileUtil {

    private val VIDEO_SUFFIXES = setOf("mp4", "m4v", "3gp", "3gpp", "3g2", "avi", "mkv", "mov", "wmv", "flv", "webm", "mpeg", "mpg", "ts")

    fun getPathSuffix(path: String?): String {
        if (path == null) return ""
        val clean = path.substringBefore('?')
        val dot = clean.lastIndexOf('.')
        // A dot before the last slash belongs to a directory, so "a.b/c" has no suffix, while
        // "x/clip.MP4?t=1" gives ".MP4".
        return if (dot < 0 || dot < clean.lastIndexOf('/')) "" else clean.substring(dot)
    }

    @JvmStatic
    fun isVideoFileType(path: String?): Boolean {
        return getPathSuffix(path).removePrefix(".").lowercase() in VIDEO_SUFFIXES
    }
}
