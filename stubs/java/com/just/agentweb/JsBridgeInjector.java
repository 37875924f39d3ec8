// Stand-in for AgentWeb's JsBridgeInjector (com.just.agentweb, not served by the registry).
package com.just.agentweb;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

public interface JsBridgeInjector {
    void injectWebView(WebView webView);

    void injectJsObjects(ArrayMap<String, Object> jsObjects, AgentWeb.SecurityType securityType);
}
