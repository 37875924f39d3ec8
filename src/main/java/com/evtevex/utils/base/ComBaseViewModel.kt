/*
 * Lighter view model base that reports request state through the same NetStateEntity codes as
 * BaseViewModel: 0 net error, 1 API error, 2 success, 3 loading and 4 empty. Unlike that class, it
 * has no model, no click blocking and no finish signal. Every method mutates the single
 * mNetStateEntity and posts it, so the observer sees its latest fields.
 */
package com.evtevex.utils.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evtevex.utils.bean.NetStateEntity

open class ComBaseViewModel(val context: Application) : AndroidViewModel(context) {

    var mNetObserver = MutableLiveData<NetStateEntity?>()

    private val mNetStateEntity = NetStateEntity()

    /**
     * Takes the error fields as plain strings and always clears both switch flags, unlike the
     * other state methods.
     */
    fun apiError(errorMessage: String?, errorCode: String?) {
        mNetStateEntity.run {
            state = 1
            this.errorMessage = errorMessage
            this.errorCode = errorCode
            autoSwitchEmptyView = false
            autoSwitchRefreshView = false
            mNetObserver.postValue(this)
        }
    }

    fun loadEmpty(
        autoSwitchEmptyView: Boolean = false,
        autoSwitchRefreshView: Boolean = false
    ) {
        mNetStateEntity.run {
            state = 4
            this.autoSwitchEmptyView = autoSwitchEmptyView
            this.autoSwitchRefreshView = autoSwitchRefreshView
            mNetObserver.postValue(this)
        }
    }

    /**
     * This is the only method whose default switches to the empty view: netError() posts state 0
     * with autoSwitchEmptyView true.
     */
    fun netError(autoSwitchEmptyView: Boolean = true, autoSwitchRefreshView: Boolean = false) {
        mNetStateEntity.run {
            state = 0
            this.autoSwitchEmptyView = autoSwitchEmptyView
            this.autoSwitchRefreshView = autoSwitchRefreshView
            mNetObserver.postValue(this)
        }
    }

    fun startLoading(
        autoSwitchEmptyView: Boolean, autoSwitchRefreshView: Boolean
    ) {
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
}
