/*
 * Handles callbacks for a general upload. A failure closes the progress dialog and reports -1 to
 * an optional AnyListener2. A success reports the first returned URL, and shows a toast first when
 * that URL is empty.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.R
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener2
import java.util.ArrayList

/**
 * description ： 通用上传
 */
internal class UploadFileListener(private val listener: AnyListener2<String>?): WcsUpLoadListener{
    /**
     * Becomes true only in uploadFailure and is returned by isCanceled.
     */
    var canceld = false

    override fun uploadProgress(i: Int, progress: Float, progressStr: String, speedBPMS: Float, speedFPS: Float) {
    }

    override fun uploadFailure() {
        canceld = true
        DialogMaker.dismissProgressDialog()
        listener?.result("-1")
    }

    override fun uploadSuccess(path: String,
                               list: ArrayList<String>?,
                               prefix: String?) {

        var headView = ""
        if (list == null || list.size < 1) {
        } else {
            headView = list[0]
        }
        DialogMaker.dismissProgressDialog()
        // An empty URL is still passed on after the toast, so callers receive an empty string
        // rather than -1.
        if(StringUtils.isEmpty(headView)) {
            ToastUtils.showShort(R.string.live_upload_failure_url_empty)
        }
        listener?.result(headView)
    }


    override fun isCanceled(): Boolean {
        return canceld
    }
}
