/*
 * Upload listener that publishes the comma-joined uploaded paths through the view model it is
 * given. Unlike SendNocompressListener1, it also closes the dialog and clears the view model's
 * compressing flag after publishing and on failure. As a result, a new compressVideo call is
 * possible only after the upload ends. viewModel must be assigned before either callback runs.
 */
package com.galrilix.meet.mvvm.vm

import com.blankj.utilcode.util.LogUtils
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker

class SendNocompressListener2 : WcsUpLoadListener {
    private var uploadCanceled = false
    /**
     * Both callbacks read this field, so leaving it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MomentsSendViewModel

    override fun isCanceled(): Boolean {
        return uploadCanceled
    }

    override fun uploadProgress(progressId: Int, progress: Float, progressStr: String?, fileSize: Float, uploadSize: Float) {

    }

    override fun uploadSuccess(fileSrcName: String?, imgPaths: ArrayList<String>, token: String?) {
        LogUtils.d("paths:" + imgPaths)
        //最终发动态的路径数组
        var itemPath = ""
        val stringBuilder = StringBuilder()
        imgPaths.forEach { path ->
            stringBuilder.append("$path,")
        }
        itemPath = if (stringBuilder.contains(",")) {
            val trimmed = stringBuilder.deleteCharAt(stringBuilder.lastIndex).toString()
            LogUtils.i("onSuccess: $trimmed")
            trimmed
        } else {
            stringBuilder.toString()
        }
        // publish closes the dialog itself on its result, and the dialog is also closed right
        // here, before the request finishes.
        MomentsSendViewModel.publishWithPaths(viewModel, itemPath)
        DialogMaker.dismissProgressDialog()
        viewModel.compressing.set(false)
    }

    override fun uploadFailure() {
        uploadCanceled = true
        DialogMaker.dismissProgressDialog()
        // The flag is cleared here too, so a failed upload does not block later compressions.
        viewModel.compressing.set(false)
    }
}
