/*
 * Uploads one local file, then submits the returned path together with a grade as a new template.
 * On success the progress dialog is dismissed and the template is posted to addData. When the
 * upload or the submit fails, the dialog is dismissed and false is posted to uploadStatus. The
 * data and delData holders are filled by the separate list and delete listeners, which hold this
 * view model.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.util.FProcessUtil

class ChatTemplateViewModel constructor(application: Application) :
    BaseViewModel<ChatTemplateModel>(application) {
    val uploadStatus = MutableLiveData<Boolean>()

    val data = MutableLiveData<List<TemplateBean>>()

    val addData= MutableLiveData<TemplateBean?>()

    val delData= MutableLiveData<String?>()


    fun uploadTemplateImage(path:String, grade: String?) {
        WcsUpLoadFileHelper.upload(FProcessUtil.getTopActivity(), hashSetOf(path), object :
            WcsUpLoadListener {
            // Set on failure so the upload helper's isCanceled check reports a cancel after an
            // error.
            private var isCancel = false
            override fun isCanceled(): Boolean {
                return isCancel
            }

            override fun uploadSuccess(response: String?, paths: ArrayList<String>, uk: String?) {
                // Only one path is uploaded, so the first returned path is sent as the voice
                // argument.
                setCoinList(grade, paths[0])
            }

            override fun uploadFailure() {
                isCancel = true
                DialogMaker.dismissProgressDialog()
                uploadStatus.postValue(false)
            }

            override fun uploadProgress(
                uploadIndex: Int,
                percent: Float,
                progressStr: String,
                uploadFileCount: Float,
                totalCount: Float
            ) {
            }
        })
    }

    // index of the first template whose is_pass is "2", or -1
    fun getFirstPassTemplateBean(t:List<TemplateBean>): Int {
        val size=t.size
        if (size > 0) {
            var i = 0
            while (i < size) {
                // Example: is_pass values "1", "2", "2" return index 1; an empty list skips the
                // loop and returns -1.
                if (t[i].is_pass=="2") { return i}
                i++
            }
        }
        return -1
    }

    fun setCoinList(grade: String?, voice: String?) {
        // A null or whitespace-only grade returns before any request is made.
        if (StringUtils.isTrimEmpty(grade)) {
            return
        }
        // voice must be non-null here, and the image argument is always sent empty.
        model!!.addTemplate(grade!!, voice!!, "", object : ModelNetStateListener<TemplateBean>(this, false, false) {
            override fun onFailed() {
                DialogMaker.dismissProgressDialog()
                ToastUtils.showShort("上传失败")
                uploadStatus.postValue(false)
            }
            override fun onSuccess(t: TemplateBean) {
                DialogMaker.dismissProgressDialog()
                addData.postValue(t)
                ToastUtils.showShort("上传成功")
            }
        })
    }
}
