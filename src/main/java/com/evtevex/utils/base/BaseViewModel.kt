/*
 * Base AndroidViewModel that reports request progress by writing a state code and two
 * view-switching flags into one NetStateEntity and posting it on mNetObserver. The codes are 0 for
 * network error, 1 for API error, 2 for success, 3 for loading and 4 for empty. Separate LiveData
 * fields tell the screen to finish or to block all touches. A model of type T is created on
 * construction, and its clearRequest runs in onCleared.
 */
package com.evtevex.utils.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.evtevex.utils.bean.NetStateEntity
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.rx.RxDisposable
import com.evtevex.utils.util.TFactory

/**
 * VM基类
 */
open class BaseViewModel<T : RxDisposable<*>>(application: Application) :
        AndroidViewModel(application) {
    fun ableAllClick() {
        // This uses setValue, so this method, and apiError and netError which call it, must run on
        // the main thread.
        disableAllClick.value = false
    }

    fun apiError(e: ApiException, autoSwitchEmptyView: Boolean, autoSwitchRefreshView: Boolean) {
        mNetStateEntity.run {
            state = 1
            errorMessage = e.message
            errorCode = e.code
            this.autoSwitchEmptyView = autoSwitchEmptyView
            this.autoSwitchRefreshView = autoSwitchRefreshView
            // Every state method mutates and posts this one shared instance, so the observer reads
            // the fields as last written. LiveData delivers only the newest value when several
            // posts arrive before the main thread runs.
            mNetObserver.postValue(this)
        }

        // 恢复所有点击事件
        ableAllClick()
    }

    fun disableAllClick() {
        disableAllClick.value = true
    }

    fun finish() {
        mFinish.value = true
    }

    fun getString(stringId: Int): String {
        // Ids of zero or below return an empty string instead of a resource lookup.
        return if (stringId > 0) getApplication<Application>().getString(stringId) else ""
    }

    fun loadEmpty(
            autoSwitchEmptyView: Boolean = false, autoSwitchRefreshView: Boolean = false
    ) {
        mNetStateEntity.run {
            state = 4
            this.autoSwitchEmptyView = autoSwitchEmptyView
            this.autoSwitchRefreshView = autoSwitchRefreshView
            mNetObserver.postValue(this)
        }
    }

    fun netError(autoSwitchEmptyView: Boolean, autoSwitchRefreshView: Boolean) {
        mNetStateEntity.run {
            state = 0
            this.autoSwitchEmptyView = autoSwitchEmptyView
            this.autoSwitchRefreshView = autoSwitchRefreshView
            mNetObserver.postValue(this)
        }

        // 恢复所有点击事件
        ableAllClick()
    }

    override fun onCleared() {
        if (model != null) {
            model!!.clearRequest()
        }
        super.onCleared()
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    fun startLoading(autoSwitchEmptyView: Boolean, autoSwitchRefreshView: Boolean) {
        mNetStateEntity.run {
            state = 3
            this.autoSwitchEmptyView = autoSwitchEmptyView
            this.autoSwitchRefreshView = autoSwitchRefreshView
            mNetObserver.postValue(this)
        }
    }

    fun success(autoSwitchEmptyView: Boolean = false, autoSwitchRefreshView: Boolean = false) {
        mNetStateEntity.run {
            state = 2
            this.autoSwitchEmptyView = autoSwitchEmptyView
            this.autoSwitchRefreshView = autoSwitchRefreshView
            mNetObserver.postValue(this)
        }
    }

    /**
     * Comes from TFactory.getNewInstance(this, 0) and may be null, which onCleared checks before
     * calling clearRequest.
     */
    protected var model: T? = TFactory.getNewInstance(this, 0)

    @JvmField
    var mNetObserver = MutableLiveData<NetStateEntity?>()
    private val mNetStateEntity: NetStateEntity = NetStateEntity()

    var mFinish = MutableLiveData(false)

    val disableAllClick = MutableLiveData(false)
}
