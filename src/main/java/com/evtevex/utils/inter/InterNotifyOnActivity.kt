/*
 * Lets a screen show a notification view for a given time and later dismiss it.
 */
package com.evtevex.utils.inter

import android.view.View

interface InterNotifyOnActivity {
    fun showNotifyView(view: View, visibilityTime: Long)
    fun dismissNotifyView(view: View?)
}
