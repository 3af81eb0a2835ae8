/*
 * Shows an incoming link invitation as a bottom sheet with the sender's avatar, nickname and level
 * badge, plus accept and reject buttons that report to the caller's ClickListener. onCreate binds
 * the sender data and starts a one-second countdown. The countdown relabels the reject button and,
 * when it runs out, rejects on the user's behalf and closes the sheet. Closing through a button,
 * through the countdown or through onDismiss stops the timer.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.MsgInviteLink;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 连麦邀请
 */
public class LinkInvitePopup extends BottomPopupView implements View.OnClickListener {

    private ImageView iv_head;
    private ImageView iv_rank;

    private TextView tv_nick_name;
    private TextView tv_reject;
    private TextView tv_accept;

    private final Activity activity;
    private MsgInviteLink msg;
    private ClickListener clickListener;

    /**
     * Seconds left before the automatic reject; it is read and decremented only inside the task
     * posted to the UI thread.
     */
    private int count;
    private Timer timer;
    private TimerTask task;

    /**
     * The context must be an Activity: it is cast here and later used for Glide and for posting
     * timer ticks to the UI thread.
     */
    public LinkInvitePopup(@NonNull Context context, MsgInviteLink msg, ClickListener clickListener) {
        super(context);
        activity = (Activity) context;
        this.msg = msg;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_nick_name = findViewById(R.id.tv_nick_name);
        iv_rank = findViewById(R.id.iv_rank);
        iv_head = findViewById(R.id.iv_head);
        tv_accept = findViewById(R.id.tv_accept);
        tv_reject = findViewById(R.id.tv_reject);

        tv_accept.setOnClickListener(this);
        tv_reject.setOnClickListener(this);

        bindData();
    }

    private void bindData() {
        // A missing or failing avatar load falls back to the default head drawable.
        Glide.with(activity)
                .load(msg.getSender().getHead_image())
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(iv_head);

        SDViewBinder.setTextView(tv_nick_name, msg.getSender().getNick_name());
        iv_rank.setImageResource(msg.getSender().getLevelImageResId());
        startTimer();
    }

    @Override
    public void onClick(View v) {
        // Both buttons notify the listener first, then stop the countdown so it cannot also fire a
        // reject, and dismiss only while the sheet is still showing.
        if (v == tv_accept) {
            clickListener.onClickAccept();
            stopTimer();
            if (isShow()) {
                dismiss();
            }
        } else if (v == tv_reject) {
            clickListener.onClickReject();
            stopTimer();
            if (isShow()) {
                dismiss();
            }
        }
    }

    private void startTimer() {
        // Stopping first discards any earlier timer, so a repeated call cannot leave two
        // countdowns running.
        stopTimer();
        count = 20;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // Timer runs the task on a background thread, so the view update and the listener
                // call are posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SDViewBinder.setTextView(tv_reject, "拒绝(" + count + ")");
                        // With count starting at 20 and the first tick at zero delay, the label
                        // runs from 20 down to 0 over 21 ticks, about 20 seconds; the reject
                        // callback fires once, on the tick that shows 0.
                        if (count == 0) {
                            clickListener.onClickReject();
                        }
                        if (count <= 0) {
                            stopTimer();
                            if (isShow()) {
                                dismiss();
                            }
                        }
                        count--;
                    }
                });
            }
        };

        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDismiss() {
        // Handles dismissals started anywhere other than the buttons or the countdown, so the
        // timer is cancelled whenever the popup closes.
        stopTimer();
    }

    @Override
    protected void onShow() {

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
    protected int getImplLayoutId() {
        return R.layout.h_link_invite_popup;
    }

    /**
     * Implemented by the caller. onClickReject is called both for a tap on reject and for the
     * countdown reaching zero.
     */
    public interface ClickListener {
        void onClickAccept();

        void onClickReject();
    }

}
