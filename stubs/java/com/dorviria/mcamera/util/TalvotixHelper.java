// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.util;

import com.dorviria.mcamera.cv.MMFrameInfo;
import com.dorviria.mcamera.cv.MMParamsInfo;

public class TalvotixHelper {
    private static TalvoTixHandler handler;

    public static boolean isUseTalvotix() {
        return false;
    }

    public static Object process(MMFrameInfo frame, MMParamsInfo params) {
        return null;
    }

    public static void registerTalvoTixHandler(TalvoTixHandler talvoTixHandler) {
        handler = talvoTixHandler;
    }
}
