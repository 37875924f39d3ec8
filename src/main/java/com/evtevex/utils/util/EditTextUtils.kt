/*
 * Hides or shows the soft keyboard while switching the EditText's touch focusability off or on, so
 * the cursor goes away or comes back with it.
 */
package com.evtevex.utils.util

import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

object EditTextUtils {
    /**
     * 隐藏键盘  + 去除光标
     */
    fun hideSoftInputFromWindow(editText: EditText) {
        editText.isFocusableInTouchMode = false
        KeyboardUtils.hideSoftInput(editText)
    }

    /**
     * 显示键盘  + 显示光标
     */
    fun showSoftInputFromWindow(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        KeyboardUtils.showSoftInput()

    }
}
