/*
 * A JavaScript bridge object for the live-room web page; its only exposed call posts a reload
 * event on the app event bus.
 */
package com.raltedex.o2o.jshandler;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.raltedex.hybrid.event.ERefreshReload;
import com.raltedex.library.webview.CustomWebView;
import com.sunday.eventbus.SDEventManager;

/**
 * 直播间网页的js对象（页面里为App）
 */
public class O2OShoppingLiveJsHander
{
    /**
     * Stores neither argument, so reload acts only through the event bus and not on the given web
     * view.
     */
    public O2OShoppingLiveJsHander(Activity activity, CustomWebView webView)
    {
    }

    /**
     * 网络错误页的重新加载：页面所在的view收到ERefreshReload后重新打开原来的地址
     */
    @JavascriptInterface
    public void reload()
    {
        // Posted without a target; any subscriber to ERefreshReload receives it.
        SDEventManager.post(new ERefreshReload());
    }
}
