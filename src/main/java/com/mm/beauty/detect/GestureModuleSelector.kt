/*
 * Chooses which sticker auth proxy handles gestures and forwards clearStickers, updateCVInfo and
 * release to it. The choice is made once, on first use: a DetectionModule when the object detector
 * is in use and feature data is ready, otherwise a DefaultStickerAuthProxy. Later changes to those
 * flags do not switch it.
 */
package com.mm.beauty.detect

import com.mm.beauty.core.FeatureChecker
import com.mm.beauty.core.VersionedFuncDelegate
import com.mm.beauty.sticker.StickerModule
import com.dorviria.mcamera.cv.MMCVInfo
import com.dorviria.mcamera.mask.LightningEngineFilter
import options.ModuleOptions
import stickerauth.DefaultStickerAuthProxy
import stickerauth.IStickerAuthProxy

class GestureModuleSelector(
    engineFilter: LightningEngineFilter?,
    gestureDetectedListener: StickerModule.GestureDetectedListener,
    options: ModuleOptions?
) : IStickerAuthProxy(gestureDetectedListener) {
    // Gesture detection only when the feature is enabled and its data is ready
    private val auth: IStickerAuthProxy by lazy {

        if (VersionedFuncDelegate.usesObjectDetector() && FeatureChecker.isDataReady) {
            DetectionModule(engineFilter, gestureDetectedListener, options)
        } else {
            DefaultStickerAuthProxy()
        }
    }

    override fun clearStickers() {
        auth.clearStickers()
    }

    override fun updateCVInfo(info: MMCVInfo?) {
        auth.updateCVInfo(info)
    }

    override fun release() {
        // If release is the first call, it still builds the chosen proxy, because reading the lazy
        // property creates it.
        auth.release()
    }
}
