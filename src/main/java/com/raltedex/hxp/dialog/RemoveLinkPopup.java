/*
 * Shows a bottom sheet for one link-mic participant with their avatar, nickname, level icon and
 * mute state. From it the user can toggle that participant's mute state on the server, open their
 * home page by tapping the avatar, or, as host only, stop the link through a callback. The
 * constructor stores the item and listener, onCreate binds the views and fills them from the item,
 * and onClick dispatches on the tapped view. Mute state lives in the item's is_mute, where 1 means
 * muted, and the popup changes it only after the server accepts the request.
 */
package com.raltedex.hxp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.lxj.xpopup.core.BottomPopupView;

public class RemoveLinkPopup extends BottomPopupView implements View.OnClickListener {

    private Activity activity;
    private ImageView iv_link_mute;
    private ImageView iv_rank;//等级图标
    private ImageView iv_head;
    private LinearLayout ll_link_mute;
    private TextView tv_nick_name;
    private TextView tv_stop_link;
    private TextView tv_cancel;
    private TextView tv_link_mute;

    /**
     * The popup writes the new is_mute back into this same object, so a caller still holding it
     * sees the change.
     */
    private LinkMicItem item;
    private boolean isHost;
    /**
     * Called without a null check when the stop-link button is tapped, so it must be set by then.
     */
    private ClickListener clickListener;

    /**
     * Replaces the listener passed to the constructor.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public RemoveLinkPopup(Context context, boolean isHost, LinkMicItem item, ClickListener clickListener) {
        super(context);
        // The context must be an Activity, or this cast throws. It is used for Glide and for
        // starting the home-page activity.
        activity = (Activity) context;
        this.isHost = isHost;
        this.item = item;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_link_mute = findViewById(R.id.ll_link_mute);
        iv_link_mute = findViewById(R.id.iv_link_mute);
        tv_link_mute = findViewById(R.id.tv_link_mute);
        tv_nick_name = findViewById(R.id.tv_nick_name);
        iv_rank = findViewById(R.id.iv_rank);
        iv_head = findViewById(R.id.iv_head);
        tv_stop_link = findViewById(R.id.tv_stop_link);
        tv_cancel = findViewById(R.id.tv_cancel);

        iv_head.setOnClickListener(this);
        ll_link_mute.setOnClickListener(this);
        tv_stop_link.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // Uses the default head image while loading and when the load fails.
        Glide.with(activity)
                .load(item.getHead_image())
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(iv_head);
        SDViewBinder.setTextView(tv_nick_name, item.getNick_name());
        iv_rank.setImageResource(item.getLevelImageResId());
        // Only the value 1 counts as muted; any other value shows the open-sound icon and the "屏蔽"
        // label.
        if (item.getIs_mute() == 1) {
            iv_link_mute.setImageResource(R.drawable.h_egg_sound_close);
            SDViewBinder.setTextView(tv_link_mute, "恢复");
        } else {
            iv_link_mute.setImageResource(R.drawable.h_egg_sound_open);
            SDViewBinder.setTextView(tv_link_mute, "屏蔽");
        }
        // Only the host sees the stop-link button, so only the host can reach onClickStopLink.
        if (isHost) {
            SDViewUtil.setVisible(tv_stop_link);
        } else {
            SDViewUtil.setGone(tv_stop_link);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == tv_stop_link) {
            // Notifies the listener with this participant's id before closing the popup.
            clickListener.onClickStopLink(item.getUser_id());
            dismiss();
        } else if (view == tv_cancel) {
            dismiss();
        } else if (view == iv_head) {
            // Opens the participant's home page with extra_hide_go_room set to true; the popup
            // stays open.
            Intent intent = new Intent(activity, HUserHomeActivity.class);
            intent.putExtra("extra_user_id", item.getUser_id());
            intent.putExtra("extra_hide_go_room", true);
            activity.startActivity(intent);
        } else if (view == ll_link_mute) {
            // Requests the opposite of the current state: 1 sends 0, and anything else sends 1.
            // For example, is_mute 0 sends 1. Taps made before a reply arrives read the unchanged
            // item, so they all send the same value.
            final int newMute = item.getIs_mute() == 1 ? 0 : 1;
            CommonInterface.setLinkMute(item.getUser_id(), newMute, new AppRequestCallback<BaseActModel>() {
                @Override
                protected void onSuccess(SDResponse resp) {
                    // When the response is not ok, neither the item nor the icon and label change.
                    if (actModel.isOk()) {
                        // Applies the value that was sent with this request.
                        if (newMute == 0) {
                            item.setIs_mute(0);
                            iv_link_mute.setImageResource(R.drawable.h_egg_sound_open);
                            SDViewBinder.setTextView(tv_link_mute, "屏蔽");
                        } else {
                            item.setIs_mute(1);
                            iv_link_mute.setImageResource(R.drawable.h_egg_sound_close);
                            SDViewBinder.setTextView(tv_link_mute, "恢复");
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at the view's own current height.
        return this.getHeight();
    }


    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in onCreate.
        return R.layout.h_remove_link_popup;
    }

    public interface ClickListener {

        /**
         * Receives the user id of the item this popup was built for.
         */
        void onClickStopLink(String user_id);
    }

    private final View.OnClickListener clickPKSound = new View.OnClickListener() {
        long time;

        @Override
        public void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - time < 1000) {
                SDToast.showToast("请不要频繁切换哦");
                return;
            }

        }
    };
}
