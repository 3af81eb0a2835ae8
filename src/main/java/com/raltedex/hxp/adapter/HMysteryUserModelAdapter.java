/*
 * Binds UserModel rows into h_item_mystery views through SDSimpleAdapter. Each row shows the head
 * image loaded with Glide, the nickname, the level icon and the signature, with fallback text when
 * the signature is empty. The follow control is always hidden. Rows get a click handler only when
 * a listener has been set.
 */
package com.raltedex.hxp.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.library.adapter.SDSimpleAdapter;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.library.utils.ViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.model.UserModel;

import java.util.List;

/**
 * 神秘人列表条目：头像、昵称、等级、签名
 */
public class HMysteryUserModelAdapter extends SDSimpleAdapter<UserModel> {
    private OnItemClickListener onItemClickListener;

    /**
     * @param type 1神秘人列表，2搜索结果
     */
    public HMysteryUserModelAdapter(int type, List<UserModel> listModel, Activity activity) {
        super(listModel, activity);
    }

    /**
     * 设置后由条目自己响应点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // The listener is attached only inside bindData, so every row is rebound here to let rows
        // already on screen pick it up.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.h_item_mystery;
    }

    @Override
    public void bindData(final int position, View convertView, ViewGroup parent, final UserModel model) {
        ImageView iv_head = ViewHolder.get(R.id.iv_head, convertView);
        TextView tv_nick_name = ViewHolder.get(R.id.tv_nick_name, convertView);
        ImageView iv_level = ViewHolder.get(R.id.iv_level, convertView);
        TextView tv_signature = ViewHolder.get(R.id.tv_signature, convertView);
        ImageView cb_focus = ViewHolder.get(R.id.cb_focus, convertView);

        Glide.with(getActivity()).load(model.getHead_image()).placeholder(R.drawable.ic_default_head).into(iv_head);
        SDViewBinder.setTextView(tv_nick_name, model.getNick_name());
        iv_level.setImageResource(model.getLevelImageResId());
        // TextUtils.isEmpty treats both null and "" as empty, and either case shows the fallback
        // text.
        SDViewBinder.setTextView(tv_signature, TextUtils.isEmpty(model.getSignature()) ? "TA好像忘记签名了" : model.getSignature());
        // cb_focus is hidden for every row in this list.
        SDViewUtil.setGone(cb_focus);

        // With no listener set, this adapter attaches no click handler to the row.
        if (onItemClickListener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the model and position captured when this row was bound.
                    onItemClickListener.OnItemClick(model, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(UserModel model, int position);
    }
}
