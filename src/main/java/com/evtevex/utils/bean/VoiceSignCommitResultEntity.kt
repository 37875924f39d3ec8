/*
 * Holds is_voice_signature and voice_signature, which outside code can only read.
 */
package com.evtevex.utils.bean

class VoiceSignCommitResultEntity {

    var is_voice_signature: Int = 0
        private set
    var voice_signature: String? = null
        private set
}
