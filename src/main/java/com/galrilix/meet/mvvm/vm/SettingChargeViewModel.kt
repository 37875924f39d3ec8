/*
 * Handles charge settings. Three public methods map onto the private submitCharge, each with its
 * own action code ("2", "1" or "3") and a renew flag of "1" or "0". Each submit result is posted
 * to chargeResult, or null on failure, so observers can detect a failed submit. The charge list
 * and the logged-in user are fetched separately and posted to their own LiveData.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.SettingModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.ChargeList
import com.evtevex.utils.bean.User
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2

open class SettingChargeViewModel(application: Application): BaseViewModel<SettingModel>(application){
    val chargeResult = MutableLiveData<ChargeList?>()
    val chargeList = MutableLiveData<ChargeList>()
    val userInfo = MutableLiveData<User?>()

    private fun submitCharge(type: Int, action: String, renewFlag: String, level: String) {
        // setChargeGrade receives renewFlag before action, which is the reverse of this method's
        // parameter order.
        model!!.setChargeGrade(type, renewFlag, action, level, object :
            ModelNetStateListener<ChargeList>(this, false, false) {
            override fun onSuccess(t: ChargeList) {
                chargeResult.postValue(t)
            }

            override fun onFailed() {
                super.onFailed()
                chargeResult.postValue(null)
            }
        })
    }

    fun loadChargeList() {
        // There is no onFailed override, so a failed load leaves chargeList unchanged apart from
        // the listener's base handling.
        model!!.loadChargeGrades(object : ModelNetStateListener<ChargeList>(this, false, false) {
            override fun onSuccess(t: ChargeList) {
                chargeList.postValue(t)
            }
        })
    }

    fun chargeRenewable(type: Int, renewable: Boolean, level: String) {
        // For example, chargeRenewable(t, true, "5") sends action "2" with renewFlag "1".
        submitCharge(type, "2", if (renewable) "1" else "0", level)
    }

    fun chargeOnce(type: Int, level: String) {
        // A one-time charge always sends renewFlag "1", whatever the caller intends.
        submitCharge(type, "1", "1", level)
    }

    fun chargeRecurring(type: Int, renewable: Boolean, level: String) {
        submitCharge(type, "3", if (renewable) "1" else "0", level)
    }

    fun loadUserInfo() {
        model!!.loadLoginUserInfo(object : ModelNetStateListener2<User>(this, false, false) {
            // The listener supplies a nullable User, which is posted as is, so observers can
            // receive null.
            override fun onSuccess(user: User?) {
                userInfo.postValue(user)
            }
        })
    }
}
