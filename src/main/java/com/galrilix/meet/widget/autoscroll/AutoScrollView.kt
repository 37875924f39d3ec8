/*
 * Cycles queued items through exactly two reusable child views of type R, swapping them with
 * subclass-supplied out and in animations each time a child reports that its countdown has ended.
 * Both children are built by reflection from the subclass's second type argument and register this
 * view as their listener. Items enter dataList through addData or addDataAt. onCountDownEnd takes
 * the head of the queue, picks whichever child is not showing, and animates it in. The swap runs
 * either after the outgoing view finishes (sequential) or at the same time (parallel).
 * animationIsRunning blocks a second swap until the in-animation ends.
 */
package com.galrilix.meet.widget.autoscroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.view.children
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType

abstract class AutoScrollView<T, R : AutoScrollViewInter<T>> : FrameLayout,
    CountDownEndListener {
    /**
     * Both children are created before initViews, so subclasses can use view1 and view2 there.
     */
    constructor(context: Context) : super(context) {
        view1 = createChild(context)
        view2 = createChild(context)
        view1.mListener = this
        view2.mListener = this
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        view1 = createChild(context)
        view2 = createChild(context)
        view1.mListener = this
        view2.mListener = this
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        view1 = createChild(context)
        view2 = createChild(context)
        view1.mListener = this
        view2.mListener = this
        initViews()
    }

    abstract fun createOutAnimation(): Animation
    abstract fun createInAnimation(): Animation
    abstract fun initViews()

    /**
     * A FIFO queue; showItem always takes index 0.
     */
    val dataList = mutableListOf<T>()
    val view1: R
    val view2: R
    open var scrollTimeGone: Long = 70
    open var scrollTimeInto: Long = 200
    /**
     * When true, the incoming view animates in while the outgoing one animates out; when false, it
     * waits for the out-animation to end.
     */
    open var parallelAnim = false
    /**
     * When a countdown ends with the queue empty, this clears every child's bean and removes all
     * children.
     */
    open var destroyWhenAnimEnd = false
    var animationIsRunning = false


    private fun showItem(inter: AutoScrollViewInter<T>) {
        // Throws if the queue is empty; onCountDownEnd checks the size before any path reaches
        // here.
        val bean = dataList.removeAt(0)
        inter.bindBean(bean)
        // The child must have no parent here; every caller either clears all views first or passes
        // the view that is not currently attached.
        addView(inter)
        val into = createInAnimation()
        into.setAnimationListener(AnimationEndListener(inter, this))
        inter.startAnimation(into)
    }


    @Suppress("UNCHECKED_CAST")
    private fun createChild(context: Context): R {
        try {
            // Works only when the runtime class directly extends AutoScrollView with concrete type
            // arguments, e.g. Foo : AutoScrollView<Bean, FooItem> resolves FooItem. That class
            // also needs a public constructor taking just a Context.
            val type = (javaClass
                    .genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<R>
            val constructor: Constructor<R> = type.getConstructor(
                Context::class.java
            )
            return constructor.newInstance(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after reflection failed, so construction of the whole view aborts.
        throw RuntimeException("AutoScrollView_generateR_error")
    }


    private fun refreshViews() {
        // Acts only when the queue holds exactly one item, which after addData means the queue was
        // empty before.
        when (dataList.size) {
            1 -> {
                // One child already showing: its countdown is restarted, and the new item waits in
                // the queue for the next countdown end.
                if (childCount == 1) {
                    //显示一条，再次刷新时重新倒计时
                    val inter = getChildAt(0) as? AutoScrollViewInter<T>
                    inter?.startCountDown()
                } else if (childCount == 0) {
                    //显示一条，刷新
                    removeAllViews()
                    view1.bindBean(dataList[0])
                    dataList.clear()
                    addView(view1)
                }
            }
            else -> {

            }
        }
    }


    /**
     * Attached to the in-animation; when it ends, the next swap is allowed.
     */
    private inner class AnimationEndListener(
        private val inter: AutoScrollViewInter<T>,
        private val view: AutoScrollView<T, R>
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            inter.clearAnimation();
            view.animationIsRunning = false
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    /**
     * Attached to the out-animation of the view being replaced.
     */
    private inner class SwapAnimationListener(
        private val currentView: View?,
        private val owner: AutoScrollView<T, R>,
        private val intoView: AutoScrollViewInter<T>
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            currentView?.clearAnimation();

            // Sequential mode: only now is the old view dropped and the incoming one added with
            // its in-animation.
            if (!owner.parallelAnim) {//顺序播放
                //展示进入动画
                owner.removeAllViews()
                owner.showItem(intoView)
            } else {
                // Parallel mode: the incoming view was already added, so only the old one is
                // removed, 50ms after its out-animation ends.
                owner.postDelayed({
                    owner.removeView(currentView)
                }, 50)
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }


    override fun onCountDown(second: Long) {

    }

    override fun onCountDownEnd() {
        // With nothing queued, the current item stays on screen unless destroyWhenAnimEnd is set.
        if (dataList.size < 1) {
            if (destroyWhenAnimEnd) {
                children.forEach {
                    (it as? AutoScrollViewInter<T>)?.clearBean()
                }
                removeAllViews()
            }
            return
        }
        // A countdown ending mid-swap is ignored, and the queued item waits for a later end.
        if (animationIsRunning) {
            return
        }
        //展示新的内容
        animationIsRunning = true
        var currentView: View? = null
        // More than one child resets to view1; no child uses view1 with no out-animation;
        // otherwise the unattached one is chosen. For example, view1 showing brings in view2.
        val intoView = if (childCount > 1) {
            removeAllViews()
            view1
        } else if (childCount < 1) {
            view1
        } else if (getChildAt(0) == view1) {
            currentView = getChildAt(0)
            view2
        } else {
            currentView = getChildAt(0)
            view1
        }


        countDownIsOver(currentView, intoView)
    }

    private fun countDownIsOver(currentView: View?, intoView: AutoScrollViewInter<T>) {
        // Runs the animation work as a coroutine on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            if (currentView != null) {
                val out = createOutAnimation()
                out.setAnimationListener(SwapAnimationListener(currentView, this@AutoScrollView, intoView))
                currentView.startAnimation(out)
            } else {
                if (!parallelAnim) {
                    //展示首次动画
                    showItem(intoView)
                }
            }
            // In parallel mode the incoming view is shown right away, whether or not there is a
            // view going out.
            if (parallelAnim) {
                showItem(intoView)
            }
        }

    }


    fun addData(bean: T?) {
        bean?.let {
            dataList.add(it)
            refreshViews()
        }
    }

    /**
     * An index outside the current indices appends; for example, index 5 or index 2 on a two-item
     * queue adds at the end.
     */
    fun addDataAt(bean: T?, index: Int) {
        bean?.let {
            if (index in dataList.indices) {
                dataList.add(index, bean)
            } else {
                dataList.add(bean)
            }
            refreshViews()
        }
    }

    /**
     * Stops or restarts the countdown of every attached child that is an AutoScrollViewInter.
     */
    open fun stopCountDown() {
        children.forEach {
            (it as? AutoScrollViewInter<T>)?.stop()
        }
    }

    open fun startCountDown() {
        children.forEach {
            (it as? AutoScrollViewInter<T>)?.start()
        }
    }
}
