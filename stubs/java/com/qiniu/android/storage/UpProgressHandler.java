// Stand-in for Qiniu's UpProgressHandler (com.qiniu:qiniu-android-sdk, not served by the registry).
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
