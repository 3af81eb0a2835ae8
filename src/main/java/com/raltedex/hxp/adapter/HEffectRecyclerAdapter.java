/*
 * Shows effect thumbnails in cells that are built in code. Each cell is a FrameLayout with an
 * image and a "无" label stacked over it. setDatas supplies two parallel lists: paths sets the item
 * count and is what a click reports, and images holds the picture for each position. When the
 * picture is missing or empty, the label is shown; otherwise the label is hidden and Glide loads
 * the image.
 */
package com.raltedex.hxp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动效列表：显示每个动效的图片（图片为空的一项显示“无”），点击回调该动效的路径
 */
public class HEffectRecyclerAdapter extends RecyclerView.Adapter<HEffectRecyclerAdapter.Holder> {
    private final Context context;
    /**
     * Sets getItemCount; images may be shorter than this list.
     */
    private List<String> paths = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HEffectRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @param paths  动效路径，点击时回调
     * @param images 与paths一一对应的图片
     */
    public void setDatas(List<String> paths, List<String> images) {
        // Null lists become empty ones. The adapter is not notified here, so the caller must
        // refresh it after setDatas.
        this.paths = paths != null ? paths : new ArrayList<String>();
        this.images = images != null ? images : new ArrayList<String>();
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout itemView = new FrameLayout(context);
        // Each cell is a 60dp square with 5dp margins on both sides, so it takes 70dp along the
        // row.
        int size = SDViewUtil.dp2px(60);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.leftMargin = params.rightMargin = SDViewUtil.dp2px(5);
        itemView.setLayoutParams(params);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The bounds check allows images to be shorter than paths. Example: with 3 paths and 2
        // images, position 2 gets null and shows "无".
        String image = position < images.size() ? images.get(position) : null;
        if (TextUtils.isEmpty(image)) {
            // Clears the drawable so a recycled cell does not keep the previous item's picture
            // under the label.
            holder.iv_image.setImageDrawable(null);
            SDViewUtil.setVisible(holder.tv_none);
        } else {
            SDViewUtil.setGone(holder.tv_none);
            Glide.with(context).load(image).placeholder(R.mipmap.h_cover_img_def).into(holder.iv_image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Uses the position captured at bind time to look up the path reported for
                    // this cell.
                    onItemClickListener.onItemClick(v, paths.get(position));
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String path);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView iv_image;
        final TextView tv_none;

        Holder(FrameLayout itemView) {
            super(itemView);
            iv_image = new ImageView(itemView.getContext());
            iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.addView(iv_image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv_none = new TextView(itemView.getContext());
            tv_none.setText("无");
            tv_none.setTextColor(Color.DKGRAY);
            tv_none.setGravity(Gravity.CENTER);
            tv_none.setBackgroundColor(0xFFEEEEEE);
            // tv_none is added after iv_image, so when visible it draws on top and covers the
            // whole cell.
            itemView.addView(tv_none, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
