/*
 * IStickerAuthProxy whose overrides all do nothing, built with no gesture listener.
 */
package stickerauth

import com.dorviria.mcamera.cv.MMCVInfo

class DefaultStickerAuthProxy : IStickerAuthProxy() {
    override fun clearStickers() {
    }

    override fun updateCVInfo(info: MMCVInfo?) {
    }

    override fun release() {
    }
}
