/*
 * Creates an IM group from an image, name and notice through ImGroupModel. The created group, or
 * null on failure, is posted to groupLiveData, and the progress dialog is dismissed either way.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.ImGroupModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener

class ImGroupCreateViewModel(application: Application) :
    BaseViewModel<ImGroupModel>(application) {
    /**
     * Stays null until a caller assigns it; posts are skipped through ?. until then.
     */
    var groupLiveData: MutableLiveData<ImGroupBean>? = null

    //创建群
    fun createGroup(
        image: String, name: String, notice: String) {
        model!!.createImGroup(
            image, name, notice,
            object : ModelNetStateListener<ImGroupBean>(this) {
                override fun onSuccess(listBean: ImGroupBean) {
                    groupLiveData?.postValue(listBean)
                    DialogMaker.dismissProgressDialog()
                }

                override fun onFailed() {
                    // Observers receive null when group creation fails.
                    groupLiveData?.postValue(null)
                    DialogMaker.dismissProgressDialog()
                }
            })
    }
}
