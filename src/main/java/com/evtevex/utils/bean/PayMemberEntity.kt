/*
 * Serializable membership entry pairing an expirationTime string with a type string.
 */
package com.evtevex.utils.bean

import java.io.Serializable

class PayMemberEntity(
    var expirationTime: String,
    var type: String
) : Serializable
