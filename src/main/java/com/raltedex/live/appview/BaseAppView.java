/*
 * Base view for the live app that registers with SDEventManager while attached to a window and
 * unregisters on detach, so its event handlers only fire while it is attached. It is also its own
 * click listener, and onClick, init and onDestroy are empty hooks for subclasses.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.library.view.SDAppView;
import com.sunday.eventbus.SDEventManager;

/**
 * 直播app的View基类：attach时注册事件（EventBus 2的onEventMainThread），detach时注销
 */
public class BaseAppView extends SDAppView implements View.OnClickListener
{
    public BaseAppView(Context context)
    {
        super(context);
    }

    public BaseAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BaseAppView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 子类自己在构造方法里调用
     */
    protected void init()
    {
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void onClick(View v)
    {
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the calls paired across repeated
        // cycles, e.g. when the view is removed and added again.
        SDEventManager.register(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        SDEventManager.unregister(this);
    }

    /**
     * Nothing in this class calls it; the owner has to call it explicitly.
     */
    public void onDestroy()
    {
    }
}
