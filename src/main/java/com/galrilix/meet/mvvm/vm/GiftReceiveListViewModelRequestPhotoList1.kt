/*
 * Handles the result of a gift list request for GiftReceiveListViewModel. The caller must set
 * viewModel, and also isRefresh and isFirstLoad, before the callbacks run. A refresh posts to
 * refreshGiftList and a load-more posts to loadMoreGiftList, and a null result is treated as
 * empty.
 */
package com.galrilix.meet.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.listener.ModelNetStateListener

/**
 * 收到礼物列表的网络请求回调
 */
class GiftReceiveListViewModelRequestPhotoList1 protected constructor() :
    ModelNetStateListener<List<GiftCategoryEntity.GiftEntity>?>(null, false, false) {
    public var isRefresh: Boolean = false
    lateinit var viewModel: GiftReceiveListViewModel
    public var isFirstLoad: Boolean = false

    override fun onFailed() {
        if (!isRefresh) {
            // A failed load-more decrements pageIndex; a failed refresh leaves it unchanged.
            viewModel.pageIndex--
        }
    }

    override fun onSuccess(t: List<GiftCategoryEntity.GiftEntity>?) {
        var list = t ?: emptyList()

        if (isRefresh) {
            // Only an empty refresh reports loadEmpty; any other result reports success.
            if (list.isEmpty()) {
                list = ArrayList<GiftCategoryEntity.GiftEntity>()
                viewModel.loadEmpty(isFirstLoad, true)
            } else {
                viewModel.success(isFirstLoad, true)
            }
        } else {
            viewModel.success(isFirstLoad, true)
        }

        if (isRefresh) {
            viewModel.refreshGiftList?.postValue(list)
        } else {
            viewModel.loadMoreGiftList?.postValue(list)
        }
    }
}
