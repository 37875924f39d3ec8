/*
 * Fetches gift types, then each type's gifts, and saves them per category in SharedPreferences and
 * the in-memory GiftCache. A load signals GiftManager that caching started, clears both saved gift
 * lists and issues one gift request per type: types1 go to the regular list and types2 to the vip
 * list. Each gift response merges its category into the saved list for its kind, and each failure
 * tells GiftManager caching failed.
 */
package com.evtevex.utils.gift

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.evtevex.utils.bean.GiftTypeBean
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.inter.StrListener
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxListener
import com.evtevex.utils.net.rx.RxRequestFunction
import java.util.concurrent.Executor

class GiftLoadHelper(context: Context?, private val mGiftCache: GiftCache, executor: Executor?) {

    @SuppressLint("CheckResult")
    private fun loadGIftList(type: Int, listener: LoadGiftListener?) {
        // Opens the caching run in GiftManager; the error callbacks below close it with
        // giftCachedFailed.
        GiftManager.getInstance().giftCachedStart()
        // The returned subscription is not kept, so the CheckResult lint warning is suppressed on
        // both request methods.
        NetHelper.getInstance().create(ApiInterface::class.java).giftTypeList().map(RxRequestFunction<GiftTypeBean>())
            .compose(Rx.io())
            .subscribeWith(object : RxListener<GiftTypeBean>() {
                override fun onSuccess(bean: GiftTypeBean?) {
                    bean?.saveOnSp()
                    // Clearing both lists first means each per-type merge starts only from
                    // categories fetched in this round.
                    SPUtils.getInstance().remove("sp_key_common_gift_list_vip")
                    SPUtils.getInstance().remove("sp_key_common_gift_list")
                    // These requests are not chained, so their responses can arrive in any order;
                    // the sort in onSuccess restores type order.
                    bean?.types1?.forEach {
                        requestGiftList(it.id,it.name,false,null)
                    }
                    bean?.types2?.forEach {
                        requestGiftList(it.id,it.name,true,null)
                    }

                }

                // Only a type-list failure reaches this listener, which then receives false;
                // per-type failures below notify GiftManager alone.
                override fun onApiError(e: ApiException) {
                    GiftManager.getInstance().giftCachedFailed()
                    listener?.loadResult(false)
                }

                override fun onLoading() {}
                override fun onNetError() {
                    GiftManager.getInstance().giftCachedFailed()
                    listener?.loadResult(false)
                }

            })
    }

    @SuppressLint("CheckResult")
    internal fun requestGiftList(id:String,name:String,vip:Boolean,listener: StrListener?) {
        NetHelper.getInstance().create(ApiInterface::class.java).giftList(id,"1")
            .map(RxRequestFunction<ArrayList<GiftCategoryEntity.GiftEntity>>()).compose(
            Rx.io()
        )
            .subscribeWith(object : RxListener<ArrayList<GiftCategoryEntity.GiftEntity>>() {

                override fun onApiError(e: ApiException) {
                    GiftManager.getInstance().giftCachedFailed()
                    listener?.result("")
                }

                // Loading passes the same empty string that both error callbacks pass.
                override fun onLoading() {
                    listener?.result("")
                }

                override fun onNetError() {
                    GiftManager.getInstance().giftCachedFailed()
                    listener?.result("")
                }

                override fun onSuccess(t: ArrayList<GiftCategoryEntity.GiftEntity>?) {
                    LogUtils.d("name_vip_start:$id")
                    // A blank id returns before anything is saved, so that category reaches
                    // neither the saved list nor the cache.
                    if (StringUtils.isTrimEmpty(id)){
                        return
                    }
                    try {
                        // The list starts from what is already saved under the key, and this
                        // category replaces any saved entry with the same id.
                        val spKey = if (vip) "sp_key_common_gift_list_vip" else "sp_key_common_gift_list"
                        val mGiftCategoryList = ArrayList<GiftCategoryEntity>()
                        val saved = SPUtils.getInstance().getString(spKey)
                        if (!StringUtils.isTrimEmpty(saved)) {
                            // A null parse result leaves the list empty; malformed JSON throws and
                            // ends in the catch below.
                            JSON.parseArray(saved, GiftCategoryEntity::class.java)?.let { mGiftCategoryList.addAll(it) }
                        }
                        var category: GiftCategoryEntity? = null
                        // Only the first entry with a matching id is found and removed.
                        for (gc in mGiftCategoryList) {
                            if (gc != null && id == gc.id) {
                                category = gc
                                break
                            }
                        }
                        category?.let {
                            mGiftCategoryList.remove(it)
                        }
                        val category1 = GiftCategoryEntity()
                        category1.id = id
                        category1.title = name
                        category1.giftList = t
                        mGiftCategoryList.add(category1)
                        // Kept in the order of the saved type list, since the gift view matches
                        // its tabs to the categories by index.
                        val typeIds = GiftTypeBean.getGiftTypeBean()?.let { if (vip) it.types2 else it.types1 }?.map { it.id }
                        // sortBy is stable and keys on position in the type ids: with ids [a, b,
                        // c] and a list holding c then a, keys 2 and 0 give a, c; an id not in ids
                        // gets -1 and moves to the front. If no type bean is returned, arrival
                        // order stays.
                        typeIds?.let { ids -> mGiftCategoryList.sortBy { ids.indexOf(it.id) } }
                        // The key depends only on vip, so all categories of the same kind are
                        // kept together in one list.
                        SPUtils.getInstance().put(spKey, JSON.toJSONString(mGiftCategoryList))
                        // Only the newly fetched category goes to the cache, not the merged list.
                        mGiftCache.put(listOf( category1))
                    } catch (e: Exception) {
                        // A parse or save failure shows a toast and can skip both the saved write
                        // and the cache update for this category.
                        ToastUtils.showShort("gift cache error")
                    }
                    LogUtils.d("name_vip_end:$id")
                }


            })
    }

    fun load(id: Long, type: Int) {
        loadGIftList(type, null)
    }

    /**
     * Same as the other overload but passes the listener through to loadGIftList.
     */
    fun load(type: Int, listener: LoadGiftListener?) {
        loadGIftList(type, listener)
    }


}
