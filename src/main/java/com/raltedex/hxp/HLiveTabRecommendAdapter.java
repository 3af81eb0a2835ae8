/*
 * Binds each live-room model into one cell of the recommend grid. A cell shows a rounded cover, an
 * optional label icon scaled to screen width, a level badge, the nickname and watcher count. It
 * also shows a live-state icon and the paid and new markers. Tapping a cell marks the model's
 * source and passes it to AppRuntimeWorker.joinRoom. Holders are recycled, so the label image's
 * Glide target is kept in the view's tag and cleared at the start of every bind before a new load
 * starts. A null model hides the whole cell.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.utils.XGlide;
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

public class HLiveTabRecommendAdapter extends SDSimpleRecyclerAdapter<LiveRoomModel>
{

    public HLiveTabRecommendAdapter(List<LiveRoomModel> listModel, Activity activity)
    {
        super(listModel, activity);
    }

    @Override
    public void onBindData(SDRecyclerViewHolder<LiveRoomModel> holder, final int position, final LiveRoomModel model)
    {
        ImageView iv_room_image = holder.get(R.id.iv_room_image);
        final ImageView iv_label_image = holder.get(R.id.iv_label_image);
        // The tag holds the CustomTarget started by this view's previous bind. Clearing it cancels
        // that load, so a late result for another room cannot land on this row's label.
        Object oldLabelTarget = iv_label_image.getTag();
        if (oldLabelTarget instanceof CustomTarget)
        {
            Glide.with(getActivity()).clear((CustomTarget<?>) oldLabelTarget);
        }
        // The tag is reset even when this row has no room icon, so the next bind never clears a
        // target twice.
        iv_label_image.setTag(null);
        ImageView iv_level = holder.get(R.id.iv_level);
        TextView tv_nickname = holder.get(R.id.tv_nickname);
        TextView tv_watch_number = holder.get(R.id.tv_watch_number);
        ImageView iv_live_state = holder.get(R.id.iv_live_state);
        TextView tv_live_fee = holder.get(R.id.tv_live_fee);
        ImageView iv_is_new = holder.get(R.id.iv_is_new);

        PercentLinearLayout item0 = holder.get(R.id.item0);
        // The listener is set again on every bind so it captures this bind's model. The null check
        // is inside because a null model still gets a listener.
        item0.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (model == null)
                {
                    SDToast.showToast("数据为空");
                    return;
                }
                // The source is set on the model itself before joining, so joinRoom receives it
                // with the model.
                model.setFromWhere("推荐");
                AppRuntimeWorker.joinRoom(model, getActivity());
            }
        });

        // A null model hides the whole cell, so none of the child views below need their own null
        // handling.
        if (model != null)
        {
            SDViewUtil.setVisible(item0);

            XGlide.load(model.getLive_image())
                    .transform(new HGlideRoundTransform(10))
                    .into(iv_room_image);

            if (!TextUtils.isEmpty(model.getRoom_icon()))
            {
                SDViewUtil.setVisible(iv_label_image);
                // The previous row's label is removed right away, so it does not show while the
                // new icon loads.
                iv_label_image.setImageDrawable(null);
                // into() returns the target it was given. That target is stored in the tag so the
                // next bind of this holder can clear it.
                iv_label_image.setTag(Glide.with(getActivity()).load(model.getRoom_icon()).into(new CustomTarget<Drawable>()
                {
                    @Override
                    public void onResourceReady(@NonNull Drawable res, @Nullable Transition<? super Drawable> transition)
                    {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_label_image.getLayoutParams();
                        // The label width is 100/375 of the screen width, for example 1080 * 100 /
                        // 375 = 288 px.
                        layoutParams.width = SDViewUtil.getScreenWidth() * 100 / 375;
                        // The height keeps the drawable's aspect ratio with integer division. For
                        // example, a 60x20 icon at width 288 gives 288 * 20 / 60 = 96.
                        layoutParams.height = layoutParams.width * res.getIntrinsicHeight() / res.getIntrinsicWidth();
                        iv_label_image.setLayoutParams(layoutParams);
                        iv_label_image.setImageDrawable(res);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder)
                    {
                        // Runs when the target is cleared, for example by the clear() call at the
                        // start of a rebind. It drops the drawable so the view no longer holds the
                        // released resource.
                        iv_label_image.setImageDrawable(placeholder);
                    }
                }));
            } else
            {
                SDViewUtil.setGone(iv_label_image);
            }

            int levelImgId = LiveUtils.getLevelImageResId(model.getUser_level());
            iv_level.setImageResource(levelImgId);
            SDViewBinder.setTextView(tv_nickname, model.getNick_name());
            SDViewBinder.setTextView(tv_watch_number, model.getWatch_number());

            // 0 hides the icon, and 1, 2 and 3 pick the audio, link and pk images. Any other
            // nonzero value leaves the view visible with whatever image it already had.
            int live_state_icon = model.getLive_state_icon();
            if (live_state_icon == 0)
            {
                SDViewUtil.setGone(iv_live_state);
            } else
            {
                SDViewUtil.setVisible(iv_live_state);
                if (live_state_icon == 1)
                {
                    iv_live_state.setImageResource(R.mipmap.h_live_state_audio);
                } else if (live_state_icon == 2)
                {
                    iv_live_state.setImageResource(R.mipmap.h_live_state_link);
                } else if (live_state_icon == 3)
                {
                    iv_live_state.setImageResource(R.mipmap.h_live_state_pk);
                }
            }

            //付费直播
            if (model.getIs_live_pay() == 1)
            {
                // is_live_pay equal to 1 shows the fixed paid label. Every other value hides it.
                SDViewUtil.setVisible(tv_live_fee);
                SDViewBinder.setTextView(tv_live_fee, "付费");
            } else
            {
                SDViewUtil.setGone(tv_live_fee);
            }

            // today_create equal to 1 shows the new-room marker. Every other value hides it.
            if (model.getToday_create() == 1)
            {
                SDViewUtil.setVisible(iv_is_new);
            } else
            {
                SDViewUtil.setGone(iv_is_new);
            }
        } else
        {
            SDViewUtil.setGone(item0);
        }
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        // Every view type uses the same cell layout.
        return R.layout.h_item_live_tab_recommend;
    }

}
