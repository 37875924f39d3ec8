/*
 * Resets MomoManager, then deletes the whole mmcv directory and every file unpacked into it.
 */
package com.galravan.beauty_sdk_extension.aa

import com.galravan.beauty_sdk_extension.MomoManager
import com.galravan.beauty_sdk_extension.json_load.ConfigLoader

object MomoTest {
    @JvmStatic
    fun clearCache() {
        MomoManager.reset()
        ConfigLoader.MMCV_ROOT.deleteRecursively()
    }
}
