// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine.lightningrender;

public class StickerModel {
    private String assetPath;
    private String stickerId;
    private String businessType;
    private long duration;

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
