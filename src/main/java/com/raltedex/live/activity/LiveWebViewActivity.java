/*
 * Web page screen: it loads the URL from the intent into a CustomWebView, shows each page title it
 * receives in the title bar, and makes back step through the web history before closing. Nothing
 * is loaded when the URL extra is null or empty.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.raltedex.hybrid.activity.BaseTitleActivity;
import com.raltedex.library.webview.CustomWebView;
import com.raltedex.live.R;

import java.util.HashMap;

/**
 * 显示 extra_url 的网页，标题取网页标题
 */
public class LiveWebViewActivity extends BaseTitleActivity
{
    public static final String EXTRA_URL = "extra_url";

    protected CustomWebView customWebView;

    @Override
    protected int onCreateContentView()
    {
        return R.layout.act_app_webview;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        customWebView = findViewById(R.id.webview);
        customWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                mTitle.setMiddleTextTop(title);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url))
        {
            // Loaded with an empty header map.
            customWebView.get(url, new HashMap<String, String>());
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back steps through the page history first and leaves the activity only from the first
        // page; the null check covers a back press before init has set the view.
        if (customWebView != null && customWebView.canGoBack())
        {
            customWebView.goBack();
        } else
        {
            super.onBackPressed();
        }
    }
}
