/*
 * Holds one headwear record: activation and expiry times, icon, ornamen ids, name and svgaUrl.
 */
package com.evtevex.utils.bean

data class Headwear(
    var activateTime: String,
    var expireTime: String,
    var icon: String,
    var ornamenId: Int,
    var ornamenName: String,
    var ornamenTypeId: Int,
    var svgaUrl: String,
)
