/*
 * Shows a centered notice that the live stream was flagged for a violation, including the given
 * violation text, and a confirm button that reports to OnListener and then closes the notice. The
 * refuse flag chooses between the wording for a failed re-review and the wording for a first
 * warning. onCreate starts a one-second timer that keeps the button unclickable under a countdown
 * label until the count reaches zero. At zero it restores the plain label, makes the button
 * clickable and cancels itself.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.live.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播违规
 */
public class LiveFoulPopup extends CenterPopupView {

    private final Activity activity;
    private String msg;
    private boolean refuse;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_msg;
    private TextView tv_commit;
    private OnListener listener;

    /**
     * The countdown starts at 5 with the first tick at zero delay, so labels 5 to 1 appear and the
     * plain label arrives on the sixth tick, about five seconds in.
     */
    private int count = 5;
    private Timer timer;
    private TimerTask task;

    /**
     * The context must be an Activity because it is cast here and used both to post timer ticks
     * and to measure the window.
     */
    public LiveFoulPopup(@NonNull Context context, String msg, boolean refuse, OnListener listener) {
        super(context);
        this.activity = (Activity) context;
        this.msg = msg;
        this.refuse = refuse;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_msg = findViewById(R.id.tv_msg);
        tv_commit = findViewById(R.id.tv_commit);

        SDViewBinder.setTextView(tv_title, refuse ? "审核失败" : "警告");
        SDViewBinder.setTextView(tv_content,
                refuse ? "您的直播涉嫌违规内容，未整改完成！按要求整改完成后再次提交官方审核通过即可恢复页面。"
                        : "您的直播涉嫌违规内容，请立即整改！确认整改完成后由官方审核通过即可恢复页面。");
        SDViewBinder.setTextView(tv_msg, "违规内容：" + msg);

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.commit();
                dismiss();
            }
        });

        startTimer();
    }

    private void startTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // Timer ticks arrive on a background thread, so the label and clickability changes
                // are posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SDViewBinder.setTextView(tv_commit, (refuse ? "再次提交审核(" : "整改完成，请审核(") + count + ")");
                        // Clickability is cleared on every tick, so the button stays disabled
                        // until the zero tick below re-enables it.
                        tv_commit.setClickable(false);

                        // At zero, the numbered label written just above is replaced by the plain
                        // label, and the task and timer are cancelled and cleared so no further
                        // ticks run.
                        if (count == 0) {
                            SDViewBinder.setTextView(tv_commit, refuse ? "再次提交审核" : "整改完成，请审核");
                            tv_commit.setClickable(true);
                            if (task != null) {
                                task.cancel();
                                task = null;
                            }
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        } else {
                            count--;
                        }

                    }
                });
            }
        };

        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected int getMaxHeight() {
        // For a 2000 x 1080 px window, the card is capped at 1000 px tall and 756 px wide.
        return (int) (XPopupUtils.getWindowHeight(activity) * 0.5f);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(activity) * 0.7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.h_live_foul_popup;
    }

    @Override
    protected void onDismiss() {

    }

    /**
     * commit is called when the user taps the enabled button, just before the popup dismisses
     * itself.
     */
    public interface OnListener {
        void commit();
    }
}
