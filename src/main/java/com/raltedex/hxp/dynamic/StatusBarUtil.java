/*
 * Static helpers that lay an activity's content under a transparent status bar, pad views so they
 * clear the bar, and switch the bar's icons between dark and light. Once immersive has put content
 * under the bar, setPaddingSmart pushes the top view back down. darkMode and darkModeCancel each
 * touch only one flag, so they can be toggled at any time.
 */
package com.raltedex.hxp.dynamic;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.raltedex.library.utils.SDViewUtil;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtil {

    /**
     * 内容延伸到透明的状态栏下面
     */
    public static void immersive(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would draw its own tint, so it is cleared. The window instead draws
        // the bar background itself, which setStatusBarColor needs in order to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // Existing flags are kept by OR-ing. LAYOUT_FULLSCREEN places content under the bar, and
        // LAYOUT_STABLE keeps the reported insets fixed.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 给延伸到状态栏下的view加上状态栏高度的顶部内边距（固定高度的view同时加高）
     */
    public static void setPaddingSmart(Activity activity, View view) {
        int statusBarHeight = SDViewUtil.getStatusBarHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a positive fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and are
        // left alone. For example, height 150 and bar 60 give height 210 and 60 more top padding,
        // so the content keeps its 150. Each call adds the bar height again, so call it once per
        // view.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 状态栏文字图标变深色
     */
    public static void darkMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏文字图标恢复浅色
     */
    public static void darkModeCancel(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Clears only the light-status-bar flag and leaves the other UI flags as they were.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
