/*
 * Base for views inside the live room. Each constructor runs baseInit, which inflates the layout
 * from onCreateContentView when it is non-zero and then calls onBaseInit, so subclasses override
 * these hooks rather than the constructors. Show and hide go through a lazily created
 * VisibilityHandler, whose optional hide animator delays INVISIBLE until the animation ends. The
 * dispatch methods act only while the view is shown.
 */
package com.raltedex.live.appview.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HCustomMsgDoorMsg;
import com.raltedex.hxp.model.HCustomMsgHotOneMsg;
import com.raltedex.hxp.model.HCustomMsgLuckGiftMsg;
import com.raltedex.hybrid.event.ERefreshReload;
import com.raltedex.library.activity.SDBaseActivity;
import com.raltedex.live.activity.room.ILiveActivity;
import com.raltedex.live.appview.BaseAppView;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.event.EUpdateUserInfo;

/**
 * 直播间里的View基类：构造时加载onCreateContentView()的布局再调用onBaseInit()；
 * attach期间收到的群消息分发给onMsg*；可见性由getVisibilityHandler()控制（带动画）。
 * 房间界面把按下事件交给dispatchTouchDownOutside，返回键交给dispatchBackPressed。
 */
public class RoomView extends BaseAppView
{
    private VisibilityHandler mVisibilityHandler;

    public RoomView(Context context)
    {
        super(context);
        baseInit();
    }

    public RoomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        baseInit();
    }

    public RoomView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        baseInit();
    }

    /**
     * baseInit runs inside the superclass constructor, before a subclass's own field initializers
     * execute. A subclass field assigned in onBaseInit that also has an initializer in its
     * declaration would be overwritten afterwards.
     */
    private void baseInit()
    {
        int layoutId = onCreateContentView();
        if (layoutId != 0)
        {
            setContentView(layoutId);
        }
        onBaseInit();
    }

    protected int onCreateContentView()
    {
        return 0;
    }

    protected void onBaseInit()
    {
    }

    /**
     * 所在的直播间界面，不在直播间里时为null
     */
    public ILiveActivity getLiveActivity()
    {
        Activity activity = getActivity();
        return activity instanceof ILiveActivity ? (ILiveActivity) activity : null;
    }

    public void showProgressDialog(String msg)
    {
        Activity activity = getActivity();
        if (activity instanceof SDBaseActivity)
        {
            ((SDBaseActivity) activity).showProgressDialog(msg);
        }
    }

    public void dismissProgressDialog()
    {
        Activity activity = getActivity();
        if (activity instanceof SDBaseActivity)
        {
            ((SDBaseActivity) activity).dismissProgressDialog();
        }
    }

    public VisibilityHandler getVisibilityHandler()
    {
        if (mVisibilityHandler == null)
        {
            mVisibilityHandler = new VisibilityHandler(this);
        }
        return mVisibilityHandler;
    }

    public void setVisibleAnimator(Animator animator)
    {
        getVisibilityHandler().setVisibleAnimator(animator);
    }

    public void setInvisibleAnimator(Animator animator)
    {
        getVisibilityHandler().setInvisibleAnimator(animator);
    }

    /**
     * 显示中的View收到落在自己区域外的按下事件时由界面调用，返回true表示消费
     */
    public boolean dispatchTouchDownOutside(MotionEvent ev)
    {
        // Only ACTION_DOWN is considered, and nothing happens while the view or any ancestor is
        // not shown, so hidden panels never take touches.
        if (ev.getAction() != MotionEvent.ACTION_DOWN || !isShown())
        {
            return false;
        }
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        // The raw touch coordinates are tested against the view's global visible rectangle. A
        // press inside it returns false, leaving the view's own children to handle it.
        if (rect.contains((int) ev.getRawX(), (int) ev.getRawY()))
        {
            return false;
        }
        return onTouchDownOutside(ev);
    }

    protected boolean onTouchDownOutside(MotionEvent ev)
    {
        return false;
    }

    /**
     * 显示中的View才处理返回键，返回true表示消费
     */
    public boolean dispatchBackPressed()
    {
        return isShown() && onBackPressed();
    }

    public boolean onBackPressed()
    {
        return false;
    }

    /**
     * 是否是本直播间群里的消息
     */
    protected boolean isRoomGroupMsg(EImOnNewMessages event)
    {
        if (!event.isGroup || event.msg == null)
        {
            return false;
        }
        ILiveActivity liveActivity = getLiveActivity();
        String groupId = liveActivity == null ? null : liveActivity.getGroupId();
        // With no live activity or no group id, every group message is accepted; otherwise the
        // peer must equal the room's group id, so an event whose peer is another group is
        // rejected.
        return groupId == null || groupId.equals(event.peer);
    }

    public void onEventMainThread(EImOnNewMessages event)
    {
        if (!isRoomGroupMsg(event))
        {
            return;
        }
        // At most one hook fires per event, chosen by the first matching type; other message types
        // reach no hook here and are left to subclass overrides.
        if (event.msg instanceof HCustomMsgDoorMsg)
        {
            onMsgDoorMsg((HCustomMsgDoorMsg) event.msg);
        } else if (event.msg instanceof HCustomMsgLuckGiftMsg)
        {
            onMsgLuckGiftMsg((HCustomMsgLuckGiftMsg) event.msg);
        } else if (event.msg instanceof HCustomMsgHotOneMsg)
        {
            onMsgHotOneMsg((HCustomMsgHotOneMsg) event.msg);
        }
    }

    public void onMsgDoorMsg(HCustomMsgDoorMsg msg)
    {
    }

    public void onMsgLuckGiftMsg(HCustomMsgLuckGiftMsg msg)
    {
    }

    public void onMsgHotOneMsg(HCustomMsgHotOneMsg msg)
    {
    }

    /**
     * 界面切换房间后调用
     */
    public void onChangeRoomActionComplete(HChangeRoomModel changeRoomModel)
    {
    }

    public void onEventMainThread(ERefreshReload event)
    {
    }

    public void onEventMainThread(EUpdateUserInfo event)
    {
    }

    /**
     * 显示/隐藏一个View，设置了动画时先播动画（隐藏在动画结束后生效）
     */
    public static class VisibilityHandler
    {
        private final View mView;
        private Animator mVisibleAnimator;
        private Animator mInvisibleAnimator;

        public VisibilityHandler(View view)
        {
            mView = view;
        }

        public void setVisibleAnimator(Animator animator)
        {
            mVisibleAnimator = animator;
        }

        public void setInvisibleAnimator(Animator animator)
        {
            mInvisibleAnimator = animator;
            if (animator != null)
            {
                // The listener hides the view only if this animator is still the current invisible
                // animator, so an animator that has since been replaced can no longer hide it.
                animator.addListener(new AnimatorListenerAdapter()
                {
                    private boolean canceled;

                    @Override
                    public void onAnimationStart(Animator animation)
                    {
                        canceled = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {
                        // Android's Animator.cancel calls onAnimationCancel before onAnimationEnd,
                        // so this flag stops a cancelled hide, such as one interrupted by
                        // setVisible, from making the view INVISIBLE.
                        canceled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        if (!canceled && mInvisibleAnimator == animation)
                        {
                            mView.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }

        public boolean isVisible()
        {
            return mView.getVisibility() == View.VISIBLE;
        }

        public void setVisible(boolean anim)
        {
            // Cancelling a running hide animation first keeps its end callback from hiding the
            // view again just after it is shown.
            if (mInvisibleAnimator != null)
            {
                mInvisibleAnimator.cancel();
            }
            boolean wasVisible = isVisible();
            mView.setVisibility(View.VISIBLE);
            // The show animation plays only when animation is requested, an animator is set and
            // the view was not already VISIBLE, so repeated calls do not restart it.
            if (anim && !wasVisible && mVisibleAnimator != null)
            {
                mVisibleAnimator.start();
            }
        }

        public void setInvisible(boolean anim)
        {
            // Returns early when visibility is INVISIBLE or GONE, so a GONE view stays GONE rather
            // than turning INVISIBLE.
            if (!isVisible())
            {
                return;
            }
            if (mVisibleAnimator != null)
            {
                mVisibleAnimator.cancel();
            }
            if (anim && mInvisibleAnimator != null)
            {
                // With an animator, the view stays VISIBLE until the animation ends; without one,
                // or with anim false, it becomes INVISIBLE at once.
                mInvisibleAnimator.start();
            } else
            {
                mView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
