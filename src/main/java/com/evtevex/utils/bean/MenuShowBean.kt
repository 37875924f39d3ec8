/*
 * Serializable holder of nullable open-flag strings, one per menu feature; a flag never assigned
 * stays null.
 */
package com.evtevex.utils.bean

import java.io.Serializable

class MenuShowBean : Serializable {

    var ask_gift_open:String?=null//邀约礼物

    var ask_guard_open:String?=null//邀约守护

    var ask_photo_open:String?=null//解锁和索取照片

    var ask_wechat_open:String?=null//解锁微信

    var guard_she_open:String?=null//守护

    var send_photo_open:String?=null//发送照片
}
