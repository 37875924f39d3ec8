// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb, not served by the registry): adds script interfaces to the WebView.
package com.just.agentweb;

import android.webkit.WebView;

public class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    public JsInterfaceHolder addJavaObject(String k, Object v) {
        webView.addJavascriptInterface(v, k);
        return this;
    }
}
