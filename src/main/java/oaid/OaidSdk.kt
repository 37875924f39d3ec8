/*
 * Both methods fetch the supplier from OaidHelper on every call. requestOaid answers
 * callback.onError with an IllegalStateException and returns when the supplier is missing or
 * unsupported; otherwise the supplier alone answers the callback.
 */
package oaid

import android.content.Context
import app.oaid.IdResultCallback
import app.oaid.OaidHelper

/**
 * Asks the device's OAID supplier, which OaidHelper holds, for the OAID.
 */
object OaidSdk {
    /**
     * The == true comparison maps a null supplier to false.
     */
    fun isSupported(context: Context): Boolean = OaidHelper.getSupplier()?.isSupported == true

    fun requestOaid(context: Context, callback: IdResultCallback) {
        val supplier = OaidHelper.getSupplier()
        if (supplier == null || !supplier.isSupported) {
            callback.onError(IllegalStateException("OAID not supported"))
            return
        }
        supplier.request(callback)
    }
}
