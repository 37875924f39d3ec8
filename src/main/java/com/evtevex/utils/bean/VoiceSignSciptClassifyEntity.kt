/*
 * Holds a single title, null by default and read-only outside the class.
 */
package com.evtevex.utils.bean

class VoiceSignSciptClassifyEntity() {
    var title: String? = null
        private set
}
