/*
 * Mutable holder pairing a position and play flag with an optional texture view.
 */
package com.galrilix.meet.widget

data class PlayStatus(
    var position: Int,
    var isPlay: Boolean,
    var textureView: VTextureView?
)
