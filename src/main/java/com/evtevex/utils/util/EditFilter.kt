/*
 * Length limits and a live character count for an EditText. setEtCustomLength replaces any
 * existing LengthFilter and keeps the other filters. setEtCustomLengthListener installs no filter
 * itself; it reports the current length and the maximum as strings, once at once and again after
 * every change.
 */
package com.evtevex.utils.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.inter.AnyListener2

/**
 * 输入框长度限制与字数回调（s1 当前字数，s2 上限）
 */
object EditFilter {

    @JvmStatic
    fun setEtCustomLength(et: EditText?, max: Int) {
        et ?: return
        // Old LengthFilters are dropped first, so repeated calls do not stack limits where the
        // smallest one would win.
        et.filters = et.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() + InputFilter.LengthFilter(max)
    }

    @JvmStatic
    fun setEtCustomLengthListener(et: EditText?, max: Int, listener: AnyListener2<Local5StringBean>?) {
        et ?: return
        // Reports the starting count immediately, before any edit. Each call adds another watcher.
        listener?.result(Local5StringBean(et.length().toString(), max.toString()))
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.result(Local5StringBean((s?.length ?: 0).toString(), max.toString()))
            }
        })
    }
}
