/*
 * Backs the profile-edit screen: it supplies a title and a loading counter through
 * BindingViewModel, and it sends label, interest, photo and detail edits to MeModel. Results come
 * back through nullable LiveData fields that the owning screen must assign first; while a field is
 * null, its result is dropped. Avatar uploads pass "1" to uploadUserPhoto and cover uploads pass
 * "2". Both uploads dismiss the progress dialog whether they succeed or fail.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.MeModel
import com.galrilix.meet.utils.BindingAdapters
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener

class PersonalDetailEditViewModel(application: Application) :
    BaseViewModel<MeModel>(application), BindingAdapters.BindingViewModel {
    /**
     * The fixed title that the binding layer reads through text.
     */
    private val title = MutableLiveData("资料编辑")
    /**
     * Confirm only calls finish(); any saving happens through the save methods below, not here.
     */
    override fun onConfirm() {
        finish()
    }

    override val text get() = title

    /**
     * Starts at 0 and is exposed to the binding layer as count.
     */
    private val loadingState = MutableLiveData(0)

    override val count get() = loadingState

    override fun onCancel() {

    }

    /**
     * Restored into avatarUrl when an avatar upload fails, so the owner should set it before
     * calling uploadAvatar.
     */
    var previousAvatar: String = ""

    /**
     * Stays null until the owner assigns it; until then, the label list the server returns is
     * thrown away.
     */
    var myLabels: MutableLiveData<List<IDNameBean>>? = null
    fun saveMyLabels(tag: List<IDNameBean>) {
        model!!.updateTags(tag, object : ModelNetStateListener<UserInfoBean>(this) {
            override fun onSuccess(t: UserInfoBean) {
                // A missing my_label posts an empty list, so observers always receive a list
                // rather than null.
                myLabels?.postValue(t.my_label ?: arrayListOf())
            }
        })
    }

    var personalLabels: MutableLiveData<List<IDNameBean>>? = null
    fun savePersonalLabels(tag: List<IDNameBean>) {
        model!!.updateInterests(tag, object : ModelNetStateListener<UserInfoBean>(this) {
            override fun onSuccess(bean: UserInfoBean?) {
                // Interest updates read my_personal_label_info from the response, not my_label as
                // saveMyLabels does.
                personalLabels?.postValue(bean?.my_personal_label_info ?: arrayListOf())
            }
        })
    }

    var avatarUrl: MutableLiveData<String>? = null
    var coverUrl: MutableLiveData<String>? = null

    fun uploadAvatar(image: String) {
        model!!.uploadUserPhoto(image, "1", object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                // Assigned with value rather than postValue, so this callback must run on the main
                // thread. The returned t is ignored and the URL is built from the prefix and the
                // local image string: prefix "P" and image "a.jpg" give "P/a.jpg".
                avatarUrl?.value = "${InitBean.resourcePrefix()}/$image"
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                // On failure the avatar reverts to the value saved in previousAvatar.
                avatarUrl?.value = previousAvatar
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    fun uploadCover(image: String) {
        model!!.uploadUserPhoto(
            image,
            "2",
            object : ModelNetStateListener<String>(this@PersonalDetailEditViewModel) {
                override fun onSuccess(t: String) {
                    // Unlike the avatar, the cover posts the image string as given, with no
                    // resource prefix.
                    coverUrl?.postValue(image)
                    DialogMaker.dismissProgressDialog()
                }

                override fun onFailed() {
                    coverUrl?.postValue("")
                    DialogMaker.dismissProgressDialog()
                }
            })
    }

    fun saveUserInfo(map: Map<String, String>) {
        // The updated UserInfoBean is ignored; only the base listener reacts to the request's
        // state.
        model!!.editUserDetail(map, object : ModelNetStateListener<UserInfoBean>(this) {
            override fun onSuccess(t: UserInfoBean) {
            }
        })
    }
}
