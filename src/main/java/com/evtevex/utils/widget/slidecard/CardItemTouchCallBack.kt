/*
 * Drives a swipeable card stack. While a card moves, ItemTouchHelper calls onChildDraw, and the
 * threshold overrides stop a mostly vertical drag from completing. A touch swipe reaches onSwiped
 * first, which calls slideLeft with isClick false to run the user check and send likeOrNo. A
 * button press calls slideLeft with isClick true, which checks first, animates the top card and
 * then calls onSwiped itself. likeOrNo's listener updates mAdapter.slideCount and isSkipToEdit;
 * when no count is left, the card goes back to position 0 and a prompt or VIP screen opens.
 */
package com.evtevex.utils.widget.slidecard

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.evtevex.utils.R
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.LikeResultBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.CardModel
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.util.Commom
import kotlin.math.pow
import kotlin.math.sqrt

class CardItemTouchCallBack(private val mRecyclerView: RecyclerView, private val mAdapter: CardAdapter, private val list: MutableList<HomeListBean.Data>) :
    ItemTouchHelper.Callback() {


    /**
     * Set by slideLeft, then read and reset to false by onSwiped; true means the swipe came from
     * slideLeft's animation, so onSwiped must not call slideLeft a second time.
     */
    private var isClick = false
    /**
     * Taken from the last likeOrNo response (skip == 1); while true, swipes are undone and a
     * slideType 8 dialog is queued instead of a VIP screen.
     */
    private var isSkipToEdit = false
    /**
     * Set when slideLeft has already shown the out-of-count prompt, so likeOrNo's onSuccess does
     * not show a second one for the same swipe.
     */
    private var isShowDialog = false
    /**
     * Set when slideLeft stops a right swipe at the user check; onSwiped reads it right after and
     * puts the card back.
     */
    private var isAuthBlocked = false
    /**
     * Card removed by the latest onSwiped; likeOrNo re-inserts it at position 0 if the response
     * reports no count left.
     */
    private var currentData: HomeListBean.Data? = null
    /**
     * Called after each counted swipe with whether the new top card has uid "-1".
     */
    var gone: ((Boolean) -> Unit)? = null
    // 当手指触摸控件时，判断是否是在移动上下边界，这里通过计算偏移量计算，
    // 如果上下屏幕的偏移量更大的话，就标记上下边界，返回为 true
    private fun isUpOrDown(view: View): Boolean {
        // Compares the squared horizontal and vertical offset of the view from its laid-out place;
        // 30 px right and 40 px down gives 900 <= 1600, so true. An unmoved view gives 0 <= 0 and
        // also returns true.
        if ((view.x - view.left).toDouble()
                .pow(2.0) <= (view.y - view.top).toDouble().pow(2.0)
        ) {
            return true
        }
        return false
    }

    fun setGone1(gone: (Boolean) -> Unit) {
        this.gone = gone
    }

    // 设置是否支持长按拖动，这里禁止拖动
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    // 是否支持滑动，这里支持。
    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    // 设置拖动方向和滑动方向，这里只设置了滑动方向
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // 方向参数一：拖动的方向，参数二：滑动的方向
        return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
    }

    // 不支持拖动，始终返回 false
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    // 这个方法代表着一次滑动，动画以及解绑等操作完成，我们进行数据的更新，代码处理
    @SuppressLint("NotifyDataSetChanged")
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 将滑出去的 item 取出
        val data = list.removeAt(viewHolder.layoutPosition)

        currentData = data
        // A touch swipe arrives here with isClick false and runs the checks and request now; a
        // button swipe already ran them in slideLeft before its animation ended. Because this runs
        // before the check below, isAuthBlocked already reflects this swipe.
        if (!isClick) slideLeft(data.uid, direction == ItemTouchHelper.LEFT, false)
        if (direction == ItemTouchHelper.LEFT) {
            // Only left swipes are recorded in mAdapter.lastData.
            mAdapter.lastData =  data //本地数据
        }
        mAdapter.notifyDataSetChanged() // 刷新数据

        // Reset so the next touch swipe is checked and sent again.
        isClick = false
        // slideCount is whatever the latest likeOrNo listener set; onFailed sets it to 0, so after
        // a failed request the next swipe undoes itself.
        if(mAdapter.slideCount < 1 || isSkipToEdit || isAuthBlocked){
            // 没有次数时把卡片放回顶部
            if (!list.contains(data)) list.add(0,data)
            mAdapter.notifyDataSetChanged() // 刷新数据
        }else {

            // A right swipe on a card with like_me == 1 queues a type 9 dialog through
            // DialogUtils.
            if (direction == ItemTouchHelper.RIGHT && data.like_me==1 ) {
                val bean = CoinDialogBean()
                bean.dialogType = 9
                bean.slideType = 2
                DialogUtils.addCoinBean(bean)
            }
            // 剩余卡片不足时通知加载更多
            if (list.size < 5) {
                val t = mAdapter.refreshData ?: null
                t?.invoke()
            }

            // Guarded because list[0] would throw once the last card is gone.
            if (list.size > 0)
                gone?.invoke(list[0].uid == "-1")
        }

    }

    // 这个方法中主要对list容其中的item内容进行更新
    @SuppressLint("NewApi")
    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float,
        dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // 拿到整体的滑动进度
        // isCurrentlyActive： 如果用户正在通过触摸与项目进行交互，则为真；动画返回到起始位置时为假。
        val swipingRate = sqrt((dX * dX + dY * dY).toDouble()) / (mRecyclerView.width * 0.5f)

        // Progress is drag distance over half the RecyclerView width, capped at 1; with width
        // 1000, dX 300 and dY 400 the distance is 500, so progress is 1.0.
        val swipeValue: Double = if (swipingRate > 1)
            1.toDouble()
        else
            swipingRate

        // 当前RecyclerView中显示的ItemView的数量
        val itemCount = recyclerView.childCount
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val view = recyclerView.getChildAt(i)
                // level拿到它实际的层级，注意这里使用的是倒叙排列，就是从底部向顶部递增
                val level: Int = itemCount - i - 1
                // SwipeCardLayoutManager adds the bottom card first, so the last child is the top
                // card at level 0. At full progress each lower card moves up one TRANS_Y_GAP and
                // gains one TRANS_Z_GAP, landing on the offsets of the level above it.
                if (level > 0) {
                    // The deepest level (MAX_SHOW_COUNT - 1) is left alone because the layout
                    // manager already stacks it on the level above.
                    if (level < CardConfig.MAX_SHOW_COUNT - 1) {
                        // translationY 偏移量 = 每个item像上移动的实际像素 - 当前item应该偏移的 Y 轴 * 手指滑动的百分比
                        view.translationY =
                            (CardConfig.TRANS_Y_GAP * level - CardConfig.TRANS_Y_GAP * swipeValue).toFloat()
                        // Z轴同理，随滑动百分比逐渐抬高
                        view.translationZ =
                            (CardConfig.TRANS_Z_GAP * (CardConfig.MAX_SHOW_COUNT - 1 - level) + CardConfig.TRANS_Z_GAP * swipeValue).toFloat()
                    }
                } else {
                    // 这里计算滑动的百分比，滑动距离和宽度的一半的比值
                    var faultProportion = dX / (mRecyclerView.width * 0.5f)
                    // 最大为1，最小为 -1
                    if (faultProportion > 1) faultProportion = 1f
                    else if (faultProportion < -1) faultProportion = -1f
                    // 最顶部的item只需要设置倾斜角度
                    view.rotation = faultProportion * 15
                    // 根据滑动方向显示喜欢或不喜欢的图标
                    if (viewHolder is CardAdapter.ViewHolder){
                        // Icon alpha follows the clamped proportion; width 1000 and dX -250 give
                        // -0.5, a rotation of -7.5 degrees and imgUnLike alpha 0.5.
                        when {
                            dX > 0 -> viewHolder.imgLike.alpha = faultProportion
                            dX < 0 -> viewHolder.imgUnLike.alpha = -faultProportion
                            else -> {
                                viewHolder.imgLike.alpha = 0f
                                viewHolder.imgUnLike.alpha = 0f
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        // 当手指触摸 ItemView 时，判断出当前触摸的位置是在
        // 移动的上下边界还是左右边界，根据标记决定 ItemView
        // 能够在多大的滑速下才进行滑出。返回值是 dx 滑速的阈值。
        val child =
            mRecyclerView.getChildAt(mRecyclerView.childCount - 1)
        // Uses the last child, which is the top card given the layout manager's add order.
        return if (isUpOrDown(child)) {
            Float.MAX_VALUE //在上下边界，ItemView不会在滑速很大时
            // 进行滑出
        } else {
            super.getSwipeVelocityThreshold(defaultValue)
        }
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // 当手指触摸 ItemView 时，判断出当前触摸的位置是在
        // 移动的上下边界还是左右边界，根据标记决定 ItemView
        // 能够在多大的滑速下才进行滑出。返回值是 dx 滑速的阈值。
        val child =
            mRecyclerView.getChildAt(mRecyclerView.childCount - 1)
        return if (isUpOrDown(child!!)) {
            Float.MAX_VALUE //在上下边界，ItemView不会在滑速很大时
            // 进行滑出
        } else {
            super.getSwipeEscapeVelocity(defaultValue)
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // 设置手指移动和手指滑动的比率，这里设置上下边界为最大
        return if (isUpOrDown(viewHolder.itemView)) {
            Float.MAX_VALUE
        } else {
            super.getSwipeThreshold(viewHolder)
        }
    }

    // 状态布局改变完成后，重置控件的旋转角度为 0
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
    }

    /**
     * Sends the like or unlike request: isLike true sends 2 and false sends 1, and slideLeft
     * passes isLeft here, so a left swipe sends 2. With requestCount true, only slideCount and
     * isSkipToEdit are refreshed and no prompt is shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun likeOrNo(to_uid: String, isLike: Boolean, requestCount: Boolean = false) {
        CardModel.likeOrNo(
            to_uid,
            if (isLike) 2 else 1,
            object : ModelListenerImpl<LikeResultBean>() {
                override fun onFailed() {
                    super.onFailed()
                    // A failed request leaves no count, so the next swipe is put back.
                    mAdapter.slideCount = 0
                }
                override fun onSuccess(obj: LikeResultBean?) {
                    obj?.let {
                        isSkipToEdit = obj.skip == 1
                        // sure_like_num becomes the remaining count that onSwiped and slideLeft
                        // check.
                        mAdapter.slideCount = obj.sure_like_num
                        if (obj.sure_like_num < 1 || isSkipToEdit) {
                            //没次数了 弹框
                            if (!requestCount && !isShowDialog) {
                                // Re-inserts the card just swiped, unless onSwiped has already put
                                // it back.
                                currentData?.let { currentData ->
                                    if (!list.contains(currentData)) {
                                        list.add(0, currentData)
                                        mAdapter.notifyDataSetChanged()
                                    }
                                }

                                val bean = CoinDialogBean()
                                bean.dialogType = 10
                                // Prompt order: the skip flag queues a slideType 8 dialog;
                                // otherwise users failing isVip open the VIP screen, users passing
                                // isVip but not issVip open it at currentItem 1, and the rest get
                                // a toast.
                                if (isSkipToEdit){
                                    bean.slideType = 8
                                    DialogUtils.addCoinBean(bean)
                                }else if (!CommonUtils.isVip()) {
                                    RouterManager.openVipActivityWithParams(typeUps = "3")
                                } else if (!CommonUtils.issVip()) {
                                    RouterManager.openVipActivityWithParams(currentItem = 1, typeUps = "3")
                                } else
                                    Commom.toast("今日次数已用尽!")
                            }
                        }
                    }

                }
            })
    }

    /**
     * Runs the checks for one swipe and, when isClick is true, animates the top card off and then
     * calls onSwiped. Resetting isShowDialog and isAuthBlocked first makes each call decide these
     * flags anew.
     */
    @SuppressLint("ObjectAnimatorBinding", "Recycle")
    fun slideLeft(to_uid: String, isLeft: Boolean, isClick: Boolean = true) {
        isShowDialog = false
        isAuthBlocked = false
        this.isClick = isClick
        // A right swipe is blocked when getUserSex() is "2" and neither real-card nor real-person
        // auth is set: a slideType 4 dialog is queued and no request is sent. For a button press
        // no animation runs, so the card stays.
        if (UserManager.getUserSex() == "2" && !isLeft && !UserManager.isRealCardAuth() && !UserManager.isRealPersonAuth()) {
            val bean = CoinDialogBean()
            bean.dialogType = 10
            bean.slideType = 4
            DialogUtils.addCoinBean(bean)
            isAuthBlocked = true
            return
        }
        // The request is sent before the slide-count check below.
        if (to_uid != "-1") likeOrNo(to_uid, isLeft)
        // When no count is left, the prompt is shown here and isShowDialog stops likeOrNo's
        // listener from showing it again.
        if (mAdapter.slideCount < 1 || isSkipToEdit) {
            isShowDialog = true
            //没次数了
            val bean = CoinDialogBean()
            bean.dialogType = 10
            if (isSkipToEdit){
                bean.slideType = 8
                DialogUtils.addCoinBean(bean)
            }else if (!CommonUtils.isVip()) {
                RouterManager.openVipActivityWithParams(typeUps = "3")
            } else if (!CommonUtils.issVip()) {
                RouterManager.openVipActivityWithParams(currentItem = 1, typeUps = "3")
            } else
                Commom.toast("今日次数已用尽!")
            return
        }

        // A touch swipe stops here because ItemTouchHelper has already moved the card.
        if (isClick) {
            // Adapter position 0 is the top card; if it is not laid out, nothing animates and
            // onSwiped is never called.
            val luckyViewHolder = mRecyclerView.findViewHolderForAdapterPosition(0)
            val animation =
                AnimationUtils.loadAnimation(
                    Utils.getApp(),
                    if (isLeft) R.anim.slide_card_left else R.anim.slide_card_right
                )
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // onSwiped runs with isClick still true, so it skips calling slideLeft again.
                    if (luckyViewHolder != null) onSwiped(
                        luckyViewHolder,
                        if (isLeft) ItemTouchHelper.LEFT else ItemTouchHelper.RIGHT
                    )
                }

                override fun onAnimationStart(p0: Animation?) {
                    if (luckyViewHolder != null) {
                        if (luckyViewHolder is CardAdapter.ViewHolder) {
                            // Shows the matching icon at half opacity while the card flies off.
                            if (isLeft) luckyViewHolder.imgUnLike.alpha =
                                0.5f else luckyViewHolder.imgLike.alpha = 0.5f
                        }
                    }
                }
            })
            luckyViewHolder?.itemView?.startAnimation(animation)
        }
    }

}
