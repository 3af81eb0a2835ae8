/*
 * Bottom sheet that shows a ticking count line and a send button. From onCreate, a java.util.Timer
 * refreshes tv_count once a second until the sheet is dismissed or the button is tapped. The
 * button passes the trimmed text of tv_text to the room listener and closes the sheet. That
 * listener comes from setClickListener and has to be set before the button is tapped.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raltedex.hxp.utils.HTimerUtils;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.raltedex.live.appview.room.RoomInfoView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Timer;
import java.util.TimerTask;

public class RedPacketTipsPopup extends BottomPopupView implements View.OnClickListener {
    private Activity activity;
    private TextView tv_count;
    private TextView tv_send;
    private TextView tv_text;

    public void setClickListener(RoomInfoView.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private RoomInfoView.ClickListener clickListener;

    public RedPacketTipsPopup(Context context) {
        super(context);
        // The cast requires an Activity context, because the timer ticks use runOnUiThread.
        activity = (Activity) context;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_count = findViewById(R.id.tv_count);
        tv_send = findViewById(R.id.tv_send);
        tv_text = findViewById(R.id.tv_text);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the timer before dismissing; onDismiss calls stopTimer again, which then
                // does nothing because both fields are already null.
                clickListener.sendMsg(tv_text.getText().toString().trim());
                stopTimer();
                dismiss();
            }
        });
        startTimer();
    }

    private Timer timer;
    private TimerTask task;

    private void startTimer() {
        // Clears any earlier timer so repeated starts do not stack; the zero delay fills the count
        // at once instead of after the first second.
        stopTimer();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The count text is the current time formatted by getmmssOfMillis with a
                        // fixed "/1000票" suffix. It is posted to the UI thread because TimerTask
                        // runs on the timer thread.
                        SDViewBinder.setTextView(tv_count, HTimerUtils.getmmssOfMillis(System.currentTimeMillis()) +
                                "/1000票");
                    }
                });
            }
        };
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDismiss() {
        stopTimer();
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
    protected int getMaxHeight() {
        return getHeight();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onShow() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_red_packet_tips_popup;
    }

}
