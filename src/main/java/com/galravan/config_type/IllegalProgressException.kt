/*
 * Exception type offering the usual message and cause constructors, each chaining to the
 * two-argument form or to Exception directly. The form taking suppression and writable-stack-trace
 * flags requires Android N (API 24) or later.
 */
package com.galravan.config_type

import android.os.Build
import androidx.annotation.RequiresApi

class IllegalProgressException : Exception {

    constructor() : this("")

    constructor(message: String?) : this(message, null)

    constructor(cause: Throwable?) : this("", cause)

    constructor(
        message: String?,
        cause: Throwable?
    ) : super(message, cause)

    @RequiresApi(Build.VERSION_CODES.N)
    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(
        message,
        cause,
        enableSuppression,
        writableStackTrace
    )
}
