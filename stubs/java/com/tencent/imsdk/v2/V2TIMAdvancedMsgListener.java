// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMAdvancedMsgListener.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
