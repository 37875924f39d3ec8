// Stand-in for Tencent face verification's WbCloudFaceVerifySdk (local SDK, not served by the registry): Tencent's face service can't be reached here, so login always fails and no face is verified.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Reads neither the context nor the Bundle, whereas the real SDK takes its login data from the
     * Bundle.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener loginListener) {
        handler.post(() -> loginListener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainLoginNetwork,
                "41000", "face verification service unavailable", "no face verification service here")));
    }

    /**
     * Opens no face-capture screen, which the real SDK starts here, and just posts a failed
     * result.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener resultListener) {
        handler.post(() -> resultListener.onFinish(new WbFaceVerifyResult(false, null, null,
                new WbFaceError(WbFaceError.WBFaceErrorDomainLoginNetwork, "41000", "", "not verified"))));
    }

    /**
     * Empty, whereas the real SDK frees its resources here.
     */
    public void release() {
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
