/*
 * Sends a non-empty invitation code and, on success, posts "1" to codeResult for the view to
 * observe.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.mvvm.model.CommonModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.listener.ModelNetStateListener

open class InvitationCodeViewModel(application: Application) : BaseViewModel<CommonModel>(application) {


    /**
     * Null unless the view assigns it, in which case a successful result is dropped.
     */
    var codeResult: MutableLiveData<String>? = null

    fun submitInvitationCode(code: String?) {
        // A null or empty code returns without a request.
        if (StringUtils.isEmpty(code)) {
            return
        }
        model!!.commitInvitationCode2(code, object : ModelNetStateListener<String>(this, false, false) {
            override fun onSuccess(t: String) {
                codeResult?.postValue("1")
            }
        })

    }


}
