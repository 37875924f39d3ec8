// Stand-in for AgentWeb (com.just.agentweb, not served by the registry): a plain WebView added to the given parent, loading the page with the headers given.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final JsAccessEntrace jsAccessEntrace;
    private final WebCreator webCreator;

    AgentWeb(WebView webView) {
        this.webView = webView;
        webLifeCycle = new WebLifeCycle(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);
        webCreator = new WebCreator(webView, jsInterfaceHolder);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            parent.addView(webView, lp);
            return new IndicatorBuilder(new CommonBuilder(webView));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.commonBuilder = commonBuilder;
        }

        /**
         * The colour is ignored and no progress bar is added, unlike AgentWeb, which shows a
         * loading indicator in that colour.
         */
        public CommonBuilder useDefaultIndicator(int color) {
            return commonBuilder;
        }
    }

    public static class CommonBuilder {
        private final WebView webView;
        private final Map<String, Map<String, String>> headers = new HashMap<>();
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private int errorLayout;

        CommonBuilder(WebView webView) {
            this.webView = webView;
        }

        /**
         * The error layout is kept but never shown when the main frame fails to load, unlike
         * AgentWeb, which shows it then.
         */
        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            this.errorLayout = errorLayout;
            return this;
        }

        public CommonBuilder additionalHttpHeader(String url, String k, String v) {
            Map<String, String> map = headers.get(url);
            if (map == null) headers.put(url, map = new HashMap<>());
            map.put(k, v);
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(webView), headers);
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        private final Map<String, Map<String, String>> headers;

        PreAgentWeb(AgentWeb agentWeb, Map<String, Map<String, String>> headers) {
            this.agentWeb = agentWeb;
            this.headers = headers;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb prepare() {
            return agentWeb;
        }

        public AgentWeb go(String url) {
            Map<String, String> map = headers.get(url);
            if (map == null) agentWeb.webView.loadUrl(url);
            else agentWeb.webView.loadUrl(url, map);
            return agentWeb;
        }
    }
}
