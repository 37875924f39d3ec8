// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.util;

public interface TalvoTixHandler {
    byte[] onLoadTalvoTixModel();

    byte[] onLoadFdModel();

    byte[] onLoadFaModel();

    void onStartTalvoTixModel();

    void onTalvoTixStatusChanged(boolean status, TalvoTixAnim talvoTix);

    void onSaveFadeRigFeature(byte[] data);

    void onFaceDetect(int faceCount);

    byte[] onAssembleTalvoTixFeature();

    void onStopTalvoTixModel();

    class TalvoTixAnim {
    }
}
