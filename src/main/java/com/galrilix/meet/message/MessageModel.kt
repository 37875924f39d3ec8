/*
 * Wraps the server calls behind the conversation list and the long-press menu on a conversation
 * item. Most calls build a MessageApi through NetHelper, run it with Rx and report "1" for success
 * or "0" for failure to an AnyListener. chatReadAll instead uses a coroutine. The position helpers
 * work on a CopyOnWriteArrayList that they assume holds pinned items (is_up not 0) first, then
 * unpinned items in descending uptime. showItemPopupMenu keeps at most one menu in the shared
 * popupWindow field, and its click handler calls the network methods and then edits the caller's
 * list and adapter in place.
 */
package com.galrilix.meet.message

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import api.MessageApi
import com.blankj.utilcode.util.ActivityUtils
import com.gdyffs.wemiss.R
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.meet_tim.chat.ChatActivity
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo
import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.MessageInfoBean
import com.evtevex.utils.bean.SystemMsgBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.listener.ModelListener2
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.ResponseTransformer
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.net.rx.SchedulerProvider
import com.evtevex.utils.util.Commom
import com.evtevex.utils.widget.bitmaptransformation.MessageItemPopupWindow
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MessageModel {

    /**
     * Holds the menu that is currently open so the next showItemPopupMenu call can dismiss it
     * first.
     */
    @SuppressLint("StaticFieldLeak")
    private var popupWindow: MessageItemPopupWindow? = null

    // 删除会话的接口
    @SuppressLint("CheckResult")
    fun deleteConversation(conversationId: Int, toUid: Int, callBack: AnyListener) {
        // The server's success string is discarded. After ModelListener's own error handling, the
        // callback receives only "0" or "1".
        NetHelper.getInstance().create(MessageApi::class.java)
            .deleteConversation(conversationId, toUid)
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(object : ModelListener<String>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callBack.result("0") // 失败
                }

                override fun onSuccess(s: String) {
                    callBack.result("1") // 成功
                }
            })
    }

    @SuppressLint("CheckResult")
    fun clearHistory(conversationId: Int, toUid: Int, callBack: AnyListener) {
        // Clears the history on the server only. The tv_clear branch of the menu handler also
        // clears the local IM history once this reports "1".
        NetHelper.getInstance().create(MessageApi::class.java)
            .clearHistory(conversationId, toUid)
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(object : ModelListener<String>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callBack.result("0") // 失败
                }

                override fun onSuccess(s: String) {
                    callBack.result("1") // 成功
                }
            })
    }

    @SuppressLint("CheckResult")
    fun clearUnread2(conversationId: Int, toUid: Int, callBack: AnyListener) {
        // Same request-and-callback pattern as deleteConversation, sent to the clearUnread
        // endpoint.
        NetHelper.getInstance().create(MessageApi::class.java)
            .clearUnread(conversationId, toUid)
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(object : ModelListener<String>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callBack.result("0") // 失败
                }

                override fun onSuccess(s: String) {
                    callBack.result("1") // 成功
                }
            })
    }

    @SuppressLint("CheckResult")
    fun chatReadAll(
        listType: Int,
        type: Int,
        uid: Int,
        request: ((BaseEntity<String>) -> Unit)?
    ) {
        // Any throwable from the suspending call shows a toast and ends the coroutine, so request
        // is never invoked on failure. On success it is invoked from this GlobalScope coroutine,
        // not from the main thread.
        GlobalScope.launch {
            val baseEntity = try {
                NetHelper.getInstance().create(MessageApi::class.java)
                    .chatReadAll(listType, type, uid)
            } catch (e: Throwable) {
                Commom.toast("网络异常")
                return@launch
            }
            request?.invoke(baseEntity)
        }
    }

    @SuppressLint("CheckResult")
    fun loadMessageList(type: Int, callBack: ListLoadCallback) {
        // On error the callback gets (0, null). A null bean on success triggers no callback at
        // all.
        NetHelper.getInstance().create(MessageApi::class.java)
            .getMessageList(type)
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(object : ModelListener2<MessageInfoBean?>() {
                override fun onSuccess(bean: MessageInfoBean?) {
                    bean?.let {
                        callBack.onLoaded(
                            it.zunread_num, (bean.list as ArrayList<MessageInfoBean.ListDTO>?)
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    callBack.onLoaded(0, null)
                }

            })
    }

    @SuppressLint("CheckResult")
    fun setConversationTop(conversationId: Int, toUid: Int, isUp: Int, callBack: AnyListener) {
        //系统通知不需要置顶操作
        if (SystemMsgBean.SYSTEM_NOTICE_TYPE.listOfSystemNoticeTypes().contains(toUid)) {
            // System notice uids report success without a request, so the menu handler still flips
            // is_up locally for them.
            callBack.result("1") // 成功
            return
        }
        // isUp is the target state that the caller computes from the current is_up: 1 to pin, 0 to
        // unpin.
        NetHelper.getInstance().create(MessageApi::class.java)
            .setConversationTop(conversationId, toUid, isUp)
            .map(RxRequestFunction())
            .compose(Rx.io())
            .subscribeWith(object : ModelListener<String>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callBack.result("0") // 失败
                }

                override fun onSuccess(s: String) {
                    callBack.result("1") // 成功
                }
            })
    }

    // 在非置顶区按uptime查找插入位置
    fun findInsertIndex(
        info: MessageInfoBean.ListDTO,
        list: CopyOnWriteArrayList<MessageInfoBean.ListDTO>
    ): Int {
        // Returns the index of the first unpinned item whose uptime is less than or equal to
        // info.uptime. Example: pinned [p] then unpinned uptimes [50, 30, 10] gives firstNonTop =
        // 1. An uptime of 40 returns 2, 60 returns 1, and 5 reaches the last index and returns 4,
        // which appends. On equal uptimes the new item goes first.
        val firstNonTopIndex = firstNonTopIndex(list)
        list.forEachIndexed { index, listDTO ->
            if (index >= firstNonTopIndex) {
                if (info.uptime >= listDTO.uptime) {
                    return index
                } else if (index == list.lastIndex) {
                    return index + 1
                }
            }
        }
        // Reached only when the list has no unpinned items, including an empty list, so the item
        // goes at the end.
        return firstNonTopIndex
    }

    // 第一个非置顶会话的位置
    fun firstNonTopIndex(list: CopyOnWriteArrayList<MessageInfoBean.ListDTO>): Int {
        // Any is_up value other than 0 counts as pinned. For example, [1, 1, 0, 0] gives 2, and an
        // all-pinned or empty list gives list.size.
        list.forEachIndexed { index, listDTO ->
            if (listDTO.is_up == 0) {
                return index
            }
        }
        return list.size
    }

    fun findIndexByUid(
        toUid: Int,
        list: CopyOnWriteArrayList<MessageInfoBean.ListDTO>,
        callBack: IndexCallback
    ) {
        // Reports only the first matching to_uid. A miss reports (false, 0), so the index must be
        // ignored when isExisted is false.
        list.forEachIndexed { index, listDTO ->
            if (toUid == listDTO.to_uid) {
                callBack.onFound(true, index)
                return
            }
        }
        callBack.onFound(false, 0)
    }

    fun openChat(context: Activity, conversationInfo: MessageInfoBean.ListDTO) {
        // Builds the chat target from the conversation's to_uid and nickname and passes it under
        // the "chatInfo" key. The chat is started with request code 11, so the calling Activity's
        // onActivityResult sees results under 11.
        BuryingPointManager.basePoint("u_Message_dialog_page_Source", 1, "3")
        val chatInfo = ChatInfo()
        val userInfoBean = UserInfoBean().apply {
            uid = conversationInfo.to_uid.toString()
            sex = conversationInfo.sex
        }
        chatInfo.type = 1
        chatInfo.groupType = ""
        chatInfo.id = conversationInfo.to_uid.toString()
        chatInfo.chatName = conversationInfo.nickname
        chatInfo.mUserInfoBean = userInfoBean
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", chatInfo)
        //    以onActivityResult的方式启动
        ActivityUtils.startActivityForResult(
            bundle,
            context,
            ChatActivity::class.java,
            11,
            com.evtevex.utils.R.anim.slide_right_in_2,
            com.evtevex.utils.R.anim.slide_left_out_2
        )
    }

    @SuppressLint("InflateParams")
    fun showItemPopupMenu(
        listType: Int,
        header: Boolean,
        showExtra: Boolean,
        context: Activity,
        position: Int,
        info: MessageInfoBean.ListDTO,
        list: CopyOnWriteArrayList<MessageInfoBean.ListDTO>?,
        adapter: MessageAdapter?,
        v: View,
        callBack: AnyListener,
        actionRefreshListener: ((BaseEntity<String>) -> Unit)?
    ) {
        // Dismisses a menu that is still showing before a new one is created.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        // 获取控件在屏幕上的位置
        val location = IntArray(2)
        // The vertical offset is the view's top on screen minus half its height. For example, a
        // top of 800 and a height of 120 give 740. The horizontal position uses v.x, which is
        // relative to the parent, not the screen.
        v.getLocationOnScreen(location)
//   获取view的高度
        val yOffset = location[1] - v.height / 2
        // The popup is told whether the item is pinned and whether to show the extra entries.
        // Every click is routed to handleItemMenuClick, which gets the values captured here.
        popupWindow = MessageItemPopupWindow(
            context,
            v,
            info.is_up == 1,
            v.x.toInt(),
            yOffset, showExtra
        ) { view: View ->
            handleItemMenuClick(
                info,
                listType,
                actionRefreshListener,
                callBack,
                list,
                adapter,
                context,
                position,
                header,
                view
            )
        }
    }

    private fun handleItemMenuClick(
        info: MessageInfoBean.ListDTO,
        listType: Int,
        actionRefreshListener: ((BaseEntity<String>) -> Unit)?,
        callBack: AnyListener,
        list: CopyOnWriteArrayList<MessageInfoBean.ListDTO>?,
        adapter: MessageAdapter?,
        context: Activity,
        position: Int,
        header: Boolean,
        view: View
    ) {
        // Each branch calls the server first and changes local state only after it reports
        // success.
        when (view.id) {
            R.id.tv_top -> {
                // Requests the opposite of the current is_up. On success the caller receives "0",
                // then is_up is flipped and the item is moved. A pinned item goes to index 0, and
                // an unpinned item is reinserted by uptime.
                setConversationTop(info.id, info.to_uid, if (info.is_up == 1) 0 else 1, object : AnyListener {
                    override fun result(o: Any?) {
                        if ("1" == o) {
                            callBack.result("0")
                            if (info.is_up == 1) {
                                info.is_up = 0
                            } else {
                                info.is_up = 1
                            }
                            // Removing the item first keeps it out of the firstNonTopIndex and
                            // findInsertIndex scans.
                            list?.remove(info)
                            if (info.is_up == 1) {
                                list?.add(0, info)
                                adapter?.notifyDataSetChanged()
                            } else {
                                // For an unpinned item, the insert index is found, the item is
                                // added and the adapter is refreshed on the UI thread.
                                context.runOnUiThread {
                                    fun refreshUI(adapter: MessageAdapter?) {
                                        adapter?.notifyDataSetChanged()
                                    }

                                    fun addAndRefreshUI(
                                        list: CopyOnWriteArrayList<MessageInfoBean.ListDTO>?,
                                        context: Activity,
                                        info: MessageInfoBean.ListDTO,
                                        adapter: MessageAdapter?
                                    ) {
                                        // The index is computed after the flip and the removal, so
                                        // the unpinned item lands among the unpinned items by
                                        // uptime. With a null list nothing is inserted.
                                        val insertIndex =
                                            list?.let { findInsertIndex(info, it) } // 查找插入/移动位置
                                        list?.let { insertIndex?.let { idx -> it.add(idx, info) } }

                                        // 在主线程刷新UI
                                        context.runOnUiThread {
                                            refreshUI(adapter)
                                        }
                                    }
                                    addAndRefreshUI(list, context, info, adapter)
                                }
                            }
                        }
                    }
                })
            }

            R.id.tv_delete -> {
                deleteConversation(info.id, info.to_uid, object : AnyListener {
                    override fun result(o: Any?) {
                        if ("1" == o) {
                            // The item is removed by identity, but the adapter is notified at the
                            // menu position. updateListState receives 1 when a header row is shown
                            // and 0 otherwise.
                            callBack.result("1")
                            list?.remove(info)
                            adapter?.notifyItemRemoved(position)
                            MessageFragment.updateListState(list, adapter, if (header) 1 else 0)
                        }
                    }
                })
            }

            R.id.tv_read_all -> {
                // Marks everything read (type 1). The result goes straight to
                // actionRefreshListener, and a network failure only shows a toast.
                chatReadAll(listType, 1, info.id, actionRefreshListener)
            }

            R.id.tv_clear_all -> {
                // Runs type 1 and, only when its code is "1", runs type 2. Otherwise the server
                // message is shown. A network failure on the first call stops the chain with a
                // toast.
                chatReadAll(listType, 1, info.id) { bean: BaseEntity<String> ->
                    if ("1" == bean.code) {
                        chatReadAll(listType, 2, info.id, actionRefreshListener)
                    } else {
                        Commom.toast(bean.msg)
                    }
                }
            }

            R.id.tv_clear -> {
                clearHistory(info.id, info.to_uid, object : AnyListener {
                    override fun result(o: Any?) {
                        if ("1" == o) {
                            // Also clears the local IM one-to-one history for to_uid. An IM error
                            // is ignored, which leaves the row unchanged even though the server
                            // history was cleared.
                            V2TIMManager.getMessageManager().clearC2CHistoryMessage(
                                info.to_uid.toString(), object : V2TIMCallback {
                                    override fun onError(code: Int, desc: String) {
                                    }

                                    override fun onSuccess() {
                                        // The caller receives "2" to tell this apart from pin
                                        // ("0") and delete ("1").
                                        callBack.result("2")
                                        info.msg_content = ""
                                        info.unread_num = 0
                                        // position is the adapter position, so with a header the
                                        // list index is one less. For example, position 3 becomes
                                        // list[2].
                                        list?.set(
                                            (if (header) position - 1 else position),
                                            info
                                        )
                                        // Payload 3 is passed so the adapter can do a partial
                                        // rebind of the row.
                                        adapter?.notifyItemChanged(position, 3)
                                    }
                                })
                        }
                    }
                })
            }
        }
    }

    /**
     * unreadNum is the server's total, and list is null when the request fails.
     */
    interface ListLoadCallback {
        fun onLoaded(unreadNum: Int, list: ArrayList<MessageInfoBean.ListDTO>?)
    }

    /**
     * index is meaningful only when isExisted is true.
     */
    interface IndexCallback {
        fun onFound(isExisted: Boolean, index: Int)
    }
}
