/*
 * Bridges detection callbacks to the StickerModule's render listener, turning reset into cleared
 * and detected into recognized; calls are dropped while that listener is null.
 */
package com.mm.beauty.sticker

import ui.geometry.Rect2

class GestureListenerProxy(
    private val ownerClass: StickerModule
) : StickerModule.GestureDetectedListener {
    override fun onGestureReset() {
        ownerClass.listener?.onGestureCleared()
    }

    override fun onGestureDetected(gesture: String, rect: Rect2) {
        ownerClass.listener?.onGestureRecognized(gesture, rect)
    }
}
