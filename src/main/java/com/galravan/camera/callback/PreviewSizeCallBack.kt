/*
 * Receives the Size that was applied to the camera preview.
 */
package com.galravan.camera.callback

import android.util.Size

/**
 * 预览尺寸回调
 */
interface PreviewSizeCallBack {

    fun onSetPreviewSize(size: Size)

}
