/*
 * Serializable nearby-user record; numeric fields default to 0, except gender, which defaults to
 * 1.
 */
package com.evtevex.utils.bean

import java.io.Serializable

class NearUserEntity() : Serializable {
    var latitude = 0
    var longitude = 0
    /**
     * lateinit: reading it before assignment throws, and that includes instances built with the
     * nickName constructor.
     */
    lateinit var constellation: String
    var userId = 0
    var geocoding: String? = null
    var virtualId: String? = null
    var level = 0
    var headPortrait: String? = null
    var nickName: String? = null
    var chineseZodiac: String? = null
    var age = 0
    var gender = 1
    var introduction: String? = null
    var payMember: List<PayMemberEntity>? = null


    constructor(nickName: String):this() {
        this.nickName = nickName
    }


}
