/*
 * Drives the voice-signature screen: it loads background-music and script lists into accumulating
 * lists, uploads a recorded file and then submits the form with the uploaded path. Upload must
 * come before commit, since upload writes voice_signature into the map before calling commit. Both
 * the upload failure path and the commit outcomes dismiss the progress dialog.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.galrilix.meet.mvvm.model.VoiceSignModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.VoiceSignBgEntitys
import com.evtevex.utils.bean.VoiceSignCommitResultEntitys
import com.evtevex.utils.bean.VoiceSignSciptEntitys
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.util.FProcessUtil

import com.hwangjr.rxbus.RxBus

open class VoiceSignViewModel(application: Application) : BaseViewModel<VoiceSignModel>(application) {

    val bgmLiveData = MutableLiveData<List<VoiceSignBgEntitys>>()
    /**
     * Grows across loadBgmList calls and BgmListListener callbacks and is never cleared here; the
     * same list instance is posted each time.
     */
    val bgmList = mutableListOf<VoiceSignBgEntitys>()

    fun upload(path: String,map:HashMap<String, Any>) {
        WcsUpLoadFileHelper.upload(FProcessUtil.getTopActivity(),hashSetOf(path),object :WcsUpLoadListener{
            // Set once an upload fails and reported through isCanceled.
            private var canceled = false
            override fun isCanceled(): Boolean {
                return canceled
            }

            override fun uploadFailure() {
                canceled = true
                DialogMaker.dismissProgressDialog()
            }

            override fun uploadSuccess(name: String?, paths: java.util.ArrayList<String>, key: String?) {
                // Only the first returned path is used, since a single file was submitted.
                map["voice_signature"] = paths[0]
                commit(map)
            }

            override fun uploadProgress(
                progress: Int,
                ratio: Float,
                progressStr: String,
                speed: Float,
                total: Float
            ) {


            }

        })
    }
    fun onUploadProgress(percent: Int) {
    }

    fun onUploadMessage(message: String?) {

    }

    val textLiveData = MutableLiveData<List<VoiceSignSciptEntitys>>()
    val textList = mutableListOf<VoiceSignSciptEntitys>()
    val commitResultLiveData = MutableLiveData<VoiceSignCommitResultEntitys>()

    fun loadBgmList(page: Int = 1) {
        // The first argument is always 1; only page varies. For example, page 1 returning 10 items
        // and then page 2 returning 5 posts one list of 15.
        model!!.loadBgmList(1, page, object : ModelNetStateListener<List<VoiceSignBgEntitys>>(this, false, false) {
            override fun onSuccess(t: List<VoiceSignBgEntitys>?) {
                bgmList.addAll(t ?: emptyList())
                // An empty result with no earlier items posts nothing, so observers never receive
                // an empty list here.
                if (bgmList.isNotEmpty()) {
                    bgmLiveData.postValue(bgmList)
                }
            }
        })
    }

    fun loadTextList(page: Int = 1) {
        // Mirrors loadBgmList, sending the page inside a map under "page".
        model!!.loadTextList(hashMapOf("page" to page), object : ModelNetStateListener<List<VoiceSignSciptEntitys>>(this, false, false) {
            override fun onSuccess(t: List<VoiceSignSciptEntitys>?) {
                textList.addAll(t ?: emptyList())
                if (textList.isNotEmpty()) {
                    textLiveData.postValue(textList)
                }
            }
        })
    }

    fun commit(map:HashMap<String, Any>){
        model!!.commitVoiceSign(map, object : ModelNetStateListener<VoiceSignCommitResultEntitys>(this){
            override fun onSuccess(t: VoiceSignCommitResultEntitys) {
                commitResultLiveData.postValue(t)
                DialogMaker.dismissProgressDialog()
                ToastUtils.showShort("上传成功")
                // Notifies RxBus subscribers of tag_refresh_video_page after a successful
                // submission.
                RxBus.get().post("tag_refresh_video_page","")
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            // A rejected submission closes the dialog here; onError and onNetError only defer to
            // the base listener.
            override fun onFailed() {
                DialogMaker.dismissProgressDialog()
                ToastUtils.showShort("上传失败")
            }

            override fun onNetError() {
                super.onNetError()
            }
        })
    }
}
