/*
 * Bottom popup holding a web view that loads a URL set by the caller. It adds the logged-in user's
 * bearer token and stored cookies only when the page has the same scheme and host as the
 * configured server URL. setmUrl and setPosition set the target, and onCreate builds the web view
 * and loads it. A later bindData reloads only when the last load failed or the position changed.
 * The error callback swaps in a bundled offline page and the progress callback marks success; an
 * ERefreshReload event reloads with the same header and then clears history.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.raltedex.hybrid.event.ERefreshReload;
import com.raltedex.library.webview.CustomWebView;
import com.raltedex.library.webview.DefaultWebViewClient;
import com.raltedex.live.R;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.raltedex.o2o.jshandler.O2OShoppingLiveJsHander;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.cookie.DbCookieStore;

public class HRoomActivePopup extends BottomPopupView {
    /**
     * Read once from the app resources when the class loads; isApiUrl matches scheme and host
     * against it.
     */
    private static final String API_HOST = com.raltedex.hybrid.app.App.getApplication().getString(R.string.server_url);

    private int  position;
    /**
     * Starts at -1 so that, with position at its default 0, the first bindData call does not match
     * it.
     */
    private long lastPos = -1;
    private boolean          loadSuceess;
    private CustomWebView    customWebView;
    private final Activity activity;

    /**
     * Set while the offline page is shown, so that page reaching 100% progress is not counted as a
     * successful load.
     */
    private boolean          loadNoNetworkUrl;

    private String mUrl;

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public HRoomActivePopup(Context context) {
        super(context);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        customWebView = findViewById(R.id.web_view);
        customWebView.setBackgroundColor(Color.TRANSPARENT);
        initWebView();

        bindData();
    }

    private void initWebView() {
        O2OShoppingLiveJsHander jsHandler = new O2OShoppingLiveJsHander(activity, customWebView);
        customWebView.addJavascriptInterface(jsHandler);
        WebSettings ws = customWebView.getSettings();
        ws.setTextZoom(100);
        customWebView.setWebViewClientListener(new DefaultWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                //网络错误
                customWebView.get("file:///android_asset/error_network.html", new HashMap<>());
                // The flag is set once the offline page load has started, so its progress
                // callbacks leave loadSuceess false.
                loadNoNetworkUrl = true;
                loadSuceess = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

        customWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the 100% callback matters; a page that finishes without an error sets
                // loadSuceess, which bindData uses to skip reloading the same position.
                if (newProgress == 100) {
                    if (!loadNoNetworkUrl){
                        loadSuceess = true;
                    }
                }
            }
        });
    }


    public void bindData() {
        // Calls made before onCreate return here because the view does not exist yet; onCreate
        // calls bindData itself afterwards.
        if (customWebView == null){
            return;
        }

        // Example: after a successful load at position 3, bindData with position 3 returns;
        // position 4, or a failed earlier load, triggers a reload.
        if (loadSuceess && position == lastPos){
            return;
        }

        // Cleared so this new load can be marked successful again.
        loadNoNetworkUrl = false;

        //加载页面，带上登录凭证
        UserModel user = UserModelDao.query();
        Map<String, String> param = new HashMap<String, String>();
        // The token goes only to the configured server's scheme and host; any other URL loads with
        // an empty header map.
        if (user != null && isApiUrl(mUrl)) {
            param.put("AUTHORIZATION", "Bearer " + user.getAuth_token());
        }
        initCookies(mUrl);
        customWebView.get(mUrl, param);

        // Recorded as soon as the request is issued; whether the load succeeded is tracked
        // separately in loadSuceess.
        lastPos = position;
    }

    /**
     * 将本地保存的cookies同步到WebView
     */
    public void initCookies(String url) {
        if (!TextUtils.isEmpty(url)) {
            CookieSyncManager.createInstance(activity);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Session cookies are removed before the copy, so each load starts from the stored
            // cookie set.
            cookieManager.removeSessionCookie();// 移除

            try {
                if (isApiUrl(url)) {
                    // 从数据库中获取相关的cookies
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.get(new URI(API_HOST));
                    for (HttpCookie cookie : cookies) {
                        String cookies_str = cookie.getName() + "=" + cookie.getValue();
                        // 为WebView对象同步相关的设置
                        cookieManager.setCookie(url, cookies_str);
                    }
                }
            } catch (Exception e) {
            }

            // Flushes the cookie changes before the caller issues the page request.
            CookieSyncManager.getInstance().sync();
        }
    }

    private static boolean isApiUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // Port and path are not compared, so any path with the same scheme and host matches,
            // case-insensitively; a URL with no host compares unequal, and a parse failure returns
            // false.
            URI target = new URI(url);
            URI api = new URI(API_HOST);
            return api.getScheme().equalsIgnoreCase(target.getScheme())
                    && api.getHost().equalsIgnoreCase(target.getHost());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Example: a window 2000 px high caps the popup at 1460 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .73f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_view_room_web;
    }

    public void onEventMainThread(ERefreshReload event) {
        if (customWebView != null && mUrl != null) {
            // The reload carries the same login header as bindData.
            Map<String, String> headers = new HashMap<String, String>();
            UserModel user = UserModelDao.query();
            if (user != null && isApiUrl(mUrl)) {
                headers.put("AUTHORIZATION", "Bearer " + user.getAuth_token());
            }
            customWebView.get(mUrl, headers);
            // History is cleared one second after the request instead of right away, so it applies
            // once the new navigation has started and back does not return to the earlier page.
            customWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    customWebView.clearHistory();
                }
            }, 1000);
        }
    }
}
