package com.evtevex.utils.bean

//app升级实体
data class UpdateEntity(
    val appType: Int,
    val desc: String,
    val dlUrl: String,
    val name: String,
    val plateformId: Int,
    val updateStatus: Int,
    val version: String,
    val versionId: Int,
    var isClicked: Boolean,
    val versionList: List<Version>
)
