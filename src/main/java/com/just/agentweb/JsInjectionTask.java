/*
 * Hands a WebView and its named objects to a bridge injector, always the WebView first and the
 * objects second.
 */
package com.just.agentweb;

import android.os.Build;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

/**
 * Js注入任务
 */
public class JsInjectionTask implements InjectionTask<JsBridgeInjector> {

    private WebView webView;
    private ArrayMap<String, Object> jsObjects;
    private AgentWeb.SecurityType securityType;

    public JsInjectionTask(WebView webView, ArrayMap<String, Object> jsObjects, AgentWeb.SecurityType securityType) {
        this.webView = webView;
        this.jsObjects = jsObjects;
        this.securityType = securityType;
    }

    @Override
    public void inject(JsBridgeInjector injector) {
        // On SDK 11 and below the WebView itself is not passed to the injector, though object
        // injection below can still run.
        if (Build.VERSION.SDK_INT > 11) {
            injector.injectWebView(webView);
        }
        // A null or empty map, or any security type other than STRICT_CHECK, skips object
        // injection.
        if (jsObjects != null && securityType == AgentWeb.SecurityType.STRICT_CHECK && !jsObjects.isEmpty()) {
            injector.injectJsObjects(jsObjects, securityType);
        }
    }
}
