/*
 * Holds one recharge task record with its award list, goods id and payment key.
 */
package com.evtevex.utils.gift.bean

data class TaskRechargesEntity(
    val awards: List<Award>,
    val count: Int,
    val event: Int,
    val goodsId: Int,
    val id: Int,
    val payKey: String,
    val recordState: Int,
    val type: Any
)
