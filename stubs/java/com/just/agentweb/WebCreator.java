// Stand-in for AgentWeb's WebCreator (com.just.agentweb, not served by the registry): holds the WebView.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {
    private final WebView webView;
    private final JsInterfaceHolder jsInterfaceHolder;

    WebCreator(WebView webView, JsInterfaceHolder jsInterfaceHolder) {
        this.webView = webView;
        this.jsInterfaceHolder = jsInterfaceHolder;
    }

    public WebView getWebView() {
        return webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }
}
