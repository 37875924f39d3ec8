// Stand-in for the Tencent LiteAV SDK's TXVodPlayConfig (not served by the registry): holds the settings.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    int connectRetryCount;
    String cacheFolderPath;
    int maxCacheItems;

    public void setConnectRetryCount(int count) {
        connectRetryCount = count;
    }

    public void setCacheFolderPath(String folderPath) {
        cacheFolderPath = folderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
