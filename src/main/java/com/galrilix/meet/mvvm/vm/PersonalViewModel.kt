/*
 * Backs the personal page. It keeps a moments list that PersonalViewModelRequestDataListener
 * fills, forwards user-detail loading to MeModel with a listener the caller supplies, and uploads
 * a background image. The upload result reaches the screen through backgroundUrl, which the owner
 * must assign first.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.MeModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener

class PersonalViewModel(application: Application) :
    BaseViewModel<MeModel>(application) {

    /**
     * A plain list that the moments listener replaces in place, so changes reach the screen only
     * through success or loadEmpty.
     */
    val moments: MutableList<MomentsBean> = arrayListOf()
    var backgroundUrl: MutableLiveData<String>? = null

    fun loadUserInfo(id: String, m: ModelNetStateListener<UserInfoBean>) {
        // Uses a safe call, so if model is null nothing happens and m is never invoked.
        model?.loadUserDetail(id, m)
    }

    fun uploadBackground(image: String) {
        model!!.uploadUserPhoto(image, "2", object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                // Success posts the local image string and failure posts ""; either way the
                // progress dialog is closed.
                backgroundUrl?.postValue(image)
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                backgroundUrl?.postValue("")
                DialogMaker.dismissProgressDialog()
            }
        })
    }
}
