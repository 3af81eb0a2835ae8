/*
 * Queues items and hands them out on a fixed-period looper. offerModel appends an item and starts
 * the looper if it is not running. Each tick passes the queue to looperWork while it has items,
 * and an empty queue stops the looper until the next offer. Attaching restarts the looper if items
 * are waiting; detaching stops it but keeps the queue.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.library.looper.ISDLooper;
import com.raltedex.library.looper.impl.SDSimpleLooper;

import java.util.LinkedList;

/**
 * 按顺序播放消息的房间View：offerModel入队并启动循环，每次循环把队列交给looperWork取用，队列空了就停
 */
public abstract class RoomLooperMainView<T> extends RoomView
{
    /**
     * Tick period passed to every start made from this class.
     */
    private static final long DURATION_LOOPER = 300;

    private final LinkedList<T> mQueue = new LinkedList<>();
    private ISDLooper mLooper;
    /**
     * Tracks whether start ran without a later stop, so offers during a run do not restart the
     * looper.
     */
    private boolean mLooperStarted;

    public RoomLooperMainView(Context context)
    {
        super(context);
    }

    public RoomLooperMainView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomLooperMainView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void offerModel(T model)
    {
        // Null items are dropped, so the queue filled here holds only non-null items.
        if (model == null)
        {
            return;
        }
        mQueue.offer(model);
        if (!mLooperStarted)
        {
            startLooper(DURATION_LOOPER);
        }
    }

    protected void startLooper(long period)
    {
        if (mLooper == null)
        {
            mLooper = new SDSimpleLooper();
        }
        mLooperStarted = true;
        mLooper.start(period, mLooperRunnable);
    }

    protected void stopLooper()
    {
        mLooperStarted = false;
        if (mLooper != null)
        {
            mLooper.stop();
        }
    }

    private final Runnable mLooperRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Stopping on an empty queue resets mLooperStarted, which lets the next offerModel
            // start the looper again.
            if (mQueue.isEmpty())
            {
                stopLooper();
            } else
            {
                looperWork(mQueue);
            }
        }
    };

    /**
     * 每次循环调用，从queue头部取出要播放的项（可以不取，下次再取）
     */
    protected abstract void looperWork(LinkedList<T> queue);

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (!mQueue.isEmpty() && !mLooperStarted)
        {
            startLooper(DURATION_LOOPER);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Queued items survive detach, and onAttachedToWindow resumes them.
        stopLooper();
        super.onDetachedFromWindow();
    }
}
