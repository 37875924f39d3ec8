/*
 * Holds an id, name, type and imgage string that outside code can only read.
 */
package com.evtevex.utils.bean

class VoiceSignBgEntity() {

    var id:Int = 0
        private set
    var imgage:String? = null
        private set
    var name:String? = null
        private set
    var type:Int = 0
        private set

}
