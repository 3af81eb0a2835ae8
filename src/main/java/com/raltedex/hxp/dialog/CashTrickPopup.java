/*
 * Centered popup for a received gift with a task attached. It shows the gift icon, the sender's
 * nickname, the gift count, the total value and the task text. It then counts down about five
 * seconds and closes itself. onCreate fills the views and starts the timer. The OK button and the
 * countdown's end both stop the timer and dismiss. onDismiss stops the timer again so any other
 * way of closing also ends the ticks.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.MsgTrickSend;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CashTrickPopup extends CenterPopupView implements View.OnClickListener {
    private Activity activity;
    private int roomId = 0;
    private MsgTrickSend msg;
    private TextView tv_time;
    private TextView tv_desc;
    private TextView tv_price;
    private TextView tv_task;
    private TextView tv_ok;
    /**
     * Countdown seconds: ticks show 5 down to 1, and the tick that finds 0 closes the popup, about
     * five seconds after it opens.
     */
    private int time = 5;
    private Timer timer;
    private TimerTask task;
    private ImageView iv_gift;
    private TextView tv_gift_num;

    public CashTrickPopup(@NonNull Context context, int roomId, MsgTrickSend msg) {
        super(context);
        // The Activity is needed both for Glide and for posting ticks to the UI thread.
        activity = (Activity) context;
        this.roomId = roomId;
        this.msg = msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_time = findViewById(R.id.tv_time);
        tv_desc = findViewById(R.id.tv_desc);
        tv_price = findViewById(R.id.tv_price);
        tv_task = findViewById(R.id.tv_task);
        tv_ok = findViewById(R.id.tv_ok);
        iv_gift = findViewById(R.id.iv_gift);
        tv_gift_num = findViewById(R.id.tv_gift_num);
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                stopTimer();
                dismiss();
            }
        });
        bindData();
    }

    private void bindData() {
        Glide.with(activity).load(msg.getData().getGift_icon()).placeholder(R.mipmap.h_cover_img_def).error(R.mipmap.h_cover_img_def).into(iv_gift);
        SDViewBinder.setTextView(tv_desc, "您的观众: " + msg.getSender().getNick_name() + "，为您送出");
        SDViewBinder.setTextView(tv_gift_num, msg.getData().getGift_num() + "");
        // The total value is the count times the per-gift diamonds; for example, 3 gifts at 10
        // diamonds each show 30.
        SDViewBinder.setTextView(tv_price, "价值" + msg.getData().getGift_num() * msg.getData().getGift_diamonds() + "钻");
        SDViewBinder.setTextView(tv_task, "任务: " + msg.getData().getPrank_content());
        startTimer();
    }

    /**
     * stopTimer runs first so a repeated start never leaves two timers counting down time.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // Timer callbacks arrive on a background thread, so view updates and dismiss are
                // moved to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stopping before dismiss prevents a further tick from calling dismiss
                        // again.
                        if (time <= 0) {
                            stopTimer();
                            dismiss();
                        } else {
                            SDViewBinder.setTextView(tv_time, time + "s");
                            time--;
                        }
                    }
                });
            }
        };
        // The first tick runs immediately, so "5s" appears as soon as the popup is created.
        timer.schedule(task, 0, 1000);
    }

    private void stopTimer() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {
        stopTimer();
    }

    @Override
    protected int getMaxHeight() {
        return getHeight();
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 65% of the window width, for example 702 px on a 1080 px wide screen.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .65);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_cash_trick_popup;
    }

    @Override
    public void onClick(View view) {

    }
}
