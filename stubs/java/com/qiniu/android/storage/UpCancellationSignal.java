// Stand-in for Qiniu's UpCancellationSignal (com.qiniu:qiniu-android-sdk, not served by the registry).
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
