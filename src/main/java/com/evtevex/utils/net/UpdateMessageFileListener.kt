/*
 * Receives upload callbacks for a message file, closes the progress dialog on either outcome, and
 * passes the first returned URL or an error to a SuccessInter.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.LogUtils
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.SuccessInter
import java.util.ArrayList

/**
 * description ： 单独的沟通文件上传
 */
internal class UpdateMessageFileListener(private val listener: SuccessInter?):
    WcsUpLoadListener {
    /**
     * isCanceled returns this flag, which becomes true only after uploadFailure.
     */
    var canceld = false

    override fun uploadProgress(progress: Int, percent: Float, progressStr: String, speedBPMS: Float, speedFPS: Float) {
    }

    override fun uploadFailure() {
        canceld = true
        DialogMaker.dismissProgressDialog()
        listener?.failed("-1","上传失败")
    }

    override fun uploadSuccess(key: String, urls: ArrayList<String>?, prefix: String?) {
        LogUtils.dTag("WcsUpLoadFileManager", urls)
        // With a null or empty URL list, success is still reported, with an empty string.
        var headView = ""
        if (urls == null || urls.size < 1) {
        } else {
            headView = urls[0]
        }
        listener?.success(headView)
        DialogMaker.dismissProgressDialog()

    }

    override fun isCanceled(): Boolean {
        return canceld
    }
}
