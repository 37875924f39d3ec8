package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 代表WebView容器的UI
 *
 * @param <T> WebView类型的子类
 * @param <V> 代表WebView最外层的容器视图类型
 */
public interface WebViewContainer<T extends WebView,V extends ViewGroup> {
    /**
     * 获取WebView容器UI的WebView
     *
     * @return WebView容器UI中的WebView
     */
    @Nullable
    T getWebView();

    /**
     * 获取WebView容器UI的最外层ViewGroup。
     *
     * @return WebView容器UI中的ViewGroup。
     */
    @NonNull
    V getLayout();
}
