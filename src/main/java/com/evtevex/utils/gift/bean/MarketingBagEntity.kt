/*
 * Mutable record for one marketing bag item; price, num and times are strings, parsed before
 * arithmetic.
 */
package com.evtevex.utils.gift.bean

data class MarketingBagEntity(
    var animation: Int,
    var categoryId: Int,
    var icon: String,
    var id: String,
    var image: String,
    var isSerial: Int,
    var num: String,
    var price: String,
    var sort: Int,
    var title: String,
    var type: Int,
    var updateTime: String,
    var waitTime: String
)
