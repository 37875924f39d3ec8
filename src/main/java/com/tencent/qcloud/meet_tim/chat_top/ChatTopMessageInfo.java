package com.tencent.qcloud.meet_tim.chat_top;

import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;

/**
 * 自定义的消息在 IM 的消息列表中需要进行展示，所以也需要相应的消息数据结构的适配
 * IBaseInfo 是一个自定义检测接口，UIKit 内有默认的 IBaseInfo 实现类，即
 * TUIChatControllerListener#createCommonInfoFromTimMessage 接口的默认返回值，但是为了在自定义的
 * viewHolder 中进行点击事件时，方便获取需要的数据，建议定义自己的 IBaseInfo 实现类，或继承自
 * ChatBaseInfo，这样可以少写很多与 UIKit 本身能够直接复用的内容
 */
class ChatTopMessageInfo extends MessageInfo {
}
