/*
 * Holds one red packet record, with its amount and creation time kept as strings.
 */
package com.evtevex.utils.gift.bean

data class RedPacketEntity(
    var id: Int,
    var title: String,
    var totalAmount: String,
    var state: String,
    var type: Int,
    var createTime: String,
    var icon: String
)
