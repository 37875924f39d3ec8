/*
 * Holds the number of milliseconds in a day, hour, minute and second as Int constants.
 */
package com.evtevex.utils.time

/**
 * the unites.
 */
interface MillisPatternUnit {
    companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000
        const val HOUR_MILLIS = 60 * 60 * 1000
        const val MIN_MILLIS = 60 * 1000
        const val SEC_MILLIS = 1000
    }
}
