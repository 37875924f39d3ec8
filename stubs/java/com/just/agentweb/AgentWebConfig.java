// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb, not served by the registry): clears the WebView's disk cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebStorage;

import java.io.File;

public class AgentWebConfig {

    public static void clearDiskCache(Context context) {
        WebStorage.getInstance().deleteAllData();
        delete(new File(context.getCacheDir(), "webviewCache"));
        delete(new File(context.getCacheDir(), "WebView"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
