/*
 * A WebView that configures JavaScript, viewport, storage and zoom settings at construction and
 * installs its own clients. After each page finishes loading, the client calls
 * addImageClickListener, which injects a script that routes image clicks to a page-side
 * imgListener object. The ondestory, onpause and onresume methods wrap teardown and timer handling
 * for the host to call.
 */
package com.evtevex.utils.widget.bitmaptransformation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NWebView extends WebView {
    private WebSettings webSettings;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This runs on every finished load, so the click handlers are bound again on each new
            // page; img elements the page adds later are not covered.
            addImageClickListener();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of letting it proceed.
            handler.cancel();
        }

    };


    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    /**
     * 注入通过图片的js
     */
    private void addImageClickListener() {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        this.loadUrl(
                "javascript:(function(){" +
                        "var pics = document.getElementsByTagName(\"img\");" +
                        "for(var i=0;i<pics.length;i++) {" +
                        " pics[i].onclick=function() {" +
                        " window.imgListener.clickImage(this.src); " +
                        "} " +
                        "} " +
                        "})()");
    }


    public NWebView(Context context) {
        this(context, null);
    }

    public NWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // All three constructors lead here, so initView runs exactly once per instance.
        initView();
    }

    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    private void initView() {
        // Alpha 0 makes the view transparent, so the parent's background shows until the page
        // content draws.
        this.setBackgroundColor(Color.argb(0, 0, 0, 0));
        //启用支持javascript
        webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //页面加载时自动弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        //5.0上webview的混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The never-allow mode blocks HTTP subresources on HTTPS pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //是否禁用网页放大缩小功能
        webSettings.setDisplayZoomControls(false);
        // This call must follow the webSettings assignment above, because setZoom writes through
        // that field.
        setZoom(false);
        setWebViewClient(webViewClient);
        setWebChromeClient(webChromeClient);
    }

    public void ondestory() {
        // Blank content is loaded and the history cleared before detaching. The cast requires a
        // ViewGroup parent, and destroy comes last, after the view has left the hierarchy.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        this.clearHistory();

        ((ViewGroup) this.getParent()).removeView(this);
        this.destroy();
    }

    public void onpause(){
        super.onPause();
        // pauseTimers is process-wide, so this pauses layout, parsing and JavaScript timers for
        // every WebView in the app, not just this one.
        this.pauseTimers();
    }

    public void onresume(){
        super.onResume();
        this.resumeTimers();
    }

    public void setDebug(boolean isdebug) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Content debugging is a static, app-wide switch that exists only from KitKat on;
            // older versions skip the call.
            WebView.setWebContentsDebuggingEnabled(isdebug);
        }
    }

    public void setHideZoomButton(boolean ishide) {
        webSettings.setDisplayZoomControls(ishide);
    }

    public void setZoom(boolean iszoom) {
        // Zoom support is always on; the flag only decides whether the built-in zoom gestures and
        // controls are enabled.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(iszoom);
    }
}
