/*
 * Activity base that, after BaseActivity's onCreated, obtains a view model of type T and binds it
 * to the layout variable vm when binding is on. It turns the view model's LiveData into callbacks:
 * net states become onNetError, onApiError, onLoadSuccess, onLoading and onLoadEmpty. mFinish
 * becomes clickBack, and disableAllClick makes the activity swallow all touches. Subclasses add
 * their own observers in initObserver and may opt into RxBus registration.
 */
package com.evtevex.utils.base

import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.evtevex.utils.BR
import com.evtevex.utils.net.rx.RxDisposable
import com.evtevex.utils.util.TFactory
import com.hwangjr.rxbus.RxBus

/**
 * 带DataBinding和ViewModel的基类
 */
abstract class BaseVmActivity<T : BaseViewModel<out RxDisposable<*>>>(
        layoutId: Int,
        isBindingView: Boolean = false
) : BaseActivity(layoutId, isBindingView) {

    private fun initBackObserver() {
        mViewModel?.mFinish?.observe(
                this,
                { aBoolean ->
                    if (aBoolean) {
                        clickBack()
                    }
                })
    }

    private fun initNetObserver() {
        // 通过Livedata设置全局的Net 状态
        mViewModel?.mNetObserver?.observe(
                this,
                { entity ->
                    // 控制空布局和刷新等
                    if (entity != null) {
                        // Codes outside 0 to 4 and null entities produce no callback; the loading
                        // state passes only the empty-view flag.
                        when (entity.state) {
                            0 -> onNetError(
                                    entity.autoSwitchEmptyView, entity.autoSwitchRefreshView
                            )
                            1 -> onApiError(
                                    entity.errorCode, entity.errorMessage
                                    , entity.autoSwitchEmptyView, entity.autoSwitchRefreshView
                            )

                            2 -> onLoadSuccess(
                                    entity.autoSwitchEmptyView, entity.autoSwitchRefreshView
                            )

                            3 -> onLoading(entity.autoSwitchEmptyView)

                            4 -> onLoadEmpty(
                                    entity.autoSwitchEmptyView, entity.autoSwitchRefreshView
                            )
                        }
                    }

                })
    }

    protected abstract fun initObserver()

    protected open fun isRegisteRxbus(): Boolean {
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 一旦禁用所有的点击事件，则直接返回
        return if (mViewModel!!.disableAllClick.value!!) {
            true
        } else super.dispatchTouchEvent(ev)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)

        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(
                TFactory.getInstance(this, 0) as Class<T>
        )
        if (isBindingView && vDB != null) {
            vDB!!.setVariable(BR.vm, mViewModel)
            vDB!!.setLifecycleOwner(this)
        }

        initNetObserver()
        initBackObserver()
        // This runs after the base observers and after mViewModel is set, so subclasses can rely
        // on both.
        initObserver()
        if (isRegisteRxbus()) {
            RxBus.get().register(this)
        }
    }

    override fun onDestroy() {
        // isRegisteRxbus must return the same answer here as in onCreated, so that each register
        // is matched by an unregister.
        if (isRegisteRxbus()) {
            RxBus.get().unregister(this)
        }
        super.onDestroy()
    }

    protected var mViewModel: T? = null
}
