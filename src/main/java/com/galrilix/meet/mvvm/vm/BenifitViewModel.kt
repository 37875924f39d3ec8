/*
 * Backs the earnings screens: card binding, gold exchange, home data, change records and a paged
 * invite list, with each model call posting its result to LiveData. Most LiveData fields are
 * nullable and unset until a caller assigns them, while inviteDetail and tabType are created here.
 * fetchInviteList keeps pageNumber between calls, so a refresh restarts at page 1 and later calls
 * ask for the next page.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.BenifitModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.BenifitBean
import com.evtevex.utils.bean.ChangeBean
import com.evtevex.utils.bean.ChangeCashOrGoldBean
import com.evtevex.utils.bean.InviteDetailBean
import com.evtevex.utils.bean.InviteDetailListBean
import com.evtevex.utils.listener.ModelNetStateListener

class BenifitViewModel(application: Application) : BaseViewModel<BenifitModel>(application) {
    var benifitData: MutableLiveData<BenifitBean>? = null
    /**
     * Because the setter is private, outside code such as ChangeCashOrGoldListener can only post
     * into an instance assigned here.
     */
    var changeData: MutableLiveData<ChangeBean>? = null
        private set
    var resultMessage: MutableLiveData<String>? = null

    var inviteDetail: MutableLiveData<InviteDetailBean> = MutableLiveData()
    /**
     * This is the last page loaded successfully. It only advances in onSuccess, so a failed load
     * is retried with the same page number.
     */
    private var pageNumber = 1
    var inviteListAll: MutableLiveData<List<InviteDetailListBean.Data>>? = null
    var inviteListPage: MutableLiveData<List<InviteDetailListBean.Data>>? = null

    var cashOrGoldList: MutableLiveData<List<ChangeCashOrGoldBean.Data>>? = null

    var tabType: MutableLiveData<String> = MutableLiveData("1")
    /**
     * Delegates to the tabType property, so reading or assigning type reads or replaces tabType.
     */
    var type: MutableLiveData<String> by this::tabType

    var submitSuccess: MutableLiveData<Boolean>? = null

    /**
     * Posts true or false to submitSuccess. It differs from submitBankCard only in which model
     * method it calls.
     */
    fun submitRealName(name: String, cardNum: String, cardId: String) {
        model!!.bindPromoterCardPrimary(
            name, cardNum, cardId,
            object : ModelNetStateListener<String>(this, false, false) {
                override fun onFailed() {
                    submitSuccess?.postValue(false)
                }

                override fun onSuccess(result: String) {
                    submitSuccess?.postValue(true)
                }
            })
    }

    fun submitBankCard(name: String, cardNum: String, cardId: String) {
        model!!.bindPromoterCardSecondary(
            name, cardNum, cardId,
            object : ModelNetStateListener<String>(this, false, false) {
                override fun onFailed() {
                    submitSuccess?.postValue(false)
                }

                override fun onSuccess(result: String) {
                    submitSuccess?.postValue(true)
                }
            })
    }

    fun fetchResultMessage(map: HashMap<String, Any?>) {
        // Only success is handled: failures post nothing, and the !! throws if resultMessage was
        // never assigned.
        model!!.changeGold(map, object : ModelNetStateListener<String>(this, false, true) {
            override fun onSuccess(result: String) {
                resultMessage!!.postValue(result)
            }
        })
    }

    fun fetchBenifitData() {
        model!!.loadBenifitHome(object : ModelNetStateListener<BenifitBean>(this, true) {
            override fun onSuccess(result: BenifitBean) {
                benifitData!!.postValue(result)
            }
        })
    }

    fun fetchCashOrGoldChanges(type: Int) {
        model!!.loadChangeCashOrGoldList(
            type,
            object : ModelNetStateListener<ChangeCashOrGoldBean.D>(this, false, true) {
                override fun onSuccess(result: ChangeCashOrGoldBean.D) {
                    // A null list becomes an empty one, so observers always receive a list.
                    val list = result.list ?: ArrayList()
                    cashOrGoldList?.postValue(list)
                }
            })
    }

    fun fetchInviteDetail() {
        model!!.loadInviteDetailInfo(
            object : ModelNetStateListener<InviteDetailBean>(this, false, true) {
                override fun onSuccess(result: InviteDetailBean) {
                    inviteDetail!!.postValue(result)
                }
            })
    }

    fun fetchInviteList(map: HashMap<String, Any>, refresh: Boolean) {
        // A refresh asks for page 1, and otherwise the next page is requested. For example, after
        // pages 1 and 2 have loaded, pageNumber is 2, so the next call asks for 3.
        val page = if (refresh) 1 else pageNumber + 1
        // whether the shown list was empty before this load
        val isEmpty = inviteListAll?.value?.isEmpty() ?: true
        // The page number is written as a string into the caller's own map.
        map["page"] = page.toString() + ""
        model!!.loadInviteDetailList(map,
            object : ModelNetStateListener<ArrayList<InviteDetailListBean.Data>>(this, false, true) {
                override fun onSuccess(result: ArrayList<InviteDetailListBean.Data>?) {
                    var coupons: List<InviteDetailListBean.Data>? = result
                    pageNumber = page
                    if (result == null) {
                        coupons = emptyList()
                    }
                    // Only an empty refresh counts as empty. An empty later page still goes
                    // through success, and isEmpty reflects the list as it was before the request.
                    if (refresh && coupons.isNullOrEmpty()) {
                        coupons = ArrayList()
                        loadEmpty(isEmpty, true)
                    } else {
                        success(isEmpty, true)
                    }
                    // Refresh results replace the whole list through inviteListAll. Later pages go
                    // to inviteListPage for the caller to append.
                    if (refresh) {
                        inviteListAll?.postValue(coupons)
                    } else {
                        inviteListPage?.postValue(coupons)
                    }
                }
            })
    }
}
