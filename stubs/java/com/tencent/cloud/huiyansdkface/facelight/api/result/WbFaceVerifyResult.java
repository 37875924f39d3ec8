// Stand-in for Tencent face verification's WbFaceVerifyResult (local SDK, not served by the registry).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    private boolean isSuccess;
    private String liveRate;
    private String similarity;
    private WbFaceError error;

    public WbFaceVerifyResult(boolean isSuccess, String liveRate, String similarity, WbFaceError error) {
        this.isSuccess = isSuccess;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.error = error;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public WbFaceError getError() {
        return error;
    }
}
