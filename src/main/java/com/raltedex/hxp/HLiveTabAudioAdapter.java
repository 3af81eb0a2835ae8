/*
 * Binds each LiveRoomModel into a room card. The card shows a rounded cover, an optional label
 * image scaled to screen width, a level icon, nickname, viewer count, a live-state icon, and paid
 * and new badges. Tapping the card joins the room. A null model hides the whole card. The label
 * image is loaded into a CustomTarget kept in the view's tag, so a recycled holder can cancel the
 * previous row's load before it starts a new one.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.library.adapter.SDSimpleRecyclerAdapter;
import com.raltedex.library.adapter.viewholder.SDRecyclerViewHolder;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.utils.LiveUtils;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.List;

public class HLiveTabAudioAdapter extends SDSimpleRecyclerAdapter<LiveRoomModel>
{
    public HLiveTabAudioAdapter(List<LiveRoomModel> listModel, Activity activity)
    {
        super(listModel, activity);
    }

    @Override
    public void onBindData(SDRecyclerViewHolder<LiveRoomModel> holder, final int position, final LiveRoomModel model)
    {
        ImageView roomImage = holder.get(R.id.iv_room_image);
        final ImageView iv_label_image = holder.get(R.id.iv_label_image);
        ImageView levelView = holder.get(R.id.iv_level);
        TextView nicknameView = holder.get(R.id.tv_nickname);
        TextView watchNumberView = holder.get(R.id.tv_watch_number);
        ImageView liveStateView = holder.get(R.id.iv_live_state);
        TextView liveFeeView = holder.get(R.id.tv_live_fee);
        ImageView newView = holder.get(R.id.iv_is_new);
        PercentLinearLayout layout = holder.get(R.id.item_view0);
        // The listener is set on every bind and captures this row's final model. The null check is
        // repeated here because the listener is attached even when the model is null.
        layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (model == null) {
                    SDToast.showToast("数据为空");
                    return;
                }
                // The model is tagged with this tab's source label before AppRuntimeWorker joins
                // the room with it.
                model.setFromWhere("电台");
                AppRuntimeWorker.joinRoom(model, getActivity());
            }
        });
        if (model != null)
        {
            SDViewUtil.setVisible(layout);
            // The corner radius is 10, the default cover shows while the image loads, and nopic
            // shows if the load fails.
            Glide.with(getActivity()).load(model.getLive_image()).transform(new HGlideRoundTransform(10)).placeholder(R.mipmap.h_cover_img_def).error(R.drawable.nopic).into(roomImage);
            // A recycled holder still carries the previous row's label target. Clearing it stops a
            // late result from resizing this view or putting another room's image into it.
            Object oldLabelTarget = iv_label_image.getTag(R.id.iv_label_image);
            if (oldLabelTarget instanceof CustomTarget) {
                Glide.with(getActivity()).clear((CustomTarget<?>) oldLabelTarget);
            }

            if (!TextUtils.isEmpty(model.getRoom_icon())) {
                SDViewUtil.setVisible(iv_label_image);
                // into returns the target it was given, so the tag stores the live request for the
                // next bind to clear.
                iv_label_image.setTag(R.id.iv_label_image, Glide.with(getActivity()).load(model.getRoom_icon()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The cast requires the label view's parent to be a RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_label_image.getLayoutParams();
                        // The width is 100/375 of the screen width, using integer math. For
                        // example, a 1080 px screen gives 1080*100/375 = 288 px.
                        layoutParams.width = (SDViewUtil.getScreenWidth() * 100) / 375;
                        // The height keeps the drawable's aspect ratio. For example, a 60x30
                        // intrinsic size at width 288 gives 288*30/60 = 144.
                        layoutParams.height = (resource.getIntrinsicHeight() * layoutParams.width) / resource.getIntrinsicWidth();
                        iv_label_image.setLayoutParams(layoutParams);
                        iv_label_image.setImageDrawable(resource);
                    }
                }));
            } else {
                SDViewUtil.setGone(iv_label_image);
            }

            levelView.setImageResource(LiveUtils.getLevelImageResId(model.getUser_level()));
            SDViewBinder.setTextView(nicknameView, model.getNick_name());
            SDViewBinder.setTextView(watchNumberView, model.getWatch_number());


            // A value of 0 hides the icon, and 1, 2 and 3 pick the audio, link and PK images. Any
            // other nonzero value shows the view but leaves whatever image it held from an earlier
            // bind.
            int live_state_icon = model.getLive_state_icon();
            if (live_state_icon == 0) {
                SDViewUtil.setGone(liveStateView);
            } else {
                SDViewUtil.setVisible(liveStateView);
                if (live_state_icon == 1) {
                    liveStateView.setImageResource(R.mipmap.h_live_state_audio);
                } else if (live_state_icon == 2) {
                    liveStateView.setImageResource(R.mipmap.h_live_state_link);
                } else if (live_state_icon == 3) {
                    liveStateView.setImageResource(R.mipmap.h_live_state_pk);
                }
            }

            // Only a value of exactly 1 shows the paid badge. Every other value hides it.
            if (model.getIs_live_pay()==1){
                SDViewUtil.setVisible(liveFeeView);
                SDViewBinder.setTextView(liveFeeView, "付费");
            }else {
                SDViewUtil.setGone(liveFeeView);
            }


            // A today_create value of 1 marks a room created today and shows the new badge.
            if (model.getToday_create() == 1) {
                SDViewUtil.setVisible(newView);
            } else {
                SDViewUtil.setGone(newView);
            }
        }else {
            // A null model collapses the whole card instead of showing stale content from a
            // recycled holder.
            SDViewUtil.setGone(layout);
        }

    }


    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        // Every view type uses the same item layout.
        return R.layout.h_item_live_tab_audio;
    }
}
