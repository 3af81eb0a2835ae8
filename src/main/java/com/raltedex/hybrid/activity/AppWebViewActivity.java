/*
 * Loads the page at EXTRA_URL in a CustomWebView under the title bar and shows each page title it
 * receives as the bar's text; the web view is destroyed with the activity.
 */
package com.raltedex.hybrid.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.raltedex.library.webview.CustomWebView;
import com.raltedex.live.R;

import java.util.HashMap;

/**
 * 显示extra_url的网页
 */
public class AppWebViewActivity extends BaseTitleActivity {

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_IS_SCALE_TO_SHOW_ALL = "extra_is_scale_to_show_all";

    private CustomWebView mWebView;

    @Override
    protected int onCreateContentView() {
        return R.layout.act_app_webview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mWebView = findViewById(R.id.webview);
        // Wide viewport plus overview mode zooms the page out so its full width fits the screen.
        if (getIntent().getBooleanExtra(EXTRA_IS_SCALE_TO_SHOW_ALL, false)) {
            WebSettings settings = mWebView.getSettings();
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitle.setMiddleTextTop(title);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a URL nothing is loaded; the request carries no extra headers.
        if (url != null) {
            mWebView.get(url, new HashMap<String, String>());
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because mWebView is only assigned in init.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
