/*
 * Receiver for the month card payment state and the coin amount that the card grants.
 */
package com.evtevex.utils.inter

interface InterChatMonthCardPay {
    fun setMonthCardPaySate(monthCardState: Boolean)
    fun setMonthCardPayGiveCoin(monthCardGiveOfCoin: String)
}
