// Stand-in for the Tencent LiteAV SDK's TXLivePlayConfig (not served by the registry): holds the settings.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjustCacheTime;
    float minAutoAdjustCacheTime;
    float maxAutoAdjustCacheTime;

    public void setAutoAdjustCacheTime(boolean bAuto) {
        autoAdjustCacheTime = bAuto;
    }

    public void setMinAutoAdjustCacheTime(float time) {
        minAutoAdjustCacheTime = time;
    }

    public void setMaxAutoAdjustCacheTime(float time) {
        maxAutoAdjustCacheTime = time;
    }
}
