/*
 * Shared marker symbols for channel operation results; the suppression lets this file reach the
 * coroutine library's internal Symbol class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channel.states

import kotlinx.coroutines.internal.Symbol

// 通道操作结果的标记对象
internal object ChannelStates
{
    val emptyState = Symbol("EMPTY")
    val offerSuccess = Symbol("OFFER_SUCCESS")
    val offerFailed = Symbol("OFFER_FAILED")
    val pollFailed = Symbol("POLL_FAILED")

    init {
        Symbol("ENQUEUE_FAILED")
        Symbol("ON_CLOSE_HANDLER_INVOKED")
    }
}
