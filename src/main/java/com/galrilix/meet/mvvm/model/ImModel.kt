/*
 * Loads fans, follows, friends, IM groups, group members and call records. Each uses one api call
 * run through RxRequestFunction and Rx.io() and subscribed with the caller's listener, which is
 * passed to request. The reporting calls do not use api: they forward to a MomentsModel held in a
 * private field. The class also implements InterMoments, which adds no members.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.CallRecordBean
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

/**
 * Paging methods take page as a String and pass it on unchanged; loadImGroupList takes type before
 * page but calls getImGroupList with page first.
 */
class ImModel  : BaseModel(), InterMoments {
    /**
     * 获取粉丝列表
     */
    fun loadFansList(page: String, listener: ModelListener<ArrayList<HomeListBean.Data>>) =
        request(api.getFansList(page).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * 获取关注列表
     */
    fun loadFollowList(page: String, listener: ModelListener<ArrayList<HomeListBean.Data>>) =
        request(api.getFollowList(page).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * 获取好友列表
     */
    fun loadFriendList(listener: ModelListener<ArrayList<HomeListBean.Data>>) =
        request(api.getFriendList().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * 获取群信息
     */
    fun loadImGroupInfo(gId: String, listener: ModelListener<ImGroupBean>) =
        request(api.getImGroupInfo(gId).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * 获取群列表
     */
    fun loadImGroupList(type: String, page: String, listener: ModelListener<ArrayList<ImGroupBean>>) =
        request(api.getImGroupList(page, type).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * 获取推荐聊天群数据
     */
    fun loadImGroupListRecommend(listener: ModelListener<ArrayList<ImGroupBean>>) =
        request(api.getImGroupListRecommend().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * 获取群成员
     */
    fun loadImGroupMembers(gId: String, listener: ModelListener<String>) =
        request(api.getImGroupMemberIn(gId).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * <p> @fun: 获取通话记录 </p>
     */
    fun getCallList(page: String, listener: ModelListener<ArrayList<CallRecordBean>>) =
        request(
            api.getCallList(page).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )
    /**
     * 上报心情
     */
    fun loadMoments(id:String,listener: ModelNetStateListener<String>) =
        momentsModel.reportMoments(id,listener)

    /**
     * Forwards to loadMoments with the same id and listener, so it makes the same reportMoments
     * call and returns its result.
     */
    fun followUser(id: String, listener: ModelNetStateListener<String>) = loadMoments(id, listener)
    /**
     * Created once per ImModel as the instance is built; property initializers run before any
     * method can be called, so the methods above never see it uninitialized.
     */
    private val momentsModel = MomentsModel()
}
