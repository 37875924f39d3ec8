/*
 * Result handler whose success callback ignores the returned string.
 */
package com.evtevex.utils.net

import com.evtevex.utils.listener.ModelListenerImpl

class CallOverListener : ModelListenerImpl<String>() {
    public override fun onSuccess(s: String) {}
}
