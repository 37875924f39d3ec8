/*
 * Resolves filesDir/mmcv lazily on first access and names the panel config JSON.
 */
package com.galravan.beauty_sdk_extension.json_load

import com.blankj.utilcode.util.Utils
import java.io.File

object ConfigLoader {
    val MMCV_ROOT: File by lazy { File(Utils.getApp().filesDir, "mmcv") }

    const val PANEL_CONFIG = "beauty_panel_config.json"
}
