// Stand-in for the TUICalling module's com.tencent.liteav.model.CallModel (a call signal read from an IM custom message).
package com.tencent.liteav.model;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallModel implements Serializable {

    public static final int VIDEO_CALL_ACTION_DIALING = 1;
    public static final int VIDEO_CALL_ACTION_HANGUP = 5;

    public int action;
    public int callType;
    public long timestamp;
    public String callId;
    public String groupId;
    public String sender;
    public List<String> invitedList = new ArrayList<>();
    public String data;

    public static CallModel convert2VideoCallData(V2TIMMessage msg) {
        CallModel model = new CallModel();
        model.sender = msg.getSender();
        model.groupId = msg.getGroupID();
        model.timestamp = msg.getTimestamp();
        V2TIMCustomElem elem = msg.getCustomElem();
        if (elem == null || elem.getData() == null) {
            return model;
        }
        model.data = new String(elem.getData());
        try {
            JSONObject json = new JSONObject(model.data);
            model.action = json.optInt("action", json.optInt("actionType"));
            model.callType = json.optInt("call_type");
            model.callId = json.optString("call_id", json.optString("inviteID", null));
            JSONArray invitees = json.optJSONArray("inviteeList");
            if (invitees != null) {
                for (int i = 0; i < invitees.length(); i++) {
                    model.invitedList.add(invitees.optString(i));
                }
            }
        } catch (Exception ignored) {
        }
        return model;
    }
}
