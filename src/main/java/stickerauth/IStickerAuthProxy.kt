/*
 * Base for sticker proxies that clear stickers, take CV info updates and are released; the gesture
 * listener is optional and defaults to null.
 */
package stickerauth

import com.dorviria.mcamera.cv.MMCVInfo
import com.mm.beauty.sticker.StickerModule

abstract class IStickerAuthProxy(val gestureDetectedListener: StickerModule.GestureDetectedListener? = null) {
    abstract fun clearStickers()

    abstract fun updateCVInfo(info: MMCVInfo?)

    abstract fun release()
}
