/*
 * Shows nearby users as a swipeable card stack and lets the user like, dislike, undo or video-call
 * the card on top. initObserver gives the view model fresh LiveData for the first page and for
 * later pages, and its observers fill dataList and switch the loading view between fail, empty and
 * content. dataList is one list shared by the fragment, the adapter and the touch callback, and
 * the buttons all treat dataList[0] as the card on top. onShow, a tap on the loading view and the
 * adapter's refresh callback all start loads through the view model.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.qcloud.meet_tim.TIMHelper
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.vm.HomeViewModel
import com.evtevex.utils.R
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.HomeListBean.Data
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.widget.slidecard.CardAdapter
import com.evtevex.utils.widget.slidecard.CardConfig
import com.evtevex.utils.widget.slidecard.CardItemTouchCallBack
import com.evtevex.utils.widget.slidecard.SwipeCardLayoutManager
import kotlinx.android.synthetic.main.fragment_home_card_recommend.*
import kotlinx.coroutines.launch

class HomeCardManFragment : BaseVmFragment2<HomeViewModel>(), InterHomeFragmentVisibleChange {

    /**
     * The adapter and touch callback get this same list instance, so it is only changed in place
     * and never reassigned.
     */
    private val dataList: MutableList<Data> = arrayListOf()
    private val adapter: CardAdapter by lazy { CardAdapter(requireContext(), true, dataList) }
    /**
     * Lazy because it reads rv_list. It is first used in initView, after the view exists.
     */
    private val touchCallBack: CardItemTouchCallBack by lazy {
        CardItemTouchCallBack(
            rv_list,
            adapter,
            dataList
        )
    }

    override fun onPause2() {
    }

    override fun getLayoutId(): Int {
        return com.gdyffs.wemiss.R.layout.fragment_home_card_recommend
    }

    /**
     * Reloads each time the fragment is shown. The first-page observer then clears and refills the
     * stack.
     */
    override fun onShow() {
        initData()
    }

    override fun onHidden() {

    }

    override fun onTop() {
    }

    override fun initData() {
        lifecycleScope.launch {
            // Passes true here. The adapter's refresh callback passes false.
            mViewModel.loadNearbyList(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        // New LiveData objects are set before observing. A value posted to a previous instance is
        // not seen by these observers.
        mViewModel.nearbyLiveData = MutableLiveData()
        mViewModel.nearbyLiveData?.observe(this) {
            // Null means the load failed. An empty list means there is no data. Both hide the card
            // group, and the SHEMISS package uses its own images for these states.
            if (it == null) {
                if (AppConstants.pName() == AppConstants.MAJIA.SHEMISS) {
                    loading_view.loadFail(R.mipmap.bg_card_net_error_home)
                } else {
                    loading_view.loadFail()
                }
                show_group.isVisible = false
                return@observe
            }

            if (it.isNotEmpty()) {
                show_group.isVisible = true
                loading_view.loadSuccess()
                dataList.clear()
                dataList.addAll(it);
                // The list is already replaced, but the adapter is told only 500 ms later, on
                // show_group's handler.
                show_group.postDelayed({ adapter?.notifyDataSetChanged() }, 500)
            } else {
                if (AppConstants.pName() == AppConstants.MAJIA.SHEMISS) {
                    loading_view.loadEmpty(R.mipmap.icon_empty_view_home)
                } else {
                    loading_view.loadEmpty()
                }
                show_group.isVisible = false
            }

        }

        mViewModel.nearbyMoreLiveData = MutableLiveData()
        mViewModel.nearbyMoreLiveData?.observe(this) {
            // An empty next page hides the cards and shows the empty state once no cards are left.
            val isSuccess = it.isNotEmpty()
            if (isSuccess) {
                // Size before appending. For example, with 3 cards left and 5 new ones, this calls
                // notifyItemRangeInserted(3, 5).
                val oldPosition = dataList.size
                dataList.addAll(it)
                show_group.postDelayed({
                    adapter?.notifyItemRangeInserted(
                        oldPosition,
                        it.size
                    )
                }, 500)
            } else if (dataList.isEmpty()) {
                if (AppConstants.pName() == AppConstants.MAJIA.SHEMISS) {
                    loading_view.loadEmpty(R.mipmap.icon_empty_view_home)
                } else {
                    loading_view.loadEmpty()
                }
                show_group.isVisible = false
            }

        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        CardConfig.initConfig()
        rv_list.layoutManager = SwipeCardLayoutManager()
        disableItemAnimations(rv_list)
        rv_list.adapter = adapter
        //设置item 布局是固定的  提高性能
        rv_list.setHasFixedSize(true)
        ItemTouchHelper(touchCallBack).attachToRecyclerView(rv_list)
        //撤销就是往集合放一个
        img_last.setOnClickListener2 {

            // The flag defaults to true, so a tap shows a coin dialog and returns without undoing.
            // This click handler never clears the flag.
            if (SPUtils.getInstance().getBoolean("SP_KEY_FIRST__SLIDE_REVOCATION_HINT", true)) {
                val coinDialogBean = CoinDialogBean()
                coinDialogBean.dialogType = 10
                coinDialogBean.slideType = 3;
                DialogUtils.addCoinBean(coinDialogBean);
                return@setOnClickListener2
            }
            if (CommonUtils.isVip()) {
                if (adapter.lastData != null) {
                    // The undo is refused if the last swiped card is already back on top, so
                    // repeated taps cannot stack duplicates.
                    if (dataList.isNotEmpty() && adapter.lastData?.uid == dataList[0].uid) {
                        Commom.toast("您已经撤回了哦~")
                    } else {
                        // Puts the card back at index 0, which makes it the top card again, and
                        // redraws the whole stack.
                        dataList.add(0, adapter.lastData!!)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    Commom.toast("请先左滑一张图片哦~")
                }

            } else {
                // Users who are not VIP are sent to the VIP page and do not get the undo.
                RouterManager.openVipActivityWithParams(typeUps = "11")
            }
        }
        //不喜欢
        img_un_like.setOnClickListener2(300) {
            if (dataList.size > 0) {
                // Swipes the top card away through the touch callback, with true for dislike. The
                // like button passes false.
                touchCallBack.slideLeft(dataList[0].uid, true);
            }

        }
        //     喜欢
        img_like.setOnClickListener2(300) {
            if (dataList.size > 0) {
                touchCallBack.slideLeft(dataList[0].uid, false);
            }
        }
        //视频给当前位置的用户打电话
        img_video.setOnClickListener2 {

            // Calls the user on the top card, after a tracking point is recorded.
            if (dataList.size > 0) {
                val homeBean: Data = dataList[0];
                BuryingPointManager.basePoint(
                    "u_Video_call_Source",
                    1,
                    "3"
                );
                TIMHelper.toC2CCall(
                    true,
                    homeBean.uid,
                    homeBean.nickname,
                    homeBean.head_portrait
                );
            }

        }

        loading_view.setOnClick2 {
            initData()
        }

        // The adapter asks for more cards through this callback, and they arrive on
        // nearbyMoreLiveData.
        adapter.setRefresh {
            lifecycleScope.launch {
                mViewModel.loadNearbyList(false)
            }
        }

    }


    /**
     * Zero durations plus no change animations make inserts, removes and full redraws of the stack
     * show at once.
     */
    private fun disableItemAnimations(recyclerView: RecyclerView?) {
        /**
         * Change Default ItemAnimator of RecyclerView to Disable them.
         */
        recyclerView?.itemAnimator?.addDuration = 0
        recyclerView?.itemAnimator?.changeDuration = 0
        recyclerView?.itemAnimator?.moveDuration = 0
        recyclerView?.itemAnimator?.removeDuration = 0
        (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Runs on the main thread, so it can read dataList like the click handlers do. It calls
     * likeOrNo for the top card when there is one.
     */
    @Subscribe(tags = [Tag("tag_refresh_slide_request_count")], thread = EventThread.MAIN_THREAD)
    fun refreshData1(s: Any) {

        if (dataList.size > 0) {
            touchCallBack.likeOrNo(dataList[0].uid, false, true);
        }

    }


    override fun isRegisteRxbus(): Boolean {
        return true
    }


}
