package com.evtevex.utils.exception

/**
 * A MeetException subtype that the crash handler tests for by type.
 */
class MFastClickException: MeetException()
