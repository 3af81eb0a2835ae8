/*
 * Shows one user per row with head image, sex icon, level icon and nick name. A row click goes to
 * the adapter's item click callback when one is set. Otherwise it opens HUserHomeActivity for that
 * user, so setting a callback replaces the default navigation.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.utils.GlideUtil;

import java.util.List;

/**
 * 用户列表的一行：头像、昵称、性别、等级；点击进入用户主页
 */
public class LiveUserModelAdapter extends SDSimpleAdapter<UserModel>
{
    public LiveUserModelAdapter(List<UserModel> listModel, Activity activity)
    {
        super(listModel, activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_live_user_admin;
    }

    @Override
    public void bindData(final int position, View convertView, ViewGroup parent, final UserModel model)
    {
        ImageView iv_head_image = ViewHolder.get(R.id.iv_head_image, convertView);
        ImageView iv_sex = ViewHolder.get(R.id.iv_sex, convertView);
        ImageView iv_rank = ViewHolder.get(R.id.iv_rank, convertView);
        TextView tv_nick_name = ViewHolder.get(R.id.tv_nick_name, convertView);

        // All four views are set on every bind, so a reused row never keeps an earlier user's
        // data.
        GlideUtil.loadHeadImage(model.getHead_image()).into(iv_head_image);
        iv_sex.setImageResource(model.getSexResId());
        iv_rank.setImageResource(model.getLevelImageResId());
        SDViewBinder.setTextView(tv_nick_name, model.getNick_name());
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A set callback takes the click instead of navigation; the return ensures both
                // branches never run for one click.
                if (mItemClickCallback != null)
                {
                    notifyItemClickCallback(position, model, v);
                    return;
                }
                Intent intent = new Intent(getActivity(), HUserHomeActivity.class);
                // The user id travels under the key extra_user_id, and the receiving activity must
                // read it under the same key.
                intent.putExtra("extra_user_id", model.getUser_id());
                getActivity().startActivity(intent);
            }
        });
    }
}
