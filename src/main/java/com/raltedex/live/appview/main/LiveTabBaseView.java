/*
 * Base for home-screen tab pages, offering hooks that subclasses override. While attached, it is
 * registered on the event bus, watches for its host activity resuming and runs onLoopRun every
 * minute; detaching undoes all three. An end-video IM group message from the group stored in
 * LiveInformation triggers onRoomClosed with the stored room id. Every hook here does nothing by
 * default.
 */
package com.raltedex.live.appview.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;

import android.view.View;

import com.raltedex.hxp.event.HERefreshAllVideoList;
import com.raltedex.library.view.SDAppView;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.model.custommsg.CustomMsgEndVideo;
import com.sunday.eventbus.SDEventManager;

/**
 * 首页各个 tab 的页面：被选中时 initData，宿主页面 onResume 时 onActivityResumed，每分钟 onLoopRun，
 * 所在直播间结束时 onRoomClosed；attach 期间注册事件。
 * 不继承 BaseAppView：它的 void init() 与子类 HDynamicView 返回自身的 init() 冲突
 */
public class LiveTabBaseView extends SDAppView implements View.OnClickListener
{
    /**
     * One minute in milliseconds: 60 * 1000 = 60000.
     */
    private static final long LOOP_PERIOD = 60 * 1000;

    /**
     * Reposts itself after each run, so it repeats every LOOP_PERIOD until onDetachedFromWindow
     * removes it.
     */
    private final Runnable mLoopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            onLoopRun();
            postDelayed(this, LOOP_PERIOD);
        }
    };

    /**
     * Registered on the whole application, so it hears every activity; only the host activity's
     * resume is forwarded.
     */
    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
    {
        @Override
        public void onActivityResumed(Activity activity)
        {
            // Comparing against getActivity() filters out resumes of other activities in the app.
            if (activity == getActivity())
            {
                LiveTabBaseView.this.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
        }

        @Override
        public void onActivityStarted(Activity activity)
        {
        }

        @Override
        public void onActivityPaused(Activity activity)
        {
        }

        @Override
        public void onActivityStopped(Activity activity)
        {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {
        }
    };

    public LiveTabBaseView(Context context)
    {
        super(context);
    }

    public LiveTabBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveTabBaseView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        SDEventManager.register(this);
        getActivity().getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        // Removing first keeps a repeated attach from queuing a second loop.
        removeCallbacks(mLoopRunnable);
        // The first run comes one full period after attaching, not immediately.
        postDelayed(mLoopRunnable, LOOP_PERIOD);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Teardown reverses the attach order, stopping the loop before unregistering the callbacks
        // and events.
        removeCallbacks(mLoopRunnable);
        getActivity().getApplication().unregisterActivityLifecycleCallbacks(mLifecycleCallbacks);
        SDEventManager.unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v)
    {
    }

    /**
     * 页面被选中时加载数据
     */
    public void initData()
    {
    }

    public void onActivityResumed(Activity activity)
    {
    }

    public void scrollToTop()
    {
    }

    /**
     * Runs on the main thread through the view's postDelayed, once a minute while attached.
     */
    protected void onLoopRun()
    {
    }

    protected void onRoomClosed(int roomId)
    {
    }

    /**
     * Does nothing here; subclasses override it to react to the refresh-all event.
     */
    public void onEventMainThread(HERefreshAllVideoList event)
    {
    }

    public void onEventMainThread(EImOnNewMessages event)
    {
        // 看过的直播间结束了：它的群里收到结束消息
        if (event.isGroup && event.msg instanceof CustomMsgEndVideo && TextUtils.equals(event.peer, LiveInformation.getInstance().getGroupId()))
        {
            // The room id comes from LiveInformation, the same place as the group id checked
            // above, not from the message.
            onRoomClosed(LiveInformation.getInstance().getRoomId());
        }
    }
}
