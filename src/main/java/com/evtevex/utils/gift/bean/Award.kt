/*
 * Holds one award; the fields typed Any accept any value unchecked.
 */
package com.evtevex.utils.gift.bean

data class Award(
    val awardId: Any,
    val coin: Int,
    val count: Any,
    val icon: Any,
    val image: Any,
    val ornamenSpecs: Any,
    val title: Any,
    val type: Int
)
