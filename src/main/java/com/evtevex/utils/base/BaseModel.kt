/*
 * Supplies RxDisposable with an ApiInterface obtained from NetHelper.getInstance(), created once
 * per BaseModel object at construction.
 */
package com.evtevex.utils.base

import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.RxDisposable

/**
 *<pre>
 *    desc   : 统一管理RxJava 的基类
 *</pre>
 */
open class BaseModel
    : RxDisposable<ApiInterface>() {

    override var api: ApiInterface = NetHelper.getInstance().create(ApiInterface::class.java)
}
