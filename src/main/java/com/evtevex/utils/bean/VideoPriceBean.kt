/*
 * Mutable pair of price and discount strings, both null until set.
 */
package com.evtevex.utils.bean

data class VideoPriceBean(
    var price: String? = null,
    var discount: String? = null
)
