/*
 * Issues the moments feed, post and comment calls and reports each result through the caller's
 * listener. Requests that take a nullable momentId first pass it through CheckUtil.checkEmpty and
 * stop before any network work if that returns true. Single-item actions use the
 * RxRequestFunction, Rx.io(), request() chain with a ModelNetStateListener. Feed and comment-list
 * pages use ResponseTransformer.handleResult and SchedulerProvider schedulers with a
 * ModelNetStateListener2. The only outside state read is the current user id from UserManager.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.CommentBean
import com.evtevex.utils.bean.MomentDataBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.MomentsNotifyBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.rx.ResponseTransformer
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.net.rx.RxRequestFunctionNext
import com.evtevex.utils.net.rx.SchedulerProvider
import com.evtevex.utils.util.CheckUtil

class MomentsModel : BaseModel(), InterMoments {

    /**************动态操作*****************/

    /**
     * 获取用户的动态，自己的动态不传uid
     */
    fun loadUserMoments(uid: String, page: String, listener: ModelNetStateListener<MomentDataBean>) {
        // Own moments are detected by comparing uid with UserManager.getUserId(). On a match the
        // request goes out with type "1" and an empty user, otherwise with type "0" and uid
        // unchanged. Example: viewing user "42" while logged in as "7" sends ("0", "42", page).
        var type = "0"
        var user = uid
        if (uid == UserManager.getUserId()) {
            user = ""
            type = "1"
        }
        request(api.meMomentsList(type, user, page).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    fun followMoments(id: String,listener: ModelNetStateListener<String>){
        // followMoments and hideMoments call the same momentsFollow endpoint with an empty third
        // argument and differ only in the second, "1" here and "3" in hideMoments.
        request(api.momentsFollow(id , "1" ,"").map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     * 发送动态
     */
    fun sendMoment(content: String, img: String, locationContent: String, locationX: String,
                   locationY: String, type: Int, listener: ModelNetStateListener<MomentsBean>) {
        request(api.meMomentsSend(content, img, locationContent, locationX, locationY, type).map(
            RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }


    /**
     * 用户查看你的动态
     */
    fun viewMoment(momentId: String?, listener: ModelNetStateListener<String>) {
        // If checkEmpty returns true the method returns at once, so no request is sent and the
        // listener gets no callback. The same guard precedes every method here that takes a
        // nullable momentId.
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        request(api.meMomentsSee(momentId!!).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     * 获取动态评论通知
     */
    fun loadMomentsNotifications(listener: ModelNetStateListener<List<MomentsNotifyBean>>) {
        request(api.momentsNotifyList().map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     * 获取朋友的动态
     */
    fun loadFriendMoments(page: String, listener: ModelNetStateListener2<MomentDataBean>) {
        // Friend and square feeds share momentsList with the same page and two empty middle
        // arguments. Only the last argument differs, "2" here and "0" in loadSquareMoments.
        api.momentsList(page, "", "" , "2")
            .compose( ResponseTransformer.handleResult())
            .compose( SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /**
     * 获取广场动态
     */
    fun loadSquareMoments(page: String, listener: ModelNetStateListener2<MomentDataBean>) {
        api.momentsList(page, "", "" , "0")
            .compose( ResponseTransformer.handleResult())
            .compose( SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /***
     * 动态举报
     */
    fun reportMoments(id: String, listener: ModelNetStateListener<String>) {
        // This is the only call here that maps the response a second time, through
        // RxRequestFunctionNext, after RxRequestFunction and before Rx.io().
        request(api.momentsReport(id).map(RxRequestFunction())
            .map(RxRequestFunctionNext())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     * 给动态点赞
     */
    fun likeMoment(momentId: String?, listener: ModelNetStateListener<String>) {
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        request(api.meMomentsFabulous(momentId!!).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /***
     * 获取动态详情
     */
    fun loadMomentDetail(momentId: String?, listener: ModelNetStateListener<MomentsBean>) {
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        request(api.meMomentsDetail(momentId!!).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /**
     * 删除该条动态
     */
    fun deleteMoment(momentId: String?, listener: ModelNetStateListener<String>){
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        request(api.meMomentsDel(momentId!!).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /****评论区操作****/

    /**
     *评论或者回复该条评论
     */
    fun replyToMomentComment(momentId: String?, toId: String, comment: String, listener: ModelNetStateListener<CommentBean>) {
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        request(api.meMomentsComment(momentId!!, toId, comment).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /***
     * 获取这条动态的评论
     */
    fun loadMomentComments(momentId: String?, page: String, listener: ModelNetStateListener2<List<CommentBean>>) {
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        // Comment pages take the handleResult path, so the subscription is not passed to
        // request(). An empty id still ends the call before the api is touched.
        api.meMomentsCommentList(momentId!!, page)
            .compose( ResponseTransformer.handleResult())
            .compose( SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /***
     * 删除该条评论
     */
    fun deleteMomentComment(momentId: String?, listener: ModelNetStateListener<String>){
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        request(api.meMomentsCommentDel(momentId!!).map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }

    /***
     * 不展示该用户动态
     */
    fun hideMoments(id: String,listener: ModelNetStateListener<String>){
        request(api.momentsFollow(id , "3" , "").map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(listener))
    }
}
