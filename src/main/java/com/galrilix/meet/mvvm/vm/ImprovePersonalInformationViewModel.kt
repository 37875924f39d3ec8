/*
 * Collects a new user's profile and submits it, then signs the user in and opens the home page.
 * The form fields are LiveData, and the address and birthday pickers and the random-name request
 * write into them. submitProfile checks the avatar, then sends the profile through setUserInfo. A
 * successful login there leads to fetchUserAndEnter, which loads the full user and opens the home
 * page. The progress dialog opened in onStart stays up through fetchUserAndEnter, and the button
 * stays disabled unless a failure path re-enables it.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.meet_tim.TIMHelper
import com.galrilix.meet.mvvm.model.LoginModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.NickNameBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.dialog.manager.AddressSelectListener
import com.evtevex.utils.dialog.manager.AddressSelectPickerManager
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.time.TimeUtils
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.CommonUtil
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.ZZUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImprovePersonalInformationViewModel(application: Application) :
    BaseViewModel<LoginModel>(application) {

    /**
     * Assigned from outside this class; submitProfile sends it as the avatar and checks it only
     * when gender is "2".
     */
    var avatar: String = ""
    var avatarUploaded = false
    val nickname = MutableLiveData("")
    /**
     * Starts as "1", so the avatar check is skipped until gender changes; the same value is sent
     * as text to the random nickname request.
     */
    val gender = MutableLiveData("1")
    val name = MutableLiveData("")
    /**
     * Starts from ZZUtils.getInvitationCode(); submitProfile turns a null value into "" before
     * sending.
     */
    val invitationCode = MutableLiveData(ZZUtils.getInvitationCode())
    val birthday = MutableLiveData("")
    /**
     * Empty until an address is picked, and sent as is in that case.
     */
    var areaCode = ""
    /**
     * Only shown to the user; submitProfile sends areaCode, never this text.
     */
    val address = MutableLiveData("保密")
    /**
     * Set false in onStart and true again by onFailed, onApiError or a failed login.
     */
    val buttonEnabled = MutableLiveData(true)

    init {
        // Default birthday in the same yyyy-MM-dd form the picker writes, so submitProfile's
        // conversion has a value even if the picker is never used.
        birthday.value = "1990-01-01"
    }


    fun submitProfile() {
        val invitation: String = invitationCode.value ?: ""
        // gender "2" needs an avatar; "-1" and "-2" mark an upload still running or failed
        if (gender.value == "2") {
            if (avatar == "-1") {
                Commom.toast("头像上传中...")
                return
            } else if (avatar == "-2") {
                Commom.toast("头像上传失败，请重新选择头像并上传")
                return
            } else if (StringUtils.isTrimEmpty(avatar)) {
                Commom.toast("请上传头像")
                return
            }
        }
        // With a null model nothing is sent and no message is shown; name, gender and birthday are
        // forced non-null and throw if any was set to null.
        model?.setUserInfo(
            name.value!!,
            gender.value!!,
            avatar,
            CommonUtil.timeBirth2Long(birthday.value!!).toString(),
            areaCode,
            invitation,
            object : ModelNetStateListener<UserLogin>(this) {
                override fun onSuccess(t: UserLogin) {
                    BuryingPointManager.basePoint("u_register_data", 0, "")
                    // Only a cached user that reports isLogin() moves on; the progress dialog
                    // stays open into fetchUserAndEnter.
                    if (UserManager.cacheUserInfo(t).isLogin()) {
                        fetchUserAndEnter()
                    } else {
                        Commom.toast("登录失败")
                        buttonEnabled.postValue(true)
                        DialogMaker.dismissProgressDialog()
                    }
                }

                override fun onFailed() {
                    super.onFailed()
                    // The button is re-enabled on failure, after onApiError and after a failed
                    // login.
                    buttonEnabled.postValue(true)
                    DialogMaker.dismissProgressDialog()
                }

                override fun onApiError(e: ApiException) {
                    super.onApiError(e)
                    buttonEnabled.postValue(true)
                    DialogMaker.dismissProgressDialog()
                }

                override fun onStart() {
                    super.onStart()
                    // Disabling the button here keeps a second tap from resending while the
                    // request runs.
                    DialogMaker.showProgressDialog(FProcessUtil.getTopActivity(), false)
                    buttonEnabled.postValue(false)
                }
            })

    }


    fun selectAddress() {
        //地址选择器调用
        val addressSelectPicker =
            AddressSelectPickerManager.getInstance()
        // Without a top activity the picker is not opened and address and areaCode keep their
        // values.
        val topActivity = FProcessUtil.getTopActivity() ?: return
        addressSelectPicker.init(topActivity, object : AddressSelectListener {
            override fun onAddressResult(
                address: String,
                provinceCode: String,
                cityCode: String,
                arealCode: String
            ) {
                this@ImprovePersonalInformationViewModel.address.value = address
                // Only the area code is kept; the province and city codes are dropped.
                areaCode = arealCode
            }
        })
    }


    fun showBirthdayPicker() {
        val topActivity = FProcessUtil.getTopActivity() ?: return
        KeyboardUtils.hideSoftInput(topActivity)
        DialogUtils.showBirthdayPicker(FProcessUtil.getTopActivity()) { date, _ ->
            val dateString = TimeUtils.stampToTime(date.time, "yyyy-MM-dd")
            // Uses the same format as the default set in init.
            birthday.value = dateString
        }
    }



    fun onRandomNameClick() {
        randomName()
    }

    fun randomName() {
        val topActivity = FProcessUtil.getTopActivity() ?: return
        // The dialog shown here is closed inside requestNamesInnerSynch on both its success and
        // its exception path.
        DialogMaker.showProgressDialog(topActivity)
        GlobalScope.launch {
            requestNamesInnerSynch()
        }
    }

    suspend fun requestNamesInnerSynch() {
        // This call only starts a job in viewModelScope and returns at once, so the request is
        // tied to the ViewModel's scope, not to GlobalScope.
        viewModelScope.launch {
            try {
                // A null gender becomes the text "null" here.
                val genderText = gender.value.toString()
                val entity =
                    model!!.getRandomNickname(genderText).respConvert()
                // A data object of another type throws ClassCastException, which the catch below
                // handles.
                val infoBean = entity?.data as NickNameBean?
                val nickName = infoBean?.nickname
                if (StringUtils.isEmpty(nickName)) {
                    Commom.toast("随机名请求失败")
                } else {
                    // The random nickname goes into name, which the nickname input shows and
                    // edits and submitProfile sends.
                    name.postValue(nickName)
                }
                // Reached only without an exception; if the request throws, the catch below
                // closes the progress dialog.
                DialogMaker.dismissProgressDialog()
            } catch (e: Exception) {
                e.printStackTrace()
                DialogMaker.dismissProgressDialog()
                Commom.toast("随机名请求失败")
            }
        }
    }

    /**
     * Runs only after setUserInfo reports a logged-in user; on success it caches the full User and
     * opens the home page, and on failure it only closes the dialog.
     */
    fun fetchUserAndEnter() {
        model?.getLoginUserInfo(object : ModelNetStateListener2<User>(this) {
            override fun onSuccess(t: User?) {
                DialogMaker.dismissProgressDialog()
                UserManager.cacheUserInfo(t)
                TIMHelper.openHomePage(true);
            }
            override fun onFailed() {
                super.onFailed()
                DialogMaker.dismissProgressDialog()
            }

        })
    }

    // does nothing
    fun onCheckedChange(isChecked: Boolean) {}


}
