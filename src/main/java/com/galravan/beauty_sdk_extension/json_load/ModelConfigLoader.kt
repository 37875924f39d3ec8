/*
 * Unpacks the zip at MomoManager's local file path into the mmcv directory and reports the outcome
 * to a callback; panelConfig gives the path the parser reads.
 */
package com.galravan.beauty_sdk_extension.json_load

import android.content.Context
import com.galravan.beauty_sdk_extension.MomoManager
import java.io.File
import java.util.zip.ZipFile

class ModelConfigLoader {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun panelConfig(): String = File(ConfigLoader.MMCV_ROOT, ConfigLoader.PANEL_CONFIG).absolutePath

    fun load(callback: (Boolean, Boolean) -> Unit) {
        val copy = try {
            unpack(File(MomoManager.getLocalFile()), ConfigLoader.MMCV_ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // First flag: mmcv holds any entry, which can be true from an earlier unpack even when
        // this one failed; second flag: this unpack finished.
        callback(ConfigLoader.MMCV_ROOT.list()?.isNotEmpty() == true, copy)
    }

    private fun unpack(source: File, root: File): Boolean {
        if (!source.isFile) return false
        root.mkdirs()
        ZipFile(source).use { zip ->
            for (entry in zip.entries()) {
                val target = File(root, entry.name)
                // Skips entries whose resolved path leaves the root, such as names containing ../.
                if (!target.canonicalPath.startsWith(root.canonicalPath)) continue
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
        return true
    }
}
