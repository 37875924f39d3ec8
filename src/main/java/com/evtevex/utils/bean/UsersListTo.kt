/*
 * Serializable pair of user entries: uid, head_portrait, nickname and their to_ counterparts, plus
 * index_mark, all starting null.
 */
package com.evtevex.utils.bean

import java.io.Serializable

class UsersListTo : Serializable {
    var uid: String? = null
    var head_portrait: String? = null
    var nickname: String? = null
    var to_uid: String? = null
    var to_head_portrait: String? = null
    var to_nickname: String? = null
    var index_mark: String? = null
}
