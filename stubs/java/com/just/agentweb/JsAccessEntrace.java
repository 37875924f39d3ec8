// Stand-in for AgentWeb's JsAccessEntrace (com.just.agentweb, not served by the registry): calls page script functions.
package com.just.agentweb;

import android.webkit.WebView;

public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    public void quickCallJs(String method, String... params) {
        StringBuilder sb = new StringBuilder("javascript:").append(method).append("(");
        for (int i = 0; params != null && i < params.length; i++) {
            sb.append(i == 0 ? "'" : ",'").append(params[i]).append("'");
        }
        webView.evaluateJavascript(sb.append(")").toString(), null);
    }
}
