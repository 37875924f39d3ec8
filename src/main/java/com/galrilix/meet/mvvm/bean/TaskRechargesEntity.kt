/*
 * Recharge task record that carries its list of Award rewards and a payKey.
 */
package com.galrilix.meet.mvvm.bean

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
