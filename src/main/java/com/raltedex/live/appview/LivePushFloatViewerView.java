/*
 * A floating viewer window drawn over other apps. addToFloatView builds the view, and its init
 * moves AppRuntimeData's viewerSmallView into the video frame. The view is then added to the
 * window manager, and its LayoutParams are kept in mParams. Touches on ll_touch either drag the
 * window by rewriting mParams or, on release without a drag, rejoin the room with the stored
 * JoinLiveData. The close button removes the window and posts ELiveFloatViewClose.
 */
package com.raltedex.live.appview;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.common.SDWindowManager;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeData;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.event.ELiveFloatViewClose;
import com.raltedex.live.model.JoinLiveData;
import com.sunday.eventbus.SDEventManager;

/**
 * 观众的悬浮小窗：显示AppRuntimeData.viewerSmallView，可拖动，点击回到直播间，关闭时通知界面退出房间
 */
public class LivePushFloatViewerView extends BaseAppView
{
    /**
     * Set only by addToFloatView; while it is null, a tap does not rejoin.
     */
    private JoinLiveData mJoinLiveData;
    /**
     * The same object that was handed to the window manager; drags change it and push it back with
     * updateViewLayout. It is null when the view is built other than by addToFloatView, and then
     * dragging does nothing.
     */
    private WindowManager.LayoutParams mParams;
    /**
     * Raw screen coordinates of the touch-down; moves are applied as offsets from these.
     */
    private float mDownX, mDownY;
    /**
     * Window position when the finger went down, so each move is measured from where the window
     * started.
     */
    private int mDownParamX, mDownParamY;
    /**
     * Set once movement passes the touch slop and kept until the next down, so a drag that returns
     * to its start still does not count as a tap.
     */
    private boolean mDragging;

    public LivePushFloatViewerView(Context context)
    {
        super(context);
        init();
    }

    public LivePushFloatViewerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LivePushFloatViewerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static void addToFloatView(JoinLiveData data)
    {
        LivePushFloatViewerView view = new LivePushFloatViewerView(SDActivityManager.getInstance().getContext());
        view.mJoinLiveData = data;
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // The window is 30% of screen width and height, and not focusable, so key input keeps
        // going to the app beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(SDViewUtil.getScreenWidthPercent(0.3f), SDViewUtil.getScreenHeightPercent(0.3f),
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // Starts against the right edge at half height; on a 1080-wide screen the width is 324 and
        // x is 756.
        params.x = SDViewUtil.getScreenWidth() - params.width;
        params.y = SDViewUtil.getScreenHeightPercent(0.5f);
        view.mParams = params;
        SDWindowManager.getInstance().addView(view, params);
    }

    @Override
    protected void init()
    {
        setContentView(R.layout.view_live_push_float);
        View smallView = AppRuntimeData.getInstance().viewerSmallView;
        if (smallView != null)
        {
            // The small view is detached first because a view can have only one parent, and
            // addView throws if it still has one.
            SDViewUtil.removeView(smallView);
            ViewGroup fl_video_content = find(R.id.fl_video_content);
            fl_video_content.addView(smallView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        find(R.id.iv_close).setOnClickListener(this);
        find(R.id.ll_touch).setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return onTouchFloat(event);
            }
        });
    }

    private boolean onTouchFloat(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mDownParamX = mParams == null ? 0 : mParams.x;
                mDownParamY = mParams == null ? 0 : mParams.y;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // The summed distance is compared with the touch slop; with a slop of 16, a dx of
                // 10 and a dy of 8 give 18 and start a drag.
                if (Math.abs(dx) + Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
                {
                    mDragging = true;
                }
                if (mDragging && mParams != null)
                {
                    // The new position is the start position plus the finger offset: a window at x
                    // 756 moved 100 pixels left ends at x 656.
                    mParams.x = mDownParamX + (int) dx;
                    mParams.y = mDownParamY + (int) dy;
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, mParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging)
                {
                    backToRoom();
                }
                break;
            default:
                break;
        }
        // Returning true for every action, including down, keeps the move and up events coming to
        // this listener.
        return true;
    }

    private void backToRoom()
    {
        // The room is rejoined from the top-most tracked activity, and nothing happens without
        // one. The floating window itself is not removed here.
        Activity activity = SDActivityManager.getInstance().getLastActivity();
        if (activity != null && mJoinLiveData != null)
        {
            AppRuntimeWorker.joinLive(mJoinLiveData, activity);
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.iv_close)
        {
            // The window is removed before the event is posted, so handlers of ELiveFloatViewClose
            // run after it is gone.
            SDWindowManager.getInstance().removeView(this);
            SDEventManager.post(new ELiveFloatViewClose());
        }
    }
}
