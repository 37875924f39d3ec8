// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMFriendInfo.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {

    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;
}
