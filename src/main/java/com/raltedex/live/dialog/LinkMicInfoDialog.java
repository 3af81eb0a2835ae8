/*
 * Shows a small dialog about one participant in a linked-mic session, described by a LinkMicItem,
 * with their head image, nickname, level icon and a mic toggle. The constructor runs init, which
 * inflates the layout, finds the views, sets the mic icon from the item's mute flag, wires the
 * click handlers and starts a user info request whose success fills in the profile through
 * bindData. The mic and close-video handlers read the item's user id, and the mic handler also
 * flips the item's mute flag in place after the server accepts the change.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.live.utils.GlideUtil;

/**
 * 显示视频的人信息
 */
public class LinkMicInfoDialog extends LiveBaseDialog
{
    private ImageView iv_head;
    private ImageView iv_mic;
    private ImageView iv_rank;
    private TextView tv_nick_name;
    private ImageView iv_close;
    private TextView view_close_video;
    /**
     * The caller's own object is kept here, not a copy; its mute flag is updated when a mic toggle
     * succeeds, so the caller's item reflects the change.
     */
    private LinkMicItem item;
    private Activity activity;
    private ClickListener clickListener;

    public interface ClickListener
    {
        /**
         * Called with the participant's user id when the close-video text is tapped, before the
         * dialog dismisses.
         */
        void onClickCloseVideo(View v, String userId);
    }


    public LinkMicInfoDialog(Activity activity, LinkMicItem item)
    {
        super(activity);
        this.activity = activity;
        this.item = item;
        init();
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    private void init()
    {
        setContentView(R.layout.dialog_live_small_video_info_creater);
        paddingLeft(0);
        paddingRight(0);
        paddingBottom(0);
        setCanceledOnTouchOutside(true);

        iv_head = (ImageView) getContentView().findViewById(R.id.iv_head);
        iv_mic = (ImageView) getContentView().findViewById(R.id.iv_mic);
        iv_rank = (ImageView) findViewById(R.id.iv_rank);
        tv_nick_name = (TextView) getContentView().findViewById(R.id.tv_nick_name);
        iv_close = (ImageView) getContentView().findViewById(R.id.iv_close);
        view_close_video = (TextView) getContentView().findViewById(R.id.view_close_video);

        // A mute flag of 1 shows the closed-mic icon; any other value shows the open one.
        if (item.getIs_mute() == 1)
        {
            iv_mic.setImageResource(R.mipmap.h_ic_close_mic);
        } else
        {
            iv_mic.setImageResource(R.mipmap.h_ic_open_mic);
        }
        register();
        requestData();
    }

    private void register()
    {
        iv_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();

            }
        });

        view_close_video.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is optional; the dialog dismisses whether or not one is set.
                if (clickListener != null)
                    clickListener.onClickCloseVideo(v, item.getUser_id());
                dismiss();
            }
        });

        iv_mic.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Sends the item's current flag, 1 when muted and 0 otherwise, and leaves the
                // local flag and icon alone until the response reports ok.
                int is_mute = 0;
                if (item.getIs_mute() == 1)
                    is_mute = 1;

                CommonInterface.setMicMute(item.getUser_id(), is_mute, new AppRequestCallback<BaseActModel>()
                {
                    @Override
                    protected void onSuccess(SDResponse resp)
                    {
                        if (actModel.isOk())
                        {
                            // On success the flag flips: a muted item becomes 0 with the open
                            // icon, and anything else becomes 1 with the closed icon.
                            if (item.getIs_mute() == 1)
                            {
                                item.setIs_mute(0);
                                iv_mic.setImageResource(R.mipmap.h_ic_open_mic);
                            } else
                            {
                                item.setIs_mute(1);
                                iv_mic.setImageResource(R.mipmap.h_ic_close_mic);
                            }
                        }
                    }
                });
            }
        });
    }

    private void requestData()
    {
        CommonInterface.requestUserInfo(getLiveActivity().getCreaterId(),
                item.getUser_id(), getLiveActivity().getRoomId(), new AppRequestCallback<App_userinfoActModel>()
                {
                    @Override
                    protected void onSuccess(SDResponse resp)
                    {
                        // Only a status of 1 fills the views; any other status leaves the
                        // nickname, head and level icon as the layout set them.
                        if (actModel.getStatus() == 1)
                        {
                            bindData(actModel);
                        }
                    }
                });
    }

    protected void bindData(final App_userinfoActModel actModel)
    {
        String name = actModel.getUser().getNick_name();
        // A mystery status of 1 hides the rank icon, shows the placeholder head and replaces the
        // nickname with a mystery label that notes when it is the current user. It sets no head
        // click, so the profile cannot be opened from here.
        if (actModel.getUser().getMystery_status() == 1)
        {
            SDViewUtil.setGone(iv_rank);
            GlideUtil.loadHeadImage(R.mipmap.h_head_mystery).into(iv_head);
            if(actModel.getUser().getUser_id().equals(UserModelDao.getUserId())){
                name = "神秘人(你)";
            }else{
                name = "神秘人";
            }
        } else
        {
            SDViewUtil.setVisible(iv_rank);
            GlideUtil.loadHeadImage(actModel.getUser().getHead_image()).into(iv_head);
            iv_head.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Opens that user's home page, passing the user id and extra_hide_go_room as
                    // true.
                    Intent intent = new Intent(activity, HUserHomeActivity.class);
                    intent.putExtra("extra_user_id", actModel.getUser().getUser_id());
                    intent.putExtra("extra_hide_go_room", true);
                    activity.startActivity(intent);
                }
            });
        }
        SDViewBinder.setTextView(tv_nick_name,name);
        // The level image is set in both branches, even when the rank view is hidden.
        iv_rank.setImageResource(actModel.getUser().getLevelImageResId());
    }
}
