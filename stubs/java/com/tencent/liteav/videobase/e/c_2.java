// Stand-in for a Tencent LiteAV SDK internal (not served by the registry), under the name the code uses: the NAL unit type of an encoded frame.
package com.tencent.liteav.videobase.e;

public enum c_2 {
    UNKNOWN, IDR, SPS, PPS, SEI, VPS;

    public boolean b() {
        return this == IDR;
    }
}
