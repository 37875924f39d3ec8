/*
 * Holds a price and a title as nullable strings, both null by default.
 */
package com.evtevex.utils.bean

class ChatcardGoldcateDataBean {
    var chatcard_price: String? = null
    var title: String? = null
}
