/*
 * Grid adapter for a user's short videos. Each cell shows a rounded cover sized to half the screen
 * width and the play count, and forwards clicks to the item callback registered in the
 * constructor.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.hxp.view.HGlideRoundTransform;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.listener.SDItemClickCallback;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;

import java.util.List;

/**
 * 个人短视频格子：封面和播放数
 */
public class HLiveUserHomeVideoAdapter extends SDSimpleAdapter<HVideoInfoModel> {

    public HLiveUserHomeVideoAdapter(List<HVideoInfoModel> listModel, Activity activity, SDItemClickCallback<HVideoInfoModel> itemClickCallback) {
        super(listModel, activity);
        setItemClickCallback(itemClickCallback);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.h_item_frag_user_home_video;
    }

    @Override
    public void bindData(final int position, View convertView, ViewGroup parent, final HVideoInfoModel model) {
        ImageView iv_video_cover = ViewHolder.get(R.id.iv_video_cover, convertView);
        TextView tv_count = ViewHolder.get(R.id.tv_count, convertView);
        TextView tv_video_state = ViewHolder.get(R.id.tv_video_state, convertView);

        // The cover is half the screen wide with a 3:4 width to height ratio. For example, a 1080
        // px screen gives 540 × 720.
        int width = SDViewUtil.getScreenWidth() / 2;
        SDViewUtil.setSize(iv_video_cover, width, width * 4 / 3);
        // The placeholder image shows until the cover loads.
        Glide.with(getActivity()).load(model.getVodcover())
                .transform(new HGlideRoundTransform(5))
                .placeholder(R.mipmap.h_cover_img_def)
                .into(iv_video_cover);
        SDViewBinder.setTextView(tv_count, String.valueOf(model.getPlay_count()));
        // The state label is hidden for every item.
        SDViewUtil.setGone(tv_video_state);
        // Click handling is attached only when a callback is registered; position and model are
        // captured for this bind.
        if (mItemClickCallback != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyItemClickCallback(position, model, v);
                }
            });
        }
    }
}
