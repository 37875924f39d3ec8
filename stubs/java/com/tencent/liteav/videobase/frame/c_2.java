// Stand-in for a Tencent LiteAV SDK internal (not served by the registry), under the name the code uses: the GL frame pool handed to filters, and its transform.
package com.tencent.liteav.videobase.frame;

public class c_2 {

    public static class a {
    }
}
