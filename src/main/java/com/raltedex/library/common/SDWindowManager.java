/*
 * Keeps a list of views added to the system WindowManager so they can be found and removed by
 * class. The WindowManager comes from the context held by SDActivityManager and is looked up on
 * each call. A view is added once, and removal only passes views from the list to the
 * WindowManager.
 */
package com.raltedex.library.common;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理添加到WindowManager上的悬浮view
 */
public class SDWindowManager {

    private static SDWindowManager sInstance;

    private final List<View> mListView = new ArrayList<>();

    private SDWindowManager() {
    }

    public static synchronized SDWindowManager getInstance() {
        if (sInstance == null) {
            sInstance = new SDWindowManager();
        }
        return sInstance;
    }

    private WindowManager getWindowManager() {
        return (WindowManager) SDActivityManager.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public void addView(View view, WindowManager.LayoutParams params) {
        // Null views and views that are already added are ignored.
        if (view == null || mListView.contains(view)) {
            return;
        }
        // The view is added to the window first, so if addView throws, the view is not recorded.
        getWindowManager().addView(view, params);
        mListView.add(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getFirstView(Class<T> clazz) {
        for (View view : mListView) {
            // Exact class match, and the view added earliest wins.
            if (view.getClass() == clazz) {
                return (T) view;
            }
        }
        return null;
    }

    public void removeView(Class<? extends View> clazz) {
        for (View view : new ArrayList<>(mListView)) {
            if (view.getClass() == clazz) {
                removeView(view);
            }
        }
    }

    public void removeView(View view) {
        // Only views in the list reach WindowManager.removeView.
        if (mListView.remove(view)) {
            getWindowManager().removeView(view);
        }
    }
}
