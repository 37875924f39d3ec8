/*
 * Holds a title and an integer types, both read-only outside the class.
 */
package com.evtevex.utils.bean

class VoiceSignSciptEntity() {

    var title:String? = null
        private set
    var types:Int = 0
        private set

}
