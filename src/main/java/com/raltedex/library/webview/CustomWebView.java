/*
 * WebView set up with JavaScript, DOM storage and a DefaultWebViewClient; helpers inject a
 * JavaScript object under JS_NAME, swap the client, and load a URL with headers.
 */
package com.raltedex.library.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

/**
 * WebView：开启js，页面在本View内打开，js对象以JS_NAME注入
 */
public class CustomWebView extends WebView {

    /** 页面里调用原生方法用的js对象名 */
    public static final String JS_NAME = "App";

    public CustomWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a WebViewClient set, links load inside this view instead of being passed to another
        // app.
        setWebViewClient(new DefaultWebViewClient());
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object) {
        // Pages loaded after this call see the object; injecting again under the same name
        // replaces it.
        addJavascriptInterface(object, JS_NAME);
    }

    public void setWebViewClientListener(DefaultWebViewClient client) {
        // Null brings back a fresh DefaultWebViewClient instead of removing the client, so links
        // keep opening inside this view.
        setWebViewClient(client == null ? new DefaultWebViewClient() : client);
    }

    /**
     * 以GET方式加载url，headers为请求头
     */
    public void get(String url, Map<String, String> headers) {
        loadUrl(url, headers);
    }
}
