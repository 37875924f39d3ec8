/*
 * Backs the profile-detail screen: it pages through received gifts and saves labels and user
 * details through MeModel. Paging works on one page counter: a refresh resets it to 1, a load-more
 * adds one, and a failed load-more undoes that step. Refresh results go to photoList and load-more
 * results go to morePhotos, so observers can tell replacing apart from appending.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.mvvm.model.MeModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.util.Commom

class PersonalDetailViewModel(application: Application) :
    BaseViewModel<MeModel>(application) {
    val photoList = MutableLiveData<List<GiftCategoryEntity.GiftEntity>>()
    val morePhotos = MutableLiveData<List<GiftCategoryEntity.GiftEntity>>()

    val userInfo = MutableLiveData<UserInfoBean>()
    /**
     * The server's reply is ignored; only the base listener's state handling applies.
     */
    fun saveLabels(tag: List<IDNameBean>) {
        model!!.updateTags(tag, object : ModelNetStateListener<UserInfoBean>(this) {
            override fun onSuccess(t: UserInfoBean) {
            }
        })
    }

    /**
     * The page number of the latest request. It starts at 1 and changes only in requestPhotoList.
     */
    var page = 1

    //获取礼物
    fun requestPhotoList(tid: String?, refresh: Boolean) {
        // A null or empty tid shows a toast and returns before page is changed.
        if (StringUtils.isEmpty(tid)) {
            Commom.toast("tid空")
            return
        }

        // Worked example: a refresh sets page to 1, and two load-mores raise it to 3. If the next
        // load-more fails, page goes back to 3.
        if (refresh) {
            page = 1
        } else {
            page += 1
        }
        // This is captured before the request. It is true when photoList has no value yet or holds
        // an empty list, and it is passed to loadEmpty or success.
        val firstLoad = (photoList?.value?.isEmpty()) ?: true

        model!!.loadReceivedGifts(page.toString(), tid!!,
            object : ModelNetStateListener<List<GiftCategoryEntity.GiftEntity>>(this) {
                override fun onSuccess(list: List<GiftCategoryEntity.GiftEntity>?) {
                    var l = list ?: emptyList<GiftCategoryEntity.GiftEntity>()

                    // Only an empty refresh reports the empty state; an empty load-more still
                    // calls success.
                    if (refresh && (l.isNullOrEmpty())) {
                        l = arrayListOf()
                        loadEmpty(firstLoad, true)
                    } else {
                        success(firstLoad, true)
                    }
                    if (refresh) photoList?.postValue(l)
                    else morePhotos?.postValue(l)
                }

                override fun onFailed() {
                    // Only a load-more rolls back its step; a failed refresh leaves page at 1.
                    if (!refresh) page--
                }
            })
    }

    fun saveUserInfo(map: Map<String, String>) {
        model!!.editUserDetail(map, object : ModelNetStateListener<UserInfoBean>(this) {
            override fun onSuccess(t: UserInfoBean) {
                // Assigned with value, so this callback must run on the main thread.
                userInfo?.value = t
            }
        })
    }
}
