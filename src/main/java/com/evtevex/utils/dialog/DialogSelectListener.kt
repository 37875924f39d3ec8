/*
 * Single-method callback that reports a selected position index.
 */
package com.evtevex.utils.dialog

fun interface DialogSelectListener {
    fun selected(position: Int)
}
