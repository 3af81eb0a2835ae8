/*
 * Bottom popup that loads accompany progress for one room and then runs a one-second tick that
 * updates the counters, the countdown text and two progress bars. onCreate fetches with
 * bindData(true). On success the fields and the ticket bar are set and the timer starts. Each
 * tick, run on the UI thread, draws from the fields, then adds one to time and takes one from
 * remainTime. When remainTime reaches zero it fetches again with bindData(false), which leaves the
 * running timer alone. Dismissing cancels both the timer and the pending request.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.hxp.model.AccompanyInfoActModel;
import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.handler.SDRequestHandler;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Timer;
import java.util.TimerTask;

public class AccompanyPopup extends BottomPopupView implements View.OnClickListener {

    private Activity activity;
    private int roomId = 0;
    private TextView tv_count;
    private TextView tv_desc;
    private TextView tv_time;
    private TextView tv_bar_left;
    private TextView tv_bar_right;
    /**
     * Holds only the latest request; each bindData call replaces it, and onDismiss cancels
     * whatever is pending.
     */
    private SDRequestHandler requestHandler;
    /**
     * Seconds accompanied so far; each tick adds one and each successful fetch replaces it with
     * the server value.
     */
    private int time = 0;
    private int ticket = 0;
    private int allTicket = 0;
    private int allTime = 0;
    /**
     * A value of 1 replaces the count line with the completed message on every tick.
     */
    private int isFinish;
    private Timer timer;
    private TimerTask task;
    /**
     * Seconds left in the countdown; at 0 a refetch starts, and below 0 the time label is no
     * longer updated.
     */
    private int remainTime;

    public AccompanyPopup(@NonNull Context context, int roomId) {
        super(context);
        activity = (Activity) context;
        this.roomId = roomId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_time = findViewById(R.id.tv_time);
        tv_bar_left = findViewById(R.id.tv_bar_left);
        tv_bar_right = findViewById(R.id.tv_bar_right);
        tv_count = findViewById(R.id.tv_count);
        tv_desc = findViewById(R.id.tv_desc);

        bindData(true);
    }

    private void bindData(final boolean needStartTimer) {
        requestHandler = CommonInterface.getAccompanyInfo(roomId, new AppRequestCallback<AccompanyInfoActModel>() {
            @Override
            protected void onSuccess(SDResponse sdResponse) {
                if (actModel.isOk()) {
                    SDViewBinder.setTextView(tv_desc, actModel.getHelp_txt());
                    remainTime = actModel.getCountdown_time();
                    time = actModel.getOnline_time();//当前进度
                    ticket = actModel.getTicket();//当前票
                    allTime = actModel.getFinsh_time();//完成总进度
                    allTicket = actModel.getFinsh_ticket();//完成总票
                    isFinish = actModel.getIs_finish();//是否完成
                    int ticketWidth = 0;
                    if (ticket > 0) {
                        // The width is a 13 dp minimum plus 137 dp scaled by ticket / allTicket;
                        // for example 5 of 10 tickets gives about 13 + 68 dp.
                        ticketWidth = SDViewUtil.dp2px(13) + SDViewUtil.dp2px(137) * ticket / allTicket;
                    }
                    // Caps the bar at 150 dp (13 + 137), so a count above the target still shows a
                    // full bar.
                    ticketWidth = ticketWidth > SDViewUtil.dp2px(150) ? SDViewUtil.dp2px(150) : ticketWidth;
                    SDViewUtil.setWidth(tv_bar_right, ticketWidth);
                    // A refresh passes false, so the timer that triggered it keeps running and is
                    // not reset.
                    if (needStartTimer) {
                        startTimer();
                    }
                } else {
                    SDToast.showToast(actModel.getMsg());
                }
            }
        });
    }

    private void startTimer() {
        // Stops any earlier timer first so two tasks never tick on the same fields.
        stopTimer();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread, and the views may only be changed on the
                // UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (remainTime == 0) {
                            bindData(false);//刷新下进度
                            SDViewBinder.setTextView(tv_count, "已陪伴主播0分钟/已上0票");
                        }
                        String minutes = HTimerUtils.getmm(time);
                        // Drops one leading '0' from the minute text, so text written as "05"
                        // shows as "5".
                        if (minutes.startsWith("0")) {
                            minutes = minutes.substring(1);
                        }
                        SDViewBinder.setTextView(tv_count, "已陪伴主播" + minutes + "分钟/已上" + ticket + "票");
                        if (isFinish == 1) { //完成时
                            SDViewBinder.setTextView(tv_count, "当前时段守护已完成！");
                        }
                        if (remainTime >= 0) {
                            SDViewBinder.setTextView(tv_time, HTimerUtils.getmmss(remainTime));
                        }

                        int timeWidth = 0;
                        if (time > 0 && allTime > 0) {
                            // Same scaling as the ticket bar; for example 300 of 600 seconds gives
                            // about 13 + 68 dp. With no target set, the bar stays at 0.
                            timeWidth = SDViewUtil.dp2px(13) + SDViewUtil.dp2px(137) * time / allTime;
                        }
                        timeWidth = timeWidth > SDViewUtil.dp2px(150) ? SDViewUtil.dp2px(150) : timeWidth;
                        SDViewUtil.setWidth(tv_bar_left, timeWidth);
                        // The values move forward locally between server fetches, and the next
                        // fetch overwrites them.
                        time++;
                        remainTime--;
                    }
                });
            }
        };
        // The first tick runs at once, then one runs every 1000 ms.
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {
        // Stops ticks and the network callback from touching the views after the popup is gone.
        stopTimer();
        stopHandler();
    }

    private void stopTimer() {
        // Nulling both fields lets a later startTimer or stopTimer call run safely.
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void stopHandler() {
        if (requestHandler != null) {
            requestHandler.cancel();
        }
    }

    @Override
    protected int getMaxHeight() {
        return getHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_accompany_popup;
    }

    @Override
    public void onClick(View view) {

    }
}
