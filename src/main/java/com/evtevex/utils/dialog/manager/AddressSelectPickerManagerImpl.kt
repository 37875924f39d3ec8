package com.evtevex.utils.dialog.manager

import android.content.Context

/**
 * 每次 init 打开一个新的地址选择弹窗
 */
class AddressSelectPickerManagerImpl : AddressSelectPickerManager() {

    override fun init(context: Context, listener: AddressSelectListener): AddressSelectPickerManager {
        AddressSelectPickerHelper(context, listener)
        return this
    }
}
