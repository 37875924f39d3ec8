/*
 * Sends the profile screens' server calls (user detail and edits, photos, received gifts, tasks,
 * tags and interests) and delivers each result only through the listener passed in. The class
 * holds no fields of its own. Most methods map the api observable with RxRequestFunction, compose
 * Rx.io(), subscribe the listener and hand the subscription to request(). updateTags and
 * updateInterests first turn their lists into the string map the api takes.
 */
package com.galrilix.meet.mvvm.model

import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.MissionBean
import com.evtevex.utils.bean.MissionWhiteBean
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.net.rx.ResponseTransformer
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.net.rx.SchedulerProvider

class MeModel:BaseModel(),InterMoments {

    /**
     *获取用户详情
     */
    fun loadUserDetail(id: String, listener: ModelNetStateListener<UserInfoBean>) {
        request(api.meDetail(id).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }


    /**
     * 获取收到的礼物列表
     */
    fun loadReceivedGifts(page: String, touid: String, listener: ModelNetStateListener<List<GiftCategoryEntity.GiftEntity>>) {
        request(api.getReceivedGiftList(page,  touid).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     * 获取登陆用户的信息
     */
    fun loadLoginUser(listener: ModelNetStateListener2<User>){
        // Uses the second request path. The observable is composed with
        // ResponseTransformer.handleResult() and then SchedulerProvider's applySchedulers(), and
        // the value returned by subscribeWith is not handed to request() as in the other methods.
        api.loginUserInfo()
            .compose( ResponseTransformer.handleResult())
            .compose( SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /**
     *编辑用户修改
     */
    fun editUserDetail(map: Map<String, String>, listener: ModelNetStateListener<UserInfoBean>){
        request(api.meDetailEdit(map).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }


    /***
     *个人详情修改图片
     */
    fun uploadUserPhoto(image: String, type: String, listener: ModelNetStateListener<String>){
        request( api.meDetailEditPhoto(image , type).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }


    /**
     * 获取任务列表
     */
    fun loadMissionTask(taskType: Int, listener: ModelNetStateListener<MissionBean>){
        request( api.missionTask(taskType).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     *获取任务白名单
     */
    fun loadMissionWhiteList(type: String, listener: ModelNetStateListener<MissionWhiteBean>){
        request( api.missionWhiteList(type).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }


    /*** 删除个人相册*/
    fun deleteUserPhoto(id: String, listener: ModelNetStateListener<String>){
        request(api.mePhotoDel(id).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }


    /**
     * 获取个人相册
     */
  fun loadUserPhotoList(listener: ModelNetStateListener<List<PhotoBean>>){
      request(api.mePhotoList().map(RxRequestFunction())
          .compose(Rx.io())
          .subscribeWith(listener))
  }

    /***
     * 更新标签
     */
    fun updateTags(tags: List<IDNameBean>, listener: ModelNetStateListener<UserInfoBean>){
        // Splits the tags into two comma-joined strings. A tag whose id StringUtils.isTrimEmpty
        // treats as empty (null or whitespace only) adds its name to typeStrings, and any other
        // tag adds its id to typeIds. Example: [(id "", name "Music"), (id "7"), (id "9")] gives
        // typeStrings "Music," and typeIds "7,9,".
        var typeStrings=""
        var typeIds=""
        for (tag in tags) {
            if (StringUtils.isTrimEmpty(tag.id)){
                typeStrings+=tag.name+","
            }else{
                typeIds+=tag.id+","
            }
        }
        // removeSuffix drops the one trailing comma, so the example above is sent as labelStr
        // "Music" and labelids "7,9". An empty tag list still sends both keys, each with an empty
        // string.
        request(api.updateTag(mapOf("labelStr" to typeStrings.removeSuffix(","), "labelids" to typeIds.removeSuffix(","))).map(
            RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /***
     *  更新兴趣标签
     */
    fun updateInterests(interests: List<IDNameBean>, listener: ModelNetStateListener<UserInfoBean>) {
        // Same split as updateTags, sent under interestStr and interestids. An entry without a
        // usable id is sent by name and any other by id, and each list is joined by commas with
        // the last comma removed before the request.
        var typeStrings=""
        var typeIds=""
        for (tag in interests) {
            if (StringUtils.isTrimEmpty(tag.id)){
                typeStrings+=tag.name+","
            }else{
                typeIds+=tag.id+","
            }
        }
        request(api.updateInterest(mapOf("interestStr" to typeStrings.removeSuffix(",") , "interestids" to typeIds.removeSuffix(","))).map(
            RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }
}
