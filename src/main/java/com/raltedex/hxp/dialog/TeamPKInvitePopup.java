/*
 * A bottom popup that shows the blue and red team rosters from a MsgInvitePK in one of two modes,
 * fixed by isInvite. In invite mode each member gets a numbered badge, and a 20-second countdown
 * runs on the reject button. Accept reports 3 and reject reports 2 through ClickListener, and a
 * timeout counts as a reject. Otherwise the buttons become exit-team and close, each member's
 * agree flag decides its look, and updateData can rebind a newer message. The timer is stopped on
 * dismiss and on either button tap.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.MsgInvitePK;
import com.raltedex.library.utils.SDCollectionUtil;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Timer;
import java.util.TimerTask;

public class TeamPKInvitePopup extends BottomPopupView implements View.OnClickListener {
    private Activity activity;
    private TextView tv_time;
    private TextView tv_reject;
    private TextView tv_accept;
    /**
     * Replaced only by updateData, and only when the popup is not in invite mode.
     */
    private MsgInvitePK msg;
    /**
     * Chooses between the invite countdown mode and the roster-status mode for the popup's whole
     * lifetime.
     */
    private boolean isInvite;
    /**
     * Called without a null check from onClick and the countdown, so it must be non-null by then.
     */
    private ClickListener clickListener;
    private GridLayout gridLayoutBlue;

    public interface ClickListener {
        // 2 = reject, 3 = accept
        public void onAcceptOrReject(int type);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public TeamPKInvitePopup(Context context, MsgInvitePK msg, boolean isInvite, ClickListener clickListener) {
        super(context);
        // The context must be an Activity: it is cast here and later used for inflation and
        // runOnUiThread.
        this.activity = (Activity) context;
        this.msg = msg;
        this.isInvite = isInvite;
        this.clickListener = clickListener;
    }

    private GridLayout gridLayoutRed;

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_team_pk_invite_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_reject = (TextView) findViewById(R.id.tv_reject);
        tv_accept = (TextView) findViewById(R.id.tv_accept);
        gridLayoutBlue = findViewById(R.id.gridLayoutBlue);
        gridLayoutRed = findViewById(R.id.gridLayoutRed);

        tv_reject.setOnClickListener(this);
        tv_accept.setOnClickListener(this);
        // bindData runs after all views are looked up, since it writes to them and may start the
        // timer.
        bindData();
    }

    /**
     * Fills the time tip and both team grids. A grid is cleared and rebuilt only when its list is
     * non-empty, so a null or empty list leaves that grid's previous views in place.
     */
    private void bindData() {
        SDViewBinder.setTextView(tv_time, msg.getTime_tip());
        if (isInvite) {
            startTimer();
        } else {
            // Outside invite mode the same two buttons mean leave the PK team (reports 2) and just
            // close.
            SDViewBinder.setTextView(tv_reject, "退出PK队伍");
            SDViewBinder.setTextView(tv_accept, "关闭");
        }

        if (!SDCollectionUtil.isEmpty(msg.getBlueuser_list())) {
            gridLayoutBlue.removeAllViews();
            for (int i = 0; i < msg.getBlueuser_list().size(); i++) {
                LinkMicItem item = msg.getBlueuser_list().get(i);
                View blueView = View.inflate(activity, R.layout.h_item_pk_team, null);
                ImageView iv_head = blueView.findViewById(R.id.iv_head);
                TextView tv_nick_name = blueView.findViewById(R.id.tv_nick_name);
                TextView tv_sort = blueView.findViewById(R.id.tv_sort);
                FrameLayout fl_select = blueView.findViewById(R.id.fl_select);
                Glide.with(activity)
                        .load(item.getHead_image())
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(iv_head);
                SDViewBinder.setTextView(tv_nick_name, item.getNick_name());
                // Invite mode shows each member's position in a blue badge and always shows the
                // half-transparent selection ring.
                if (isInvite) {
                    tv_sort.setBackgroundResource(R.drawable.h_circle_pk_sort_blue);
                    SDViewBinder.setTextView(tv_sort, String.valueOf(item.getPosition()));
                    fl_select.setBackgroundResource(R.drawable.h_shape_circle_stroke_blue_half_transparent);
                } else {
                    // An agree value of 0 hides the number badge and shows the ring; any other
                    // value hides the ring instead.
                    if (item.getAgree() == 0) {
                        SDViewUtil.setGone(tv_sort);
                        fl_select.setBackgroundResource(R.drawable.h_shape_circle_stroke_blue_half_transparent);
                    } else {
                        SDViewUtil.setGone(fl_select);
                    }
                }
                gridLayoutBlue.addView(blueView);
            }
        }

        // Mirrors the blue loop with red drawables.
        if (!SDCollectionUtil.isEmpty(msg.getReduser_list())) {
            gridLayoutRed.removeAllViews();
            for (int i = 0; i < msg.getReduser_list().size(); i++) {
                LinkMicItem item = msg.getReduser_list().get(i);
                View redView = View.inflate(activity, R.layout.h_item_pk_team, null);
                ImageView iv_head = redView.findViewById(R.id.iv_head);
                TextView tv_nick_name = redView.findViewById(R.id.tv_nick_name);
                TextView tv_sort = redView.findViewById(R.id.tv_sort);
                FrameLayout fl_select = redView.findViewById(R.id.fl_select);
                Glide.with(activity)
                        .load(item.getHead_image())
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(iv_head);
                SDViewBinder.setTextView(tv_nick_name, item.getNick_name());
                if (isInvite) {
                    tv_sort.setBackgroundResource(R.drawable.h_circle_pk_sort_red);
                    SDViewBinder.setTextView(tv_sort, String.valueOf(item.getPosition()));
                    fl_select.setBackgroundResource(R.drawable.h_shape_circle_stroke_red_half_transparent);
                } else {
                    if (item.getAgree() == 0) {
                        SDViewUtil.setGone(tv_sort);
                        fl_select.setBackgroundResource(R.drawable.h_shape_circle_stroke_red_half_transparent);
                    } else {
                        SDViewUtil.setGone(fl_select);
                    }
                }
                gridLayoutRed.addView(redView);
            }
        }
    }

    public void updateData(MsgInvitePK msg) {
        // Ignored in invite mode, so an invite's roster stays as first shown.
        if (!isInvite) {
            this.msg = msg;
            // Rebinding outside invite mode never starts the timer, because isInvite is false.
            bindData();
        }
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {
        // Stops the countdown so it no longer posts updates or rejects after the popup is gone.
        stopTimer();
    }

    @Override
    public void onClick(View v) {
        // Reject always reports 2 and then closes the popup; the isShow checks avoid dismissing a
        // popup that is already closed.
        if (v == tv_reject) {
            clickListener.onAcceptOrReject(2);
            stopTimer();
            if (isShow()) {
                dismiss();
            }
        } else if (v == tv_accept) {
            stopTimer();
            // Accept in invite mode reports 3 but leaves the popup open; outside invite mode it
            // only closes, with no callback.
            if (isInvite) {
                clickListener.onAcceptOrReject(3);
            } else {
                if (isShow()) {
                    dismiss();
                }
            }

        }
    }

    /**
     * Seconds left on the countdown; it is read and changed only inside the UI-thread runnable.
     */
    private int count;
    private TimerTask task;
    private Timer timer;

    // counts down from 20 seconds and rejects automatically when it runs out
    private void startTimer() {
        // Cancels any running countdown first, so a restart never leaves two timers ticking.
        stopTimer();
        count = 20;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on a background thread, so the text update, callback and
                // dismiss are posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SDViewBinder.setTextView(tv_reject, "拒绝(" + count + ")");
                        // Count reaches exactly 0 once, so the automatic reject is reported only
                        // once. With a first tick at delay 0 and a 1000 ms period, the ticks show
                        // 20, 19 … 0, and the reject comes about 20 seconds after start.
                        if (count == 0) {
                            clickListener.onAcceptOrReject(2);
                        }

                        // The countdown stops and dismisses on the same tick that reported the
                        // reject; count is still decremented afterwards and ends at -1.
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

    /**
     * Nulls both fields after cancelling, so repeated calls, as from onClick followed by
     * onDismiss, do nothing.
     */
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
        // Uses the popup view's own current height as its maximum.
        return getHeight();
    }
}
