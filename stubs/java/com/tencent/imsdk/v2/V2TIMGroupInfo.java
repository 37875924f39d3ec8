// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMGroupInfo.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {

    private String groupID;
    private String groupName;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
