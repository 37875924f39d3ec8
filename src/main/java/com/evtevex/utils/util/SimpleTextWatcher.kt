/*
 * No-op TextWatcher base, so subclasses override only the callbacks they need. Its parameters are
 * declared as non-null Kotlin types.
 */
package com.evtevex.utils.util

import android.text.Editable
import android.text.TextWatcher

/**
 * 只需覆写关心的回调的 TextWatcher
 */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
