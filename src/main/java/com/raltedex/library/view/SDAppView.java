/*
 * Base container whose content is inflated from a layout resource, with a typed view lookup and a
 * search for the hosting Activity through wrapped contexts.
 */
package com.raltedex.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 自定义View的基类，内容由setContentView(int)加载
 */
public class SDAppView extends FrameLayout {

    public SDAppView(Context context) {
        super(context);
    }

    public SDAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 替换当前内容为布局layoutId
     */
    public void setContentView(int layoutId) {
        // Clearing first makes each call replace the content instead of stacking layouts.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result.
        return (T) findViewById(id);
    }

    public Activity getActivity() {
        Context context = getContext();
        // Unwraps layers such as a ContextThemeWrapper around an Activity; an application context
        // ends the chain and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
