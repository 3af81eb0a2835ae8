/*
 * Horizontal single-choice list whose rows are built in code; each holder stacks an optional image
 * over a name. The names set the item count, and images are matched to them by position, so a
 * shorter or null image list just hides pictures. A click highlights the tapped row through
 * setSelected and then reports its position to the listener.
 */
package com.faceunity.nama.control;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedex.library.utils.SDViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向选项列表：每项一个名字（可带图片），单选
 */
class ControlItemAdapter extends RecyclerView.Adapter<ControlItemAdapter.Holder> {
    private final List<String> names = new ArrayList<>();
    private final List<String> images = new ArrayList<>();
    /**
     * -1 highlights nothing. setItems does not reset this value, so callers set the selection
     * after changing the items.
     */
    private int selected = -1;
    private final OnSelectedListener listener;

    ControlItemAdapter(OnSelectedListener listener) {
        this.listener = listener;
    }

    void setItems(List<String> names, List<String> images) {
        this.names.clear();
        this.names.addAll(names);
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout itemView = new LinearLayout(parent.getContext());
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        int padding = SDViewUtil.dp2px(6);
        itemView.setPadding(padding, padding, padding, padding);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(SDViewUtil.dp2px(64), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Missing or empty image entries hide the picture. For example, 3 names and 1 image show a
        // picture only at position 0.
        String image = position < images.size() ? images.get(position) : null;
        if (TextUtils.isEmpty(image)) {
            SDViewUtil.setGone(holder.iv_image);
        } else {
            SDViewUtil.setVisible(holder.iv_image);
            Glide.with(holder.itemView.getContext()).load(image).into(holder.iv_image);
        }
        holder.tv_name.setText(names.get(position));
        // The selected item uses the same purple and white as CheckBoxCompat.
        holder.tv_name.setTextColor(position == selected ? 0xFF7B4DFF : Color.WHITE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live position at click time, because the position passed to bind goes
                // stale after list changes; clicks that return NO_POSITION are dropped.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    // Highlights first, so the adapter is already updated when the listener runs.
                    setSelected(index);
                    listener.onSelected(index);
                }
            }
        });
    }

    interface OnSelectedListener {
        void onSelected(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView iv_image;
        final TextView tv_name;

        Holder(LinearLayout itemView) {
            super(itemView);
            iv_image = new ImageView(itemView.getContext());
            int size = SDViewUtil.dp2px(44);
            itemView.addView(iv_image, new LinearLayout.LayoutParams(size, size));
            tv_name = new TextView(itemView.getContext());
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_name.setSingleLine(true);
            itemView.addView(tv_name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
