/*
 * Collects string keys for app events in one object, so senders and receivers share the same
 * literal. Being const vals, they are copied into calling code at compile time, so a changed value
 * only reaches code that is recompiled.
 */
package com.evtevex.utils.event

object ComEventConstants {
   const val CHAT_MESSAGE_DYNAMIC_EVENT="event_chat_message_dynamic"
    const val CLOSE_IM_PAGE="event_close_im_page"
   const val CHAT_MESSAGE_UPDATE_PHOTO="event_chat_message_update_photo"
   const  val RANK_LIST_REQUEST_DATA_EVENT="event_rank_list_request_data"
   const  val  EVENT_CHAT_CARD="1v1chatcard"
   const  val CHAT_INTIMACY_EVENT="event_chat_intimacy"
   const  val SEND_GIFT_EVENT="event_send_gift"
   const  val CHAT_ACTION_MORE="event_chat_action_more"
   const  val SEND_GIFT_EVENT_SUBMIT="event_send_gift_submit"
   const  val UPDATE_USER_INFO_EVENT="event_update_user_info_activity"
   const  val  UPDATE_WX_STATE_CHANGE_EVENT="event_update_wx_state_change"
   const  val  GIFT_OBTAIN_EVENT="event_gift_obtain"
}
