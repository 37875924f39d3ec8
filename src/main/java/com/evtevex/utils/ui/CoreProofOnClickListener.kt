/*
 * Adds View extensions that install a ClickListenerWrapper built from an interval in milliseconds
 * and either an OnClickListener or a lambda; the interval is 1000 unless given.
 */
package com.evtevex.utils.ui

import android.view.View

internal var lastClickTimestamp: Long = 0

fun View.setOnClickListener2(l: Long = 1000, listener: View.OnClickListener) {
    this.setOnClickListener(ClickListenerWrapper(l, listener))
}

fun View.setOnClickListener2(l: Long = 1000, listener: (View) -> Unit) {
    this.setOnClickListener(ClickListenerWrapper(l, listener))
}

/**
 * For a call like setOnClickListener2 { } this overload wins over the one above, because Kotlin
 * prefers a candidate that needs no default arguments; it passes 1000 itself.
 */
fun View.setOnClickListener2(listener: (View) -> Unit) {
    this.setOnClickListener(ClickListenerWrapper(1000, listener))
}
