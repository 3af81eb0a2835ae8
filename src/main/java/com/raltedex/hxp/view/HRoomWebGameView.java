/*
 * Shows a room game's web page in a panel that slides up from the bottom of the room. bindData
 * sizes the WebView from the game's option and copies stored cookies into the WebView cookie
 * manager. It then loads the URL with a bearer token header and shows a progress dialog. The
 * WebView callbacks set loadSuceess and loadNoNetworkUrl. These flags decide when the dialog
 * closes and whether a repeat bindData with the same id can skip reloading. Refresh events reload
 * the last URL, while outside touches and the back key hide the panel.
 */
package com.raltedex.hxp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.raltedex.hxp.model.HLiveGameModel;
import com.raltedex.hybrid.event.ERefreshReload;
import com.raltedex.library.animator.SDAnim;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.webview.CustomWebView;
import com.raltedex.library.webview.DefaultWebViewClient;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomView;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.UserModel;
import com.raltedex.o2o.jshandler.O2OShoppingLiveJsHander;

import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.cookie.DbCookieStore;

public class HRoomWebGameView extends RoomView {

    /**
     * The WebView is looked up in onBaseInit, so it stays null until the base initialisation has
     * run.
     */
    public CustomWebView customWebView;
    /**
     * This flag becomes true when a real page reaches 100% progress and false when a load error
     * occurs. Together with lastId, it lets bindData skip a reload.
     */
    private boolean loadSuceess;
    /**
     * This flag is true while the bundled error page is loading, so that page's own 100% progress
     * is not counted as success.
     */
    private boolean loadNoNetworkUrl;
    /**
     * It starts at -1 and loadSuceess starts false, so the first bindData always loads.
     */
    private long lastId = -1;
    /**
     * This is the URL from the latest bindData. Refresh events load it again.
     */
    private String mUrl;

    public HRoomWebGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HRoomWebGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRoomWebGameView(Context context) {
        super(context);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.h_view_room_web;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        customWebView = (CustomWebView) findViewById(R.id.web_view);
        customWebView.setBackgroundColor(Color.TRANSPARENT);
        // initWebView runs after customWebView is assigned, because it configures that instance.
        initWebView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The animators are created on the first size change and then reused. Each size change
        // updates their distance to the new height. For example, with h = 600 the panel slides
        // from 600px below to 0 when shown, and from 0 to 600 when hidden.
        if (mAnimVisible == null) {
            mAnimVisible = SDAnim.from(this);
            setVisibleAnimator(mAnimVisible.get());
        }
        mAnimVisible.translationY(h, 0);
        if (mAnimInvisible == null) {
            mAnimInvisible = SDAnim.from(this);
            setInvisibleAnimator(mAnimInvisible.get());
        }
        mAnimInvisible.translationY(0, h);
    }

    private SDAnim mAnimVisible;
    private SDAnim mAnimInvisible;

    public void bindData(HLiveGameModel model, int id) {
        if (customWebView == null || model == null) {
            return;
        }
        // mUrl is updated even when the reload below is skipped, so a later refresh event uses the
        // newest URL.
        mUrl = model.getOption().getWeb_url();
        // The page is reloaded unless the previous load for this same id succeeded. A failed load
        // or a different id always reloads.
        if (loadSuceess && id == lastId) {
            return;
        }
        RelativeLayout.LayoutParams params;
        // Height type 0 scales the height to screen width * height / width. For example, a 1080px
        // screen with a 16:9 option gives 1080 * 9 / 16 = 607. Type 1 wraps the content, and any
        // other value fills the parent.
        if (model.getOption().getHeightType() == 0) {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SDViewUtil.getScreenWidth()*model.getOption().getHeight()/model.getOption().getWidth());
        }else {
            if (model.getOption().getHeightType() == 1) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }else {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        customWebView.setLayoutParams(params);
        // The flag is cleared before loading so that this page's own completion can mark success.
        loadNoNetworkUrl = false;
        UserModel userModel = UserModelDao.query();
        Map<String, String> headers = new HashMap<>();
        if (userModel != null) {
            // The bearer header is added only when a user is stored. Without a user, the page
            // loads with no auth header.
            headers.put("AUTHORIZATION", "Bearer " + userModel.getAuth_token());
        }

        // Cookies are copied before get() so that they are already in the cookie manager when the
        // page loads.
        initCookies(mUrl);
        customWebView.get(mUrl, headers);
        // The dialog is closed by onProgressChanged at 100% or by onReceivedError.
        showProgressDialog("");
        // lastId is set before the load finishes. Whether the load succeeded is tracked by
        // loadSuceess instead.
        lastId = id;

    }

    private void initWebView() {
        customWebView.addJavascriptInterface(new O2OShoppingLiveJsHander(getActivity(), customWebView));
        customWebView.getSettings().setTextZoom(100);
        customWebView.setWebViewClientListener(new DefaultWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On error, the view switches to the bundled error page and marks the load as
                // failed, so the next bindData with the same id reloads the real URL.
                customWebView.get("file:///android_asset/error_network.html", new HashMap<String, String>());
                loadNoNetworkUrl = true;
                loadSuceess = false;
                dismissProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        customWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100% counts as success only for a real page, never for the error page.
                if (newProgress == 100 && !loadNoNetworkUrl) {
                    loadSuceess = true;
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * 手动设置cookie
     *
     * @param url page URL the stored cookies are set for
     */
    public void initCookies(String url) {
        if (!TextUtils.isEmpty(url)) {
            // createInstance must run before CookieSyncManager.getInstance() is used for the sync
            // below.
            CookieSyncManager.createInstance(getActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Session cookies are removed before the stored cookies are copied in.
            cookieManager.removeSessionCookie();

            try {
                // Cookies that xUtils' DbCookieStore holds for a fixed API host are set on the
                // page URL as name=value pairs. Any exception during the copy is caught, and the
                // method still syncs and returns.
                URI uri = new URI("https://api.live-app.example");
                List<HttpCookie> cookies = DbCookieStore.INSTANCE.get(uri);
                for (HttpCookie cookie : cookies) {
                    cookieManager.setCookie(url, cookie.getName() + "=" + cookie.getValue());
                }
            } catch (Exception e) {
            }

            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Reloads the last URL with the current token header. This path does not copy cookies or show
     * the progress dialog. After 1000 ms it clears the WebView history, so back navigation cannot
     * return to pages from before the reload.
     */
    public void onEventMainThread(ERefreshReload event) {
        if (customWebView != null && mUrl != null) {
            loadNoNetworkUrl = false;
            UserModel userModel = UserModelDao.query();
            Map<String, String> headers = new HashMap<>();
            if (userModel != null) {
                headers.put("AUTHORIZATION", "Bearer " + userModel.getAuth_token());
            }
            customWebView.get(mUrl, headers);
            customWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    customWebView.clearHistory();
                }
            }, 1000);
        }
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent ev) {
        // A touch outside the panel hides it, and returning true reports the touch as handled.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // The back key hides the panel instead of moving back in web history, and returning true
        // reports it as handled.
        getVisibilityHandler().setInvisible(true);

        return true;
    }

}
