/*
 * Adapter that fills each h_item_video_comment row with one comment's nickname, text and avatar;
 * every position uses the same layout.
 */
package com.raltedex.hxp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.hxp.model.HVideoComment;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.utils.GlideUtil;

import java.util.List;

/**
 * 好相约 - 列表 - 热门评论列表
 */

public class HVideoCommentAdapter extends SDSimpleAdapter<HVideoComment>{

    /**
     * Taken from the user home model passed in; stays null when that model is null.
     */
    private UserModel user;
    public HVideoCommentAdapter(List<HVideoComment> listModel, Activity activity, App_user_homeActModel user_home) {
        super(listModel, activity);
        if (null != user_home) {
            this.user = user_home.getUser();
        }
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, HVideoComment model) {
        // Child views are fetched by id from convertView through ViewHolder.get.
        ImageView mImgHead = ViewHolder.get(R.id.iv_avatar,convertView);
        TextView mhot_comment_nickname = ViewHolder.get(R.id.tv_nick_name,convertView);
        TextView mhot_comment_content = ViewHolder.get(R.id.tv_comment,convertView);

        SDViewBinder.setTextView(mhot_comment_nickname, model.getNick_name());
        SDViewBinder.setTextView(mhot_comment_content, model.getContent());

        // The avatar comes from the comment's head image address and is loaded into the row's
        // image view through GlideUtil.
        GlideUtil.load(model.getHead_image()).into(mImgHead);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.h_item_video_comment;
    }
}
