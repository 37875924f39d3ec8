// Stand-in for Tencent face verification's FaceVerifyStatus (local SDK, not served by the registry).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        REFLECTION, ACT, NUM, GRADE
    }
}
