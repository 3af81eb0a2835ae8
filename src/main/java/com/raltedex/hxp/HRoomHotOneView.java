/*
 * Queues hot-one messages and plays them one at a time in an HLiveHotOneView, polling the queue
 * every 500 ms whenever the child view can play. It also holds two private reward simulations that
 * draw random numbers and only log the totals.
 */
package com.raltedex.hxp;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.hxp.model.HCustomMsgHotOneMsg;
import com.raltedex.hxp.view.HLiveHotOneView;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomLooperMainView;

import java.util.LinkedList;
import java.util.Random;

public class HRoomHotOneView extends RoomLooperMainView<HCustomMsgHotOneMsg> {

    private HLiveHotOneView playView;

    // 循环滚动间隔
    private static final long DURATION_LOOPER = 500;

    public HRoomHotOneView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HRoomHotOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRoomHotOneView(Context context) {
        super(context);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        playView = (HLiveHotOneView) find(R.id.view_hotone_msg);
    }

    @Override
    public void onMsgHotOneMsg(HCustomMsgHotOneMsg msg) {
        super.onMsgHotOneMsg(msg);
        offerModel(msg);
    }

    /**
     * Makes 10000 draws from 0 to 7499. A draw of 0 gives 500; 1–5 gives 100; 6–15 gives 50; 16–40
     * gives 20; 41–90 gives 10; anything higher gives nothing. Each tier adds 500/7500 to the
     * expected gain, so the expected gain is 1/3 per draw, or about 3333 over the run.
     */
    private void luckGift() {

        // 钻石游戏概率模拟，总概率 7500
        int receive = 0; // 总收获

        for (int i = 0; i < 10000; i++) {
            Random rand = new Random();
            int id = rand.nextInt(7500);

            if (id < 1)
            {
                receive += 500;
            } else if (id < 6)
            {
                receive += 100;
            } else if (id < 16)
            {
                receive += 50;
            } else if (id < 41)
            {
                receive += 20;
            } else if (id < 91)
            {
                receive += 10;
            }
        }

        LogUtil.i("最终得到：" + receive + " 钻");

    }

    /**
     * Each call is one draw that costs 1000. The totals are passed down through recursion and
     * logged on the last call.
     */
    private void luckGift2(int cost, int receive, int time) {

        // 每次花费 1000 钻，递归模拟 time 次

        int v1 = 1800;
        int v2 = 900;
        int v3 = 360;
        int v4 = 180;
        int v5 = 180;
        int v6 = 180;
        Random rand = new Random();
        int id = rand.nextInt(v1);
        int id2 = rand.nextInt(v2);
        int id3 = rand.nextInt(v3);
        int id4 = rand.nextInt(v4);
        // 180 × 0.5 gives a bound of 90, so this tier hits on 20 of 90 values. 180 × 0.2 gives 36,
        // so id6 is at most 35.
        int id5 = rand.nextInt((int) (v5 * 0.5));
        int id6 = rand.nextInt((int) (v6 * 0.2));
        int v = 0;

        // The first tier that matches wins: 1/1800 gives 10000, 2/900 gives 5000, 5/360 gives
        // 2000, 10/180 gives 1000, and 20/90 gives 500. Because id6 < 50 always holds, every other
        // draw returns 200.
        if (id < 1)
        {
            v = 10000;
        } else if (id2 < 2)
        {
            v = 5000;
        } else if (id3 < 5)
        {
            v = 2000;
        } else if (id4 < 10)
        {
            v = 1000;
        }
        else if (id5 < 20.0) {
            v = (int) (1000 * 0.5);
        } else if (id6 < 50.0) {
            v = (int) (1000 * 0.2);
        }

        LogUtil.i("一次返还：" + v + " 钻");

        cost += 1000;
        receive += v;

        // Example: time 3 makes three draws in total; a time of 1 or less makes one draw and then
        // logs.
        if (time - 1 > 0) {
            luckGift2(cost, receive, time - 1);
        } else {

            LogUtil.w("总共花费：" + cost + " 钻");
            LogUtil.e("总共返还：" + receive + " 钻");

        }

    }

    @Override
    protected void startLooper(long duration) {
        // Ignores the requested duration and always loops every 500 ms.
        super.startLooper(DURATION_LOOPER);
    }

    @Override
    protected void looperWork(LinkedList<HCustomMsgHotOneMsg> queue) {
        if (playView.canPlay()) {
            // Takes the next message only when the child view is free.
            playView.playMsg(queue.poll());
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.h_view_room_hot_one;
    }


}
