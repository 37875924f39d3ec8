/*
 * Receives the File produced when a picture is taken.
 */
package com.galravan.camera.callback

import java.io.File

/**
 * 拍照回调
 */
interface OnTakePicCallBack {
    fun onTakePicCallBack(file: File)
}
