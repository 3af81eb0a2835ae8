package com.raltedex.library.webview;

import android.webkit.WebViewClient;

/**
 * CustomWebView的默认WebViewClient，页面在WebView内打开；调用方覆写需要的回调
 */
public class DefaultWebViewClient extends WebViewClient {
}
