/*
 * Shows one user's moments in a vertical list and keeps that list in step with changes made on
 * other screens. The caller must set the user through setUserInfo before initData runs, because
 * initData asks MomentsViewModel for that user's first page by uid. PiazzaAdapter is built lazily
 * over mViewModel.moments, so the adapter and the view model share one list and adapter edits
 * change the view model's data. Results arrive either directly through onActivityResult or as
 * RxBus events on "tag_on_activity_result_user_moments", which are passed to that same handler.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.adapter.PiazzaAdapter
import com.galrilix.meet.mvvm.view.main.moments.MomentsEvent
import com.galrilix.meet.mvvm.vm.MomentsViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.OnActivityResultBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.manager.UserManager

class PersonalMomentFragment : BaseVmFragment<MomentsViewModel>() {

    private var userInfo: UserInfoBean? = null

    /**
     * Created on first use by initObserver or setupRecyclerView; setNewInstance hands it
     * mViewModel.moments, so both work on the same list.
     */
    val piazzaAdapter: PiazzaAdapter by lazy {
        PiazzaAdapter(mViewModel, this, true).apply {
            setNewInstance(mViewModel.moments)
        }
    }

    fun setUserInfo(userInfo: UserInfoBean?) {
        this.userInfo = userInfo;
    }

    override fun initData() {
        // Page argument "1" requests the first page; with no userInfo the uid passed is null.
        mViewModel.loadUserMoments(this.userInfo?.uid, "1")
    }

    override fun initObserver() {
        MomentsEvent.initMomentsObserver(this, mViewModel, piazzaAdapter)
    }

    override fun getLayoutId(): Int {
        return com.gdyffs.wemiss.R.layout.fragment_personal_moment
    }

    override fun initView() {
        setupRecyclerView()
        setupEvents()
    }

    fun setupRecyclerView() {
        val rv = view!!.findViewById<RecyclerView>(R.id.rv)
        // The layout manager and adapter are set only once, so a repeated initView keeps the
        // existing adapter and its scroll state.
        if (rv.adapter == null) {
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = piazzaAdapter
        }
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    @Subscribe(
        tags = [
            Tag(
                value = "tag_on_activity_result_user_moments"
            )
        ],
        thread = EventThread.MAIN_THREAD
    )
    fun onEventActivityResult(obj: Any?) {
        LogUtils.w("onEvent: $obj")
        if (obj is OnActivityResultBean) {
            // Forwarded only when the shown user is the signed-in user, or when resultCode is 311
            // for any user; for example, a 304 result while viewing someone else's page is
            // ignored.
            if (userInfo?.uid == UserManager.getUserId() || obj.resultCode == 311) {
                onActivityResult(obj.requestCode, obj.resultCode, obj.data)
            }
        }
    }

    /**
     * 非首页动态的刷新，返回后需将【动态列表】刷新
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 动态刷新
        if (resultCode == 304 || resultCode == 305) {
            // For 304 or 305 an Intent is required; the "del" extra chooses removal over update
            // and defaults to false.
            val isDel = data!!.getBooleanExtra("del", false)
            val momentsBean = data.getParcelableExtra<MomentsBean?>("moment")
            val momentId = momentsBean?.id
            // Linear search by id of the returned moment; -1 means it is not in the list.
            var updateIndex = -1
            for (i in mViewModel.moments.indices) {
                if (mViewModel.moments[i].id == momentId) {
                    updateIndex = i
                    break
                }
            }
            // When found, a delete removes the item and anything else replaces the item at that
            // index; when not found and not a delete, the moment is inserted at the top.
            if (updateIndex >= 0) {
                if (isDel) {
                    piazzaAdapter.remove(momentsBean!!)
                } else {
                    if (momentsBean != null) {
                        piazzaAdapter.setData(updateIndex, momentsBean)
                    }
                }
            } else {
                if (!isDel) {
                    piazzaAdapter.addData(0, momentsBean!!)
                    if (mViewModel.moments.size < 1) {
                        onLoadSuccess(isRefresh = false, isEmpty = false)
                    }
                }
            }
        } else if (resultCode == 311) {
            // For 311 the "data" extra holds the id to remove; with no Intent the id stays null
            // and is passed on as null.
            var id: String? = null
            if (data != null) {
                id = data.getStringExtra("data")
            }
            piazzaAdapter.removeMomentsById(id)
        }
    }

    private fun setupEvents() {

    }

    override fun onLoadSuccess(isRefresh: Boolean, isEmpty: Boolean) {
        super.onLoadSuccess(isRefresh, isEmpty)
        // After the base class handles the load result, the whole list is redrawn.
        var rv = view!!.findViewById<RecyclerView>(R.id.rv)
        rv.adapter?.notifyDataSetChanged()
    }
}
