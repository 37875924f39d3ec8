/*
 * A widget that owns the gesture pipeline. On first use it builds a GestureModuleSelector from its
 * filter and options, wired to a GestureListenerProxy that reports back to its listener, and then
 * forwards CV info and teardown to that selector.
 */
package com.mm.beauty.sticker

import com.mm.beauty.detect.GestureModuleSelector
import com.dorviria.mcamera.cv.MMCVInfo
import app.filter.RenderEngine
import stickerauth.IStickerAuthProxy
import ui.geometry.AbstractWidget
import ui.geometry.Rect2

class StickerModule : AbstractWidget() {

    var listener: RenderEngine.RenderCallbackListener? = null

    @Volatile
    var active = false

    @Volatile
    var detectExpress = false


    private val getstureDetectedListener: GestureDetectedListener by lazy {
        GestureListenerProxy(this)
    }
    private val stickerAuthProxy: IStickerAuthProxy by lazy {
        // Built on first access, so filter and options() are read at that moment, not when the
        // widget is constructed.
        GestureModuleSelector(filter, getstureDetectedListener, options())
    }

    val stickerImpl
        get() = stickerAuthProxy

    interface GestureDetectedListener {
        fun onGestureReset()
        fun onGestureDetected(gesture: String, rect: Rect2)
    }

    override fun destroy() {
        // Stickers are cleared before the base teardown, and the proxy is released only after it;
        // if destroy is the first access, the selector is built here.
        stickerImpl.clearStickers()
        super.destroy()
        stickerImpl.release()
    }

    override fun onCVInfo(info: MMCVInfo?) {
        stickerImpl.updateCVInfo(info)
    }
}
