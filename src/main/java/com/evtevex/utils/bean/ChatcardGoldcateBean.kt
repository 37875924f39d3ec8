/*
 * Serializable holder for a list of ChatcardGoldcateData items and an id.
 */
package com.evtevex.utils.bean

import java.io.Serializable

class ChatcardGoldcateBean : Serializable {
    var chatcard_goldcate: List<ChatcardGoldcateData>? = null
    var chatcard_goldcate_id: String? = null
}
