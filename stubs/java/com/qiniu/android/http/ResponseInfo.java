// Stand-in for Qiniu's ResponseInfo (com.qiniu:qiniu-android-sdk, not served by the registry).
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int CannotConnectToHost = -1004;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
