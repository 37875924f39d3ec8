package com.evtevex.utils.bean

//个人穿戴
data class UserDressUpListEntity(
    var bubble: Bubble,
    var car: Car,
    var headwear: Headwear,
    var isBubble: Int,
    var isCar: Int,
    var isHeadwear: Int,
    var userId: Int
)
