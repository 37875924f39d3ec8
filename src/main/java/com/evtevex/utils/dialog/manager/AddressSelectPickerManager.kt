/*
 * Abstract base for an address picker manager; it exposes one shared
 * AddressSelectPickerManagerImpl, created on first access through a nested holder object.
 */
package com.evtevex.utils.dialog.manager

import android.content.Context

abstract class AddressSelectPickerManager {
    abstract fun init(
        context: Context,
        listener: AddressSelectListener
    ): AddressSelectPickerManager

    private object Holder {
        val INSTANCE = AddressSelectPickerManagerImpl()
    }

    companion object {
        @JvmStatic
        fun getInstance(): AddressSelectPickerManagerImpl = Holder.INSTANCE
    }
}
