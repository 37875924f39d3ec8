/*
 * Callback through which preview frame data arrives as a byte array.
 */
package com.galravan.camera.callback

interface OnPreviewDataCallback{
    fun onPreviewData(data :ByteArray)
}
