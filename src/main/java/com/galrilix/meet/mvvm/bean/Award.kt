/*
 * Award record in which only coin and type are typed; the rest are Any.
 */
package com.galrilix.meet.mvvm.bean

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
