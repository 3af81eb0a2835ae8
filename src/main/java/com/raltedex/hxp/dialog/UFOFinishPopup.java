/*
 * Shows a centered completion popup that closes itself after a countdown started in onCreate. A
 * Timer fires once a second on a background thread and posts each tick to the UI thread, where
 * time is decremented. When time reaches zero the timer is cancelled and the popup dismissed, and
 * dismissing early also cancels it.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.Timer;
import java.util.TimerTask;

//完成提示弹窗，倒计时结束后自动关闭
public class UFOFinishPopup extends CenterPopupView implements View.OnClickListener {
    private Activity activity;

    public UFOFinishPopup(@NonNull Context context) {
        super(context);
        this.activity = (Activity) context;
    }

    @Override
    protected void onCreate() {
        startTimer();
    }

    private Timer timer;
    private TimerTask task;
    /**
     * Counts down from 5: the ticks at 0 to 4 seconds bring it to 0, and the tick at 5 seconds
     * dismisses the popup.
     */
    private int time = 5;

    private void startTimer() {
        // Cancels any earlier timer so that repeated starts never leave two countdowns running.
        stopTimer();
        timer = new Timer();
        task = new TimerTask() {
            public void run() {
                // Moves to the UI thread because dismiss and the shared time field are used there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (time <= 0) {
                            stopTimer();
                            dismiss();
                        } else {
                            time--;
                        }
                    }
                });
            }
        };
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
    public void onClick(View v) {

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
        return (int) (0.65 * XPopupUtils.getWindowWidth(getContext()));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_ufo_finish_popup;
    }
}
