/*
 * Base for one ticker item. It inflates layoutId into itself, lets subclasses bind a bean, and
 * runs a per-second countdown. Each tick goes to mListener and to this view's own onCountDown.
 * Completion calls mListener.onCountDownEnd, which the parent AutoScrollView uses to swap in the
 * next item.
 */
package com.galrilix.meet.widget.autoscroll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class AutoScrollViewInter<T> : FrameLayout, CountDownListener {

    constructor(context: Context) : super(context) {
        // layoutId is read during the superclass constructor, before any subclass field
        // initializers run, so overrides must be able to return it at that point.
        addView(LayoutInflater.from(context).inflate(layoutId, this, false))
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(LayoutInflater.from(context).inflate(layoutId, this, false))
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(LayoutInflater.from(context).inflate(layoutId, this, false))
        initViews()
    }

    abstract val layoutId: Int
    abstract val countDownSeconds: Long

    abstract fun initViews()
    abstract fun bindBean(bean: T?)

    /**
     * startCountDown runs only while this is non-null.
     */
    var mBean: T? = null
    var countDownDisposable: Disposable? = null

    var mListener: CountDownEndListener? = null

    fun clearBean() {
        bindBean(null)
    }

    /**
     * 开启倒计时
     */
    fun startCountDown() {
        if (mBean == null) {
            disposeCountDown()
            return
        }
        var lockTime = countDownSeconds
        if (lockTime <= 0) {
            disposeCountDown()
            return
        }
        try {
            // Any earlier countdown is disposed first, so a restart replaces the running one
            // instead of adding a second.
            countDownDisposable?.dispose()
            // Emits lockTime+1 values, the first at once and then one per second. For example, 3
            // reports 3, 2, 1, 0 and completes after 3 seconds.
            countDownDisposable = Observable
                .intervalRange(0, lockTime + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    val l1 = lockTime - aLong
                    mListener?.onCountDown(l1)
                    onCountDown(l1)
                }
                .doOnComplete {
                    // Completion, not disposal, triggers the end callback, so stop() never causes
                    // a swap.
                    mListener?.onCountDownEnd()
                }
                .subscribe()
        } catch (e: Exception) {
        }
    }

    /**
     * 关闭倒计时
     */
    fun disposeCountDown() {
        countDownDisposable?.dispose()
        countDownDisposable = null
    }

    /**
     * 关闭倒计时
     */
    fun stop() {
        disposeCountDown()
    }

    /**
     * 开启倒计时
     */
    fun start() {
        startCountDown()
    }

}
