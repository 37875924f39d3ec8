package com.evtevex.utils.bean

/**
 * Both fields are plain strings; expirationTime is not parsed here.
 */
class PayMemberEntity(
    var expirationTime: String,
    var type: String
)
