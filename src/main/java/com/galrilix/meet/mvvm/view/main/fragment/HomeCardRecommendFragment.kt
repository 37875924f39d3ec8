/*
 * Hosts a swipeable card stack of recommended profiles and keeps the loading view, buttons and
 * card list in sync with paged data from HomeViewModel. initObserver creates two LiveData channels
 * on the view model: a first page replaces the list and a follow-up page appends to it, and both
 * refresh the adapter 500 ms later through a post on the show_group view. One ArrayList is shared
 * by the fragment, the CardAdapter and the CardItemTouchCallBack, so the top card is always
 * dataList[0]. The buttons and an RxBus event act on that top card through the callback. The
 * adapter's refreshData hook asks the view model for more cards.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.Group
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
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.vm.HomeViewModel
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.widget.bitmaptransformation.LoadingDataView
import com.evtevex.utils.widget.slidecard.CardAdapter
import com.evtevex.utils.widget.slidecard.CardConfig
import com.evtevex.utils.widget.slidecard.CardItemTouchCallBack
import com.evtevex.utils.widget.slidecard.SwipeCardLayoutManager
import kotlinx.coroutines.launch

class HomeCardRecommendFragment : BaseVmFragment2<HomeViewModel>(), InterHomeFragmentVisibleChange {

    /**
     * Never reassigned: the same instance is handed to the adapter and the touch callback, and the
     * fragment changes it in place before notifying the adapter.
     */
    private val dataList = ArrayList<HomeListBean.Data>()
    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val adapter: CardAdapter by lazy {
        CardAdapter(requireContext(), false, dataList)
    }
    /**
     * Lazy because requireView() only works after the view exists; the first access is in
     * initView, when ItemTouchHelper is built.
     */
    private val callBack: CardItemTouchCallBack by lazy {
        val view: RecyclerView = requireView().findViewById(R.id.rv_list)
        CardItemTouchCallBack(view, adapter, dataList)
    }

    /**
     * 去除itemView刷新时的闪烁
     */
    private fun disableItemAnimations(rv: RecyclerView?) {
        // Zero durations so that inserts, removals and full refreshes redraw the cards at once
        // instead of animating.
        rv?.itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
        (rv?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun onDataLoaded(it: List<HomeListBean.Data>?) {
        // A null list means the load failed. The SHEMISS package gets its own failure image, and
        // the card area is hidden so only the loading view shows.
        if (it == null) {
            if(AppConstants.pName() == AppConstants.MAJIA.SHEMISS) {
                requireView().findViewById<LoadingDataView>(R.id.loading_view).loadFail(com.evtevex.utils.R.mipmap.bg_card_net_error_home)
            } else {
                requireView().findViewById<LoadingDataView>(R.id.loading_view).loadFail()
            }
            requireView().findViewById<View>(R.id.show_group).visibility = View.GONE
            return
        }
        // A non-empty first page replaces all current cards. The notify is delayed 500 ms through
        // a post on show_group, so the list is already changed before the adapter is told.
        if (it.isNotEmpty()) {
            requireView().findViewById<View>(R.id.show_group).visibility = View.VISIBLE
            requireView().findViewById<LoadingDataView>(R.id.loading_view).loadSuccess()
            dataList.clear()
            dataList.addAll(it)
            requireView().findViewById<Group>(R.id.show_group).postDelayed({
                notifyAdapterChanged()
            }, 500)
        } else {
            if(AppConstants.pName() == AppConstants.MAJIA.SHEMISS) {
                requireView().findViewById<LoadingDataView>(R.id.loading_view).loadEmpty(com.evtevex.utils.R.mipmap.icon_empty_view_home)
            } else {
                requireView().findViewById<LoadingDataView>(R.id.loading_view).loadEmpty()
            }
            requireView().findViewById<View>(R.id.show_group).visibility = View.GONE
        }
    }

    private fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun onMoreDataLoaded(it: List<HomeListBean.Data>) {
        // Despite its name, this is true when the page has items.
        var isNoMore = it.isNotEmpty()
        if (isNoMore) {
            // Taken before addAll so the inserted range starts at the old end. For example, with 5
            // cards and 3 new ones, notifyItemRangeInserted(5, 3) runs.
            val oldSize = dataList.size
            dataList.addAll(it)
            requireView().findViewById<Group>(R.id.show_group).postDelayed({
                notifyItemsInserted(oldSize, it)
            }, 500)
        } else {
            // An empty page only shows the empty state when no cards are left. If cards remain,
            // they stay on screen.
            if (dataList.size == 0) {
                if(AppConstants.pName() == AppConstants.MAJIA.SHEMISS) {
                    requireView().findViewById<LoadingDataView>(R.id.loading_view).loadEmpty(com.evtevex.utils.R.mipmap.icon_empty_view_home)
                } else {
                    requireView().findViewById<LoadingDataView>(R.id.loading_view).loadEmpty()
                }
                requireView().findViewById<View>(R.id.show_group).visibility = View.GONE
            }
        }
    }

    private fun notifyItemsInserted(oldSize: Int, it: List<HomeListBean.Data>) {
        adapter.notifyItemRangeInserted(oldSize, it.size)
    }

    override fun getLayoutId(): Int {
        return com.gdyffs.wemiss.R.layout.fragment_home_card_recommend
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    /**
     * Each time the fragment is shown, the first page is requested again.
     */
    override fun onShow() {
        initData()
    }

    override fun onPause2() {

    }

    override fun onTop() {
    }

    override fun initData() {
        // Results arrive only through the LiveData observers registered in initObserver, not as a
        // return value here.
        lifecycleScope.launch {
            mViewModel.loadData(true, false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        mViewModel.run {
            // Each call puts new LiveData objects on the view model, replacing any earlier ones,
            // and observes them with this fragment as the lifecycle owner.
            recommendLiveData = MutableLiveData()
            recommendLiveData?.observe(this@HomeCardRecommendFragment) {
                onDataLoaded(it)
            }

            recommendMoreLiveData = MutableLiveData()
            recommendMoreLiveData?.observe(this@HomeCardRecommendFragment) {
                onMoreDataLoaded(it)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The loading state shows until onDataLoaded switches it to success, empty or failure.
        requireView().findViewById<LoadingDataView>(R.id.loading_view).loading()
        // Card settings are set up before the SwipeCardLayoutManager that lays out the stack is
        // attached.
        CardConfig.initConfig()
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = SwipeCardLayoutManager()
        disableItemAnimations(requireView().findViewById<RecyclerView>(R.id.rv_list))
        adapter?.let {
            requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = it
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list).setHasFixedSize(true)
        // This is the first use of callBack, so the lazy callback is created here, bound to
        // rv_list and the shared list.
        val itemTouchHelper = ItemTouchHelper(callBack)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_list))
        //点击上一张按钮撤销上一次操作
        requireView().findViewById<View>(R.id.img_last).setOnClickListener2 {
            // While the SharedPreferences flag reads true (its default), a coin dialog bean is
            // queued and the click ends without undoing anything. This handler never changes the
            // flag.
            val isFirst = SPUtils.getInstance().getBoolean("SP_KEY_FIRST__SLIDE_REVOCATION_HINT", true)
            if (isFirst) {
                DialogUtils.addCoinBean(CoinDialogBean().apply {
                    dialogType = 10
                    slideType = 3
                })
                return@setOnClickListener2
            }
            // Only VIP users can undo. Others are sent to the VIP screen.
            if (CommonUtils.isVip()) {
                if (adapter?.lastData != null) {
                    // Compares by uid so the same card is not put back on top twice in a row.
                    if (dataList.isNotEmpty() && adapter?.lastData?.uid == dataList.get(0).uid) {
                        Commom.toast("您已经撤回了哦~")
                    } else {
                        // The last swiped card goes back to index 0, the top of the stack, and the
                        // whole adapter is refreshed.
                        dataList.add(0, adapter.lastData!!)
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    Commom.toast("请先左滑一张图片哦~")
                }
            } else {
                RouterManager.openVipActivityWithParams(null, 0, 0, 0, "11")
            }
        }
        //点击不喜欢
        requireView().findViewById<View>(R.id.img_un_like).setOnClickListener2(300) {
            if (dataList.size > 0) {
                // Dislike and like both go through slideLeft on the top card's uid. They differ
                // only in the boolean: true here, false for the like button.
                callBack.slideLeft(dataList[0].uid, true)
            }
        }
        //点击喜欢
        requireView().findViewById<View>(R.id.img_like).setOnClickListener2(300) {
            if (dataList.size > 0) {
                callBack.slideLeft(dataList[0].uid, false)
            }
        }
        //点击视频通话
        requireView().findViewById<View>(R.id.img_video).setOnClickListener2 {
            // Calls the top card's user after recording the call-source tracking event.
            if (dataList.size > 0) {
                val bean = dataList[0]
                BuryingPointManager.basePoint(
                    "u_Video_call_Source",
                    1,
                    "3"
                )
                TIMHelper.toC2CCall(true, bean.uid, bean.nickname, bean.head_portrait)
            }
        }
        //点击重新加载
        requireView().findViewById<LoadingDataView>(R.id.loading_view).setOnClick2 {
            initData()
        }

        adapter?.run {
            //处理刷新
            refreshData = {
                lifecycleScope.launch {
                    // The adapter calls this hook when it needs more cards. It runs in
                    // lifecycleScope, so it stops when the fragment's lifecycle ends.
                    mViewModel.loadData(false, false)
                }
            }
        }
        // The callback reports a boolean: true hides show_btn and false shows it again. The checks
        // skip setting a visibility that is already in place.
        callBack.setGone1 {
            val showBtn = requireView().findViewById<View>(R.id.show_btn)
            if(it) {
                if (showBtn.visibility != View.GONE) showBtn.visibility = View.GONE
            } else {
                if (showBtn.visibility == View.GONE) showBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun onHidden() {

    }

    // RxBus 事件：刷新滑动请求次数时处理当前卡片
    @Subscribe(tags = [Tag(value = "tag_refresh_slide_request_count")], thread = EventThread.MAIN_THREAD)
    fun refreshData1(s: Any) {
        // The RxBus event arrives on the main thread and acts on the top card through likeOrNo. It
        // does nothing when the stack is empty.
        if (dataList.size > 0) {
            callBack.likeOrNo(dataList[0].uid, false, true)
        }
    }
}
