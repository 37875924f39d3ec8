/*
 * Holds one ornament with its validity times, icon, font colour, ids, name and svgaUrl.
 */
package com.evtevex.utils.bean

data class Bubble(
    var activateTime: String,
    var expireTime: String,
    var icon: String,
    var fontColor: String,
    var ornamenId: Int,
    var ornamenName: String,
    var ornamenTypeId: Int,
    var svgaUrl: String
)
