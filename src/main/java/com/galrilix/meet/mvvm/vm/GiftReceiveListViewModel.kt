package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.MeModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.gift.bean.GiftCategoryEntity

/**
 * 礼物，获取收到礼物 ViewModel
 */
class GiftReceiveListViewModel(application: Application) : BaseViewModel<MeModel>(application) {
    /**
     * 刷新礼物列表
     */
    val refreshGiftList = MutableLiveData<List<GiftCategoryEntity.GiftEntity>>()

    /**
     * 加载更多礼物列表
     */
    val loadMoreGiftList = MutableLiveData<List<GiftCategoryEntity.GiftEntity>>()

    /**
     * 当前加载的页码
     */
    var pageIndex = 1
}
