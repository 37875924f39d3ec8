/*
 * Manages the user's photo album: loading into photos, deleting, saving the order and uploading.
 * Most calls go through MeModel listeners, but savePhotoSort calls ApiInterface directly inside
 * viewModelScope. The photos list is changed in place and removedPosition tells observers what
 * happened: -1 means loaded and non-empty, -2 means loaded and empty, and an index of 0 or more
 * means the photo at that index was removed. Deleting relies on photos already being filled by
 * loadPhotos.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrilix.meet.mvvm.model.MeModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import kotlinx.coroutines.launch

class PhotoListViewModel(application: Application) : BaseViewModel<MeModel>(application) {

    /**
     * The first call creates the ApiInterface through NetHelper; later calls reuse it.
     */
    private fun getRequestLoader(): ApiInterface? {
        return loader.value
    }

    private val loader = lazy { NetHelper.getInstance().create(ApiInterface::class.java) }

    val photos = arrayListOf<PhotoBean>()

    fun loadPhotos() {
        model!!.loadUserPhotoList(object : ModelNetStateListener<List<PhotoBean>>(this) {
            override fun onSuccess(f: List<PhotoBean>) {
                photos.clear()
                photos.addAll(f)

                if (photos.size > 0)
                    // The codes -1 and -2 can't clash with removal indexes, which are 0 or more.
                    removedPosition.postValue(-1)
                else
                    removedPosition.postValue(-2)
            }
        })
    }

    val removedPosition = MutableLiveData<Int>()
    fun deletePhoto(id: String) {
        // Returns early without any request when checkEmpty reports the id as empty.
        if (CheckUtil.checkEmpty(id, "id空")) return
        model!!.deleteUserPhoto(id, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(f: String) {
                // Keeps the first match only: for ids [a, b, b], deleting b gives position 1.
                var position = -1
                photos.forEachIndexed { index, photoBean ->
                    if (position == -1 && photoBean.id == id) {
                        position = index
                    }
                }
                // If no photo matches, nothing is removed or posted.
                if (position >= 0) {
                    photos.removeAt(position)
                    removedPosition.postValue(position)
                    onPhotosChanged(true)
                }
            }
        })
    }

    fun savePhotoSort(ids: String) {
        viewModelScope.launch {
            // Exceptions from the request, from respConvert, or from a null loader all end up in
            // onFailure.
            runCatching {
                val result = getRequestLoader()!!.setPhotoSortList(ids = ids)
                result.respConvert()
            }.onSuccess { convert ->
                if (convert.code != "1") {
                    Commom.toast(convert.msg)
                }
            }.onFailure { e ->
                e.printStackTrace()
                // Every failure shows the same no-network toast, whatever the exception was.
                Commom.toast("没有网络了，检查一下吧")
            }
        }
    }

    val uploadedImage = MutableLiveData<String>()
    fun uploadPhoto(image: String) {
        model!!.uploadUserPhoto(image, "2", object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                // Success posts the local image string and failure posts ""; the progress dialog
                // is closed in both cases.
                uploadedImage.postValue(image)
                DialogMaker.dismissProgressDialog()
            }

            override fun onFailed() {
                uploadedImage.postValue("")
                DialogMaker.dismissProgressDialog()
            }
        })
    }

    fun onPhotosChanged(edited: Boolean) {}
}
