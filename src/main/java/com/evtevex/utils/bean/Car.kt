/*
 * Holds one ornament like Bubble but without a font colour.
 */
package com.evtevex.utils.bean

data class Car(
    var activateTime: String,
    var expireTime: String,
    var icon: String,
    var ornamenId: Int,
    var ornamenName: String,
    var ornamenTypeId: Int,
    var svgaUrl: String
)
