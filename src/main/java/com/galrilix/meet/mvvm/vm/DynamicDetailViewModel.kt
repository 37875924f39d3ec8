/*
 * Backs a moment detail screen: loads the moment and its comments, and sends comment, like,
 * delete, follow and hide requests through the model. Comments live in one mutable list that every
 * change edits and then reposts to commentList. commentCount carries +1 or -1 deltas rather than
 * totals. Several getters and one-line methods are aliases that return the same LiveData, or call
 * the same method, under another name.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.MomentsModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.CommentBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom

class DynamicDetailViewModel(application: Application) : BaseViewModel<MomentsModel>(application) {
    /**
     * Sort key sent with each comment load; "1" is the value isLatestSort checks for.
     */
    private var sortType: String = "1"

    val comments: MutableList<CommentBean> = mutableListOf()
    val commentList = MutableLiveData<List<CommentBean>?>()
    val errorCode = MutableLiveData<String?>()
    val momentDetail = MutableLiveData<MomentsBean?>()
    val collectState = MutableLiveData<Boolean>(false)
    val likedState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val commentCount = MutableLiveData<Int>(0)
    val replyResult = MutableLiveData<String?>()
    val followResult = MutableLiveData<String?>()
    /**
     * Each alias returns the same object, so for example blackSuccess emits exactly when
     * replyResult does.
     */
    val blackSuccess get() = replyResult
    val followSuccess get() = followResult
    val collectDelete get() = collectState
    val likeSuccess get() = likedState
    val onCodeVo get() = errorCode
    val dynamicCommentList get() = commentList

    /**
     * These forward unchanged; blackUser runs followUser, which posts to replyResult.
     */
    fun addDnyComment(did: String, toId: String, content: String) = addComment(did, toId, content)
    fun blackUser(toId: String?) = followUser(toId)
    fun collectDnyArticle(articleId: String) = collectArticle(articleId)
    fun likeMoment(articleId: String) = likeArticle(articleId)

    fun reloadComments(did: String) {
        sortType = "1"
        loadComments(did)
    }

    fun loadComments(did: String) {
        model!!.loadMomentComments(did, sortType, object : ModelNetStateListener2<List<CommentBean>>(this) {
            override fun onSuccess(t: List<CommentBean>) {
                // With sort "1" the fetched page replaces the list, and an empty result also
                // signals the empty state. Any other sort appends.
                if (isLatestSort()) {
                    comments.clear()
                    if (t.isNotEmpty()) {
                        comments.addAll(t)
                    } else {
                        loadEmpty()
                    }
                } else if (t.isNotEmpty()) {
                    comments.addAll(t)
                }
                // The same list instance is posted each time, so observers hold a reference that
                // later edits change.
                commentList.postValue(comments)
            }

            override fun onApiError(e: ApiException) {
                super.onApiError(e)
                // Posts the server's code after the base error handling runs.
                errorCode.postValue(e.code)
            }

        })

    }


    fun collectArticle(articleId: String) {
        model!!.deleteMoment(articleId, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                // Uses setValue rather than postValue, so this callback has to run on the main
                // thread.
                collectState.value = true
            }
        })
    }

    fun isLatestSort() = sortType == "1"

    fun addComment(did: String, toId: String, content: String) {
        model!!.replyToMomentComment(did, toId, content, object : ModelNetStateListener<CommentBean>(this) {
            override fun onSuccess(t: CommentBean) {
                // Inserted at index 0 so the new comment comes first in the posted list.
                comments.add(0, t)
                commentList.postValue(comments)
                // Posts a change of +1, not a total; deleteComment posts -1.
                commentCount.postValue(1)
            }
        })
    }

    fun unfollowUser(toId: String?) {
        // Returns early when CheckUtil.checkEmpty reports the id as empty.
        if (CheckUtil.checkEmpty(toId, "uid空")) {
            return
        }
        model!!.followMoments(toId!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                followResult.postValue("1")
            }
        })
    }

    fun deleteComment(ids: String) {
        model!!.deleteMomentComment(ids, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                // An id with no matching cid leaves the list unchanged, but the list, the toast
                // and -1 are still posted.
                val comment = comments.find { it.cid == ids }
                if (comment != null) {
                    comments.remove(comment)
                }
                commentList.postValue(comments)
                Commom.toast("删除成功")
                commentCount.postValue(-1)
            }
        })
    }

    fun likeArticle(articleId: String) {
        model!!.likeMoment(articleId, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                likedState.postValue(true)
            }
        })
    }

    fun hideComment(did: String) {
        model!!.viewMoment(did, object : ModelNetStateListener<String>(this) {
            // The reply is ignored.
            override fun onSuccess(t: String) {
            }
        })
    }

    fun detail(momentId: String?) {
        // Clearing to null first keeps an earlier moment from showing while the new one loads;
        // failure posts null again.
        momentDetail.postValue(null)
        model!!.loadMomentDetail(momentId, object : ModelNetStateListener<MomentsBean>(this) {
            override fun onSuccess(t: MomentsBean) {
                momentDetail.postValue(t)
            }

            override fun onFailed() {
                momentDetail.postValue(null)
            }
        })
    }


    fun followUser(toId: String?) {
        if (CheckUtil.checkEmpty(toId, "uid空")) {
            return
        }
        // Success posts "1" to replyResult, which blackSuccess also exposes.
        model!!.hideMoments(toId!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                replyResult.postValue("1")
            }
        })
    }
}
