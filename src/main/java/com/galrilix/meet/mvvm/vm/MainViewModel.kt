/*
 * Wraps three MainModel calls for the main screen. The recommended list is pushed out through
 * RxBusTags, and an avatar-guidance status is queried. A photo is uploaded and, on success, its
 * URL is written to imageUrl.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.MainModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener

class MainViewModel (application: Application) :

    BaseViewModel<MainModel>(application) {
    /**
     * Null by default, so a successful upload updates nothing until the view assigns a LiveData
     * here.
     */
    var imageUrl: MutableLiveData<String>?=null
    fun loadRecommendList(ids: String) {
        model!!.oneKeyAccost2(
            ids,
            object : ModelNetStateListener<ArrayList<HomeListBean.Data>>(this, true) {
                override fun onSuccess(dataList: ArrayList<HomeListBean.Data>?) {
                    // The list is forwarded as received, including null.
                    RxBusTags.freshHomeRecommendUI(dataList)
                }

            })
    }
    fun queryStatus(is_no:String){
        model!!.getMaleAvatarGuidance(is_no,object : ModelNetStateListener<String>(this@MainViewModel) {
            override fun onSuccess(t: String) {
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                DialogMaker.dismissProgressDialog()
            }
        })
    }
    fun uploadImage(image: String){
        model!!.editPhoto(image!!,"1",object : ModelNetStateListener<String>(this@MainViewModel) {
            override fun onSuccess(t: String) {
                // Builds the URL as resourcePrefix() + "/" + image. For example, image "a.jpg"
                // gives "<prefix>/a.jpg". setValue needs the main thread.
                imageUrl?.setValue(InitBean.resourcePrefix()+"/"+image)
                DialogMaker.dismissProgressDialog()
            }
            override fun onFailed() {
                DialogMaker.dismissProgressDialog()
            }
        })
    }

}
