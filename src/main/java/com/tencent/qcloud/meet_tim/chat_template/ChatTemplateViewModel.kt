/*
 * Loads, adds and deletes chat templates through ChatTemplateModel, and publishes the results in
 * three LiveData fields that observers read. getTemplateList saves the first template whose
 * is_pass is "2" through LocalSpBean, or clears LocalSpBean when none matches. It then posts the
 * whole list and starts background downloads of each template's voice or image file into a local
 * cache path when that file is not there yet. delTemplate and setCoinList skip blank input, and
 * they post the deleted id or the created template only on success.
 */
package com.tencent.qcloud.meet_tim.chat_template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitConstants
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.LocalSpBean
import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.util.Commom
import java.io.File

class ChatTemplateViewModel(application: Application) :
    BaseViewModel<ChatTemplateModel>(application),InterIMTemplate {

    /**
     * Full template list from the last successful getTemplateList call.
     */
    var data = MutableLiveData<List<TemplateBean>>()
    /**
     * Template returned by the model after setCoinList succeeds.
     */
    var addData = MutableLiveData<TemplateBean>()
    /**
     * Id of the template removed by delTemplate, posted only after the model reports success.
     */
    var delData = MutableLiveData<String>()
    //删除模板
    fun delTemplate(id:String?){
        // A null, empty or whitespace-only id returns without a request, which is what keeps the
        // id!! below from throwing.
        if (StringUtils.isTrimEmpty(id)) return
        model!!.delTemplate(id!!,object : ModelNetStateListener<TemplateBean>(this, false, false){
            override fun onSuccess(t: TemplateBean) {
                Commom.toast("删除成功")
                delData.postValue(id)
            }
        })
    }
    /**
     * Returns the index of the first entry whose is_pass equals "2", or -1 if none does or the
     * list is empty; for is_pass values ["1","2","2"] the result is 1.
     */
    fun getFirstPassTemplateBean(t: List<TemplateBean>):Int{
        var position = -1
        val size = t.size
        if(size> 0) {
            for (i in 0 until size) {
                val typer = t[i].is_pass
                if (typer == "2") {
                    position = i
                    break
                }
            }
        }
        return position
    }
    override fun getTemplateList() {
        model!!.requestTemplateList(object : ModelNetStateListener<MutableList<TemplateBean>>(this, false, false){
            override fun onSuccess(t: MutableList<TemplateBean>) {
                val firstPassTemplateBean=getFirstPassTemplateBean(t)
                if(firstPassTemplateBean!=-1){
                    LocalSpBean.saveImTemplateCheckEmpty(t[firstPassTemplateBean], true)
                }else{
                    LocalSpBean.clear()
                }
                data.postValue(t)
                t.forEach {
                    // Type "2" entries cache their voice file and type "3" entries cache their img
                    // file; null entries and any other type start no download.
                    when(it?.typer){
                        "2"->{
                            if (!StringUtils.isEmpty(it.voice)){
                                val images = InitBean.imgAddPrefix(it.voice)
                                // The cache path is derived from the prefixed URL, so the exists
                                // check below finds a file saved earlier for the same URL and
                                // skips the download.
                                val cachePath = TUIKitConstants.cachePathByVoiceUrlEncode(images)
                                val file = File(cachePath);
                                if (!file.exists()){
                                    // No listener is set, so download success or failure is not
                                    // reported back; unlike the image branch, this one forces a
                                    // fresh download.
                                    FileDownloader.getImpl().create(images)
                                        .setPath(cachePath)
                                        .setForceReDownload(true)
                                        .setListener(null)
                                        .start();
                                }
                            }
                        }
                        "3"->{
                            if (!StringUtils.isEmpty(it.img)){
                              val images = InitBean.imgAddPrefix(it.img)
                                val cachePath = TUIKitConstants.cachePathByImgUrlEncode(images)
                                val file = File(cachePath);
                                if (!file.exists()){
                                    FileDownloader.getImpl().create(images)
                                        .setPath(cachePath)
                                        .setForceReDownload(false)
                                        .setListener(null)
                                        .start();
                                }
                            }
                        }
                    }
                }
            }
        })
    }
    /**
     * Creates a template from text, passing an empty string as the second argument and an empty
     * string for a null voiceUrl; blank text returns without a request.
     */
    fun setCoinList(text:String?, voiceUrl:String?){
        if (StringUtils.isTrimEmpty(text)) return
        model!!.addTemplate(text!!,"", voiceUrl ?: "",object : ModelNetStateListener<TemplateBean>(this, false, false){
            override fun onSuccess(t: TemplateBean) {
                addData.postValue(t)
            }
        })
    }
}
