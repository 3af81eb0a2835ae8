/*
 * Base for dialogs shown inside a live room. It remembers the content view set through the View
 * overload and finds the owning activity when that is a live room. It also offers chainable
 * padding changes on the window's decor view and can dismiss itself after a delay. The delayed
 * dismiss is posted on the shared main handler, and it is removed when the delay is restarted and
 * in onStop.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;

import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.dialog.SDDialogBase;
import com.raltedex.live.activity.room.ILiveActivity;

/**
 * 直播间里的窗口基类
 */
public class LiveBaseDialog extends SDDialogBase
{
    private View mContentView;

    /**
     * One instance for the dialog's lifetime, so removeCallbacks can find and cancel what was
     * posted.
     */
    private final Runnable mDismissRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            dismiss();
        }
    };

    public LiveBaseDialog(Activity activity)
    {
        super(activity);
    }

    @Override
    public void setContentView(View view)
    {
        mContentView = view;
        super.setContentView(view);
    }

    /**
     * Returns the last view passed to setContentView(View), or null before one is set.
     */
    public View getContentView()
    {
        return mContentView;
    }

    /**
     * 所在的直播间界面，不在直播间里时为null
     */
    public ILiveActivity getLiveActivity()
    {
        Activity activity = getOwnerActivity();
        return activity instanceof ILiveActivity ? (ILiveActivity) activity : null;
    }

    /**
     * Each padding setter keeps the other three sides as they are and returns this for chaining.
     */
    public LiveBaseDialog paddingLeft(int left)
    {
        View view = getWindow().getDecorView();
        view.setPadding(left, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return this;
    }

    public LiveBaseDialog paddingRight(int right)
    {
        View view = getWindow().getDecorView();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
        return this;
    }

    public LiveBaseDialog paddingBottom(int bottom)
    {
        View view = getWindow().getDecorView();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return this;
    }

    /**
     * delay毫秒后自动关闭
     */
    public void startDismissRunnable(long delay)
    {
        // Removing first means repeated calls restart the countdown instead of queueing several
        // dismissals.
        stopDismissRunnable();
        SDHandlerManager.getMainHandler().postDelayed(mDismissRunnable, delay);
    }

    public void stopDismissRunnable()
    {
        SDHandlerManager.getMainHandler().removeCallbacks(mDismissRunnable);
    }

    @Override
    protected void onStop()
    {
        // A pending dismiss is cancelled so it cannot run after the dialog has stopped.
        stopDismissRunnable();
        super.onStop();
    }
}
