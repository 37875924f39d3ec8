/*
 * Backs the moment-feed screens. It loads paged moment lists for one user, for the friend feed and
 * for the square feed, plus notifications, and it sends delete, like, greet and similar per-item
 * actions through MomentsModel. Each request passes an anonymous ModelNetStateListener or
 * ModelNetStateListener2, and its onSuccess either posts to LiveData or, in loadUserMoments, fills
 * the plain moments list and url. The three paged loaders share the page field, so refreshing or
 * paging one feed also moves the counter for the others. The nullable LiveData fields
 * refreshMoments, loadMoreMoments and notifications must be assigned by the caller before loading,
 * or results are dropped.
 */
package com.galrilix.meet.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrilix.meet.mvvm.model.MomentsModel
import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.bean.MomentDataBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.MomentsNotifyBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.listener.ModelNetStateListener2
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.util.CheckUtil

class MomentsViewModel(application: Application) : BaseViewModel<MomentsModel>(application) {

    /**
     * These are null until the caller assigns them. Every post to them uses a safe call, so a load
     * with no assigned field posts nothing. refreshMoments also supplies the isEmpty flag given to
     * each paged listener.
     */
    var refreshMoments: MutableLiveData<MutableList<MomentsBean>>? = null
    var loadMoreMoments: MutableLiveData<MutableList<MomentsBean>>? = null
    var notifications: MutableLiveData<MutableList<MomentsNotifyBean>>? = null
    /**
     * Holds the last page loaded successfully and is shared by loadMomentsByUser, loadMoments and
     * loadRecommendList. It changes only in their onSuccess, so after a failed request the next
     * load-more asks for the same page again.
     */
    private var page = 1

    /**
     * Only loadUserMoments fills this list, clearing and refilling it on each success, and it sets
     * url from the same response.
     */
    val moments = mutableListOf<MomentsBean>()
    val deleteResult = MutableLiveData<String>()
    val likeResult = MutableLiveData<String>()
    val greetResult = MutableLiveData<String>()
    val userInfoResult = MutableLiveData<String>()
    val followResult = MutableLiveData<String>()
    var url: String = ""

    /**获取用户详情*/
    fun loadUserInfo(uid: String?) {
        // Returns early when CheckUtil.checkEmpty reports uid empty, which makes the uid!! below
        // non-null. The request goes through model.followMoments, and its string result is posted
        // to userInfoResult.
        if (CheckUtil.checkEmpty(uid, "uid空")) return
        model!!.followMoments(uid!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                userInfoResult.postValue(t)

            }
        })
    }

    fun loadMomentsByUser(userId: String?, isRefresh: Boolean) {
        // A refresh always asks for page 1; otherwise the request is for the page after the stored
        // one, so a stored page of 3 gives a request for 4.
        val nextPage = run {
            if (isRefresh) 1
            else page + 1
        }
        // This is read from refreshMoments even when loading more, so it reflects the last
        // refreshed list; with no LiveData or no value yet it counts as empty.
        val isEmpty = refreshMoments?.value?.isEmpty() ?: true
        model?.loadUserMoments(userId
                ?: "", "$nextPage", object : ModelNetStateListener<MomentDataBean>(
                this, isEmpty, true
        ) {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(t: MomentDataBean) {
                // The counter moves only once the server answers, which keeps the requested page
                // and the stored page in step.
                page = nextPage
                var list: List<MomentsBean> = t.list ?: emptyList()
                // An empty refresh is reported through loadEmpty, while an empty load-more still
                // goes through success.
                if (isRefresh && list.isEmpty()) {
                    list = mutableListOf()
                    // 刷新列表数据为空
                    loadEmpty(isEmpty, true)
                } else {
                    success(isEmpty, true)
                }
                // The LiveData is cast to a LiveData of List so the read-only list can be posted;
                // generic types are erased, so the cast is not checked at runtime.
                if (isRefresh) {
                    (refreshMoments as MutableLiveData<List<MomentsBean>>?)?.postValue(list)
                } else {
                    (loadMoreMoments as MutableLiveData<List<MomentsBean>>?)?.postValue(list)
                }
            }
        })
    }

    /** 删除 */
    fun deleteMoment(momentId: String?) {
        // On success the id passed in, not the server reply, is posted, so observers can match the
        // affected item; likeMoment below does the same.
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        model!!.deleteMoment(momentId!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                deleteResult.postValue(momentId)
            }
        })
    }
    /** 点赞取消 */
    fun likeMoment(momentId: String?) {
        if (CheckUtil.checkEmpty(momentId, "动态id空")) return
        model!!.likeMoment(momentId!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                likeResult.postValue(momentId)
            }
        })
    }
    /**屏蔽*/
    fun followUser(uid: String?) {
        if (CheckUtil.checkEmpty(uid, "uid空")) return
        // Calls model.hideMoments and posts the server's string result to followResult.
        model!!.hideMoments(uid!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                followResult.postValue(t)
            }
        })
    }

    /**打招呼*/
    fun greetUser(uid: String?) {
        // Does nothing unless UserManager.isWomanRealName() is true; for other users checkEmpty is
        // never reached.
        if (!UserManager.isWomanRealName()) return
        if (CheckUtil.checkEmpty(uid, "uid空")) return
        // The request goes through model.reportMoments, and on success the uid, not the reply,
        // goes to greetResult.
        model!!.reportMoments(uid!!, object : ModelNetStateListener<String>(this) {
            override fun onSuccess(t: String) {
                greetResult.postValue(uid)
            }
        })
    }


    /** 刷新所有的 */
    fun loadMoments(isRefresh: Boolean) {
        val nextPage = run {
            if (isRefresh) 1
            else page + 1
        }
        // Paging and empty handling match loadMomentsByUser, but this loads the friend feed and
        // uses ModelNetStateListener2.
        val isEmpty = refreshMoments?.value?.isEmpty() ?: true
        model?.loadFriendMoments("$nextPage", object : ModelNetStateListener2<MomentDataBean>(
                this, isEmpty, true
        ) {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(t: MomentDataBean) {
                page = nextPage
                var list: List<MomentsBean> = t.list ?: emptyList()
                if (isRefresh && list.isEmpty()) {
                    list = mutableListOf()
                    // 刷新列表数据为空
                    loadEmpty(isEmpty, true)
                } else {
                    success(isEmpty, true)
                }
                if (isRefresh) {
                    (refreshMoments as MutableLiveData<List<MomentsBean>>?)?.postValue(list)
                } else {
                    (loadMoreMoments as MutableLiveData<List<MomentsBean>>?)?.postValue(list)
                }
            }
        })
    }

    /** 获取广场 */
    fun loadRecommendList(
        isRefresh: Boolean
    ) {
        val nextPage = run {
            if (isRefresh) 1
            else page + 1
        }
        val isEmpty = refreshMoments?.value?.isEmpty() ?: true
        model?.loadSquareMoments("$nextPage", object : ModelNetStateListener2<MomentDataBean>(
                this, isEmpty, true
        ) {
            override fun onSuccess(t: MomentDataBean) {
                // On a refresh, success logs a u_moment_arrived event with "1". Every success also
                // logs u_moment_loading_up for a refresh or u_moment_arrived_down for a load-more,
                // and onApiError logs the same events with "0".
                if (isRefresh) BuryingPointManager.basePoint(
                        "u_moment_arrived",
                        0,
                        "1"
                )//到达广场
                BuryingPointManager.basePoint(
                        if (isRefresh) "u_moment_loading_up" else "u_moment_arrived_down",
                        0,
                        "1"
                )//到达广场 -- 加载更多 刷新
                page = nextPage
                // Falls back to a new list when the response has none; otherwise the inserts below
                // change t.list itself.
                var list: MutableList<MomentsBean> = t.list ?: mutableListOf()

                // Only refreshes get a MomentsBean(1) entry. It stands alone when the page is
                // empty, goes at index 4 for the CITYMET, SHEMISS and WEMISS packages when more
                // than three items came back, and goes at index 0 for any other package. Example:
                // 10 items under SHEMISS become 11, with the entry fifth, while 3 items under
                // SHEMISS get none.
                if (isRefresh) {
                    if (list.isEmpty()) {
                        list.add(0, MomentsBean(1))// 没有数据
                    } else {
                        val pName = AppConstants.pName()
                        if (pName == AppConstants.MAJIA.CITYMET || pName == AppConstants.MAJIA.SHEMISS || pName == AppConstants.MAJIA.WEMISS) {
                            if (list.size > 3) {
                                list.add(4, MomentsBean(1))
                            }
                        } else {
                            if (list.size > 0) {
                                list.add(0, MomentsBean(1))
                            }
                        }
                    }
                    // Unlike the other loaders, this one posts the list before reporting success
                    // or loadEmpty.
                    refreshMoments?.postValue(list)
                } else {
                    loadMoreMoments?.postValue(list)
                }
                if (isRefresh && list.isEmpty()) {
                    // 刷新列表数据为空
                    loadEmpty(isEmpty || list.isEmpty(), true)
                } else {
                    success(isEmpty, true)
                }
            }

            // super.onApiError runs first, then the failure events are logged; page is left
            // unchanged.
            override fun onApiError(e: ApiException) {
                super.onApiError(e)
                if (isRefresh) BuryingPointManager.basePoint(
                        "u_moment_arrived",
                        0,
                        "0"
                )//到达广场
                BuryingPointManager.basePoint(
                        if (isRefresh) "u_moment_loading_up" else "u_moment_arrived_down",
                        0,
                        "0"
                )//到达广场 -- 加载更多 刷新
            }
        })
    }

    fun loadNotifications() {
        // Notifications are not paged, and isEmpty is read from the current notifications value.
        val isEmpty = notifications?.value?.isEmpty() ?: true
        model?.loadMomentsNotifications(object : ModelNetStateListener<List<MomentsNotifyBean>>(
                this, isEmpty, true
        ) {
            override fun onSuccess(t: List<MomentsNotifyBean>) {
                var list = t.toMutableList()
                // An empty reply is reported through loadEmpty, and an empty list is still posted.
                if (t.isEmpty()) {
                    list = mutableListOf()
                    loadEmpty(isEmpty, true)
                } else {
                    success(isEmpty, true)
                }
                notifications?.postValue(list)
            }
        })
    }

    /**
     * Loads a single page into the moments field. The page parameter is passed through as given
     * and shadows the page field, which stays untouched. The listener is built with true and false
     * instead of the tracked empty state, and success and loadEmpty receive the same pair.
     */
    fun loadUserMoments(uid: String?, page: String) {
        model?.loadUserMoments(
                uid
                        ?: "", page, object : ModelNetStateListener<MomentDataBean>(
                this, true, false
        ) {
            override fun onSuccess(t: MomentDataBean) {
                moments.clear()
                moments.addAll(t.list ?: emptyList())
                this@MomentsViewModel.url = t.url
                if (moments.size > 0) {
                    success(true, false)
                } else {
                    loadEmpty(true, false)
                }
            }
        })
    }
}
