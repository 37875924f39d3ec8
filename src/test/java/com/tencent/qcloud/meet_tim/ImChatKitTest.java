package com.tencent.qcloud.meet_tim;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.meet_tim.chat_custom_gift.ChatCustomGiftController;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.base.IMEventListener;
import com.tencent.qcloud.meet_tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.meet_tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The IM jobs on the in-process SDK stand-in: init and login, a C2C chat that sends text and a
 * gift, and the conversation list that then holds that chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatKitTest {

    private void initAndLogin(List<String> events) {
        Application app = ApplicationProvider.getApplicationContext();
        TUIKit.removeIMEventListener(null);
        TUIKit.addIMEventListener(new IMEventListener() {
            @Override
            public void onConnected() {
                events.add("connected");
            }
        });
        TUIKit.init(app, 1400000001, TUIKitConfigs.getConfigs());
        TUIKit.login("1001", "user-sig", new com.evtevex.utils.inter.IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                events.add("login");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                events.add("error " + errCode);
            }
        });
    }

    @Test
    public void imLogsIn() {
        List<String> events = new ArrayList<>();
        initAndLogin(events);
        assertEquals("[connected, login]", events.toString());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        assertEquals("1001", V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void c2cChatSendsTextAndGiftAndListsTheConversation() {
        initAndLogin(new ArrayList<>());
        TUIKitListenerManager.getInstance().addChatListener(new ChatCustomGiftController());
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId("2002");
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.setCurrentChatInfo(chatInfo);

        kit.sendMessage(MessageInfoUtil.buildTextMessage("hello"), false, null);
        // A gift is sent by the backend (chat/send_message), which hands it to the IM cloud.
        V2TIMCloud.sendC2CCustomMessage("1001", "2002", "{\"messageType\":\"3\",\"giftId\":\"7\",\"giftCount\":\"1\"}".getBytes(), null);

        List<MessageInfo> shown = kit.getMessages();
        assertEquals(2, shown.size());
        assertEquals("hello", shown.get(0).getExtra());
        assertEquals(MessageInfo.MSG_STATUS_SEND_SUCCESS, shown.get(1).getStatus());
        assertEquals(100005, MessageInfoUtil.createMessageInfo(shown.get(1).getTimMessage()).getMsgType());

        List<V2TIMConversation> conversations = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.addAll(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals(1, conversations.size());
        ConversationInfo info = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(conversations.get(0));
        assertEquals("2002", info.getId());
        assertEquals(100005, info.getLastMessage().getMsgType());
    }
}
