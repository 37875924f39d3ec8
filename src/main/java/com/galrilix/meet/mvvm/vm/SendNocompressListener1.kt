/*
 * Upload listener that joins the uploaded remote paths with commas and publishes them through the
 * view model it is given. Its viewModel must be assigned before uploadSuccess runs. On failure it
 * marks itself canceled and closes the progress dialog.
 */
package com.galrilix.meet.mvvm.vm

import com.blankj.utilcode.util.LogUtils
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker

class SendNocompressListener1 : WcsUpLoadListener {
    private var uploadCanceled = false
    /**
     * If this is read before it is assigned, uploadSuccess throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MomentsSendViewModel

    override fun isCanceled(): Boolean {
        return uploadCanceled
    }

    override fun uploadProgress(progressId: Int, progress: Float, progressStr: String, fileSize: Float, uploadSize: Float) {

    }

    override fun uploadSuccess(fileSrcName: String?, imgPaths: ArrayList<String>, token: String?) {
        LogUtils.d("paths:" + imgPaths)
        //最终发动态的路径数组
        var itemPath = ""
        val stringBuilder = StringBuilder()
        imgPaths.forEach { path ->
            stringBuilder.append("$path,")
        }
        // For ["x","y"] the builder holds "x,y," and the trailing comma is removed, giving "x,y";
        // an empty list yields "".
        itemPath = if (stringBuilder.contains(",")) {
            val trimmed = stringBuilder.deleteCharAt(stringBuilder.lastIndex).toString()
            LogUtils.i("onSuccess: $trimmed")
            trimmed
        } else {
            stringBuilder.toString()
        }
        MomentsSendViewModel.publishWithPaths(viewModel, itemPath)
    }

    override fun uploadFailure() {
        uploadCanceled = true
        DialogMaker.dismissProgressDialog()
    }
}
