/*
 * Hosts TvItemView entries and gives them the same slide-in and fade-out animations as the
 * floating message view, with 200 ms and 70 ms defaults. On init it queues the bean last stored in
 * SpKeyConfig, and every stopCountDown stores the current last entry of dataList. The next view
 * created therefore starts with that entry. pushTv appends to the queue, while insertTv queues an
 * entry ahead of any type "99" entries.
 */
package com.galrilix.meet.widget.autoscroll.tv

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.ScreenUtils
import com.galrilix.meet.widget.autoscroll.AutoScrollView
import com.evtevex.utils.bean.SocketBeanTv
import com.evtevex.utils.constant.SpKeyConfig

/**
 * 上电视
 */
class TvView : AutoScrollView<SocketBeanTv, TvItemView> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var scrollTimeGone3 = 70L
    override var scrollTimeGone: Long get() {
        return scrollTimeGone3
    }

    set(long) {
        scrollTimeGone3 = long
    }
    private var scrollTimeInto3 = 200L
    override var scrollTimeInto: Long get() {
        return scrollTimeInto3
    }

    set(long) {
        scrollTimeInto3 = long
    }

    /**
     * 初始化时加入上次保存的上电视数据
     */
    override fun initViews() {
        val tv = SpKeyConfig.getLastTVBean()
        addData(tv)
    }

    /**
     * Saves the last queued entry, not necessarily the one on screen; with an empty list nothing
     * is saved and the earlier stored bean stays.
     */
    override fun stopCountDown() {
        super.stopCountDown()
        val tv = dataList.lastOrNull()
        if (tv != null) {
            SpKeyConfig.saveLastTVBean(tv)
        }
    }

    fun pushTv(tv: SocketBeanTv?) {
        addData(tv)
    }

    /**
     * 插入到第一条 type 为 "99" 的数据之前，没有则追加到末尾
     */
    fun insertTv(tv: SocketBeanTv?) {
        if (tv == null) return
        // E.g. types ["101", "99", "5"] put the new bean at index 1; with no "99" entry, or an
        // empty list, it is appended.
        if (dataList.size > 0) {
            for (i in 0 until dataList.size) {
                if (dataList[i].type == "99") {
                    addDataAt(tv, i)
                    return
                }
            }
        }
        addData(tv)
    }

    /**
     * Same fade as the floating message view, declared with the narrower AlphaAnimation return
     * type.
     */
    override fun createOutAnimation(): AlphaAnimation {
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = scrollTimeGone
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.fillAfter = true
        return animation
    }

    override fun createInAnimation(): TranslateAnimation {
        val animation = TranslateAnimation(ScreenUtils.getAppScreenWidth().toFloat(), paddingLeft.toFloat(), 0f, 0f)
        animation.duration = scrollTimeInto
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.fillAfter = true
        return animation
    }
}
