/*
 * Plays gift animations over the room, one at a time. Gift messages are queued if they come from
 * this room's group or arrive as non-group messages, and only if they are draw gifts or carry an
 * anim_type. On each looper tick, looperWork builds a draw or frame animator for the next message,
 * but only when nothing is playing. mPlaying marks the current animation and is cleared when the
 * animation ends or the room changes.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.raltedex.hxp.HGiftAnimatorDraw;
import com.raltedex.hxp.HGiftAnimatorFrame;
import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.live.appview.animator.GiftAnimatorView;
import com.raltedex.live.event.EImOnNewMessages;
import com.raltedex.live.model.custommsg.CustomMsgGift;

import java.util.LinkedList;

/**
 * 直播间礼物动画：房间群里的礼物消息依次播放，有anim_type的用下载好的动画资源（HGiftAnimatorFrame），
 * 绘图礼物按坐标画出来（HGiftAnimatorDraw）
 */
public class RoomGiftPlayView extends RoomLooperMainView<CustomMsgGift>
{
    private GiftAnimatorView mPlaying;

    public RoomGiftPlayView(Context context)
    {
        super(context);
    }

    public RoomGiftPlayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomGiftPlayView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onEventMainThread(EImOnNewMessages event)
    {
        super.onEventMainThread(event);
        if (event.msg instanceof CustomMsgGift && (isRoomGroupMsg(event) || !event.isGroup))
        {
            CustomMsgGift msg = (CustomMsgGift) event.msg;
            // A gift that is neither a draw gift nor has an anim_type is not queued, so it plays
            // no animation here.
            if (msg.isDrawGift() || !TextUtils.isEmpty(msg.getAnim_type()))
            {
                offerModel(msg);
            }
        }
    }

    @Override
    protected void looperWork(LinkedList<CustomMsgGift> queue)
    {
        // While one animation runs, the queue is left untouched and the next looper tick tries
        // again.
        if (mPlaying != null)
        {
            return;
        }
        // The base runnable calls this only with a non-empty queue, so poll returns a message
        // here.
        CustomMsgGift msg = queue.poll();
        GiftAnimatorView view;
        if (msg.isDrawGift())
        {
            view = new HGiftAnimatorDraw(getContext(), msg.getIcons(), msg.getPoints(), msg.getScreen_w());
        } else
        {
            view = new HGiftAnimatorFrame(getContext(), msg.getNum(), msg.getAnim_type());
        }
        if (msg.getSender() != null)
        {
            view.setGiftDesc(msg.getSender().getNick_name() + " " + msg.getConversationDesc());
        }
        view.setAnimatorCallback(new GiftAnimatorView.AnimatorCallback()
        {
            @Override
            public void onAnimationStart(GiftAnimatorView view)
            {
            }

            @Override
            public void onAnimationEnd(GiftAnimatorView view)
            {
                removeView(view);
                // Clears mPlaying only if it still points at this view, so a late callback cannot
                // clear a newer animation.
                if (mPlaying == view)
                {
                    mPlaying = null;
                }
            }
        });
        // Set before the view is added and started, so looperWork skips further messages from this
        // point on.
        mPlaying = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.startAnimation();
    }

    /**
     * 正在播放的礼物动画，没有时为null
     */
    public GiftAnimatorView getPlaying()
    {
        return mPlaying;
    }

    @Override
    public void onChangeRoomActionComplete(HChangeRoomModel changeRoomModel)
    {
        super.onChangeRoomActionComplete(changeRoomModel);
        // Drops any playing animation view without waiting for its end callback.
        removeAllViews();
        mPlaying = null;
    }
}
