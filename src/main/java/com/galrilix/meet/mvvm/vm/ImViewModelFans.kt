/*
 * Pages the fans list from ImModel into separate refresh and load-more LiveData, both null until a
 * caller assigns them, and lets the user follow a fan. The page field carries state between
 * loadFans calls. A refresh asks for page 1, a load-more asks for page + 1, and page changes only
 * after a successful response. followUser posts the followed uid to followResult, which, unlike
 * the list fields, is created together with the view model.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.galrilix.meet.mvvm.model.ImModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil

class ImViewModelFans(application: Application) : BaseViewModel<ImModel>(application) {
    var fansRefresh: MutableLiveData<List<HomeListBean.Data>> ?= null
    var fansLoadMore: MutableLiveData<List<HomeListBean.Data>> ?= null
    val followResult= MutableLiveData<String>()

    private var page = 1
    fun loadFans(refresh:Boolean){
        val pageNum = if (refresh) 1 else (page+1)
        Log.e("TAG_XZY", "getFmList: $pageNum")
        var showLoading = fansRefresh?.value.isNullOrEmpty()
        model!!.loadFansList(pageNum.toString(), object : ModelNetStateListener<ArrayList<HomeListBean.Data>>(this,showLoading,true){
            override fun onSuccess(bean: ArrayList<HomeListBean.Data>?) {
                page = pageNum
                var list = bean ?: emptyList()
                // On refresh, null or empty data goes to loadEmpty; on load-more it is posted as
                // an empty page.
                if (refresh && list.isEmpty()) {
                    list = ArrayList()
                    loadEmpty(showLoading, true)
                } else
                    success(showLoading, true)
                if (refresh){
                    fansRefresh?.postValue(list)
                }else{
                    fansLoadMore?.postValue(list)
                }
            }

        })
    }

    fun followUser(uid:String?){
        // Returns without a request unless UserManager.isWomanRealName() is true.
        if (!UserManager.isWomanRealName())
            return
        // Also stops without a request when CheckUtil.checkEmpty returns true for uid.
        if(CheckUtil.checkEmpty(uid,"uid空")) return
        model!!.followUser(uid!!,object : ModelNetStateListener<String>(this){
            override fun onSuccess(t: String) {
                followResult.postValue(uid)
            }

        })
    }

}
