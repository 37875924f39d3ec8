// Stand-in for a Tencent LiteAV SDK internal (not served by the registry), under the name the code uses: the codec of an encoded frame.
package com.tencent.liteav.videobase.e;

public enum d {
    H264, H265, H264_BASELINE_RPS, H264_MAIN_RPS, H264_HIGH_RPS
}
