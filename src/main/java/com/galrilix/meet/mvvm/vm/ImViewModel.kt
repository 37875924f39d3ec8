/*
 * Loads instant-messaging group data through ImModel and hands results to the UI through LiveData
 * fields that a caller must assign, because each starts null and every post goes through a safe
 * call that is skipped while its field is null. The paged group list is split into refresh and
 * load-more streams, and successive loadGroups calls share the page counter. The recommended list,
 * group detail and group application are one-shot requests. Every network callback goes through a
 * ModelNetStateListener bound to this view model.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.mvvm.model.ImModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.util.Commom

class ImViewModel(application: Application) : BaseViewModel<ImModel>(application) {
    var groupsRefresh: MutableLiveData<List<ImGroupBean>> ?= null
    var groupsLoadMore: MutableLiveData<List<ImGroupBean>> ?= null
    var groupsAll: MutableLiveData<List<ImGroupBean>> ?= null
    var groupDetail : MutableLiveData<ImGroupBean> ?= null

    /**
     * Last page that loaded successfully; it moves only in onSuccess, so a failed load-more asks
     * for the same page again.
     */
    private var page = 1
    fun loadGroups(type:String,refresh:Boolean){
        // Refresh always requests page 1; otherwise, with page at 3, this requests 4.
        val pageNum = if (refresh) 1 else (page+1)
        Log.e("TAG_XZY", "getFmList: $pageNum")
        // The loading state is shown only while the refresh stream holds no list yet.
        var showLoading = groupsRefresh?.value.isNullOrEmpty()
        model!!.loadImGroupList(type, pageNum.toString(), object : ModelNetStateListener<ArrayList<ImGroupBean>>(this,showLoading,true){
            override fun onSuccess(bean: ArrayList<ImGroupBean>?) {
                page = pageNum
                var list = bean ?: emptyList()
                // Only an empty first page goes to loadEmpty; an empty load-more page is treated
                // as success and still posted to groupsLoadMore.
                if (refresh && list.isEmpty()) {
                    list = ArrayList()
                    loadEmpty(showLoading, true)
                } else
                    success(showLoading, true)
                if (refresh){
                    groupsRefresh?.postValue(list)
                }else{
                    groupsLoadMore?.postValue(list)
                }
            }

        })
    }

    fun loadAllGroups() {
        model!!.loadImGroupListRecommend(object : ModelNetStateListener<ArrayList<ImGroupBean>>(this,false,false){
            override fun onSuccess(bean: ArrayList<ImGroupBean>?) {
                var list = bean ?: emptyList()
                    groupsAll?.postValue(list)
            }

        })
    }

    fun loadGroupDetail(groupId : String?) {
        // A null or empty id stops here with a toast and sends no request.
        if (StringUtils.isEmpty(groupId)){
            Commom.toast("群id空")
            return
        }
        model!!.loadImGroupInfo(groupId!!, object : ModelNetStateListener<ImGroupBean>(this,false,false){
            override fun onSuccess(bean: ImGroupBean?) {
                groupDetail?.postValue(bean)
            }

        })
    }


    fun applyToGroup(groupId: String?) {
        if (StringUtils.isEmpty(groupId)){
            Commom.toast("群id空")
            return
        }
        model!!.loadImGroupMembers(groupId!!, object : ModelNetStateListener<String>(this,false,false){
            // On success the only effect is a toast; nothing is posted to any LiveData.
            override fun onSuccess(t: String) {
                Commom.toast("申请成功")
            }

        })
    }

}
