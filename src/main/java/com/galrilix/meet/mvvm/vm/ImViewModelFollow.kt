/*
 * Pages the list of followed users from ImModel. Page 1 results go to followRefresh and later
 * pages to followLoadMore; both are null until a caller assigns them, and posts are skipped while
 * they are null.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galrilix.meet.mvvm.model.ImModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelNetStateListener

class ImViewModelFollow(application: Application) : BaseViewModel<ImModel>(application) {
    var followRefresh: MutableLiveData<List<HomeListBean.Data>> ?= null
    var followLoadMore: MutableLiveData<List<HomeListBean.Data>> ?= null

    /**
     * Successive loadFollows calls share this counter, which is set to the requested page only on
     * success; after pages 1 and 2 have loaded, the next load-more requests page 3.
     */
    private var page = 1
    fun loadFollows(refresh:Boolean){
        val pageNum = if (refresh) 1 else (page+1)
        Log.e("TAG_XZY", "getFmList: $pageNum")
        var showLoading = followRefresh?.value.isNullOrEmpty()
        model!!.loadFollowList(pageNum.toString(), object : ModelNetStateListener<ArrayList<HomeListBean.Data>>(this,showLoading,true){
            override fun onSuccess(bean: ArrayList<HomeListBean.Data>?) {
                page = pageNum
                var list = bean ?: emptyList()
                // Only an empty refresh is reported as empty.
                if (refresh && list.isEmpty()) {
                    list = ArrayList()
                    loadEmpty(showLoading, true)
                } else
                    success(showLoading, true)
                if (refresh){
                    followRefresh?.postValue(list)
                }else{
                    followLoadMore?.postValue(list)
                }
            }

        })
    }
}
