package com.evtevex.utils.bean

import java.io.Serializable

//附近
data class NearbyDataEntity(
    val list: List<NearUserEntity>,
    val page: Int,
    val totalItem: Int,
    val totalPage: Int
) : Serializable
