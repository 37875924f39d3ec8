package com.evtevex.mvvm.viewmodel

import androidx.lifecycle.ViewModel

/**
 * mvvm 模块的 ViewModel 基类（M 为页面的数据模型类型）
 */
open class BaseViewModel<M> : ViewModel()
