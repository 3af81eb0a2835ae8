/*
 * Bottom sheet that lists the users of a PK invitation in a four-column grid and lets the viewer
 * answer it. The constructor stores the message, the mode flag and the callback; onCreate binds
 * the buttons and grid, then bindData fills them. In invite mode a 20-second countdown on the
 * reject button runs on a java.util.Timer, each tick hopping to the UI thread, and reaching zero
 * reports status 2 and closes the sheet. In the other mode the two buttons get fixed labels and
 * updateData can refresh the list. Both button handlers stop the timer, and so does dismissal.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.MsgInvitePK;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PersonalPKInvitePopup extends BottomPopupView implements View.OnClickListener {
    private ClickListener clickListener;

    private Activity activity;
    private MsgInvitePK msg;
    /**
     * Chooses between the two modes: true starts the countdown and hides every member's selection
     * marker, false keeps the buttons static and lets updateData refresh the grid.
     */
    private boolean isInvite;//是否是邀请的
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    private TextView tv_reject;
    private TextView tv_accept;
    private TextView tv_time;
    public PersonalPKInvitePopup(Context context, MsgInvitePK msg, boolean isInvite, ClickListener clickListener) {
        super(context);
        // The countdown needs runOnUiThread, so the context must be an Activity; any other context
        // throws ClassCastException here.
        activity = (Activity) context;
        this.msg = msg;
        this.isInvite = isInvite;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_time = findViewById(R.id.tv_time);
        tv_reject = findViewById(R.id.tv_reject);
        tv_accept = findViewById(R.id.tv_accept);
        tv_reject.setOnClickListener(this);
        tv_accept.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Must run after the views above are found, because bindData writes into the adapter and
        // the text views.
        bindData();
    }

    private void bindData() {
        adapter.setDataList(msg.getUser_list());
        adapter.notifyDataSetChanged();

        SDViewBinder.setTextView(tv_time, msg.getTime_tip());
        // In invite mode every timer tick rewrites the reject label, so only the other mode needs
        // fixed labels here.
        if (isInvite){
            startTimer();
        }else {
            SDViewBinder.setTextView(tv_reject, "退出PK队伍");
            SDViewBinder.setTextView(tv_accept, "关闭");
        }

    }

    /**
     * Only the non-invite mode takes the newer user list; in invite mode the call does nothing.
     * The stored msg field is not replaced, so the time tip keeps its first value.
     */
    public void updateData(MsgInvitePK msg) {
        if (!isInvite){
            adapter.setDataList(msg.getUser_list());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at the popup's own current height.
        return getHeight();
    }

    @Override
    public void onClick(View v) {
        // Reject reports status 2, the same value the countdown sends at zero, and closes the
        // sheet if it is still showing.
        if (v == tv_reject) {
            clickListener.onAcceptOrReject(2);
            stopTimer();
            if (isShow()){
                dismiss();
            }
        } else if (v == tv_accept) {
            stopTimer();
            // In invite mode accept reports status 3 and the sheet stays open here; outside invite
            // mode accept only closes it.
            if (isInvite){
                //接受连麦
                clickListener.onAcceptOrReject(3);
            }else {
                if (isShow()){
                    dismiss();
                }
            }
        }
    }

    /**
     * Grid adapter over the invited users; it holds the list reference as given, and a null list
     * shows zero items.
     */
    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int NORMAL = 0;
        private final Context ct;
        private List<LinkMicItem> dataList;

        public MyAdapter(Context ct) {
            this.ct = ct;
        }

        public void setDataList(List<LinkMicItem> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NormalHolder holder = new NormalHolder(LayoutInflater.from(ct).inflate(R.layout.h_item_linked, parent,
                    false));
            // Each cell gets a quarter of the screen width after 30dp of margin: on a 1080 px
            // screen where dp2px(30) gives 90, (1080 - 90) / 4 = 247 after integer division.
            int itemWidth = (SDViewUtil.getScreenWidth() - SDViewUtil.dp2px(30)) / 4;
            SDViewUtil.setWidth(holder.itemView, itemWidth);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(position);
            if (getItemViewType(position) == NORMAL) {
                NormalHolder normalHolder = (NormalHolder) holder;
                LinkMicItem item = dataList.get(position);
                Glide.with(ct).load(item.getHead_image())
                        .placeholder(R.drawable.ic_default_head)
                        .error(R.drawable.ic_default_head)
                        .into(normalHolder.iv_head);
                SDViewBinder.setTextView(normalHolder.tv_nick_name, item.getNick_name());
                normalHolder.iv_rank.setImageResource(item.getLevelImageResId());
                // The selection marker shows only for a member whose agree value is not 1, and
                // never in invite mode.
                if (item.getAgree()==1 || isInvite){
                    SDViewUtil.setGone(normalHolder.fl_select);
                }else {
                    SDViewUtil.setVisible(normalHolder.fl_select);
                }
            }
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return NORMAL;
        }

        class NormalHolder extends RecyclerView.ViewHolder {
            ImageView iv_head;
            TextView tv_nick_name;
            ImageView iv_rank;
            FrameLayout fl_select;
            public NormalHolder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                iv_rank = itemView.findViewById(R.id.iv_rank);
                fl_select = itemView.findViewById(R.id.fl_select);
            }
        }
    }

    private Timer timer;
    private TimerTask task;
    private int count;//倒计时数量

    /**
     * Any earlier timer is cancelled first, so two countdowns never tick together. With zero delay
     * the first tick shows 20 at once, then one tick per second; the tick that shows 0 comes after
     * about 20 seconds.
     */
    private void startTimer() {
        stopTimer();
        count = 20;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SDViewBinder.setTextView(tv_reject, "拒绝(" + count + ")");
                        // count == 0 sends the timeout report once; the <= 0 check then stops and
                        // dismisses, and the count-- below leaves count at -1.
                        if (count == 0){
                            clickListener.onAcceptOrReject(2);
                        }
                        if (count <= 0){
                            stopTimer();
                            if (isShow()){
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
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {
        // Ends the countdown whenever the sheet closes, so the timer thread stops posting label
        // updates.
        stopTimer();
    }

    /**
     * Both fields are nulled after cancelling, so later calls do nothing; startTimer, the button
     * handlers and onDismiss all rely on this.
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
    protected int getImplLayoutId() {
        return R.layout.h_personal_pk_invite_popup;
    }

    public interface ClickListener {
        /**
         * status is 2 for reject or timeout and 3 for accept in invite mode, as sent by onClick
         * and the countdown.
         */
        void onAcceptOrReject(int status);
    }
}
