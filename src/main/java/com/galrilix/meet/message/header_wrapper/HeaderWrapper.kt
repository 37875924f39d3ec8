/*
 * Single-method contract that takes a message adapter and a message fragment, both nullable.
 */
package com.galrilix.meet.message.header_wrapper

import com.galrilix.meet.message.MessageAdapter
import com.galrilix.meet.message.MessageFragment

interface HeaderWrapper {
    fun initHeader(adapter: MessageAdapter?, mFragment: MessageFragment?)
}
