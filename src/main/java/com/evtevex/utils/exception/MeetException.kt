package com.evtevex.utils.exception

/**
 * Unchecked base exception that CrashCustom catches and forwards to its handler.
 */
open class MeetException: RuntimeException()
